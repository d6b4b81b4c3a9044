/*
 * Checks that SimpleRecordFactory gives mapped and indexed records that carry the requested name
 * and hold what was put or added. It also checks that each create call returns a new, empty record
 * rather than an earlier record with the same name.
 */
package com.syrerio.paa.jca.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.MappedRecord;
import javax.resource.cci.RecordFactory;

import org.junit.Test;

public class SimpleRecordFactoryTest {

  @Test
  public void makesANewNamedRecordEachCall() throws ResourceException {
    RecordFactory rf = new SimpleRecordFactory();
    MappedRecord customer = rf.createMappedRecord("customer");
    customer.put("id", "7");
    assertEquals("customer", customer.getRecordName());
    assertEquals("7", customer.get("id"));
    assertTrue(rf.createMappedRecord("customer").isEmpty());

    IndexedRecord lines = rf.createIndexedRecord("lines");
    lines.add("first");
    assertEquals("lines", lines.getRecordName());
    assertEquals("first", lines.get(0));
    assertTrue(rf.createIndexedRecord("lines").isEmpty());
  }
}
