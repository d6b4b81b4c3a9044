package com.syrerio.paa.jca.util;

import com.syrerio.paa.jdbc.util.JDBCUtilResources;

import java.io.InputStream;
import java.io.Reader;
import java.io.Serializable;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * Provides an in-memory, read-only <code>ResultSet</code> whose rows come from a
 * <code>DataProvider</code>, by default an array of <code>Object</code> arrays.
 * Only a few conversions are supported. Does not support updatable ResultSets.
 * <p>
 * If the data provider implements <code>ScrollableDataProvider</code>, the
 * ResultSet is scrollable; otherwise it is forward only.
 */
public class SimpleImmutableResultSet
  extends AbstractImmutableResultSet 
  implements Serializable
{
  /**
   * Keep this value fixed so serialized instances stay compatible.
   */
  static final long serialVersionUID = 1750803843257284836L;

  /**
   * Describes a source of data for the resultset.
   */
  public static interface DataProvider extends Serializable {

    /**
     * Gets the MetaData describing the columns.
     */
    public ResultSetMetaData getMetaData() throws SQLException;

    /**
     * Moves to the next row of data.
     *
     * @return true if the movement was successful
     */
    public boolean nextRow() throws SQLException;

    /**
     * Tests if there is another row of data.
     *
     * @return true if there is another row
     */
    public boolean hasNextRow() throws SQLException;

    /**
     * Gets the current row's data.
     */
    public Object [] getRowData() throws SQLException;

    /**
     * Closes the data provider.
     */
    public void close() throws SQLException;

  }

  /**
   * Describes a scrollable source of data for a resultset. 
   */
  public static interface ScrollableDataProvider 
    extends DataProvider, Serializable
  {
    /**
     * Moves to the nth row of data.
     *
     * @return true if the movement was successful
     */
    public boolean nthRow(int n) throws SQLException;
  }

  /**
   * Simple scrollable provider of data backed by an array of rows.
   */
  public static class ObjectArrayDataProvider 
    implements ScrollableDataProvider, Serializable
  {
    static final long serialVersionUID = 3159433157044671481L;

    /**
     * Stored data.
     */
    protected Object [] [] data;

    /**
     * Stored metadata.
     */
    protected ResultSetMetaData metadata;

    /**
     * Current row.
     */
    protected int row = -1;

    /**
     * Creates an ObjectArrayDataProvider for use with SimpleImmutableResultSet. 
     *
     * @param data the database data as an array of arrays of <code>Objects</code>.
     * @param metadata describes the fields of the data
     */
    protected ObjectArrayDataProvider(Object [] [] data,
                                      ResultSetMetaData metadata)
    {
      // The array is kept by reference, so later changes to it show up in the rows.
      this.data = data;
      this.metadata = metadata;
    }

    /**
     * Gets the MetaData describing the columns.
     */
    public ResultSetMetaData getMetaData() throws SQLException {
      return metadata;
    }

    /**
     * Moves to the next row of data.
     *
     * @return true if the movement was successful
     */
    public boolean nextRow() throws SQLException {
      // Row stops at data.length, so extra calls past the end leave it there; with 3 rows, row
      // goes -1, 0, 1, 2, 3 and then stays 3.
      if (row < data.length) 
        row++;

      return row < data.length;
    }

    /**
     * Tests if there is another row of data.
     *
     * @return true if there is another row
     */
    public boolean hasNextRow() throws SQLException {
      // With empty data, -1 < -1 is false, so there is never a next row.
      return row < data.length - 1;
    }

    /**
     * Gets the current row's data.
     */
    public Object [] getRowData() throws SQLException {
      // Valid only after nextRow() or nthRow() returned true; before the first or after the last
      // row the index is out of range.
      return data[row];
    }

    /**
     * Closes the data provider.
     */
    public void close() throws SQLException {
    }

    /**
     * Moves to the nth row of data.
     *
     * @return true if the movement was successful
     */
    public boolean nthRow(int n) throws SQLException {
      // n starts with 1, or is zero if we're before the first row.
      if (n <= 0) {
        row = -1;
        return false;
      } 

      if (n > data.length) {
        row = data.length;
        return false;
      }

      // Converts the 1-based position to a 0-based index; row -1 means before the first row and
      // data.length means after the last.
      row = n-1;
      return true;
    }
  }

  /**
   * Stored data.
   */
  protected Object [] rowData;

  /**
   * The data provider.
   */
  protected DataProvider dp;

  /**
   * Whether the last column read was SQL null.
   */
  protected boolean wasNull;

  /**
   * Stored metadata.
   */
  protected transient ResultSetMetaData metadata;

  /**
   * Current row number.
   */
  protected int row = 0;

  /**
   * The name of the cursor.
   */
  protected String cursorName;

  /**
   * The statement that was used to generate this resultset.
   */
  protected Statement statement;

  /**
   * Column names in column order and upper case, cached by findColumn.
   */
  protected List columnNames;

  /**
   * Creates an ImmutableResultSet with data from an array, 
   * or simply an <code>Object[][]</code>. The resulting 
   * ResultSet is scrollable.
   *
   * @param data must match metadata
   * @param metadata describes the fields of the data
   */
  public SimpleImmutableResultSet(Object [] [] data,
                        ResultSetMetaData metadata)
  {
    this(new ObjectArrayDataProvider(data, metadata));
  }

  /**
   * Creates an ImmutableResultSet. If the provider also implements
   * <code>SimpleImmutableResultSet.ScrollableDataProvider</code>, 
   * the ResultSet will be scrollable. Otherwise it will be forward 
   * only.
   *
   * @param dp the provider of data
   */
  public SimpleImmutableResultSet(DataProvider dp) {
    this.dp = dp;
  }

  /**
   * Tests if we're before the first record.
   *
   * @return true if no row has been reached yet
   */
  public boolean isBeforeFirst() throws SQLException {
    return row == 0;
  }

  /**
   * Tests if we're after the last record.
   *
   * @return true if there is no current row and no further rows
   */
  public boolean isAfterLast() throws SQLException {
    // With no rows at all this is already true before the first next(), because there is no
    // current row and nothing to read.
    return rowData == null  &&  !dp.hasNextRow();
  }

  /**
   * Tests if we're on the first row.
   *
   * @return true if on the first row, false otherwise
   */
  public boolean isFirst() throws SQLException {
    return row == 1;
  }

  /**
   * Tests if we're on the last row. A row can 
   * be both first and last.
   *
   * @return true if on the last row, false otherwise
   */
  public boolean isLast() throws SQLException {
    return rowData != null  &&  !dp.hasNextRow();
  }

  /**
   * Goes to the position before the start of data. 
   *
   */
  public void beforeFirst() throws SQLException {
    // Returning early lets a forward-only result set call this before reading without needing
    // backward scrolling.
    if (isBeforeFirst())
      return;

    if (!(dp instanceof ScrollableDataProvider))
      throw new SQLException(JDBCUtilResources.getString("SQLEX_NO_BACK_SCROLL",
                                                         "backward scrolling not supported"));

    ((ScrollableDataProvider)dp).nthRow(0);
    rowData = null;
    row = 0;
  }

  /**
   * Goes to the position indicating we're past the end of data.
   *
   */
  public void afterLast() throws SQLException {
    if (isAfterLast())
      return;

    while(dp.nextRow())
      row++;

    // Puts the position one past the last row, matching what next() leaves after it runs off the
    // end; with 3 rows this gives 4, so previous() then asks the provider for row 3.
    row++;
    rowData = null;
  }

  /**
   * Moves to the first row.
   *
   * @return false if there is no data
   */
  public boolean first() throws SQLException {
    if (isFirst()) 
      return true;

    // Going back to the start throws on a forward-only provider unless no row has been read yet.
    if (!isBeforeFirst())
      beforeFirst();

    return next();
  }


  /**
   * Moves to the last row.
   *
   * @return false if there is no data
   */
  public boolean last() throws SQLException {
    if (isLast()) 
      return true;

    // From past the end, the last row is one step back, which needs a scrollable provider.
    if (isAfterLast())
      return previous();

    // Advances one row at a time so that row keeps counting the 1-based position.
    while(dp.hasNextRow()) {
      dp.nextRow();
      row++;
    }

    rowData = dp.getRowData();
    return true;
  }

  /**
   * Returns the current row number.
   *
   * @return 0 if before the first row.
   */
  public int getRow() throws SQLException {
    return row;
  }

  /**
   * Goes to the <code>newRow</code> position. Negative values 
   * count back from the end and require a scrollable data provider.
   *
   * @return false if <code>newRow</code> is invalid,
   *         true if it is valid and the new position
   */
  public boolean absolute(int newRow) throws SQLException {
    if (newRow< 0) {
      if (!(dp instanceof ScrollableDataProvider)) {
        throw new SQLException(JDBCUtilResources.getString("SQLEX_NO_BACK_SCROLL",
                                                           "backward scrolling not supported"));
      }

      // Negative positions count back from one past the end; with 5 rows, -2 goes to 6 and two
      // steps back land on row 4.
      afterLast();

      while(newRow++ < 0) {
        if (!previous())
          return false;
      }

      return true;
    }

    // Position 0 means before the first row, so no row is current and the result is false.
    if (newRow == 0) {
      beforeFirst();
      return false;
    }

    // Handle positive row numbers, since that's all we have left.
    while(newRow < row) {
      if (!previous())
        return false;
    }

    while(newRow > row) {
      if (!next())
        return false;
    }

    return true;
  }

  /**
   * Moves forward or backward relative to the current row.
   *
   * @return false if <code>offsetRows</code> is invalid, true 
   *           if it is and the new position.
   */
  public boolean relative(int offsetRows) throws SQLException {
    // A sum of zero or below moves before the first row.
    return absolute(Math.max(row+offsetRows, 0));
  }

  /**
   * Goes forward one relative row. Note that we store row state.
   *
   * @return true if the movement was successful
   */
  public boolean next() throws SQLException {
    if (isAfterLast())
      return false;

    // Counts up even when the provider is exhausted, so reading past the last of 3 rows leaves row
    // at 4; the isAfterLast() guard stops any further counting.
    row++;

    if (dp.nextRow())
      rowData = dp.getRowData();
    else
      rowData = null;

    return rowData != null;
  }


  /**
   * Goes back one relative row. A new row state calculated
   * as row-1 is passed to the nthRow method.
   *
   */
  public boolean previous() throws SQLException {
    if (!(dp instanceof ScrollableDataProvider))
      throw new SQLException(JDBCUtilResources.getString("SQLEX_NO_BACK_SCROLL",
                                                         "backward scrolling not supported"));

    // Row 0 is already before the first row, so there is nothing to step back to.
    if (row < 1)
      return false;

    // The decremented value is both the new 1-based position and the provider's n; from row 1 it
    // becomes 0, the provider parks before the first row and rowData is cleared.
    if (((ScrollableDataProvider)dp).nthRow(--row)) {
      this.rowData = dp.getRowData();
      return true;
    } else {
      this.rowData = null;
      return false;
    }
  }

  /**
   * Gets the metadata for the row.
   *
   * @return metadata for the current row.
   */
  public ResultSetMetaData getMetaData() throws SQLException {
    if (metadata == null)
      metadata = dp.getMetaData();

    return metadata;
  }

  /**
   * Closes this ResultSet.
   */
  public void close() throws SQLException {
    // ObjectArrayDataProvider does nothing on close, so an array-backed result set can still be
    // read afterwards.
    dp.close();
  }

  /**
   * Gets the data position in the row for a given column.
   */
  public int findColumn(String cn) throws SQLException {
    if (columnNames == null) {
      columnNames = new ArrayList();
      ResultSetMetaData rsmd = getMetaData();

      // Metadata columns are 1-based, so names are stored in column order starting at list index
      // 0.
      for(int i = 1; i <= rsmd.getColumnCount(); i++)
        columnNames.add(rsmd.getColumnName(i).toUpperCase());
    }

    // The lookup ignores case, and with duplicate names the first column wins.
    int ci = columnNames.indexOf(cn.toUpperCase());

    if (ci<0)
      throw new SQLException
        (JDBCUtilResources.format("SQLEX_BAD_COLUMN_NAME", new Object[] {cn}));

    // Turns the 0-based list index into the 1-based JDBC column index.
    return ci+1;
  }

  /**
   * Tests if the last column read was SQL null.
   */
  public boolean wasNull() throws SQLException {
    return wasNull;
  }

  /**
   * Gets the ResultSet type we have.
   *
   * @return TYPE_SCROLL_INSENSITIVE for a scrollable provider, TYPE_FORWARD_ONLY otherwise
   */
  public int getType() throws SQLException { 
    // Scrolling depends only on whether the provider implements ScrollableDataProvider.
    return (dp instanceof ScrollableDataProvider) ?
      ResultSet.TYPE_SCROLL_INSENSITIVE : ResultSet.TYPE_FORWARD_ONLY;
  }

  /**
   * Sets the cursorName for this ResultSet.
   */
  public void setCursorName(String cursorName) throws SQLException {
    this.cursorName = cursorName;
  }

  /**
   * Gets the current cursor name.
   */
  public String getCursorName() throws SQLException {
    return cursorName;
  }

  /**
   * Sets the statement that created this resultset.
   *
   */
  public void setStatement(Statement statement) throws SQLException {
    this.statement = statement;
  }

  /**
   * Gets the statement that created this resultset.
   *
   */
  public Statement getStatement() throws SQLException {
    return statement;
  }


  /* Below this point only one style of access is implemented.
   */

  /**
   * Gets the value in column <code>ci</code>.
   *
   * @param ci should be a valid column index between 1 and count
   * @return null if it is SQL null
   */
  public String getString(int ci) throws SQLException {
    // The column index is 1-based, and a current row is needed because rowData is null otherwise.
    if (rowData[ci-1] == null) {
      wasNull = true;
      return null;
    }

    wasNull = false;
    return rowData[ci-1].toString();
  }

  /**
   * Gets the value in column <code>ci</code>.
   *
   * @param ci should be a valid column index between 1 and count
   * @return false if it is SQL null
   */
  public boolean getBoolean(int ci) throws SQLException {
    if (rowData[ci-1] == null) {
      wasNull = true;
      return false;
    }

    wasNull = false;

    if (rowData[ci-1] instanceof Boolean) {
      return ((Boolean) rowData[ci-1]).booleanValue();
    } else {
      // Only text equal to "true", ignoring case, or "1" gives true; "yes" gives false.
      String text = rowData[ci-1].toString();
      return text.equals("1") || new Boolean(text).booleanValue();
    }
  }

  /**
   * Gets the value in column <code>ci</code>.
   *
   * @param ci should be a valid column index between 1 and count
   * @return 0 if it is SQL null
   */
  public byte getByte(int ci) throws SQLException {
    if (rowData[ci-1] == null) {
      wasNull = true;
      return 0;
    }

    wasNull = false;

    if (rowData[ci-1] instanceof Byte) {
      return ((Byte) rowData[ci-1]).byteValue();
    } else {
      try {
        // Values of other types are parsed from their text; with an Integer 300 the text does not
        // fit a byte, so 0 comes back with wasNull still false.
        return new Byte(rowData[ci-1].toString()).byteValue();
      } catch (NumberFormatException nfe) { 
        return 0;
      }
    }
  }

  /**
   * Gets the value in column <code>ci</code>.
   *
   * @param ci should be a valid column index between 1 and count
   * @return 0 if it is SQL null
   */
  public short getShort(int ci) throws SQLException {
    if (rowData[ci-1] == null) {
      wasNull = true;
      return 0;
    }

    wasNull = false;

    if (rowData[ci-1] instanceof Short) {
      return ((Short) rowData[ci-1]).shortValue();
    } else {
      try {
        return new Short(rowData[ci-1].toString()).shortValue();
      } catch (NumberFormatException nfe) {
        return 0;
      }
    }
  }

  /**
   * Gets the value in column <code>ci</code>.
   *
   * @param ci should be a valid column index between 1 and count
   * @return 0 if it is SQL null
   */
  public int getInt(int ci) throws SQLException {
    if (rowData[ci-1] == null) {
      wasNull = true;
      return 0;
    }

    wasNull = false;

    if (rowData[ci-1] instanceof Integer) {
      return ((Integer) rowData[ci-1]).intValue();
    } else {
      try {
        // A Long 42 read here goes through its text "42" and yields 42; text that does not parse
        // gives 0, which looks the same as a stored zero.
        return new Integer(rowData[ci-1].toString()).intValue();
      } catch (NumberFormatException nfe) {
        return 0;
      }
    }
  }

  /**
   * Gets the value in column <code>ci</code>.
   *
   * @param ci should be a valid column index between 1 and count
   * @return 0 if it is SQL null
   */
  public long getLong(int ci) throws SQLException {
    if (rowData[ci-1] == null) {
      wasNull = true;
      return 0L;
    }

    wasNull = false;

    if (rowData[ci-1] instanceof Long) {
      return ((Long) rowData[ci-1]).longValue();
    } else {
      try {
        return new Long(rowData[ci-1].toString()).longValue();
      } catch (NumberFormatException nfe) {
        return 0L;
      }
    }
  }

  /**
   * Gets the value in column <code>ci</code>.
   *
   * @param ci should be a valid column index between 1 and count
   * @return 0 if it is SQL null
   */
  public float getFloat(int ci) throws SQLException {
    if (rowData[ci-1] == null) {
      wasNull = true;
      return 0.0f;
    }

    wasNull = false;

    if (rowData[ci-1] instanceof Float) {
      return ((Float) rowData[ci-1]).floatValue();
    } else {
      try {
        return new Float(rowData[ci-1].toString()).floatValue();
      } catch (NumberFormatException nfe) {
        return 0.0f;
      }
    }
  }

  /**
   * Gets the value in column <code>ci</code>.
   *
   * @param ci should be a valid column index between 1 and count
   * @return 0 if it is SQL null
   */
  public double getDouble(int ci) throws SQLException {
    if (rowData[ci-1] == null) {
      wasNull = true;
      return 0.0f;
    }

    wasNull = false;

    if (rowData[ci-1] instanceof Double) {
      return ((Double) rowData[ci-1]).doubleValue();
    } else {
      try {
        return new Double(rowData[ci-1].toString()).doubleValue();
      } catch (NumberFormatException nfe) {
        return 0.0f;
      }
    }
  }

  /**
   * Gets the value in column <code>ci</code>.
   *
   * @param ci should be a valid column index between 1 and count
   * @param scale the scale of the returned value
   */
  public BigDecimal getBigDecimal(int ci, int scale) throws SQLException 
  {
    BigDecimal bd = getBigDecimal(ci);
    if (bd != null) {
      // Digits beyond the scale are rounded half up, so 1.25 at scale 1 gives 1.3.
      bd = bd.setScale(scale, BigDecimal.ROUND_HALF_UP);
    }

    return bd;
  }

  /**
   * Gets the value in column <code>ci</code>.
   *
   * @param ci should be a valid column index between 1 and count
   * @return null if it is SQL null
   */
  public byte [] getBytes(int ci) throws SQLException {
    if (rowData[ci-1] == null) {
      wasNull = true;
      return null;
    }

    wasNull = false;

    // The stored array itself is returned, so changes made by the caller show up in the row.
    if (rowData[ci-1] instanceof byte[])
      return (byte[]) rowData[ci-1];
    else
      return null;
  }

  /**
   * Gets the value in column <code>ci</code>.
   *
   * @param ci should be a valid column index between 1 and count
   * @return null if it is SQL null
   */
  public java.sql.Date getDate(int ci) throws SQLException {
    if (rowData[ci-1] == null) {
      wasNull = true;
      return null;
    }

    wasNull = false;

    if (rowData[ci-1] instanceof java.util.Date) {
      return new java.sql.Date(((java.util.Date) rowData[ci-1]).getTime());
    } else if (rowData[ci-1] instanceof Long) {
      return new java.sql.Date(((Long) rowData[ci-1]).longValue());
    } else if (rowData[ci-1] instanceof String) {
      // Try to parse it. For now we assume it's the default string format!
      try {
        // Parsed with the date-only format of the default locale; text that does not parse gives
        // null while wasNull stays false.
        java.util.Date jud = 
          DateFormat.getDateInstance().parse(((String) rowData[ci-1]));

        return new java.sql.Date(jud.getTime());
      } catch (ParseException pe) {
        return null;
      }
    } else {
      return null;
    }
  }

  /**
   * Gets the value in column <code>ci</code>.
   *
   * @param ci should be a valid column index between 1 and count
   * @return null if it is SQL null
   */
  public Time getTime(int ci) throws SQLException {
    if (rowData[ci-1] == null) {
      wasNull = true;
      return null;
    }

    wasNull = false;

    if (rowData[ci-1] instanceof java.util.Date) {
      return new Time(((java.util.Date) rowData[ci-1]).getTime());
    } else if (rowData[ci-1] instanceof Long) {
      return new Time(((Long) rowData[ci-1]).longValue());
    } else if (rowData[ci-1] instanceof String) {
      // Try to parse it. For now we assume it's the default string format!
      try {
        // Uses the time-of-day format of the default locale.
        java.util.Date jud = 
          DateFormat.getTimeInstance().parse(((String) rowData[ci-1]));

        return new Time(jud.getTime());
      } catch (ParseException pe) {
        return null;
      }
    } else {
      return null;
    }
  }

  /**
   * Gets the value in column <code>ci</code>.
   *
   * @param ci should be a valid column index between 1 and count
   * @return null if it is SQL null
   */
  public Timestamp getTimestamp(int ci) throws SQLException {
    if (rowData[ci-1] == null) {
      wasNull = true;
      return null;
    }

    wasNull = false;

    if (rowData[ci-1] instanceof java.util.Date) {
      return new Timestamp(((java.util.Date) rowData[ci-1]).getTime());
    } else if (rowData[ci-1] instanceof Long) {
      return new Timestamp(((Long) rowData[ci-1]).longValue());
    } else if (rowData[ci-1] instanceof String) {
      // Try to parse it. For now we assume it's the default string format!
      try {
        java.util.Date jud = 
          DateFormat.getDateTimeInstance().parse(((String) rowData[ci-1]));

        return new Timestamp(jud.getTime());
      } catch (ParseException pe) {
        return null;
      }
    } else {
      return null;
    }
  }  


  /**
   * Not implemented.
   *
   * @return null
   */
  public InputStream getAsciiStream(int ci)
    throws SQLException
  {
    return null;
  }

  /**
   * Not implemented.
   *
   * @return null
   */
  public InputStream getUnicodeStream(int ci)
    throws SQLException
  {
    return null;
  }

  /**
   * Not implemented.
   *
   * @return null
   */
  public InputStream getBinaryStream(int ci)
    throws SQLException
  {
    return null;
  }

  /**
   * Gets the value in column <code>ci</code>.
   *
   * @param ci should be a valid column index between 1 and count
   * @return null if it is SQL null
   */
  public Object getObject(int ci)
    throws SQLException
  {
    // The stored object is returned as it is, with no conversion.
    wasNull = rowData[ci-1] == null;
    return rowData[ci-1];
  }

  /**
   * Not implemented.
   *
   * @return null
   */
  public Reader getCharacterStream(int ci)
    throws SQLException
  {
    return null;
  }

  /**
   * Gets the value in column <code>ci</code>.
   *
   * @param ci should be a valid column index between 1 and count
   * @return null if it is SQL null
   */
  public BigDecimal getBigDecimal(int ci)
    throws SQLException
  {
    if (rowData[ci-1] == null) {
      wasNull = true;
      return null;
    }

    wasNull = false;

    if (rowData[ci-1] instanceof BigDecimal) {
      return (BigDecimal) rowData[ci-1];
    }
    else if (rowData[ci-1] instanceof Long) {
      return BigDecimal.valueOf(((Long) rowData[ci-1]).longValue());
    }
    else if (rowData[ci-1] instanceof String) {
      // Text that is not a number throws NumberFormatException, which is not caught here.
      return new BigDecimal((String) rowData[ci-1]);
    }
    else {
      // Types other than BigDecimal, Long and String give null while wasNull stays false.
      return null;
    }
  }

  /**
   * Not implemented.
   *
   * @return null
   */
  public Object getObject(int ci, Map map)
    throws SQLException
  {
    return null;
  }

  /**
   * Not implemented.
   *
   * @return null
   */
  public Ref getRef(int ci)
    throws SQLException
  {
    return null;
  }

  /**
   * Not implemented.
   *
   * @return null
   */
  public Blob getBlob(int ci)
    throws SQLException
  {
    return null;
  }

  /**
   * Not implemented.
   *
   * @return null
   */
  public Clob getClob(int ci)
    throws SQLException
  {
    return null;
  }

  /**
   * Not implemented.
   *
   * @return null
   */
  public Array getArray(int ci)
    throws SQLException
  {
    return null;
  }

  public java.sql.Date getDate(int ci, Calendar cal) throws SQLException {
    if (rowData[ci-1] == null) {
      wasNull = true;
      return null;
    }

    wasNull = false;

    if (rowData[ci-1] instanceof java.util.Date) {
      return new java.sql.Date(((java.util.Date) rowData[ci-1]).getTime());
    } else if (rowData[ci-1] instanceof Long) {
      return new java.sql.Date(((Long) rowData[ci-1]).longValue());
    } else if (rowData[ci-1] instanceof String) {
      // Try to parse it. For now we assume it's the default string format!
      try {
        // Only text values use the calendar, which sets how the date format of the default
        // locale reads the text; Date and Long values ignore it.
        DateFormat df = DateFormat.getDateInstance();
        df.setCalendar(cal);
        java.util.Date jud = df.parse(((String) rowData[ci-1]));
        
        return new java.sql.Date(jud.getTime());
      } catch (ParseException pe) {
        return null;
      }
    } else {
      return null;
    }
  }
  public Time getTime(int ci, Calendar cal) throws SQLException {
    if (rowData[ci-1] == null) {
      wasNull = true;
      return null;
    }

    wasNull = false;

    if (rowData[ci-1] instanceof java.util.Date) {
      return new Time(((java.util.Date) rowData[ci-1]).getTime());
    } else if (rowData[ci-1] instanceof Long) {
      return new Time(((Long) rowData[ci-1]).longValue());
    } else if (rowData[ci-1] instanceof String) {
      // Try to parse it. For now we assume it's the default string format!
      try {
        DateFormat df = DateFormat.getTimeInstance();
        df.setCalendar(cal);
        java.util.Date jud = df.parse(((String) rowData[ci-1]));

        return new Time(jud.getTime());
      } catch (ParseException pe) {
        return null;
      }
    } else {
      return null;
    }
  }
  public Timestamp getTimestamp(int ci, Calendar cal) throws SQLException {
    if (rowData[ci-1] == null) {
      wasNull = true;
      return null;
    }

    wasNull = false;

    if (rowData[ci-1] instanceof java.util.Date) {
      return new Timestamp(((java.util.Date) rowData[ci-1]).getTime());
    } else if (rowData[ci-1] instanceof Long) {
      return new Timestamp(((Long) rowData[ci-1]).longValue());
    } else if (rowData[ci-1] instanceof String) {
      // Try to parse it. For now we assume it's the default string format!
      try {
        DateFormat df = DateFormat.getDateTimeInstance();
        df.setCalendar(cal);
        java.util.Date jud = df.parse(((String) rowData[ci-1]));

        return new Timestamp(jud.getTime());
      } catch (ParseException pe) {
        return null;
      }
    } else {
      return null;
    }
  }

  /**
   * Not implemented.
   * @return null
   */
  public URL getURL(int columnIndex) throws SQLException {
    return null;
  }

  /**
   * Not implemented.
   * @return null
   */
  public URL getURL(String columnName) throws SQLException {
    return null;
  }

  /**
   * Not implemented.
   */
  public void updateRef(int columnIndex, Ref x) throws SQLException
  {
  }

  /**
   * Not implemented.
   */
  public void updateRef(String columnName, Ref x) throws SQLException
  {
  }

  /**
   * Not implemented.
   */
  public void updateBlob(int columnIndex, Blob x) throws SQLException
  {
  }

  /**
   * Not implemented.
   */
  public void updateBlob(String columnName, Blob x) throws SQLException
  {
  }

  /**
   * Not implemented.
   */
  public void updateClob(int columnIndex, Clob x) throws SQLException
  {
  }

  /**
   * Not implemented.
   */
  public void updateClob(String columnName, Clob x) throws SQLException
  {
  }

  /**
   * Not implemented.
   */
  public void updateArray(int columnIndex, Array x) throws SQLException
  {
  }

  /**
   * Not implemented.
   */
  public void updateArray(String columnName, Array x) throws SQLException
  {
  }

}
