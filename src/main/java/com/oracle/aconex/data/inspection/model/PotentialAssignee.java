package com.oracle.aconex.data.inspection.model;

import com.oracle.aconex.data.auth.model.User;

import account.model.Organization;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_inspection_model_PotentialAssigneeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import json.FieldAlias;

/**
 * Realm model holding three lists: users, organizations and ChecklistFilterAssignee entries.
 * Nothing creates the lists, so on a new unmanaged instance each getter returns null until a
 * setter runs.
 */
public class PotentialAssignee extends RealmObject implements com_oracle_aconex_data_inspection_model_PotentialAssigneeRealmProxyInterface {

    /**
     * The JSON keys differ from the field names. The aliases, not the field names, must match the
     * payload.
     */
    @FieldAlias("users")
    private RealmList<User> usersList;
    @FieldAlias("organizations")
    private RealmList<Organization> organizationList;
    @FieldAlias("checklistFilterAssignee")
    private RealmList<ChecklistFilterAssignee> checklistFilterAssigneeList;

    public PotentialAssignee() {
        // Managed proxies need their Realm context before any field access.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final void setUsersList(RealmList<User> usersList) {
        this.realmSet$usersList(usersList);
    }

    public final void setOrganizationList(RealmList<Organization> organizationList) {
        this.realmSet$organizationList(organizationList);
    }

    public final void setChecklistFilterAssigneeList(RealmList<ChecklistFilterAssignee> checklistFilterAssigneeList) {
        this.realmSet$checklistFilterAssigneeList(checklistFilterAssigneeList);
    }

    public final RealmList<User> getUsersList() {
        return this.realmGet$usersList();
    }

    public final RealmList<Organization> getOrganizationList() {
        return this.realmGet$organizationList();
    }

    public final RealmList<ChecklistFilterAssignee> getChecklistFilterAssigneeList() {
        return this.realmGet$checklistFilterAssigneeList();
    }

    /**
     * Raw RealmList types match the generated proxy interface; the typed getters above give
     * callers the element type.
     */
    @Override
    public RealmList realmGet$checklistFilterAssigneeList() {
        return this.checklistFilterAssigneeList;
    }

    @Override
    public RealmList realmGet$organizationList() {
        return this.organizationList;
    }

    @Override
    public RealmList realmGet$usersList() {
        return this.usersList;
    }

    @Override
    public void realmSet$checklistFilterAssigneeList(RealmList checklistFilterAssigneeList) {
        this.checklistFilterAssigneeList = checklistFilterAssigneeList;
    }

    @Override
    public void realmSet$organizationList(RealmList organizationList) {
        this.organizationList = organizationList;
    }

    @Override
    public void realmSet$usersList(RealmList usersList) {
        this.usersList = usersList;
    }
}
