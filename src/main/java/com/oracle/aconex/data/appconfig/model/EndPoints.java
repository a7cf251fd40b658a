/*
 * Plain Gson model for three Link values under the keys auth, projects and tokenRefresh. It is not
 * a RealmObject, unlike several models beside it.
 */
package com.oracle.aconex.data.appconfig.model;

import com.oracle.aconex.data.gson.Link;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This has the endpoints inside the app config payload
 */
public final class EndPoints {

    /**
     * Links to the auth, projects and token refresh endpoints.
     */

    @Expose
    @SerializedName(value = "auth")
    private Link auth;

    /**
     * Like auth, each link is null when its key is absent from the payload.
     */
    @Expose
    @SerializedName(value = "projects")
    private Link projects;

    @Expose
    @SerializedName(value = "tokenRefresh")
    private Link tokenRefresh;

    public final Link getAuth() {
        return this.auth;
    }

    public final void setAuth(Link auth) {
        this.auth = auth;
    }

    public final Link getProjects() {
        return this.projects;
    }

    public final void setProjects(Link projects) {
        this.projects = projects;
    }

    public final Link getTokenRefresh() {
        return this.tokenRefresh;
    }

    public final void setTokenRefresh(Link tokenRefresh) {
        this.tokenRefresh = tokenRefresh;
    }
}
