/*
 * Mutable holder for one linked user account, with seven string fields: user id, email, user name,
 * organisation name, region, host name and primary key. All of them start null, and nothing here
 * checks or derives them, so each getter returns exactly what its setter last stored.
 * LobbyRelatedInfoDto keeps a list of these.
 */
package com.oracle.aconex.domain.auth.dtos;

public final class LobbyLinkedUserDto {

    private String userId;
    private String emailId;
    private String userName;
    private String orgName;
    private String region;
    private String hostName;
    /**
     * Held separately from userId, and no code here ties the two together or requires either to be
     * set.
     */
    private String primaryKey;

    public final String getEmailId() {
        return this.emailId;
    }

    public final String getHostName() {
        return this.hostName;
    }

    public final String getOrgName() {
        return this.orgName;
    }

    public final String getPrimaryKey() {
        return this.primaryKey;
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

    public final void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public final void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public final void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public final void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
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
