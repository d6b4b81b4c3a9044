package com.syrerio.paa.jdbc.util;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Serviceability for the utility packages: records problems through
 * <code>java.util.logging</code>, in a logger named after the class that reports them.
 */
public class JDBCUtilServiceability {

  /**
   * Level of a warning.
   */
  public static final Level MSG_WARN = Level.WARNING;

  /**
   * The shared instance.
   */
  public static final JDBCUtilServiceability serviceability = new JDBCUtilServiceability();

  /**
   * Records an exception at the given level.
   *
   * @param level the level, such as <code>MSG_WARN</code>
   * @param sourceClass name of the class that caught the exception
   * @param sourceMethod name of the method that caught the exception
   * @param t the exception
   */
  public void exception(Level level, String sourceClass, String sourceMethod, Throwable t) {
    Logger.getLogger(sourceClass).logp(level, sourceClass, sourceMethod, t.getMessage(), t);
  }
}
