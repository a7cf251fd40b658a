/*
 * Read-only holder of a mail sender's details, filled by Gson from the JSON keys named in each
 * SerializedName. With no setters, values come only from deserialization, and a key missing from
 * the JSON leaves its field null.
 */
package com.oracle.aconex.data.mail.apidata;

import com.google.gson.annotations.SerializedName;

/**
 * The sender of a mail as the mail response gives it.
 */
public final class SenderDetailsApiResponse {

    /**
     * Each key equals its field's name, so renaming a field keeps the mapping only while the
     * annotation stays.
     */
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

    @SerializedName("userId")
    private String userId;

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

    public final String getUserId() {
        return this.userId;
    }
}
