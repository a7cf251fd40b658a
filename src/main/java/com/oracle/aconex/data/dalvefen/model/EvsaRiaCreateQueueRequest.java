/*
 * Realm-stored queue entry for creating an evsaria, also implementing the EvsariaIdRequest and
 * IAconexQueueRequest interfaces. Every public getter and setter goes through the realmGet$ and
 * realmSet$ accessors, so on a managed object Realm's proxy subclass can serve values from the
 * database instead of from the fields. The constructor gives each new instance a random lowercase
 * primary key and empty project, unique and tag strings. The interface methods map onto these
 * stored fields, some of them under two names, as with tag and tagValue or the two evsaria id
 * getters.
 */
package com.oracle.aconex.data.dalvefen.model;

import io.realm.annotations.PrimaryKey;

import android.text.TextUtils;

import com.oracle.aconex.data.projects.model.Project;
import com.oracle.aconex.data.utils.CommonUtils;
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueRequest;

import account.model.Area;
import account.model.Organization;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_dalvefen_model_EvsaRiaCreateQueueRequestRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.UUID;

import app.evsaria.EvsariaIdRequest;

/**
 * Queued create-evsaria request stored in Realm. id is the primary key, while workRequestId
 * holds the UUID exposed through EvsariaIdRequest.
 */
