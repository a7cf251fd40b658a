package com.oracle.aconex.data.itp.itpModels;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

import serialization.FieldAlias;

public class ItpActivityDetails extends RealmObject {

    /**
     * The name fields accept either the camelCase key or its snake_case alternate, so both
     * spellings fill the same field.
     */
    @Getter
    @Setter
    @FieldAlias(value = "firstName", alternate = "first_name")
    private String firstName;

    @Getter
    @Setter
    @FieldAlias(value = "lastName", alternate = "last_name")
    private String lastName;

    @Getter
    @Setter
    @FieldAlias(value = "organization")
    private ItpOrganization organization;

    @Getter
    @Setter
    @FieldAlias(value = "id")
    private String id;
}
