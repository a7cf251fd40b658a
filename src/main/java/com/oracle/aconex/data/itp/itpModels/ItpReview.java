package com.oracle.aconex.data.itp.itpModels;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

import serialization.FieldAlias;

/**
 * Review entry pairing a reviewer and the reviewer's action with plain-string action and status
 * values.
 */
public class ItpReview extends RealmObject {

    @Getter
    @Setter
    @FieldAlias("action")
    private String action;

    @Getter
    @Setter
    @FieldAlias("status")
    private String status;

    @Getter
    @Setter
    @FieldAlias("reviewer")
    private ItpReviewer reviewer;

    @Getter
    @Setter
    @FieldAlias("reviewerAction")
    private ItpReviewerAction reviewerAction;
}
