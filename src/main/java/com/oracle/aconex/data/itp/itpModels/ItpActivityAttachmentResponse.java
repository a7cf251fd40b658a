/*
 * Gson-mapped Realm record for one page of ITP activity attachments, with paging counters beside
 * the attachment list; Lombok generates the accessors.
 */
package com.oracle.aconex.data.itp.itpModels;

import io.realm.RealmList;
import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

import com.google.gson.annotations.SerializedName;

public class ItpActivityAttachmentResponse extends RealmObject {

    /**
     * With no SerializedName, Gson matches projectId to a JSON key of the same name.
     */
    @Getter
    @Setter
    private String projectId;

    @Getter
    @Setter
    public RealmList<ItpActivityAttachment> attachments;

    /**
     * The paging fields are boxed Integers, so any key missing from the JSON leaves them null
     * rather than zero.
     */
    @Getter
    @Setter
    @SerializedName("pageNumber")
    public Integer pageNumber;

    @Getter
    @Setter
    @SerializedName("resultsOnPage")
    public Integer resultsOnPage;

    @Getter
    @Setter
    @SerializedName("totalPages")
    public Integer totalPages;

    @Getter
    @Setter
    @SerializedName("totalResults")
    public Integer totalResults;
}
