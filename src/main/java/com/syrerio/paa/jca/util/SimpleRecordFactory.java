package com.syrerio.paa.jca.util;

import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.MappedRecord;
import javax.resource.cci.RecordFactory;

/**
 * RecordFactory that creates simple Record implementations.
 */
public class SimpleRecordFactory implements RecordFactory {

    /**
     * Creates a <code>MappedRecord</code> by using the recordName parameter and returns it to the caller.
     *
     * @param recordName the name of this <code>MappedRecord</code>.
     * @throws ResourceException error
     * @return the <code>MappedRecord</code> created by using the <code>recordName</code> parameter.
     */
    public MappedRecord createMappedRecord(String recordName)
        throws ResourceException {
        // Each call returns a new record, so records never share state; the name is set before the
        // record is returned.
        MappedRecord record = new SimpleMappedRecord();
        record.setRecordName(recordName);

        return record;
    }

    /**
     * Creates a <code>IndexedRecord</code> by using the recordName parameter and returns it to the caller.
     *
     * @param recordName the name of <code>IndexedRecord</code>.
     * @throws ResourceException error
     * @return the <code>IndexedRecord</code> created by using the <code>recordName</code> parameter.
     */
    public IndexedRecord createIndexedRecord(String recordName)
        throws ResourceException {
        // Each call returns a new record, with its name set before it is handed back.
        IndexedRecord record = new SimpleIndexedRecord();
        record.setRecordName(recordName);

        return record;
    }
}
