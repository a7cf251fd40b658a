/*
 * Realm model that collects three attachment lists for starting an inspection: documents, issues
 * in an older shape and issues in a newer one. The add methods create a list lazily before
 * appending to it, and hasAnyAttachments reports whether any list has entries. Every public getter
 * and setter goes through the realmGet$ and realmSet$ accessors, so a Realm proxy subclass that
 * overrides them sees each read and write.
 */
package com.oracle.aconex.data.inspection.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_inspection_model_AttachmentDataForStartInspectionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Collection;

import com.google.gson.annotations.SerializedName;

public class AttachmentDataForStartInspection extends RealmObject implements com_oracle_aconex_data_inspection_model_AttachmentDataForStartInspectionRealmProxyInterface {
    @SerializedName("documents")
    private RealmList<InspectionDocAttachmentData> documents;

    /**
     * The JSON key issues_old_format fills this field, while the key issues fills issuesNew below.
     */
    @SerializedName("issues_old_format")
    private RealmList<ChecklistUpdate> issues;

    @SerializedName("issues")
    private RealmList<IssueDataForStart> issuesNew;

    /**
     * Creates an empty list through the setter when none exists, then reads it back through the
     * getter before adding, so the append lands on whatever list the accessor returns.
     */
    public final void addDocAttachmentDataForStart(InspectionDocAttachmentData inspectionDocAttachmentData) {
        if (realmGet$documents() == null) {
            realmSet$documents(new RealmList<>());
        }
        RealmList documents = realmGet$documents();
        if (documents != null) {
            documents.add(inspectionDocAttachmentData);
        }
    }

    public final void addIssueDataForStart(IssueDataForStart issueDataForStart) {
        if (realmGet$issuesNew() == null) {
            realmSet$issuesNew(new RealmList());
        }
        RealmList issuesNew = realmGet$issuesNew();
        if (issuesNew != null) {
            issuesNew.add(issueDataForStart);
        }
    }

    public final RealmList<InspectionDocAttachmentData> getDocuments() {
        return realmGet$documents();
    }

    public final RealmList<ChecklistUpdate> getIssues() {
        return realmGet$issues();
    }

    public final RealmList<IssueDataForStart> getIssuesNew() {
        return realmGet$issuesNew();
    }

    /**
     * Checks issues, then issuesNew, then documents, and treats null like empty. It returns true
     * at the first non-empty list. Example: issues null, issuesNew empty and documents with one
     * entry gives true.
     */
    public final boolean hasAnyAttachments() {
        Collection issues = realmGet$issues();
        boolean z = true;
        if ((issues == null || issues.isEmpty()) ? false : true) {
            return true;
        }
        Collection issuesNew = realmGet$issuesNew();
        if ((issuesNew == null || issuesNew.isEmpty()) ? false : true) {
            return true;
        }
        Collection documents = realmGet$documents();
        if (documents == null || documents.isEmpty()) {
            return false;
        }
        return z;
    }

    @Override
    public RealmList realmGet$documents() {
        return this.documents;
    }

    @Override
    public RealmList realmGet$issues() {
        return this.issues;
    }

    @Override
    public RealmList realmGet$issuesNew() {
        return this.issuesNew;
    }

    @Override
    public void realmSet$documents(RealmList realmList) {
        this.documents = realmList;
    }

    @Override
    public void realmSet$issues(RealmList realmList) {
        this.issues = realmList;
    }

    @Override
    public void realmSet$issuesNew(RealmList realmList) {
        this.issuesNew = realmList;
    }

    public final void setDocuments(RealmList<InspectionDocAttachmentData> realmList) {
        realmSet$documents(realmList);
    }

    public final void setIssues(RealmList<ChecklistUpdate> realmList) {
        realmSet$issues(realmList);
    }

    public final void setIssuesNew(RealmList<IssueDataForStart> realmList) {
        realmSet$issuesNew(realmList);
    }

    /**
     * Calls realm$injectObjectContext only when the instance is a RealmObjectProxy subclass; a
     * plain new instance skips it.
     */
    public AttachmentDataForStartInspection() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
