/*
 * Holds the user and organization lists read from the JSON "users" and "organizations" keys, saved
 * in Realm under one project id.
 */
package com.oracle.aconex.data.inspection.model;

import io.realm.annotations.PrimaryKey;

import account.model.Organization;
import account.model.User2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

public class ChecklistFilterAssignee extends RealmObject {

    /**
     * projectId is the primary key and has no JSON key, so it starts empty. It must be set through
     * setProjectId to keep records for different projects apart.
     */
    public ChecklistFilterAssignee() {
        this.projectId = "";
    }

    @Getter
    @Setter
    @PrimaryKey
    private String projectId;

    @Getter
    @Setter
    @SerializedName("users")
    @Expose
    private RealmList<User2> usersList;

    @Getter
    @Setter
    @SerializedName("organizations")
    @Expose
    private RealmList<Organization> organizationList;
}
