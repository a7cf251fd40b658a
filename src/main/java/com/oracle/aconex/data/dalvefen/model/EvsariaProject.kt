package com.oracle.aconex.data.dalvefen.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import com.google.gson.annotations.SerializedName

open class EvsariaProject(
    @PrimaryKey
    private var primaryKey: String? = null,
    @SerializedName("projectId")
    private var projectId: String? = null,
    @SerializedName("projectName")
    private var projectName: String? = null,
    @SerializedName("projectShortName")
    private var projectShortName: String? = null,
) : RealmObject() {

    fun setProjectId(value: String?) {
        projectId = value
    }
    fun getProjectId() = projectId

    fun setProjectName(value: String?) {
        projectName = value
    }
    fun getProjectName() = projectName

    fun setProjectShortName(value: String?) {
        projectShortName = value
    }
    fun getProjectShortName() = projectShortName

    fun setPrimaryKey(value: String?) {
        primaryKey = value
    }
    fun getPrimaryKey() = primaryKey

    /**
     * For example, ("p1", "abc") gives "p1----abc". The projectId is not part of the key, so
     * uniqueness rests only on the two arguments.
     */
    fun updatePrimaryKey(primaryKey: String, identifier: String) {
        this.primaryKey = "$primaryKey----$identifier"
    }
}
