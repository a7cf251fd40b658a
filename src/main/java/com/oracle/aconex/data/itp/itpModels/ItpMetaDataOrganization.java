package com.oracle.aconex.data.itp.itpModels;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

import serialization.FieldAlias;

/**
 * Organization entry among potential managers. Only id, name and tradingName are mapped.
 */
public class ItpMetaDataOrganization extends RealmObject {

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
}
