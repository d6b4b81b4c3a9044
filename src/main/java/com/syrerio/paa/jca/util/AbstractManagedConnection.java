package com.syrerio.paa.jca.util;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.resource.NotSupportedException;
import javax.resource.ResourceException;
import javax.resource.spi.ConnectionEvent;
import javax.resource.spi.ConnectionEventListener;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.LocalTransaction;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ManagedConnectionMetaData;
import javax.security.auth.Subject;
import javax.transaction.xa.XAResource;

/**
 * Base for managed connections: keeps the log writer and the event listener list, and refuses both
 * XA and local transactions. Subclasses supply connection handles, cleanup, destroy and metadata.
 */
public abstract class AbstractManagedConnection implements ManagedConnection {


  protected PrintWriter logWriter;

  /**
   * Every access is synchronized on the list itself, so any new code touching it must lock cels
   * too. A listener added twice is notified twice per event.
   */
  protected List cels = new ArrayList(3);


  protected AbstractManagedConnection(PrintWriter logWriter) {
      this.logWriter = logWriter;
  }  


  /**
   * Creates a new connection handle for this <code>ManagedConnection</code> instance. 
   * The connection handle created is associated with the Subject, which is used
   * for sign-on and can be re-associated with another Subject by invoking the
   * <code>associateConnection</code> method.
   * 
   * @param subject The security subject
   * @param connectionRequestInfo The connection request information
   * @return The connection handle object
   * @throws ResourceException
   */
  public abstract Object getConnection(Subject subject, 
      ConnectionRequestInfo connectionRequestInfo) throws ResourceException;


  /**
   * Destroys the <code>ManagedConnection</code> instance. 
   * @throws ResourceException
   */
  public abstract void destroy() throws ResourceException;


  /**
   * This method effectively renders the <code>ManagedConnection</code> instance unusable. 
   * Any attempt to reuse it by invoking the <code>getConnection</code> method should
   * result in a <code>ResourceException</code>.
   * This method is called just before destroying the <code>ManagedConnection</code> object.
   * 
   * @throws ResourceException
   */
  public abstract void cleanup() throws ResourceException;


  /**
   * Reassociates a connection handle with this <code>ManagedConnection</code>
   * instance.
   * 
   * @param connection Connection handle to be associated with
   *          this <code>ManagedConnection</code> instance
   * @throws ResourceException
   */
  public abstract void associateConnection(Object connection) throws ResourceException;


  /**
   * Adds a new connection event listener to the <code>ManagedConnection</code>
   * instance.
   * 
   * @param cel The new <code>ConnectionEventListener</code>
   */
  public void addConnectionEventListener(ConnectionEventListener cel) {
    synchronized (cels) {
        cels.add(cel);
    }
  }
  
  /**
   * Removes an already registered connection event listener from the
   * <code>ManagedConnection</code> instance.
   * 
   * @param cel <code>ConnectionEventListener</code> to be removed
   */
  public void removeConnectionEventListener(ConnectionEventListener cel) {
      synchronized (cels) {
          // Removes only the first matching entry; a listener never added is ignored.
          cels.remove(cel);
      }
  }
  
  /**
   * Returns an <code>javax.transaction.xa.XAresource</code> instance.
   * 
   * @return XAResource XAResource instance
   * 
   * @throws NotSupportedException RA does not support transactions
   */
  public XAResource getXAResource() throws ResourceException {
      // Always throws, so the adapter takes part in no XA transaction unless a subclass overrides
      // this.
      throw new NotSupportedException(
      	JCAUtilResources.getString(
      		JCAUtilResources.RESEX_NO_TRANSACTIONS,
      		"resource adapter does not support transactions"));  	
  }

  /**
   * Returns an <code>javax.resource.spi.LocalTransaction</code> instance.
   * 
   * @return LocalTransaction LocalTransaction instance
   * 
   * @throws NotSupportedException RA does not support transactions
   */
  public LocalTransaction getLocalTransaction() throws ResourceException {
      // Always throws, like getXAResource, so local transactions are refused unless overridden.
      throw new NotSupportedException(
      	JCAUtilResources.getString(
      		JCAUtilResources.RESEX_NO_TRANSACTIONS,
      		"resource adapter does not support transactions"));    	
  }


  /**
   * Gets the metadata information for this connected EIS resource manager
   * instance.
   * 
   * @return ManagedConnectionMetaData Metadata information for this connected
   *         EIS resource manager instance
   * 
   * @throws ResourceException
   */
  public abstract ManagedConnectionMetaData getMetaData() throws ResourceException;


  /**
   * Sets the log writer for this <code>ManagedConnection</code> instance.
   * 
   * @param logWriter Character Output stream to be associated
   * @throws ResourceException
   */
  public void setLogWriter(PrintWriter logWriter) throws ResourceException {
      synchronized (this) {
          this.logWriter = logWriter;
      }
  }
  
  /**
   * Gets the log writer for this <code>ManagedConnection</code> instance.
   * 
   * @return PrintWriter Character output stream associated with this
   *         <code>ManagedConnection</code> instance
   * 
   * @throws ResourceException
   */
  public PrintWriter getLogWriter() throws ResourceException {
      return logWriter;
  }


  /**
   * Fire a connection event
   * 
   * @param ce connection event
   */
  protected void fireConnectionEvent(ConnectionEvent ce) {
      // Listeners run while the cels lock is held. Another thread calling add or remove blocks
      // until dispatch ends. The same thread may re-enter, because Java monitors are reentrant.
      synchronized (cels) {
          
          // Copy the event listeners into another list.  This avoids
          // concurrent modification exceptions when the event includes
          // removing itself from the list.
          List tempCels = new ArrayList(cels.size());
          tempCels.addAll(cels);
          
          // A RuntimeException from one listener stops delivery to the listeners after it in the
          // list.
          Iterator i = tempCels.iterator();
          while (i.hasNext()) { 
              ConnectionEventListener cel = (ConnectionEventListener)i.next();
              // Every listener gets the same event object. Ids not listed below are silently
              // ignored.
              switch (ce.getId()) {
              case ConnectionEvent.CONNECTION_CLOSED:
                  cel.connectionClosed(ce);
                  break;
              case ConnectionEvent.LOCAL_TRANSACTION_STARTED:
                  cel.localTransactionStarted(ce);
                  break;
              case ConnectionEvent.LOCAL_TRANSACTION_COMMITTED:
                  cel.localTransactionCommitted(ce);
                  break;
              case ConnectionEvent.LOCAL_TRANSACTION_ROLLEDBACK:
                  cel.localTransactionRolledback(ce);
                  break;
              case ConnectionEvent.CONNECTION_ERROR_OCCURRED:
                  cel.connectionErrorOccurred(ce);
              }
          }  
      }
  }

}
