/*
 * Tracks edits to one daily report, keyed in Realm by report id: status changes, attachment edits,
 * group edits and a single comment edit, plus the report's original and latest status. The three
 * edit lists start empty and the comment starts null, which lets isEditsAvailable treat empty
 * lists and a null comment as no change. Accessors forward to realmGet$/realmSet$, so a managed
 * proxy reads and writes the stored row.
 */
package com.oracle.aconex.data.dailyReports.model;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_dailyReports_model_DailyReportsEditedDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DailyReportsEditedData extends RealmObject
        implements com_oracle_aconex_data_dailyReports_model_DailyReportsEditedDataRealmProxyInterface {

    /**
     * Starts as "", so edit records stored without setDailyReportId share one row.
     */
    @PrimaryKey
    private String dailyReportId;
    private RealmList<DRStatusEdit> statusEditList;
    private RealmList<DRAttachmentEdit> attachmentEditList;
    private RealmList<DRGroupEdit> groupEditList;
    private DRCommentEdit commentEdit;
    /**
     * Both statuses are plain strings with no defaults. Nothing here compares them, so callers
     * decide what a difference between them means.
     */
    private String latestDrStatus;
    private String originalDrStatus;
    private String projectId;

    /**
     * Each list gets an empty RealmList, so isEditsAvailable can call isEmpty without a null
     * check. The comment edit and both statuses stay null.
     */
    public DailyReportsEditedData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$dailyReportId("");
        realmSet$statusEditList(new RealmList<DRStatusEdit>());
        realmSet$attachmentEditList(new RealmList<DRAttachmentEdit>());
        realmSet$groupEditList(new RealmList<DRGroupEdit>());
    }

    public final RealmList<DRAttachmentEdit> getAttachmentEditList() {
        return realmGet$attachmentEditList();
    }

    public final DRCommentEdit getCommentEdit() {
        return realmGet$commentEdit();
    }

    public final String getDailyReportId() {
        return realmGet$dailyReportId();
    }

    public final RealmList<DRGroupEdit> getGroupEditList() {
        return realmGet$groupEditList();
    }

    public final String getLatestDrStatus() {
        return realmGet$latestDrStatus();
    }

    public final String getOriginalDrStatus() {
        return realmGet$originalDrStatus();
    }

    public final String getProjectId() {
        return realmGet$projectId();
    }

    public final RealmList<DRStatusEdit> getStatusEditList() {
        return realmGet$statusEditList();
    }

    /**
     * Returns true if any of the three lists has an entry or a comment edit exists: empty lists
     * with a comment set give true, and empty lists with no comment give false. The status strings
     * are not checked. All three lists must be non-null; the constructor ensures this, but passing
     * null to a list setter makes this throw NullPointerException.
     */
    public final boolean isEditsAvailable() {
        return !realmGet$statusEditList().isEmpty() || !realmGet$attachmentEditList().isEmpty() ||
                realmGet$commentEdit() != null || !getGroupEditList().isEmpty();
    }

    @Override
    public RealmList<DRAttachmentEdit> realmGet$attachmentEditList() {
        return attachmentEditList;
    }

    @Override
    public DRCommentEdit realmGet$commentEdit() {
        return commentEdit;
    }

    @Override
    public String realmGet$dailyReportId() {
        return dailyReportId;
    }

    @Override
    public RealmList<DRGroupEdit> realmGet$groupEditList() {
        return groupEditList;
    }

    @Override
    public String realmGet$latestDrStatus() {
        return latestDrStatus;
    }

    @Override
    public String realmGet$originalDrStatus() {
        return originalDrStatus;
    }

    @Override
    public String realmGet$projectId() {
        return projectId;
    }

    @Override
    public RealmList<DRStatusEdit> realmGet$statusEditList() {
        return statusEditList;
    }

    @Override
    public void realmSet$attachmentEditList(RealmList<DRAttachmentEdit> attachmentEditList) {
        this.attachmentEditList = attachmentEditList;
    }

    @Override
    public void realmSet$commentEdit(DRCommentEdit commentEdit) {
        this.commentEdit = commentEdit;
    }

    @Override
    public void realmSet$dailyReportId(String dailyReportId) {
        this.dailyReportId = dailyReportId;
    }

    @Override
    public void realmSet$groupEditList(RealmList<DRGroupEdit> groupEditList) {
        this.groupEditList = groupEditList;
    }

    @Override
    public void realmSet$latestDrStatus(String latestDrStatus) {
        this.latestDrStatus = latestDrStatus;
    }

    @Override
    public void realmSet$originalDrStatus(String originalDrStatus) {
        this.originalDrStatus = originalDrStatus;
    }

    @Override
    public void realmSet$projectId(String projectId) {
        this.projectId = projectId;
    }

    @Override
    public void realmSet$statusEditList(RealmList<DRStatusEdit> statusEditList) {
        this.statusEditList = statusEditList;
    }

    public final void setAttachmentEditList(RealmList<DRAttachmentEdit> realmList) {
        realmSet$attachmentEditList(realmList);
    }

    /**
     * Passing null clears the comment edit, which removes it from the isEditsAvailable check.
     */
    public final void setCommentEdit(DRCommentEdit drCommentEdit) {
        realmSet$commentEdit(drCommentEdit);
    }

    public final void setDailyReportId(String s) {
        realmSet$dailyReportId(s);
    }

    public final void setGroupEditList(RealmList<DRGroupEdit> realmList) {
        realmSet$groupEditList(realmList);
    }

    public final void setLatestDrStatus(String s) {
        realmSet$latestDrStatus(s);
    }

    public final void setOriginalDrStatus(String s) {
        realmSet$originalDrStatus(s);
    }

    public final void setProjectId(String s) {
        realmSet$projectId(s);
    }

    public final void setStatusEditList(RealmList<DRStatusEdit> realmList) {
        realmSet$statusEditList(realmList);
    }
}
