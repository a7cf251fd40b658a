package com.oracle.aconex.data.itp.itpModels;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

import com.google.gson.annotations.SerializedName;

public class ItpMetaDataUser extends RealmObject {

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

    /**
     * Unlike the other fields of this class, type has no SerializedName.
     */
    @Getter
    @Setter
    private String type;
}
