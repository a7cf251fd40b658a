/*
 * Gson model for a link object with an href and a templated flag.
 */
package com.oracle.aconex.data.drawings.repository.dto;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public final class BFFLinkDto {
    @Expose
    @SerializedName("href")
    private String href;

    /**
     * Boxed Boolean, so it stays null when the JSON omits templated.
     */
    @Expose
    @SerializedName("templated")
    private Boolean templated;

    public final String getHref() {
        return href;
    }

    public final void setHref(String str) {
        href = str;
    }

    public final Boolean getTemplated() {
        return templated;
    }

    public final void setTemplated(Boolean template) {
        templated = template;
    }
}
