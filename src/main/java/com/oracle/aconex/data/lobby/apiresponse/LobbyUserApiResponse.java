/*
 * Describes one linked user as Gson reads it: host name, organisation name, region, user id and
 * user name, all kept as strings with plain accessors.
 */
package com.oracle.aconex.data.lobby.apiresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LobbyUserApiResponse {

    @Expose
    @SerializedName("hostname")
    private String hostName;

    @Expose
    @SerializedName("orgName")
    private String orgName;

    @Expose
    @SerializedName("region")
    private String region;

    /**
     * A String here, whereas SCPRelatedInfo stores userId as an Integer, so moving a value between
     * them needs parsing.
     */
    @Expose
    @SerializedName("userId")
    private String userId;

    @Expose
    @SerializedName("userName")
    private String userName;

    public final String getHostName() {
        return this.hostName;
    }

    public final String getOrgName() {
        return this.orgName;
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

    public final void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public final void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public final void setRegion(String region) {
        this.region = region;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }
}
