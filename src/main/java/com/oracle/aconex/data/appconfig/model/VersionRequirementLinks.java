/*
 * Gson model with a single Link read from the update key. A missing key leaves it null, and the
 * class is not a RealmObject.
 */
package com.oracle.aconex.data.appconfig.model;

import com.oracle.aconex.data.gson.Link;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class VersionRequirementLinks {

    @Expose
    @SerializedName(value = "update")
    private Link update;

    public final Link getUpdate() {
        return this.update;
    }

    public final void setUpdate(Link update) {
        this.update = update;
    }
}
