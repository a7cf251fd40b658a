/*
 * Stores a project's directory list in Realm under projectId, so each project has at most one
 * stored row.
 */
package com.oracle.aconex.data.mail.models

import io.realm.annotations.PrimaryKey

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class ProjectDirectory constructor(
    directories: RealmList<Directory>?=null,
    projectId: String?=null,
) :
    RealmObject() {

    @SerializedName(value = "directories")
    var directories: RealmList<Directory>? = directories

    @PrimaryKey
    var projectId: String? = projectId

}
