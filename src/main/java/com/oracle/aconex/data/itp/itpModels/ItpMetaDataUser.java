package com.oracle.aconex.data.itp.itpModels;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

import serialization.FieldAlias;

public class ItpMetaDataUser extends RealmObject {

    @Getter
    @Setter
    @FieldAlias("id")
    private String id;

    @Getter
    @Setter
    @FieldAlias("name")
    private String name;

    @Getter
    @Setter
    @FieldAlias("tradingName")
    private String tradingName;

    /**
     * Unlike the other fields of this class, type has no FieldAlias.
     */
    @Getter
    @Setter
    private String type;
}
