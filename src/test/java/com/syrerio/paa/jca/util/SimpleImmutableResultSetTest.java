/*
 * Exercises SimpleImmutableResultSet built two ways: from an array of rows with column metadata,
 * which scrolls freely, and from a DataProvider, which is read forward only. The tests cover typed
 * getters and wasNull, and values whose Java type differs from the one asked for. They also cover
 * parsing of date and time text, cursor moves past both ends and on an empty set, and the
 * exception text for backward moves on a forward-only set.
 */
package com.syrerio.paa.jca.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.text.DateFormat;
import java.util.Calendar;

import org.junit.Test;

public class SimpleImmutableResultSetTest {

  /**
   * Three rows of ID, NAME, PRICE, SOLD and FRESH, in several types.
   */
  static SimpleImmutableResultSet fruit() throws SQLException {
    // Row 2 has a Long ID and a null PRICE, and row 3 has non-numeric ID text and PRICE as text,
    // so the getters must convert. FRESH mixes a Boolean with the texts "yes" and "TRUE".
    return new SimpleImmutableResultSet(new Object[][] {
        {Integer.valueOf(1), "apple", new BigDecimal("1.25"), Long.valueOf(86400000L), Boolean.TRUE},
        {Long.valueOf(42), "pear", null, new java.util.Date(0), "yes"},
        {"x7", "plum", "3.5", null, "TRUE"}},
      Example.metaData(new String[] {"ID", "NAME", "PRICE", "SOLD", "FRESH"}));
  }

  /**
   * A forward-only provider of rows {1}, {2}, ... {count}.
   */
  static class CountingProvider implements SimpleImmutableResultSet.DataProvider {
    /**
     * Counts calls to nextRow, starting before the first row; with count 2, nextRow increments
     * first and returns true, true, then false at row 3.
     */
    int row = 0;
    int count;

    CountingProvider(int count) {
      this.count = count;
    }

    public ResultSetMetaData getMetaData() throws SQLException {
      return Example.metaData(new String[] {"N"});
    }

    public boolean nextRow() {
      return ++row <= count;
    }

    public boolean hasNextRow() {
      return row < count;
    }

    /**
     * Row data is the current row number, so the Nth row read holds N.
     */
    public Object[] getRowData() {
      return new Object[] {Integer.valueOf(row)};
    }

    public void close() {
    }
  }

  @Test
  public void readsValuesByIndex() throws SQLException {
    ResultSet rs = fruit();
    assertTrue(rs.next());
    assertEquals(1, rs.getInt(1));
    assertEquals("apple", rs.getString(2));
    assertEquals(new BigDecimal("1.25"), rs.getBigDecimal(3));
    // Scale 1 turns 1.25 into 1.3, so the two-argument getter rounds this tie upward.
    assertEquals(new BigDecimal("1.3"), rs.getBigDecimal(3, 1));
    // A Long in SOLD is taken as epoch milliseconds by both getDate and getTimestamp.
    assertEquals(86400000L, rs.getDate(4).getTime());
    assertEquals(86400000L, rs.getTimestamp(4).getTime());
    assertTrue(rs.getBoolean(5));
    assertFalse(rs.wasNull());

    assertTrue(rs.next());
    assertEquals(42L, rs.getLong(1));
    assertEquals(0L, rs.getTimestamp(4).getTime());
    assertEquals("pear", rs.getObject(2));
    assertNull(rs.getBigDecimal(3));
    // wasNull reports that the last getter read a null; getDouble on the same null column returns
    // 0.0 and sets it again.
    assertTrue(rs.wasNull());
    assertEquals(0.0, rs.getDouble(3), 0.0);
    assertTrue(rs.wasNull());
  }

  @Test
  public void convertsOtherTypesThroughTheirText() throws SQLException {
    ResultSet rs = fruit();
    rs.absolute(2);
    // absolute(2) moves to the pear row, whose Long 42 converts to int and to BigDecimal, while
    // the text "yes" reads as false.
    assertEquals(42, rs.getInt(1));
    assertEquals(new BigDecimal("42"), rs.getBigDecimal(1));
    assertFalse(rs.getBoolean(5));
    rs.next();
    // The text "x7" is not a number, yet getInt returns 0 with wasNull false, because the value
    // itself is not null.
    assertEquals(0, rs.getInt(1));
    assertFalse(rs.wasNull());
    assertEquals(3.5, rs.getDouble(3), 0.0);
    assertEquals(new BigDecimal("3.5"), rs.getBigDecimal(3));
    // The text "TRUE" reads as true, where "yes" read as false.
    assertTrue(rs.getBoolean(5));
  }

