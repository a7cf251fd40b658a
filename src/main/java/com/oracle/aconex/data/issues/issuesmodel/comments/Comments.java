/*
 * Realm-stored, Gson-read model holding an issue's conversations and participating organizations,
 * keyed in Realm by issueId. Public getters and setters never touch the fields directly; they call
 * the realmGet$/realmSet$ pair, which a Realm proxy subclass overrides so that a managed object
 * reads and writes the database instead of these fields. An unmanaged instance, such as one Gson
 * builds, keeps its values in the plain fields until it is copied into Realm.
 */
package com.oracle.aconex.data.issues.issuesmodel.comments;

import io.realm.annotations.PrimaryKey;

import account.model.Organization;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_issues_issuesmodel_comments_CommentsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.SerializedName;

public class Comments extends RealmObject implements com_oracle_aconex_data_issues_issuesmodel_comments_CommentsRealmProxyInterface {
    @SerializedName("conversations")
    private RealmList<Conversation> conversations;

    /**
     * Organizations come from the account model package; Realm can store them in this list only if
     * Organization is itself a Realm model.
     */
    @SerializedName("participants")
    private RealmList<Organization> participants;

    /**
     * Unlike the other fields this has no SerializedName; it is filled through setIssueId.
     */
    @PrimaryKey
    private String issueId;

    public Comments() {
        // A Realm proxy subclass needs its object context set up first.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final RealmList<Conversation> getConversations() {
        return realmGet$conversations();
    }

    public final String getIssueId() {
        return realmGet$issueId();
    }

    public final RealmList<Organization> getParticipants() {
        return realmGet$participants();
    }

    @Override
    public RealmList realmGet$conversations() {
        return conversations;
    }

    @Override
    public String realmGet$issueId() {
        return issueId;
    }

    @Override
    public RealmList realmGet$participants() {
        return participants;
    }

    @Override
    public void realmSet$conversations(RealmList realmList) {
        conversations = realmList;
    }

    @Override
    public void realmSet$issueId(String str) {
        issueId = str;
    }

    @Override
    public void realmSet$participants(RealmList realmList) {
        participants = realmList;
    }

    /**
     * Stores the list reference itself; on an unmanaged object, later edits to the passed list
     * show through getConversations too.
     */
    public final void setConversations(RealmList<Conversation> realmList) {
        realmSet$conversations(realmList);
    }

    public final void setIssueId(String str) {
        realmSet$issueId(str);
    }

    public final void setParticipants(RealmList<Organization> realmList) {
        realmSet$participants(realmList);
    }
}
