package com.oracle.aconex.data.lobby.apiresponse;

import r6.a_2;
import r6.c_2;

/**
 * All fields are Strings, userId included, and stay null until set. SCPRelatedInfo holds userId as
 * an Integer instead.
 */
public class LobbyUserApiResponse {

    /**
     * The annotation string is the lower-case "hostname" while the field is hostName. Renaming the
     * field does not change that string.
     */
    @a_2
    @c_2("hostname")
    private String hostName;

    @a_2
    @c_2("orgName")
    private String orgName;

    @a_2
    @c_2("region")
    private String region;

    @a_2
    @c_2("userId")
    private String userId;

    @a_2
    @c_2("userName")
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
