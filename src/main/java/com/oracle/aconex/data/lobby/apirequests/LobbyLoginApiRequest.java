/*
 * A Gson request body for a lobby login, carrying a token with its expiry, extra headers, region
 * and user identity. Every field is marked @Expose, so each is still serialized when Gson excludes
 * unexposed fields.
 */
package com.oracle.aconex.data.lobby.apirequests;

import java.util.HashMap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class LobbyLoginApiRequest {

    /**
     * A boxed Long, so an unset expiry stays null and default Gson leaves it out of the JSON.
     */
    @Expose
    @SerializedName("expiry")
    private Long expiry;

    @Expose
    @SerializedName("lobbyHeaders")
    private HashMap<String, String> lobbyHeaders = new HashMap<String, String>();

    @Expose
    @SerializedName("lobbyToken")
    private String lobbyToken;

    @Expose
    @SerializedName("region")
    private String region;

    @Expose
    @SerializedName("userId")
    private String userId;

    @Expose
    @SerializedName("userName")
    private String userName;

    public LobbyLoginApiRequest(){};
    public final Long getExpiry() {
        return this.expiry;
    }

    public final HashMap<String, String> getLobbyHeaders() {
        return this.lobbyHeaders;
    }

    public final String getLobbyToken() {
        return this.lobbyToken;
    }

    public final String getRegion() {
        return this.region;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final void setExpiry(Long l) {
        this.expiry = l;
    }

    public final void setLobbyHeaders(HashMap<String, String> hashMap) {
        this.lobbyHeaders = hashMap;
    }

    public final void setLobbyToken(String str) {
        this.lobbyToken = str;
    }

    public final void setRegion(String str) {
        this.region = str;
    }

    public final void setUserId(String str) {
        this.userId = str;
    }

    public final void setUserName(String str) {
        this.userName = str;
    }
}
