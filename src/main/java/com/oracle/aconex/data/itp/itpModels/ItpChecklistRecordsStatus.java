/*
 * Realm record of ITP checklist record counts, split by status, with a total count.
 */
package com.oracle.aconex.data.itp.itpModels;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

import com.google.gson.annotations.SerializedName;

public class ItpChecklistRecordsStatus extends RealmObject {

    /**
     * The JSON uses snake_case keys such as "in_progress", which SerializedName maps onto these
     * camelCase fields.
     */
    @Getter
    @Setter
    @SerializedName("in_progress")
    private Integer inProgress;

    @Getter
    @Setter
    @SerializedName("not_started")
    private Integer notStarted;

    @Getter
    @Setter
    @SerializedName("closed")
    private Integer closed;

    @Getter
    @Setter
    @SerializedName("count")
    private Integer count;
}
