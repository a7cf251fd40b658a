/*
 * Pairs an Issue with an id and a flag saying whether the issue is new, stored by Realm and filled
 * by Gson from the keys id, issue and isNewIssue. The accessors delegate to the
 * realmGet$/realmSet$ methods, which a managed proxy subclass can override to read stored values.
 */
package com.oracle.aconex.data.inspection.model;

import com.oracle.aconex.data.issues.issuesmodel.Issue;

import io.realm.com_oracle_aconex_data_inspection_model_IssueDataForStartRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class IssueDataForStart extends RealmObject implements com_oracle_aconex_data_inspection_model_IssueDataForStartRealmProxyInterface {

    @com.google.gson.annotations.SerializedName(value = "id")
    private String id;

    public final String getId() {
        return realmGet$id();
    }

    public final void setId(String id) {
        realmSet$id(id);
    }

    @com.google.gson.annotations.SerializedName(value = "issue")
    private Issue issue;

    public final Issue getIssue() {
        return realmGet$issue();
    }

    public final void setIssue(Issue issue) {
        realmSet$issue(issue);
    }

    /**
     * A boxed Boolean that the constructor leaves unset, so it is null until set or deserialized.
     * Callers that unbox it must handle null, whereas ItemForStartChecklistRequest starts the same
     * flag as false.
     */
    @com.google.gson.annotations.SerializedName(value = "isNewIssue")
    private Boolean isNewIssue ;

    public final Boolean isNewIssue() {
        return realmGet$isNewIssue();
    }

    public final void setNewIssue(Boolean newIssue) {
        realmSet$isNewIssue(newIssue);
    }

    public IssueDataForStart() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public Boolean realmGet$isNewIssue() {
        return this.isNewIssue;
    }

    @Override
    public Issue realmGet$issue() {
        return this.issue;
    }

    @Override
    public void realmSet$id(String str) {
        this.id = str;
    }

    @Override
    public void realmSet$isNewIssue(Boolean bool) {
        this.isNewIssue = bool;
    }

    @Override
    public void realmSet$issue(Issue issue) {
        this.issue = issue;
    }
}
