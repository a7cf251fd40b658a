package com.oracle.aconex.data.itp.itpModels;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of an ITP activity status change. Plain object, not a Realm model; action stays null until set.
 */
public class ActivityStatusChangeBody {

    public ActivityStatusChangeBody() {
    }

    @SerializedName("action")
    private String action;

    public  final String getAction() {
        return this.action;
    }

    public  final void setAction(String str) {
        this.action = str;
    }
}
