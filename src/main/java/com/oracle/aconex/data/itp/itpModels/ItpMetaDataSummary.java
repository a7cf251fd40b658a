/*
 * Realm record pairing an ITP status with a count, read from JSON by Gson.
 */
package com.oracle.aconex.data.itp.itpModels;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

import com.google.gson.annotations.SerializedName;

public class ItpMetaDataSummary extends RealmObject {

    @Getter
    @Setter
    @SerializedName("status")
    private String status;

    /**
     * count is held as a String, not a number, so it must be parsed before any arithmetic.
     */
    @Getter
    @Setter
    @SerializedName("count")
    private String count;
}
