package com.syrerio.paa.jca.util;

import java.util.HashMap;

import javax.resource.cci.MappedRecord;

/**
 * MappedRecord kept in a HashMap, with its record name and short description.
 */
public class SimpleMappedRecord extends HashMap implements MappedRecord {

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
