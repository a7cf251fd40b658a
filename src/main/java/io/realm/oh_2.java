/*
 * Declares Realm accessors for an issue's comment data: a string issueId, a list of Conversation
 * records and a list of participant Organization records. Each list is replaced through its own
 * setter.
 */
package io.realm;

import com.oracle.aconex.data.issues.issuesmodel.comments.Conversation;
import account.model.Organization;

public interface oh_2 {
    public RealmList<Conversation> realmGet$conversations();
    public void realmSet$conversations(RealmList<Conversation> conversations);
    public String realmGet$issueId();
    public void realmSet$issueId(String issueId);
    public RealmList<Organization> realmGet$participants();
    public void realmSet$participants(RealmList<Organization> participants);
    }
