/*
 * Gson-mapped Realm record for one page of ITPs, holding the project id, the ITP list and paging
 * totals.
 */
package com.oracle.aconex.data.itp.itpModels;

import io.realm.RealmList;
import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

import com.google.gson.annotations.SerializedName;

public class ItpListResponse extends RealmObject {

    /**
     * With no SerializedName, Gson matches projectId to a JSON key of the same name.
     */
    @Getter
    @Setter
    public String projectId;

    @Getter
    @Setter
    @SerializedName("itps")
    public RealmList<Itp> itps;

    /**
     * pageNumber, resultsOnPage and totalPages are private, so outside code reaches them only
     * through the Lombok accessors.
     */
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
    public Integer totalResults;
}
