/*
 * Checks AbstractImmutableResultSet through the result set from
 * SimpleImmutableResultSetTest.fruit(): getters by column name return the same values as by index,
 * an unknown name fails with an SQLException that names the column, and each tried change is
 * refused with the read-only message while the row stays readable.
 */
package com.syrerio.paa.jca.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.junit.Test;

public class AbstractImmutableResultSetTest {

  @Test
  public void readsColumnsByName() throws SQLException {
    ResultSet rs = SimpleImmutableResultSetTest.fruit();
    rs.next();
    assertEquals(2, rs.findColumn("NAME"));
    assertEquals(1, rs.getInt("ID"));
    assertEquals("apple", rs.getString("NAME"));
    assertEquals(new BigDecimal("1.25"), rs.getBigDecimal("PRICE"));
    // 86400000 ms is 24 × 60 × 60 × 1000, one day after the epoch, so the SOLD value is checked in
    // milliseconds.
    assertEquals(86400000L, rs.getTimestamp("SOLD").getTime());
    assertTrue(rs.getBoolean("FRESH"));
    try {
      rs.getString("COLOUR");
      fail("unknown column");
    } catch (SQLException e) {
      // The message is passed to assertTrue, so a failure shows the actual text.
      assertTrue(e.getMessage(), e.getMessage().indexOf("COLOUR") >= 0);
    }
  }

  @Test
  public void refusesEveryChange() throws SQLException {
    ResultSet rs = SimpleImmutableResultSetTest.fruit();
    rs.next();
    assertEquals(ResultSet.CONCUR_READ_ONLY, rs.getConcurrency());
    try {
      rs.updateString(2, "quince");
      fail("update by index");
    } catch (SQLException e) {
      // This is the default text of SQLEX_READ_ONLY and also its bundle entry, so the check holds
      // whether or not the bundle loads.
      assertEquals("result set is read-only", e.getMessage());
    }
    try {
      rs.insertRow();
      fail("insert");
    } catch (SQLException e) {
      assertEquals("result set is read-only", e.getMessage());
    }
    try {
      rs.deleteRow();
      fail("delete");
    } catch (SQLException e) {
      assertEquals("result set is read-only", e.getMessage());
    }
    assertFalse(rs.rowUpdated());
    assertEquals("apple", rs.getString(2));
  }
}
