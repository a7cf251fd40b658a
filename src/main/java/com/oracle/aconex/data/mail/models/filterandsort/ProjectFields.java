/*
 * Groups a project's multi-value and single-value fields into two lists; both start null and are
 * only filled through the setters.
 */
package com.oracle.aconex.data.mail.models.filterandsort;

import com.oracle.aconex.data.documents.model.savedSearch.SingleValueField;

import java.util.ArrayList;

public final class ProjectFields {
    private ArrayList<MultiValueField> multiValueFields;
    private ArrayList<SingleValueField> singleValueFields;

    public ProjectFields() {
    }

    public final ArrayList<MultiValueField> getMultiValueFields() {
        return multiValueFields;
    }

    public final ArrayList<SingleValueField> getSingleValueFields() {
        return singleValueFields;
    }

    public final void setMultiValueFields(ArrayList<MultiValueField> multiValueFields) {
        this.multiValueFields = multiValueFields;
    }

    public final void setSingleValueFields(ArrayList<SingleValueField> singleValueFields) {
        this.singleValueFields = singleValueFields;
    }
}
