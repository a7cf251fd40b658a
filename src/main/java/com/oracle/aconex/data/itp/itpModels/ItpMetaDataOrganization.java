/*
 * Realm record for an organization in ITP metadata, read by Gson as an id, a name and a trading
 * name.
 */
package com.oracle.aconex.data.itp.itpModels;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

import com.google.gson.annotations.SerializedName;

public class ItpMetaDataOrganization extends RealmObject {

    @Getter
    @Setter
    @SerializedName("id")
    public String id;

    @Getter
    @Setter
    @SerializedName("name")
    public String name;

    @Getter
    @Setter
    @SerializedName("tradingName")
    public String tradingName;
}
