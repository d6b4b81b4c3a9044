/*
 * Checks event delivery and transaction refusal on AbstractManagedConnection through
 * Example.ExampleConnection. The first test fires one event for each of the five ConnectionEvent
 * ids and expects the matching listener method in the same order. It then checks that the log
 * writer is returned as set, and that both XA and local transactions are refused with
 * NotSupportedException. The second test shows that a listener added twice receives each event
 * twice and that a removed listener receives nothing. It also shows that a listener added or
 * removed during delivery only takes effect from the next event.
 */
package com.syrerio.paa.jca.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.resource.NotSupportedException;
import javax.resource.ResourceException;
import javax.resource.spi.ConnectionEvent;
import javax.resource.spi.ConnectionEventListener;

import org.junit.Test;

public class AbstractManagedConnectionTest {

  /**
   * Records the listener methods called, in order.
   */
  static class Recorder implements ConnectionEventListener {
    /**
     * Holds the callback names in arrival order; the tests compare either its contents or its
     * size.
     */
    List calls = new ArrayList();

    public void connectionClosed(ConnectionEvent event) {
      calls.add("closed");
    }

    public void localTransactionStarted(ConnectionEvent event) {
      calls.add("started");
    }

    public void localTransactionCommitted(ConnectionEvent event) {
      calls.add("committed");
    }

    public void localTransactionRolledback(ConnectionEvent event) {
      calls.add("rolledback");
    }

    public void connectionErrorOccurred(ConnectionEvent event) {
      calls.add("error");
    }
  }

  @Test
  public void firesEventsToListenersAndRefusesTransactions() throws ResourceException {
    Example.ExampleConnection mc = new Example.ExampleConnection(null);
    Recorder recorder = new Recorder();
    mc.addConnectionEventListener(recorder);
    // The ids are in the same order as the expected names below, so the comparison checks both the
    // mapping from id to method and the order of delivery.
    int[] ids = {ConnectionEvent.CONNECTION_CLOSED, ConnectionEvent.LOCAL_TRANSACTION_STARTED,
                 ConnectionEvent.LOCAL_TRANSACTION_COMMITTED, ConnectionEvent.LOCAL_TRANSACTION_ROLLEDBACK,
                 ConnectionEvent.CONNECTION_ERROR_OCCURRED};
    for (int i = 0; i < ids.length; i++)
      mc.fireConnectionEvent(new ConnectionEvent(mc, ids[i]));
    assertEquals(Arrays.asList(new String[] {"closed", "started", "committed", "rolledback", "error"}),
                 recorder.calls);

    PrintWriter log = new PrintWriter(new StringWriter());
    mc.setLogWriter(log);
    assertSame(log, mc.getLogWriter());

    try {
      mc.getXAResource();
      fail("XA transactions are refused");
    } catch (NotSupportedException e) {
      assertEquals("resource adapter does not support transactions", e.getMessage());
    }
    try {
      mc.getLocalTransaction();
      fail("local transactions are refused");
    } catch (NotSupportedException e) {
      assertEquals("resource adapter does not support transactions", e.getMessage());
    }
  }

  @Test
  public void deliversToTheListenersRegisteredWhenFired() {
    Example.ExampleConnection mc = new Example.ExampleConnection(null);
    Recorder removed = new Recorder();
    Recorder twice = new Recorder();
    final Recorder later = new Recorder();
    mc.addConnectionEventListener(removed);
    mc.addConnectionEventListener(twice);
    mc.addConnectionEventListener(twice);
    mc.removeConnectionEventListener(removed);
    // On the first closed event this listener adds later and removes itself, which changes the
    // listener list while the event is being delivered.
    mc.addConnectionEventListener(new Recorder() {
      public void connectionClosed(ConnectionEvent event) {
        ((AbstractManagedConnection) event.getSource()).addConnectionEventListener(later);
        ((AbstractManagedConnection) event.getSource()).removeConnectionEventListener(this);
      }
    });
    mc.close();
    assertEquals(0, removed.calls.size());
    // One close gives two calls because the same listener was added twice and both registrations
    // are kept.
    assertEquals(2, twice.calls.size());
    // Later was added during the first close but did not receive that event, so delivery uses the
    // listeners registered when the event was fired.
    assertEquals(0, later.calls.size());
    mc.close();
    // The second close does reach later, because it was registered before this event was fired.
    assertEquals(1, later.calls.size());
  }
}
