package com.syrerio.paa.jca.util;

import com.syrerio.paa.jdbc.util.JDBCUtilServiceability;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Message bundle for this package. Each key's text is also passed as the default at call sites, so
 * messages still appear when the bundle cannot load.
 */
public class JCAUtilResources extends ListResourceBundle {

    final static boolean testLocalization = false;
    public static final String RESEX_METHOD_UNSUPP = "RESEX_METHOD_UNSUPP";
    public static final String RESEX_NO_TRANSACTIONS = "RESEX_NO_TRANSACTIONS";


/**
 * Keys must match the constants above. {0} is a MessageFormat placeholder filled by format.
 */
static final String[][] contents = new String [][] {

										// Message text

	{RESEX_METHOD_UNSUPP,					"method {0} not supported"},
	{RESEX_NO_TRANSACTIONS,					"resource adapter does not support transactions"}
};


/**
 * Get this entire package's resource bundle
 *
 * @return ResourceBundle
 */
public static ResourceBundle getBundle() {
	try {
		return ResourceBundle.getBundle(JCAUtilResources.class.getName());
	} catch (MissingResourceException mre) {
		mre.printStackTrace();
	}
	// Reached when the bundle is missing, so callers must handle null.
	return null;
}


/**
 * Get a String from the resource bundle or a default value
 * if the resource bundle is unavailable.
 *
 * @param key String the message key
 * @param defaultText String the default value if the resource
 *                           bundle is unavailable
 * @return String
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
 * Return the String format of the specified message formatted
 * with the supplied arguments.
 *
 * When messages have no format specified, then "key: arg1, arg2,...,argN" is
 * returned.  (i.e. "message_number: first_arg, second_arg, ..., Nth_arg" is
 * returned).
 *
 * @param key String
 * @param args Object[]
 * @return String
 */
public static String format(String key,
                            Object[] args) {
	String result = null;
	// A null default lets a missing key be detected. For example, with key "K" missing and args
	// {"a","b"}, the result is "K: a, b". With args null, the raw pattern is returned unformatted,
	// or the key if there is no pattern.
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
	return (result);
}


/**
 * ListResourceBundle implementation
 */
protected Object[][] getContents() {
	return contents;
}


}
