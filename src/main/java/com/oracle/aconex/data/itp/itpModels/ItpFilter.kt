/*
 * Realm-persisted filter settings for the ITP list, stored with projectId as primary key so each
 * project keeps at most one saved filter. init copies the constructor arguments into the mutable
 * properties. Because every parameter has a default, a no-argument constructor also exists. The
 * companion builds the default filter for a given source.
 */
package com.oracle.aconex.data.itp.itpModels

import io.realm.annotations.PrimaryKey

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Filter options for the ITP list.
 */
open class ItpFilter(
    source: String? = null,
    managedByMe: Boolean = false,
    managerIds: RealmList<String>? = null,
    typeIds: RealmList<String>? = null,
    status: RealmList<String>? = null,
    sortBy: Int = 2,
    sortOrder: Int = 3,
    includeChildAreas: Boolean = true,
    managerIdWithUserType : RealmList<String>? = null,
    projectId: String? = null
) : RealmObject() {

    var source: String? = null

    var managedByMe: Boolean = false

    var managerIds: RealmList<String>? = null
    var typeIds: RealmList<String>? = null
    var status: RealmList<String>? = null
    /**
     * init replaces these zero and false starting values with the constructor arguments, whose
     * defaults are 2, 3 and true.
     */
    var sortBy: Int = 0
    var sortOrder: Int = 0
    var includeChildAreas: Boolean = false

    var managerIdWithUserType: RealmList<String>? = null
    @PrimaryKey
    var projectId: String? = null

    init {
        this.source = source
        this.managedByMe = managedByMe
        this.managerIds = managerIds
        this.typeIds = typeIds
        this.status = status
        this.sortBy = sortBy
        this.sortOrder = sortOrder
        this.includeChildAreas = includeChildAreas
        this.managerIdWithUserType = managerIdWithUserType
        this.projectId = projectId
    }

    companion object {
        enum class Source(val value: String) {
            ITP("itp");
        }

        /**
         * Builds a new list of six status codes on every access, so filters never share one list
         * instance.
         */
        private val defaultStatusList: RealmList<String>
            get() {
                return RealmList<String>().also {
                    it.add("not_started")
                    it.add("in_progress")
                    it.add("submitted")
                    it.add("readytosubmit")
                    it.add("complete")
                    it.add("closed")
                }
            }

        /**
         * managerIdWithUserType and projectId are left null, so the filter has no key until the
         * caller sets projectId.
         */
        fun getDefaultFilter(source: Source): ItpFilter {
            return ItpFilter(
                source.value, false, RealmList(), RealmList(), defaultStatusList,
                2, 3,
                true
            )
        }
    }
}
