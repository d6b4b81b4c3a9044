package com.syrerio.paa.jca.util;

import com.syrerio.paa.jdbc.util.JDBCUtilResources;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

/**
 * Base for read-only <code>ResultSet</code>s that read their columns by index. Each
 * getter by column name calls the index form with <code>findColumn</code>, and every
 * change to the data is refused with an <code>SQLException</code>.
 */
public abstract class AbstractImmutableResultSet implements ResultSet {

  /**
   * Makes the exception that refuses a change to this read-only result set.
   */
  protected SQLException readOnly() {
    return new SQLException(JDBCUtilResources.getString("SQLEX_READ_ONLY",
                                                        "result set is read-only"));
  }

  /**
   * Gets the concurrency of this result set.
   *
   * @return CONCUR_READ_ONLY
   */
  public int getConcurrency() throws SQLException {
    return ResultSet.CONCUR_READ_ONLY;
  }

  /**
   * Tests if the current row was updated.
   *
   * @return false, since rows are never updated
   */
  public boolean rowUpdated() throws SQLException {
    return false;
  }

  /**
   * Tests if the current row was inserted.
   *
   * @return false, since rows are never inserted
   */
  public boolean rowInserted() throws SQLException {
    return false;
  }

  /**
   * Tests if the current row was deleted.
   *
   * @return false, since rows are never deleted
   */
  public boolean rowDeleted() throws SQLException {
    return false;
  }

  /**
   * Does nothing, since there are no updates to cancel.
   */
  public void cancelRowUpdates() throws SQLException {
  }

  /**
   * Does nothing, since the cursor is never on the insert row.
   */
  public void moveToCurrentRow() throws SQLException {
  }

  /**
   * Does nothing, since the data is held in memory.
   */
  public void refreshRow() throws SQLException {
  }

  /**
   * Gets the warnings of this result set.
   *
   * @return null, since there are none
   */
  public SQLWarning getWarnings() throws SQLException {
    return null;
  }

  /**
   * Does nothing, since there are no warnings.
   */
  public void clearWarnings() throws SQLException {
  }

  /**
   * Ignores the hint of a fetch direction.
   */
  public void setFetchDirection(int direction) throws SQLException {
  }

  /**
   * Gets the fetch direction.
   *
   * @return FETCH_FORWARD
   */
  public int getFetchDirection() throws SQLException {
    return ResultSet.FETCH_FORWARD;
  }

  /**
   * Ignores the hint of a fetch size.
   */
  public void setFetchSize(int rows) throws SQLException {
  }

  /**
   * Gets the fetch size.
   *
   * @return 0, since no size is set
   */
  public int getFetchSize() throws SQLException {
    return 0;
  }

  /**
   * Gets the holdability of this result set.
   *
   * @return HOLD_CURSORS_OVER_COMMIT, since the data does not depend on a transaction
   */
  public int getHoldability() throws SQLException {
    return ResultSet.HOLD_CURSORS_OVER_COMMIT;
  }

  /**
   * Tests if this result set is closed.
   *
   * @return false, since its rows stay readable after close
   */
  public boolean isClosed() throws SQLException {
    return false;
  }

  /**
   * Returns this object if it implements <code>iface</code>, since it wraps nothing.
   *
   * @throws SQLException if it does not implement <code>iface</code>
   */
  public Object unwrap(Class iface) throws SQLException {
    if (!iface.isInstance(this))
      throw new SQLException("not a wrapper for " + iface.getName());
    return this;
  }

  /**
   * Tests if this object implements <code>iface</code>, since it wraps nothing.
   */
  public boolean isWrapperFor(Class iface) throws SQLException {
    return iface.isInstance(this);
  }

  /**
   * Gets the value in the column named <code>cn</code>.
   */
  public String getString(String cn) throws SQLException {
    return getString(findColumn(cn));
  }

  /**
   * Gets the value in the column named <code>cn</code>.
   */
  public boolean getBoolean(String cn) throws SQLException {
    return getBoolean(findColumn(cn));
  }

  /**
   * Gets the value in the column named <code>cn</code>.
   */
  public byte getByte(String cn) throws SQLException {
    return getByte(findColumn(cn));
  }

  /**
   * Gets the value in the column named <code>cn</code>.
   */
  public short getShort(String cn) throws SQLException {
    return getShort(findColumn(cn));
  }

  /**
   * Gets the value in the column named <code>cn</code>.
   */
  public int getInt(String cn) throws SQLException {
    return getInt(findColumn(cn));
  }

  /**
   * Gets the value in the column named <code>cn</code>.
   */
  public long getLong(String cn) throws SQLException {
    return getLong(findColumn(cn));
  }

