package com.syrerio.paa.jca.util;

import java.io.PrintWriter;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

import javax.resource.NotSupportedException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.MappedRecord;
import javax.resource.cci.RecordFactory;
import javax.resource.spi.ConnectionEvent;
import javax.resource.spi.ConnectionEventListener;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.ManagedConnectionMetaData;
import javax.security.auth.Subject;
import javax.sql.rowset.RowSetMetaDataImpl;

/**
 * Shows what a resource adapter's code does with the library: reads an in-memory result set,
 * makes CCI records and drives a managed connection. Run it with
 * <code>mvn -B -q test-compile exec:java -Dexec.mainClass=com.syrerio.paa.jca.util.Example
 * -Dexec.classpathScope=test</code>.
 */
public class Example {

  /**
   * A minimal managed connection, as an adapter writes one: closing it tells the listeners.
   */
  public static class ExampleConnection extends AbstractManagedConnection {

    /**
     * Creates the connection with its log writer.
     */
    public ExampleConnection(PrintWriter logWriter) {
      super(logWriter);
    }

    /**
     * Gets a connection handle: the connection itself.
     */
    public Object getConnection(Subject subject, ConnectionRequestInfo info) {
      return this;
    }

    /**
     * Nothing to destroy.
     */
    public void destroy() {
    }

    /**
     * Nothing to clean up.
     */
    public void cleanup() {
    }

    /**
     * Nothing to associate.
     */
    public void associateConnection(Object connection) {
    }

    /**
     * No metadata.
     */
    public ManagedConnectionMetaData getMetaData() {
      return null;
    }

    /**
     * Closes the connection handle, firing CONNECTION_CLOSED.
     */
    public void close() {
      fireConnectionEvent(new ConnectionEvent(this, ConnectionEvent.CONNECTION_CLOSED));
    }
  }

  /**
   * Describes columns with the given names.
   */
  static ResultSetMetaData metaData(String[] names) throws SQLException {
    RowSetMetaDataImpl md = new RowSetMetaDataImpl();
    md.setColumnCount(names.length);
    for (int i = 0; i < names.length; i++)
      md.setColumnName(i + 1, names[i]);
    return md;
  }

  /**
   * Runs the example.
   */
  public static void main(String[] args) throws Exception {
    ResultSet rs = new SimpleImmutableResultSet(new Object[][] {
        {Integer.valueOf(1), "apple", new BigDecimal("1.25")},
        {Integer.valueOf(2), "pear", new BigDecimal("2.10")},
        {Integer.valueOf(3), "plum", null}},
      metaData(new String[] {"ID", "NAME", "PRICE"}));
    System.out.println("Rows by index:");
    while (rs.next())
      System.out.println("  " + rs.getInt(1) + " " + rs.getString(2) + " " + rs.getBigDecimal(3));
    System.out.println("By name, scrolling back:");
    while (rs.previous())
      System.out.println("  " + rs.getInt("ID") + " " + rs.getString("NAME"));

    RecordFactory rf = new SimpleRecordFactory();
    MappedRecord customer = rf.createMappedRecord("customer");
    customer.put("id", "7");
    customer.put("name", "Ada");
    IndexedRecord lines = rf.createIndexedRecord("lines");
    lines.add("first");
    lines.add("second");
    System.out.println("Records:");
    System.out.println("  " + customer.getRecordName() + " " + customer);
    System.out.println("  " + lines.getRecordName() + " " + lines);

    System.out.println("Connection:");
    ExampleConnection mc = new ExampleConnection(new PrintWriter(System.out, true));
    mc.addConnectionEventListener(new ConnectionEventListener() {
      public void connectionClosed(ConnectionEvent event) {
        System.out.println("  listener: connection closed (event id " + event.getId() + ")");
      }
      public void localTransactionStarted(ConnectionEvent event) {
      }
      public void localTransactionCommitted(ConnectionEvent event) {
      }
      public void localTransactionRolledback(ConnectionEvent event) {
      }
      public void connectionErrorOccurred(ConnectionEvent event) {
      }
    });
    mc.close();
    try {
      mc.getLocalTransaction();
    } catch (NotSupportedException e) {
      System.out.println("  local transaction refused: " + e.getMessage());
    }
  }
}
