/*
 * Realm object and Gson model for a move destination: an id plus a list of Issue objects added
 * there. Accessors go through realmGet$ and realmSet$ so a managed proxy can serve the values. The
 * constructor sets nothing, so both fields start null.
 */
package com.oracle.aconex.data.dalvefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.oracle.aconex.data.issues.issuesmodel.Issue;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_dalvefen_model_EvsariaMoveAPIDestinationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class EvsariaMoveAPIDestination extends RealmObject
        implements com_oracle_aconex_data_dalvefen_model_EvsariaMoveAPIDestinationRealmProxyInterface {
    /**
     * Holds links to Issue Realm objects rather than ids; on a managed object the list is live,
     * and changes need a write transaction.
     */
    @Expose
    @SerializedName("addedIssues")
    private RealmList<Issue> addedIssues;

    @Expose
    @SerializedName("id")
    private String id;

    public EvsariaMoveAPIDestination() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final RealmList<Issue> getAddedIssues() {
        return realmGet$addedIssues();
    }

    public final void setAddedIssues(RealmList<Issue> value) {
        realmSet$addedIssues(value);
    }

    public final String getId() {
        return realmGet$id();
    }

    public final void setId(String value) {
        realmSet$id(value);
    }

    @Override
    public RealmList realmGet$addedIssues() {
        return addedIssues;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$addedIssues(RealmList addedIssues) {
        this.addedIssues = addedIssues;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }
}