  /**
   * Gets the value in the column named <code>cn</code>.
   */
  public float getFloat(String cn) throws SQLException {
    return getFloat(findColumn(cn));
  }

  /**
   * Gets the value in the column named <code>cn</code>.
   */
  public double getDouble(String cn) throws SQLException {
    return getDouble(findColumn(cn));
  }

  /**
   * Gets the value in the column named <code>cn</code>.
   */
  public BigDecimal getBigDecimal(String cn, int scale) throws SQLException {
    return getBigDecimal(findColumn(cn), scale);
  }

  /**
   * Gets the value in the column named <code>cn</code>.
   */
  public byte [] getBytes(String cn) throws SQLException {
    return getBytes(findColumn(cn));
  }

  /**
   * Gets the value in the column named <code>cn</code>.
   */
  public java.sql.Date getDate(String cn) throws SQLException {
    return getDate(findColumn(cn));
  }

  /**
   * Gets the value in the column named <code>cn</code>.
   */
  public Time getTime(String cn) throws SQLException {
    return getTime(findColumn(cn));
  }

  /**
   * Gets the value in the column named <code>cn</code>.
   */
  public Timestamp getTimestamp(String cn) throws SQLException {
    return getTimestamp(findColumn(cn));
  }

  /**
   * Gets the value in the column named <code>cn</code>.
   */
  public InputStream getAsciiStream(String cn) throws SQLException {
    return getAsciiStream(findColumn(cn));
  }

  /**
   * Gets the value in the column named <code>cn</code>.
   */
  public InputStream getUnicodeStream(String cn) throws SQLException {
    return getUnicodeStream(findColumn(cn));
  }

  /**
   * Gets the value in the column named <code>cn</code>.
   */
  public InputStream getBinaryStream(String cn) throws SQLException {
    return getBinaryStream(findColumn(cn));
  }

  /**
   * Gets the value in the column named <code>cn</code>.
   */
  public Object getObject(String cn) throws SQLException {
    return getObject(findColumn(cn));
  }

  /**
   * Gets the value in the column named <code>cn</code>.
   */
  public Reader getCharacterStream(String cn) throws SQLException {
    return getCharacterStream(findColumn(cn));
  }

  /**
   * Gets the value in the column named <code>cn</code>.
   */
  public BigDecimal getBigDecimal(String cn) throws SQLException {
    return getBigDecimal(findColumn(cn));
  }

  /**
   * Gets the value in the column named <code>cn</code>.
   */
  public Object getObject(String cn, Map map) throws SQLException {
    return getObject(findColumn(cn), map);
  }

  /**
   * Gets the value in the column named <code>cn</code>.
   */
  public Ref getRef(String cn) throws SQLException {
    return getRef(findColumn(cn));
  }

  /**
   * Gets the value in the column named <code>cn</code>.
   */
  public Blob getBlob(String cn) throws SQLException {
    return getBlob(findColumn(cn));
  }

  /**
   * Gets the value in the column named <code>cn</code>.
   */
  public Clob getClob(String cn) throws SQLException {
    return getClob(findColumn(cn));
  }

  /**
   * Gets the value in the column named <code>cn</code>.
   */
  public Array getArray(String cn) throws SQLException {
    return getArray(findColumn(cn));
  }

  /**
   * Gets the value in the column named <code>cn</code>.
   */
  public java.sql.Date getDate(String cn, Calendar cal) throws SQLException {
    return getDate(findColumn(cn), cal);
  }

  /**
   * Gets the value in the column named <code>cn</code>.
   */
  public Time getTime(String cn, Calendar cal) throws SQLException {
    return getTime(findColumn(cn), cal);
  }

  /**
   * Gets the value in the column named <code>cn</code>.
   */
  public Timestamp getTimestamp(String cn, Calendar cal) throws SQLException {
    return getTimestamp(findColumn(cn), cal);
  }

  /**
   * Gets the value in the column named <code>cn</code>.
   */
  public String getNString(String cn) throws SQLException {
    return getNString(findColumn(cn));
  }

  /**
   * Gets the value in the column named <code>cn</code>.
   */
  public Reader getNCharacterStream(String cn) throws SQLException {
    return getNCharacterStream(findColumn(cn));
  }

  /**
   * Gets the value in the column named <code>cn</code>.
   */
  public NClob getNClob(String cn) throws SQLException {
    return getNClob(findColumn(cn));
  }

  /**
   * Gets the value in the column named <code>cn</code>.
   */
  public SQLXML getSQLXML(String cn) throws SQLException {
    return getSQLXML(findColumn(cn));
  }

