package com.oracle.aconex.data.dalvefen.model;

import java.util.ArrayList;

import r6.a_2;
import r6.c_2;

/**
 * Every field starts null and no setter checks its argument, so any subset may stay unset.
 */
public class EvsariaUpdateApiRequest {
    @a_2
    @c_2("dueDate")
    private String dueDate;
    @a_2
    @c_2("removeOrgs")
    private ArrayList<String> removeOrgs;
    @a_2
    @c_2("status")
    private String status;
    @a_2
    @c_2("title")
    private String title;
    @a_2
    @c_2("toOrgs")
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

    /**
     * dueDate is kept as a raw String and never parsed or validated here.
     */
    public final void setDueDate(String str) {
        this.dueDate = str;
    }

    /**
     * List setters keep the caller's list without copying, so later edits to that list show up in
     * this request.
     */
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