  @Test
  public void parsesTextInTheFormatOfTheTypeAsked() throws SQLException {
    // The strings come from the default-locale DateFormat instances for time, date-time and date,
    // so each getter must parse with the matching style. clear() zeroes the milliseconds so the
    // timestamp round trip compares exactly.
    Calendar cal = Calendar.getInstance();
    cal.clear();
    cal.set(2026, Calendar.DECEMBER, 16, 14, 30, 15);
    java.util.Date when = cal.getTime();
    ResultSet rs = new SimpleImmutableResultSet(new Object[][] {{
        DateFormat.getTimeInstance().format(when),
        DateFormat.getDateTimeInstance().format(when),
        DateFormat.getDateInstance().format(when)}},
      Example.metaData(new String[] {"AT", "WHEN", "ON"}));
    assertTrue(rs.next());
    // java.sql.Time prints as hours:minutes:seconds, so comparing the text ignores the date part.
    assertEquals("14:30:15", String.valueOf(rs.getTime(1)));
    assertEquals("14:30:15", String.valueOf(rs.getTime(1, Calendar.getInstance())));
    assertEquals(when.getTime(), rs.getTimestamp(2).getTime());
    assertEquals("2026-12-16", String.valueOf(rs.getDate(3, Calendar.getInstance())));
  }

  @Test
  public void scrollsTheArrayBackedSet() throws SQLException {
    ResultSet rs = fruit();
    // An array-backed set reports TYPE_SCROLL_INSENSITIVE and starts before the first row.
    assertEquals(ResultSet.TYPE_SCROLL_INSENSITIVE, rs.getType());
    assertTrue(rs.isBeforeFirst());
    assertTrue(rs.last());
    assertTrue(rs.isLast());
    assertEquals(3, rs.getRow());
    assertTrue(rs.previous());
    assertEquals("pear", rs.getString(2));
    assertTrue(rs.first());
    assertTrue(rs.isFirst());
    assertTrue(rs.absolute(3));
    assertEquals("plum", rs.getString(2));
    assertTrue(rs.relative(-2));
    assertEquals("apple", rs.getString(2));
    // absolute(-1) counts from the end, landing on row 3 of 3.
    assertTrue(rs.absolute(-1));
    assertEquals(3, rs.getRow());
    assertEquals("plum", rs.getString(2));
    rs.afterLast();
    assertTrue(rs.isAfterLast());
    rs.beforeFirst();
    assertTrue(rs.isBeforeFirst());
    assertTrue(rs.next());
    assertEquals("apple", rs.getString(2));
  }

  @Test
  public void movesPastEitherEndWithoutARow() throws SQLException {
    ResultSet rs = fruit();
    assertTrue(rs.absolute(3));
    assertFalse(rs.next());
    assertTrue(rs.isAfterLast());
    assertFalse(rs.next());
    assertTrue(rs.previous());
    assertEquals("plum", rs.getString(2));
    // relative(-5) from row 3 would reach row -2, so the cursor stops before the first row and
    // returns false.
    assertFalse(rs.relative(-5));
    assertTrue(rs.isBeforeFirst());

    // On three rows, absolute(-4) goes before the first row, absolute(4) goes after the last and
    // absolute(0) goes before the first, each returning false.
    assertFalse(rs.absolute(-4));
    assertTrue(rs.isBeforeFirst());
    assertFalse(rs.previous());
    assertFalse(rs.absolute(4));
    assertTrue(rs.isAfterLast());
    assertFalse(rs.absolute(0));
    assertTrue(rs.isBeforeFirst());

    // An empty set reports isAfterLast as true from the start, and both next and last return
    // false.
    ResultSet empty = new SimpleImmutableResultSet(new Object[0][], Example.metaData(new String[] {"N"}));
    assertTrue(empty.isAfterLast());
    assertFalse(empty.next());
    assertFalse(empty.last());
  }

  @Test
  public void readsForwardOnlyFromItsOwnProvider() throws SQLException {
    // Built from a provider, the set is TYPE_FORWARD_ONLY. beforeFirst is accepted before any row
    // is read but refused after, with the same message as previous and a negative absolute.
    ResultSet rs = new SimpleImmutableResultSet(new CountingProvider(2));
    assertEquals(ResultSet.TYPE_FORWARD_ONLY, rs.getType());
    rs.beforeFirst();
    assertTrue(rs.next());
    assertEquals(1, rs.getInt(1));
    assertTrue(rs.next());
    assertEquals(2, rs.getInt("N"));
    assertFalse(rs.next());
    try {
      rs.previous();
      fail("previous on a forward-only set");
    } catch (SQLException e) {
      assertEquals("backward scrolling not supported", e.getMessage());
    }
    try {
      rs.beforeFirst();
      fail("beforeFirst after reading a forward-only set");
    } catch (SQLException e) {
      assertEquals("backward scrolling not supported", e.getMessage());
    }
    try {
      rs.absolute(-1);
      fail("absolute(-1) on a forward-only set");
    } catch (SQLException e) {
      assertEquals("backward scrolling not supported", e.getMessage());
    }
  }
}
