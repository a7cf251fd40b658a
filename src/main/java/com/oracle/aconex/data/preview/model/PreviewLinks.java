/*
 * Maps a JSON object whose "url" key holds a Link, read through getUrl.
 */
package com.oracle.aconex.data.preview.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.oracle.aconex.data.gson.Link;

public final class PreviewLinks {

    @SerializedName("url")
    @Expose
    private Link url;

    public final Link getUrl() {
        return this.url;
    }

    public final void setUrl(Link url) {
        this.url = url;
    }
}
