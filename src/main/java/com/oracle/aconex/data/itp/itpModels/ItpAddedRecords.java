package com.oracle.aconex.data.itp.itpModels;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

import serialization.FieldAlias;

/**
 * Realm wrapper holding only the summary object of added records.
 */
public class ItpAddedRecords extends RealmObject {

    @Getter
    @Setter
    @FieldAlias("summary")
    private ItpActivitySummary summary;
}
