package com.oracle.aconex.data.itp.itpModels;

import account.model.Organization;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

import com.google.gson.annotations.SerializedName;

/**
 * Same shape as ItpActivityDetails, plus name and tradingName. Its organization uses the shared
 * Organization type rather than ItpOrganization.
 */
public class ItpDetails extends RealmObject {

    @Getter
    @Setter
    @SerializedName(value = "firstName", alternate = "first_name")
    private String firstName;

    @Getter
    @Setter
    @SerializedName("id")
    private String id;

    @Getter
    @Setter
    @SerializedName(value = "lastName", alternate = "last_name")
    private String lastName;

    @Getter
    @Setter
    @SerializedName("name")
    private String name;

    @Getter
    @Setter
    @SerializedName("organization")
    private Organization organization;

    @Getter
    @Setter
    @SerializedName("tradingName")
    private String tradingName;
}
