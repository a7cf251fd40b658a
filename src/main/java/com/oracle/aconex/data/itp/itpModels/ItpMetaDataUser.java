package com.oracle.aconex.data.itp.itpModels;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

import com.google.gson.annotations.SerializedName;

public class ItpMetaDataUser extends RealmObject {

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

    /**
     * Unlike the other fields of this class, type has no FieldAlias.
     */
    @Getter
    @Setter
    private String type;
}
