package com.oracle.aconex.data.itp.itpModels;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

import com.google.gson.annotations.SerializedName;

/**
 * Organization entry among potential managers. Only id, name and tradingName are mapped.
 */
public class ItpMetaDataOrganization extends RealmObject {

    @Getter
    @Setter
    @SerializedName("id")
    private String id;

    @Getter
    @Setter
    @SerializedName("name")
    private String name;

    @Getter
    @Setter
    @SerializedName("tradingName")
    private String tradingName;
}
