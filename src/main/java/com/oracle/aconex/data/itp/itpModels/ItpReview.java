/*
 * Realm record for a review on an ITP: the action, the status, the reviewer and the reviewer's
 * action, all read by Gson.
 */
package com.oracle.aconex.data.itp.itpModels;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

import com.google.gson.annotations.SerializedName;

public class ItpReview extends RealmObject {

    @Getter
    @Setter
    @SerializedName("action")
    public String action;

    /**
     * status is private while the other fields are public, so callers read it only through the
     * Lombok getter.
     */
    @Getter
    @Setter
    @SerializedName("status")
    private String status;

    @Getter
    @Setter
    @SerializedName("reviewer")
    public ItpReviewer reviewer;

    @Getter
    @Setter
    @SerializedName("reviewerAction")
    public ItpReviewerAction reviewerAction;
}
