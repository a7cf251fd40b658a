/*
 * Gson model with two exposed fields and plain getters and setters; it is not a RealmObject.
 */
package com.oracle.aconex.data.appconfig.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A feature toggle from the app config: a code and its flag
 */
public final class FeatureToggle {

    @Expose
    @SerializedName(value = "code")
    private String code;

    /**
     * A boxed Boolean, so a missing flag key leaves null, which is distinct from false. Callers
     * that unbox it must check for null first.
     */
    @Expose
    @SerializedName(value = "flag")
    private Boolean flag;

    public final String getCode() {
        return this.code;
    }

    public final Boolean getFlag() {
        return this.flag;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setFlag(Boolean flag) {
        this.flag = flag;
    }
}
