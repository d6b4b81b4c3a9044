package com.syrerio.paa.jdbc.util;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Message bundle for the JDBC helpers. Each key's text is also passed as the default at call
 * sites, so messages still appear when the bundle cannot load.
 */
public class JDBCUtilResources extends ListResourceBundle {

  /**
   * Keys and their text. {0} is a MessageFormat placeholder filled by format.
   */
  static final String[][] contents = new String[][] {
    {"SQLEX_NO_BACK_SCROLL", "backward scrolling not supported"},
    {"SQLEX_BAD_COLUMN_NAME", "no column named {0}"},
    {"SQLEX_READ_ONLY", "result set is read-only"}
  };

  /**
   * Gets this package's resource bundle.
   *
   * @return ResourceBundle, or null if it cannot be loaded
   */
  public static ResourceBundle getBundle() {
    try {
      return ResourceBundle.getBundle(JDBCUtilResources.class.getName());
    } catch (MissingResourceException mre) {
      mre.printStackTrace();
    }
    return null;
  }

  /**
   * Gets a String from the resource bundle, or a default value if the key or the bundle is
   * missing. A missing key is logged as a warning.
   *
   * @param key String the message key
   * @param defaultText String the value used if the key cannot be resolved
   * @return String
   */
  public static String getString(String key, String defaultText) {
    String result = null;
    try {
      ResourceBundle rb = getBundle();
      if (rb != null)
        result = rb.getString(key);
    } catch (MissingResourceException mre) {
      JDBCUtilServiceability.serviceability.exception(JDBCUtilServiceability.MSG_WARN,
                                                      JDBCUtilResources.class.getName(), "getString", mre);
    }
    return result == null ? defaultText : result;
  }

  /**
   * Returns the message of <code>key</code> formatted with the supplied arguments. A key with no
   * message gives "key: arg1, arg2, ..., argN", or the key alone when <code>args</code> is null.
   *
   * @param key String
   * @param args Object[]
   * @return String
   */
  public static String format(String key, Object[] args) {
    String format = getString(key, null);
    if (args == null)
      return format == null ? key : format;
    if (format != null)
      return MessageFormat.format(format, args);

    StringBuffer sb = new StringBuffer(key).append(":");
    for (int i = 0; i < args.length; ++i)
      sb.append(i == 0 ? " " : ", ").append(args[i]);
    return sb.toString();
  }

  /**
   * ListResourceBundle implementation
   */
  protected Object[][] getContents() {
    return contents;
  }
}
