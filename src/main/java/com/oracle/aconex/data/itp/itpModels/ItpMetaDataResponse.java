/*
 * Realm record for a project's ITP metadata: status counts, ITP types and the users and
 * organizations that can manage ITPs.
 */
package com.oracle.aconex.data.itp.itpModels;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmList;
import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

import com.google.gson.annotations.SerializedName;

public class ItpMetaDataResponse extends RealmObject {

    /**
     * As the Realm primary key, projectId identifies at most one stored metadata record per
     * project.
     */
    @Getter
    @Setter
    @PrimaryKey
    public String projectId = "";

    @Getter
    @Setter
    @SerializedName("statusSummary")
    public RealmList<ItpMetaDataSummary> statusSummary;

    @Getter
    @Setter
    @SerializedName("itpTypes")
    public RealmList<ItpType> itpTypes;

    @Getter
    @Setter
    @SerializedName("potentialManagers")
    public ItpPotentialManagers potentialManagers;
}
