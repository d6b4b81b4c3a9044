package com.syrerio.paa.jca.util;

import java.util.ArrayList;

import javax.resource.cci.IndexedRecord;

/**
 * IndexedRecord kept in an ArrayList, with its record name and short description.
 */
public class SimpleIndexedRecord extends ArrayList implements IndexedRecord {

  /**
   * The record name.
   */
  protected String recordName;

  /**
   * The short description of the record.
   */
  protected String recordShortDescription;

  /**
   * Gets the name of the record.
   */
  public String getRecordName() {
    return recordName;
  }

  /**
   * Sets the name of the record.
   */
  public void setRecordName(String recordName) {
    this.recordName = recordName;
  }

  /**
   * Gets the short description of the record.
   */
  public String getRecordShortDescription() {
    return recordShortDescription;
  }

  /**
   * Sets the short description of the record.
   */
  public void setRecordShortDescription(String description) {
    this.recordShortDescription = description;
  }
}
