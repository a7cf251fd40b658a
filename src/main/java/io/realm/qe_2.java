/*
 * Declares the Realm accessor contract for three independent RealmLists: ChecklistFilterAssignee
 * entries, Organization records and User records, each one read and set as a whole list.
 */
package io.realm;

import account.model.Organization;
import com.oracle.aconex.data.auth.model.User;
import com.oracle.aconex.data.inspection.model.ChecklistFilterAssignee;

public interface qe_2 {
    public RealmList<ChecklistFilterAssignee> realmGet$checklistFilterAssigneeList();
    public void realmSet$checklistFilterAssigneeList(RealmList<ChecklistFilterAssignee> value);
    public RealmList<Organization> realmGet$organizationList();
    public void realmSet$organizationList(RealmList<Organization> value);
    public RealmList<User> realmGet$usersList();
    public void realmSet$usersList(RealmList<User> value);
}
