/*
 * Realm-storable person record for an ITP activity: a name, an id and the organization it belongs
 * to.
 */
package com.oracle.aconex.data.itp.itpModels;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

import com.google.gson.annotations.SerializedName;

public class ItpActivityDetails extends RealmObject {

    /**
     * Gson reads either "firstName" or "first_name" into this field but always writes "firstName";
     * lastName follows the same rule.
     */
    @Getter
    @Setter
    @SerializedName(value = "firstName", alternate = "first_name")
    public String firstName;

    @Getter
    @Setter
    @SerializedName(value = "lastName", alternate = "last_name")
    public String lastName;

    @Getter
    @Setter
    @SerializedName(value = "organization")
    public ItpOrganization organization;

    @Getter
    @Setter
    @SerializedName(value = "id")
    public String id;
}
