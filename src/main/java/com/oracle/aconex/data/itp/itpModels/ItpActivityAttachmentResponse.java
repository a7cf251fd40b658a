package com.oracle.aconex.data.itp.itpModels;

import io.realm.RealmList;
import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

import com.google.gson.annotations.SerializedName;

/**
 * Realm-stored page of activity attachments. The paging counters are boxed Integers, so values
 * missing from the payload stay null rather than zero.
 */
public class ItpActivityAttachmentResponse extends RealmObject {

    @Getter
    @Setter
    private String projectId;

    @Getter
    @Setter
    private RealmList<ItpActivityAttachment> attachments;

    @Getter
    @Setter
    @SerializedName("pageNumber")
    private Integer pageNumber;

    @Getter
    @Setter
    @SerializedName("resultsOnPage")
    private Integer resultsOnPage;

    @Getter
    @Setter
    @SerializedName("totalPages")
    private Integer totalPages;

    @Getter
    @Setter
    @SerializedName("totalResults")
    private Integer totalResults;
}