  /**
   * Gets the value in the column named <code>cn</code>.
   */
  public RowId getRowId(String cn) throws SQLException {
    return getRowId(findColumn(cn));
  }

  /**
   * Not implemented.
   *
   * @return null
   */
  public String getNString(int ci) throws SQLException {
    return null;
  }

  /**
   * Not implemented.
   *
   * @return null
   */
  public Reader getNCharacterStream(int ci) throws SQLException {
    return null;
  }

  /**
   * Not implemented.
   *
   * @return null
   */
  public NClob getNClob(int ci) throws SQLException {
    return null;
  }

  /**
   * Not implemented.
   *
   * @return null
   */
  public SQLXML getSQLXML(int ci) throws SQLException {
    return null;
  }

  /**
   * Not implemented.
   *
   * @return null
   */
  public RowId getRowId(int ci) throws SQLException {
    return null;
  }

  /**
   * Not implemented.
   *
   * @return null
   */
  public Object getObject(int ci, Class type) throws SQLException {
    return null;
  }

  /**
   * Gets the value in the column named <code>cn</code>.
   */
  public Object getObject(String cn, Class type) throws SQLException {
    return getObject(findColumn(cn), type);
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateNull(int ci) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateNull(String cn) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateBoolean(int ci, boolean x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateBoolean(String cn, boolean x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateByte(int ci, byte x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateByte(String cn, byte x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateShort(int ci, short x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateShort(String cn, short x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateInt(int ci, int x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateInt(String cn, int x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateLong(int ci, long x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateLong(String cn, long x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateFloat(int ci, float x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateFloat(String cn, float x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateDouble(int ci, double x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateDouble(String cn, double x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateBigDecimal(int ci, BigDecimal x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateBigDecimal(String cn, BigDecimal x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateString(int ci, String x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateString(String cn, String x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateBytes(int ci, byte [] x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateBytes(String cn, byte [] x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateDate(int ci, java.sql.Date x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateDate(String cn, java.sql.Date x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateTime(int ci, Time x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateTime(String cn, Time x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateTimestamp(int ci, Timestamp x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateTimestamp(String cn, Timestamp x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateAsciiStream(int ci, InputStream x, int length) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateAsciiStream(String cn, InputStream x, int length) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateBinaryStream(int ci, InputStream x, int length) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateBinaryStream(String cn, InputStream x, int length) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateCharacterStream(int ci, Reader x, int length) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateCharacterStream(String cn, Reader x, int length) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateObject(int ci, Object x, int scale) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateObject(String cn, Object x, int scale) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateObject(int ci, Object x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateObject(String cn, Object x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateRowId(int ci, RowId x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateRowId(String cn, RowId x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateNString(int ci, String x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateNString(String cn, String x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateNClob(int ci, NClob x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateNClob(String cn, NClob x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateSQLXML(int ci, SQLXML x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateSQLXML(String cn, SQLXML x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateNCharacterStream(int ci, Reader x, long length) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateNCharacterStream(String cn, Reader x, long length) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateAsciiStream(int ci, InputStream x, long length) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateAsciiStream(String cn, InputStream x, long length) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateBinaryStream(int ci, InputStream x, long length) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateBinaryStream(String cn, InputStream x, long length) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateCharacterStream(int ci, Reader x, long length) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateCharacterStream(String cn, Reader x, long length) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateBlob(int ci, InputStream x, long length) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateBlob(String cn, InputStream x, long length) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateClob(int ci, Reader x, long length) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateClob(String cn, Reader x, long length) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateNClob(int ci, Reader x, long length) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateNClob(String cn, Reader x, long length) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateNCharacterStream(int ci, Reader x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateNCharacterStream(String cn, Reader x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateAsciiStream(int ci, InputStream x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateAsciiStream(String cn, InputStream x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateBinaryStream(int ci, InputStream x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateBinaryStream(String cn, InputStream x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateCharacterStream(int ci, Reader x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateCharacterStream(String cn, Reader x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateBlob(int ci, InputStream x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateBlob(String cn, InputStream x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateClob(int ci, Reader x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateClob(String cn, Reader x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateNClob(int ci, Reader x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateNClob(String cn, Reader x) throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void insertRow() throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void updateRow() throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void deleteRow() throws SQLException {
    throw readOnly();
  }

  /**
   * Refused: the result set is read-only.
   */
  public void moveToInsertRow() throws SQLException {
    throw readOnly();
  }

}