public class EvsaRiaCreateQueueRequest extends RealmObject
        implements EvsariaIdRequest, IAconexQueueRequest, com_oracle_aconex_data_dalvefen_model_EvsaRiaCreateQueueRequestRealmProxyInterface {
    private Area area;

    private Date dueDate;

    /**
     * Realm rejects a second stored object with the same primary key value, so this must stay
     * unique among stored requests.
     */
    @PrimaryKey
    private String id;

    private Organization organization;

    private Project project;

    /**
     * Written by setProjectId and setProjectIdVal and read only by getProjectIdVal; getProjectId
     * ignores it and derives its value from the project link instead.
     */
    private String projectIdVal;

    /**
     * Starts null because the constructor leaves it unset; either setEvsaRiaId or setEvsariaId
     * writes it.
     */
    private String evsaRiaId;

    private String status;

    private String title;

    private String uniqueId;

    /**
     * Null until setId(UUID) or setWorkRequestId writes it; stored as text and turned back into a
     * UUID by getId.
     */
    private String workRequestId;

    private String tagValue;


    /**
     * Returns the stored primary key string, the same value getPrimaryKey returns, whereas getId
     * returns the separate workRequestId.
     */
    public final String getIdString() {
        return realmGet$id();
    }

    @Override
    public UUID getId() {
        // TextUtils.isEmpty covers both null and "", so an unset workRequestId gives null rather
        // than an exception. Any other text must be a valid UUID string, or UUID.fromString throws
        // IllegalArgumentException.
        return TextUtils.isEmpty(realmGet$workRequestId()) ? null : UUID.fromString(realmGet$workRequestId());
    }

    public final void setId(String value) {
        realmSet$id(value);
    }

    @Override
    public void setId(UUID value) {
        // Writes only workRequestId and leaves the primary key alone; a null value throws
        // NullPointerException at toString.
        realmSet$workRequestId(value.toString());
    }

    public EvsaRiaCreateQueueRequest() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // A fresh key per instance, so objects built before saving do not share a primary key
        // unless setId(String) or setPrimaryKey overwrites it.
        realmSet$id(CommonUtils.Companion.getRandomUUIDInLowerCase());
        // These three start empty, not null; evsaRiaId, workRequestId and the other fields start
        // null.
        realmSet$projectIdVal("");
        realmSet$uniqueId("");
        realmSet$tagValue("");
    }

    public final Area getArea() {
        return realmGet$area();
    }

    public final void setArea(Area value) {
        realmSet$area(value);
    }

    public final Date getDueDate() {
        return realmGet$dueDate();
    }

    public final void setDueDate(Date value) {
        realmSet$dueDate(value);
    }

    public final Organization getOrganization() {
        return realmGet$organization();
    }

    public final void setOrganization(Organization value) {
        realmSet$organization(value);
    }

    @Override
    public String getPrimaryKey() {
        return realmGet$id();
    }

    @Override
    public void setPrimaryKey(String primaryKey) {
        // Same field as setId(String); both replace the key chosen in the constructor.
        realmSet$id(primaryKey);
    }

    public final Project getProject() {
        return realmGet$project();
    }

    public final void setProject(Project value) {
        realmSet$project(value);
    }

    @Override
    public String getProjectId() {
        Project project = realmGet$project();
        // Example: no project, or a project whose id is null, both give "" rather than null.
        String projectId = project == null ? null : project.getProjectId();
        return projectId == null ? "" : projectId;
    }

    @Override
    public void setProjectId(String projectId) {
        realmSet$projectIdVal(projectId);
    }

    public final String getProjectIdVal() {
        return realmGet$projectIdVal();
    }

    public final void setProjectIdVal(String value) {
        realmSet$projectIdVal(value);
    }

    public final String getEvsaRiaId() {
        return realmGet$evsaRiaId();
    }

    public final void setEvsaRiaId(String value) {
        realmSet$evsaRiaId(value);
    }

    /**
     * Same field as getEvsaRiaId, but null comes back as "".
     */
    public String getEvsariaId() {
        String evsaRiaId = realmGet$evsaRiaId();
        return evsaRiaId == null ? "" : evsaRiaId;
    }

    @Override
    public void setEvsariaId(String value) {
        realmSet$evsaRiaId(value);
    }

    public final String getStatus() {
        return realmGet$status();
    }

    public final void setStatus(String value) {
        realmSet$status(value);
    }

    @Override
    public String getTag() {
        return realmGet$tagValue();
    }

    @Override
    public void setTag(String tag) {
        // getTag, getTagValue, setTag and setTagValue all share tagValue, which starts as ""
        // rather than null.
        realmSet$tagValue(tag);
    }

    public final String getTagValue() {
        return realmGet$tagValue();
    }

    public final void setTagValue(String value) {
        realmSet$tagValue(value);
    }

    public final String getTitle() {
        return realmGet$title();
    }

    public final void setTitle(String value) {
        realmSet$title(value);
    }

    public String getType() {
        // The same constant for every instance; no stored field changes it.
        return "evsaria_create_type";
    }

    @Override
    public String getUniqueId() {
        return realmGet$uniqueId();
    }

    @Override
    public void setUniqueId(String value) {
        // Starts as "" from the constructor; nothing in this class derives it from the other ids.
        realmSet$uniqueId(value);
    }

    public final String getWorkRequestId() {
        return realmGet$workRequestId();
    }

    public final void setWorkRequestId(String value) {
        realmSet$workRequestId(value);
    }

    @Override
    public Area realmGet$area() {
        return area;
    }

    @Override
    public Date realmGet$dueDate() {
        return dueDate;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public Organization realmGet$organization() {
        return organization;
    }

    @Override
    public Project realmGet$project() {
        return project;
    }

    @Override
    public String realmGet$projectIdVal() {
        return projectIdVal;
    }

    @Override
    public String realmGet$evsaRiaId() {
        return evsaRiaId;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$tagValue() {
        return tagValue;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$uniqueId() {
        return uniqueId;
    }

    @Override
    public String realmGet$workRequestId() {
        return workRequestId;
    }

    @Override
    public void realmSet$area(Area area) {
        this.area = area;
    }

    @Override
    public void realmSet$dueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$organization(Organization organization) {
        this.organization = organization;
    }

    @Override
    public void realmSet$project(Project project) {
        this.project = project;
    }

    @Override
    public void realmSet$projectIdVal(String projectId) {
        this.projectIdVal = projectId;
    }

    @Override
    public void realmSet$evsaRiaId(String evsaRiaId) {
        this.evsaRiaId = evsaRiaId;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$tagValue(String tag) {
        this.tagValue = tag;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$uniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    @Override
    public void realmSet$workRequestId(String workRequestId) {
        this.workRequestId = workRequestId;
    }
}
