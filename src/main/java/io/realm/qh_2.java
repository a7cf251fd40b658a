/*
 * Declares the Realm accessor contract for a participant's comments: a RealmList of Comment, a
 * linked Organization participant, boxed active and canAddComments flags, and a boxed Integer
 * count stored apart from the list.
 */
package io.realm;

import account.model.Organization;
import com.oracle.aconex.data.issues.issuesmodel.comments.Comment;

public interface qh_2 {
    public RealmList<Comment> realmGet$comments();
    public void realmSet$comments(RealmList<Comment> value);
    public Boolean realmGet$active();
    public void realmSet$active(Boolean value);
    public Organization realmGet$participant();
    public void realmSet$participant(Organization value);
    public Boolean realmGet$canAddComments();
    public void realmSet$canAddComments(Boolean value);
    public Integer realmGet$count();
    public void realmSet$count(Integer value);
}
