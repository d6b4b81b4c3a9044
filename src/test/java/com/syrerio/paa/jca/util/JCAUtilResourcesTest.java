/*
 * Checks that JCAUtilResources and JCAUtilResources_en return bundle text for known keys and fill
 * message arguments. For an unknown key, each lookup falls back and logs one WARNING. A second
 * test covers a null argument array.
 */
package com.syrerio.paa.jca.util;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;

public class JCAUtilResourcesTest {

  @Test
  public void givesBundleTextAndLogsAMissingKey() {
    assertEquals("resource adapter does not support transactions",
                 JCAUtilResources.getString(JCAUtilResources.RESEX_NO_TRANSACTIONS, "default"));
    assertEquals("method close not supported",
                 JCAUtilResources.format(JCAUtilResources.RESEX_METHOD_UNSUPP, new Object[] {"close"}));
    assertEquals("method close not supported",
                 JCAUtilResources_en.format(JCAUtilResources_en.RESEX_METHOD_UNSUPP, new Object[] {"close"}));

    // Records the source method of each WARNING published on the class's logger. The finally block
    // removes the handler so that later tests do not see it.
    final List warnings = new ArrayList();
    Logger logger = Logger.getLogger(JCAUtilResources.class.getName());
    Handler handler = new Handler() {
      public void publish(LogRecord record) {
        if (record.getLevel() == Level.WARNING)
          warnings.add(record.getSourceMethodName());
      }
      public void flush() {
      }
      public void close() {
      }
    };
    logger.addHandler(handler);
    try {
      // Each of the three lookups of an absent key must log one warning. With arguments, format
      // falls back to the key followed by the arguments joined with commas.
      assertEquals("default", JCAUtilResources.getString("NO_SUCH_KEY", "default"));
      assertEquals("NO_SUCH_KEY: a, b", JCAUtilResources.format("NO_SUCH_KEY", new Object[] {"a", "b"}));
      assertEquals("default", JCAUtilResources_en.getString("NO_SUCH_KEY", "default"));
    } finally {
      logger.removeHandler(handler);
    }
    assertEquals(3, warnings.size());
    assertEquals("getString", warnings.get(0));
  }

  @Test
  public void formatsWithNullArgumentsUnfilled() {
    // With null arguments, format returns the pattern unfilled, or the bare key when the key is
    // missing.
    assertEquals("method {0} not supported", JCAUtilResources.format(JCAUtilResources.RESEX_METHOD_UNSUPP, null));
    assertEquals("NO_SUCH_KEY", JCAUtilResources.format("NO_SUCH_KEY", null));
  }
}
