/*
 * Gson model for the create-evsaria request body. Each field has a plain getter and setter, and
 * nothing is checked or derived, so whatever is set is exactly what gets serialized. @Expose only
 * matters when the Gson instance is built to exclude fields without it, and in that case every
 * field here is still written.
 */
package com.oracle.aconex.data.dalvefen.model;

import java.util.Date;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for creating a evsaria. Area, organization and project are nested objects,
 * serialized under the keys shown.
 */
public class CreateEvsaRiaApiRequest {

    @Expose
    @SerializedName("area")
    private CreateMailAPIRequestArea area;

    /**
     * Written in the date format of the Gson instance that serializes this object; under Gson's
     * default null handling a null date is dropped.
     */
    @Expose
    @SerializedName("dueDate")
    private Date dueDate;

    @Expose
    @SerializedName("id")
    private String id;

    /**
     * The JSON key is spelled "organization" while the field's type name uses "Organisation"; only
     * the key appears in the JSON.
     */
    @Expose
    @SerializedName("organization")
    private CreateMailAPIRequestOrganisation organization;

    @Expose
    @SerializedName("project")
    private CreateMailAPIRequestProject project;

    /**
     * Free text; this class enforces no set of allowed values.
     */
    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("title")
    private String title;

    public final CreateMailAPIRequestArea getArea() {
        return this.area;
    }

    public final Date getDueDate() {
        return this.dueDate;
    }

    public final String getId() {
        return this.id;
    }

    public final CreateMailAPIRequestOrganisation getOrganization() {
        return this.organization;
    }

    public final CreateMailAPIRequestProject getProject() {
        return this.project;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setArea(CreateMailAPIRequestArea area) {
        this.area = area;
    }

    public final void setDueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setOrganization(CreateMailAPIRequestOrganisation organization) {
        this.organization = organization;
    }

    public final void setProject(CreateMailAPIRequestProject project) {
        this.project = project;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
