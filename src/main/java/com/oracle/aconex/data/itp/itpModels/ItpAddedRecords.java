/*
 * Realm wrapper that holds the activity summary Gson reads from the JSON key "summary".
 */
package com.oracle.aconex.data.itp.itpModels;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

import com.google.gson.annotations.SerializedName;

public class ItpAddedRecords extends RealmObject {

    @Getter
    @Setter
    @SerializedName("summary")
    public ItpActivitySummary summary;
}
