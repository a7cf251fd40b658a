/*
 * Holds one directory entry's identity, organization, job and project contact details, and
 * compares two entries by the value of every field but shouldShowAsError.
 */
package com.oracle.aconex.domain.mail.dtos;

import java.util.Objects;

/**
 * An entry of the project or global directory: a user or a group that mail can be sent to.
 * displayName is the user name for users and the group name for groups.
 */
public class DirectoryDto {
    /**
     * First of the seventeen fields that equals and hashCode use.
     */
    private String primaryKey;
    private String projectId;
    private String mobile;
    private String organizationId;
    private String organizationName;
    private String jobTitle;
    private String projectAddress;
    private String projectFax;
    private String projectPhone;
    private String searchResultType;
    private String tradingName;
    /**
     * Both userId and groupId start null; nothing here requires exactly one of them to be set.
     */
    private String userId;
    private String userName;
    /**
     * Starts at -1, so a new entry differs in equals from an otherwise identical one whose time
     * was set, even to zero.
     */
    private long lastAccessedTime = -1;
    private String groupId;
    private String groupName;
    private String displayName;
    /**
     * Left out of equals and hashCode, so setting it changes neither: two entries that differ only
     * here are equal, and a flagged entry still matches its unflagged twin in a set.
     */
    private boolean shouldShowAsError;

    public final String getPrimaryKey() {
        return this.primaryKey;
    }

    /**
     * Stored as given; primaryKey is one field among seventeen in equality, not its sole key.
     */
    public final void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    public final String getProjectId() {
        return this.projectId;
    }

    public final void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public final String getOrganizationId() {
        return this.organizationId;
    }

    public final void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public final String getOrganizationName() {
        return this.organizationName;
    }

    public final void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public final String getJobTitle() {
        return this.jobTitle;
    }

    public final void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public final String getProjectAddress() {
        return this.projectAddress;
    }

    public final void setProjectAddress(String projectAddress) {
        this.projectAddress = projectAddress;
    }

    public final String getProjectFax() {
        return this.projectFax;
    }

    public final void setProjectFax(String projectFax) {
        this.projectFax = projectFax;
    }

    public final String getProjectPhone() {
        return this.projectPhone;
    }

    public final void setProjectPhone(String projectPhone) {
        this.projectPhone = projectPhone;
    }

    public final String getSearchResultType() {
        return this.searchResultType;
    }

    public final void setSearchResultType(String searchResultType) {
        this.searchResultType = searchResultType;
    }

    public final String getTradingName() {
        return this.tradingName;
    }

    public final void setTradingName(String tradingName) {
        this.tradingName = tradingName;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }

    public final long getLastAccessedTime() {
        return this.lastAccessedTime;
    }

    /**
     * Takes any long without a check, and the value joins equality as given.
     */
    public final void setLastAccessedTime(long lastAccessedTime) {
        this.lastAccessedTime = lastAccessedTime;
    }

    public final String getGroupId() {
        return this.groupId;
    }

    public final void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public final String getGroupName() {
        return this.groupName;
    }

    public final void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Returns whatever setDisplayName stored; nothing here derives it from userName or groupName.
     */
    public final String getDisplayName() {
        return this.displayName;
    }

    public final void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public final boolean getShouldShowAsError() {
        return this.shouldShowAsError;
    }

    public final void setShouldShowAsError(boolean shouldShowAsError) {
        this.shouldShowAsError = shouldShowAsError;
    }

    @Override
    public boolean equals(Object other) {
        // The identity check returns early; instanceof then returns false for null and for other
        // types, while a subclass instance is compared by these fields.
        if (this == other) return true;
        if (!(other instanceof DirectoryDto)) return false;
        DirectoryDto that = (DirectoryDto) other;
        // Objects.equals treats two nulls as equal, so an entry with only groupId and groupName
        // set equals another entry with the same two values and nothing else set;
        // lastAccessedTime, a primitive, is compared with ==.
        return Objects.equals(primaryKey, that.primaryKey)
                && Objects.equals(projectId, that.projectId)
                && Objects.equals(mobile, that.mobile)
                && Objects.equals(organizationId, that.organizationId)
                && Objects.equals(organizationName, that.organizationName)
                && Objects.equals(jobTitle, that.jobTitle)
                && Objects.equals(projectAddress, that.projectAddress)
                && Objects.equals(projectFax, that.projectFax)
                && Objects.equals(projectPhone, that.projectPhone)
                && Objects.equals(searchResultType, that.searchResultType)
                && Objects.equals(tradingName, that.tradingName)
                && Objects.equals(userId, that.userId)
                && Objects.equals(userName, that.userName)
                && lastAccessedTime == that.lastAccessedTime
                && Objects.equals(groupId, that.groupId)
                && Objects.equals(groupName, that.groupName)
                && Objects.equals(displayName, that.displayName);
    }

    @Override
    public int hashCode() {
        // Hashes the same seventeen fields as equals, boxing lastAccessedTime, so equal entries
        // hash alike and shouldShowAsError plays no part. Changing any hashed field while the
        // entry is in a HashSet or is a HashMap key leaves it filed under its old hash, and
        // lookups for it miss.
        return Objects.hash(primaryKey, projectId, mobile, organizationId, organizationName, jobTitle, projectAddress, projectFax, projectPhone, searchResultType, tradingName, userId, userName, lastAccessedTime, groupId, groupName, displayName);
    }
}
