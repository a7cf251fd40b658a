/*
 * Carries the JSON keys clientId, idcsUrl, requestCookies and requestHeaders into Java through
 * Gson's @SerializedName mapping, the last two as string-to-string maps. Getters and setters pass
 * the same instances through with no copying or checks.
 */
package com.oracle.aconex.data.lobby.apiresponse;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LobbyDiscoveryApiResponse {
    @Expose
    @SerializedName("clientId")
    private String clientId;

    @Expose
    @SerializedName("idcsUrl")
    private String idcsUrl;

    @Expose
    @SerializedName("requestCookies")
    private Map<String, String> requestCookies;

    /**
     * Declared as the concrete HashMap, unlike requestCookies, so Gson must build a HashMap for
     * this field.
     */
    @Expose
    @SerializedName("requestHeaders")
    private HashMap<String, String> requestHeaders;


    public final String getClientId() {
        return this.clientId;
    }

    public final String getIdcsUrl() {
        return this.idcsUrl;
    }

    public final Map<String, String> getRequestCookies() {
        return this.requestCookies;
    }

    /**
     * Returns the stored map itself, so changes made through it show up in this object.
     */
    public final HashMap<String, String> getRequestHeaders() {
        return this.requestHeaders;
    }

    public final void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public final void setIdcsUrl(String idcsUrl) {
        this.idcsUrl = idcsUrl;
    }

    public final void setRequestCookies(Map<String, String> requestCookies) {
        this.requestCookies = requestCookies;
    }

    public final void setRequestHeaders(HashMap<String, String> requestHeaders) {
        this.requestHeaders = requestHeaders;
    }


}
