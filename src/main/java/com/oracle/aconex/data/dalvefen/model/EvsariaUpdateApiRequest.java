/*
 * Gson body for updating an item with a title, status, due date and lists of organisation ids to
 * add and remove. All five fields start null. With a default Gson, null fields are left out of the
 * JSON, so only the values that were set are sent.
 */
package com.oracle.aconex.data.dalvefen.model;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EvsariaUpdateApiRequest {
    @Expose
    @SerializedName("dueDate")
    private String dueDate;
    @Expose
    @SerializedName("removeOrgs")
    private ArrayList<String> removeOrgs;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("title")
    private String title;
    /**
     * Both org lists are stored by reference as given, so later changes to the caller's list show
     * up in the serialised body.
     */
    @Expose
    @SerializedName("toOrgs")
    private ArrayList<String> toOrgs;

    public final String getDueDate() {
        return this.dueDate;
    }

    public final ArrayList<String> getRemoveOrgs() {
        return this.removeOrgs;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTitle() {
        return this.title;
    }

    public final ArrayList<String> getToOrgs() {
        return this.toOrgs;
    }

    public final void setDueDate(String str) {
        this.dueDate = str;
    }

    public final void setRemoveOrgs(ArrayList<String> arrayList) {
        this.removeOrgs = arrayList;
    }

    public final void setStatus(String str) {
        this.status = str;
    }

    public final void setTitle(String str) {
        this.title = str;
    }

    public final void setToOrgs(ArrayList<String> arrayList) {
        this.toOrgs = arrayList;
    }
}
