/*
 * Declares three list fields, and each one is read or replaced as a whole RealmList. The lists are
 * raw, so these signatures do not fix their element types.
 */
package io.realm;

/**
 * Accessors that PotentialAssignee implements for its stored fields.
 */
public interface com_oracle_aconex_data_inspection_model_PotentialAssigneeRealmProxyInterface {
    RealmList realmGet$checklistFilterAssigneeList();
    RealmList realmGet$organizationList();
    RealmList realmGet$usersList();
    void realmSet$checklistFilterAssigneeList(RealmList checklistFilterAssigneeList);
    void realmSet$organizationList(RealmList organizationList);
    void realmSet$usersList(RealmList usersList);
}
