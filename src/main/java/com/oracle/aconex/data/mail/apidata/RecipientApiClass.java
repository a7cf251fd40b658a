/*
 * Gson-mapped description of one mail recipient: identity (userId, name, firstName, lastName),
 * organization, distribution type and status. RecipientsApiResponse keeps three lists of these,
 * for to, cc and bcc. Accessors read and write fields directly with no checks. The name field is
 * stored separately from firstName and lastName, and nothing here builds one from the others.
 */
package com.oracle.aconex.data.mail.apidata;

import com.google.gson.annotations.SerializedName;

public final class RecipientApiClass {

    @SerializedName("distributionType")
    private String distributionType;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("name")
    private String name;

    @SerializedName("organizationId")
    private String organizationId;

    @SerializedName("organizationName")
    private String organizationName;

    /**
     * Starts as true. Gson builds this class through its implicit no-argument constructor, so the
     * initializer runs and a recipient whose JSON lacks isRead counts as read. This differs from
     * the mail-level isReadByMe, which falls back to false.
     */
    @SerializedName("isRead")
    private boolean isRead = true;

    /**
     * status and statusId come from separate keys, and nothing here checks them against each
     * other.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("statusId")
    private String statusId;

    @SerializedName("userId")
    private String userId;

    public final String getDistributionType() {
        return this.distributionType;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOrganizationId() {
        return this.organizationId;
    }

    public final String getOrganizationName() {
        return this.organizationName;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getStatusId() {
        return this.statusId;
    }

    public final String getUserId() {
        return this.userId;
    }

    /**
     * The boolean accessor pair is isRead and setRead, so bean-style tools see a property named
     * read.
     */
    public final boolean isRead() {
        return this.isRead;
    }

    public final void setDistributionType(String string) {
        this.distributionType = string;
    }

    public final void setFirstName(String string) {
        this.firstName = string;
    }

    public final void setLastName(String string) {
        this.lastName = string;
    }

    public final void setName(String string) {
        this.name = string;
    }

    public final void setOrganizationId(String string) {
        this.organizationId = string;
    }

    public final void setOrganizationName(String string) {
        this.organizationName = string;
    }

    public final void setRead(boolean isRead) {
        this.isRead = isRead;
    }

    public final void setStatus(String string) {
        this.status = string;
    }

    public final void setStatusId(String string) {
        this.statusId = string;
    }

    public final void setUserId(String string) {
        this.userId = string;
    }
}
