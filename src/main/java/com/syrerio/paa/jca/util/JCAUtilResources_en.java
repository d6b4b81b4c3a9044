package com.syrerio.paa.jca.util;

import com.syrerio.paa.jdbc.util.JDBCUtilServiceability;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * English variant of JCAUtilResources. Under an English default locale, ResourceBundle picks this
 * class for the base name, so its text is what those users see.
 */
public class JCAUtilResources_en extends ListResourceBundle {

    final static boolean testLocalization = false;
    public static final String RESEX_METHOD_UNSUPP = "RESEX_METHOD_UNSUPP";
    public static final String RESEX_NO_TRANSACTIONS = "RESEX_NO_TRANSACTIONS";


	/**
	 * Keep these keys identical to the base bundle. A key missing here falls back to the parent
	 * bundle's text.
	 */
	final static String[][] contents = new String [][] {

										// Message text

	{RESEX_METHOD_UNSUPP,					"method {0} not supported"},
	{RESEX_NO_TRANSACTIONS,					"resource adapter does not support transactions"}
};


	/**
	* Get this entire bundle
	*
	* @return ResourceBundle
	*/
	public static ResourceBundle getBundle() {
	try{
	   // Looks up the base name, not this class, so the bundle returned depends on the default
	   // locale, not on this class.
	   return ResourceBundle.getBundle(JCAUtilResources.class.getName());
	} catch (MissingResourceException mre) {
	       mre.printStackTrace();
	
	}
	
	return null;
	}


	/**
	* Get a string.
	*
	* @param key Resource Key
	* @param defaultText value used if the key cannot be resolved
	*
	* @return String Localized String
	*/
	public static String getString(String key, String defaultText) {
	String result = null;
	try {
		ResourceBundle rb = getBundle();
		if (rb != null)
			result = rb.getString(key);
	} catch (MissingResourceException mre) {
		// A missing key is logged as a warning, and defaultText is used.
		JDBCUtilServiceability.serviceability.exception(JDBCUtilServiceability.MSG_WARN,
				JCAUtilResources.class.getName(), "getString", mre);
	}
	if (result == null) {
		result = defaultText;
	}
	return (result);
}


	/**
	* Format and return a string.  If no format message, for value, is
	* specified, then some "sane" defaults are provided.
	*/
	public static String format(String key,
		  Object[] args) {
	String result = null;
	// Example: with key "K" missing and args {"a"}, the result is "K: a". With args null, the
	// pattern is returned without substitution.
	String format = getString(key, null);
	if (format != null && args != null) {
	    result = MessageFormat.format(format, args);
	} else if (args == null) {
	    result = format == null ? key : format;
	} else {
	    StringBuffer sb = new StringBuffer(100);
	    sb.append(key);
	    sb.append(":");
	    for (int i = 0; i < args.length; ++i) {
		sb.append(" ");
		sb.append(args[i]);
		if (i < args.length - 1)
		    sb.append(",");
	    }
	    result = sb.toString();
	}
	return(result);
	}


	/**
	* Standard call to required method
	*/
	protected Object[][] getContents() {
	return contents;
	}


}
