/*
 * Realm record for a person or organization linked to an ITP, with name, trading name, id and
 * organization fields read by Gson.
 */
package com.oracle.aconex.data.itp.itpModels;

import account.model.Organization;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

import com.google.gson.annotations.SerializedName;

public class ItpDetails extends RealmObject {

    /**
     * Both camelCase and snake_case keys are accepted here, and the same holds for lastName.
     */
    @Getter
    @Setter
    @SerializedName(value = "firstName", alternate = "first_name")
    public String firstName;

    @Getter
    @Setter
    @SerializedName("id")
    public String id;

    @Getter
    @Setter
    @SerializedName(value = "lastName", alternate = "last_name")
    public String lastName;

    @Getter
    @Setter
    @SerializedName("name")
    public String name;

    /**
     * The type here is account.model.Organization, not the ItpOrganization that ItpActivityDetails
     * uses.
     */
    @Getter
    @Setter
    @SerializedName("organization")
    public Organization organization;

    @Getter
    @Setter
    @SerializedName("tradingName")
    public String tradingName;
}
