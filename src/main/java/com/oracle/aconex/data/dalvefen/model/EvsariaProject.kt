package com.oracle.aconex.data.dalvefen.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import r6.c_2

open class EvsariaProject(
    @PrimaryKey
    private var primaryKey: String? = null,
    @c_2("projectId")
    private var projectId: String? = null,
    @c_2("projectName")
    private var projectName: String? = null,
    @c_2("projectShortName")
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
