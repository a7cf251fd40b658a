/*
 * Maps a preview response: a list of cookie strings from "cookies", and the links URL from JSON
 * key "linksUrl" into the field named links.
 */
package com.oracle.aconex.data.preview.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Preview {

    @SerializedName("cookies")
    @Expose
    private List<String> cookies;

    /**
     * The JSON key "linksUrl" differs from the field name links.
     */
    @SerializedName("linksUrl")
    @Expose
    private String links;

    public final List<String> getCookies() {
        return this.cookies;
    }

    public final String getLinks() {
        return this.links;
    }

    public final void setCookies(List<String> cookies) {
        this.cookies = cookies;
    }

    public final void setLinks(String links) {
        this.links = links;
    }
}
