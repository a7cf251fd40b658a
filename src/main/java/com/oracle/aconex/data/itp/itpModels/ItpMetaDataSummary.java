package com.oracle.aconex.data.itp.itpModels;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

import serialization.FieldAlias;

public class ItpMetaDataSummary extends RealmObject {

    @Getter
    @Setter
    @FieldAlias("status")
    private String status;

    /**
     * count is kept as a String, so parse it before doing arithmetic.
     */
    @Getter
    @Setter
    @FieldAlias("count")
    private String count;
}
