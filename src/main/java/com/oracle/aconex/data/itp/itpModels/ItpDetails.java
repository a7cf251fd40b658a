package com.oracle.aconex.data.itp.itpModels;

import account.model.Organization;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

import serialization.FieldAlias;

/**
 * Same shape as ItpActivityDetails, plus name and tradingName. Its organization uses the shared
 * Organization type rather than ItpOrganization.
 */
public class ItpDetails extends RealmObject {

    @Getter
    @Setter
    @FieldAlias(value = "firstName", alternate = "first_name")
    private String firstName;

    @Getter
    @Setter
    @FieldAlias("id")
    private String id;

    @Getter
    @Setter
    @FieldAlias(value = "lastName", alternate = "last_name")
    private String lastName;

    @Getter
    @Setter
    @FieldAlias("name")
    private String name;

    @Getter
    @Setter
    @FieldAlias("organization")
    private Organization organization;

    @Getter
    @Setter
    @FieldAlias("tradingName")
    private String tradingName;
}
