/*
 * Stores one project's activity filter as a Realm object keyed by project id: two "by me" flags,
 * lists of manager ids, reviewers, reviewer actions and statuses, and two sort fields.
 * getDefaultFilter builds a starting filter from a Source value.
 */
package com.oracle.aconex.data.itp.itpModels

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Filter and sort options for the activities of an ITP, one per project.
 */
open class ItpTaskFilter(
    source: String? = null,
    managedByMe: Boolean = false,
    reviewByMe: Boolean = false,
    managerIds: RealmList<String>? = null,
    reviewers: RealmList<String>? = null,
    reviewerActions: RealmList<String>? = null,
    status: RealmList<String>? = null,
    sortBy: Int = 2,
    sortOrder: Int = 1,
    projectId: String? = null
) : RealmObject() {

    /**
     * The constructor parameters are not properties themselves. These fields start at plain
     * defaults, and the init block below then copies the parameters into them. The initialisers
     * run first, so the values from init win.
     */
    var source: String? = null
    var managedByMe: Boolean = false
    var reviewByMe: Boolean = false
    var managerIds: RealmList<String>? = null
    var reviewers: RealmList<String>? = null
    var reviewerActions: RealmList<String>? = null
    var status: RealmList<String>? = null
    /**
     * This 0 is only the field initialiser. Every construction passes through init, so a filter
     * built with no arguments ends with sortBy 2 and sortOrder 1.
     */
    var sortBy: Int = 0
    var sortOrder: Int = 0

    /**
     * As the primary key, projectId must be unique among stored filters. getDefaultFilter leaves
     * it at its null default.
     */
    @PrimaryKey
    var projectId: String? = null

    init {
        this.source = source
        this.managedByMe = managedByMe
        this.reviewByMe = reviewByMe
        this.managerIds = managerIds
        this.reviewers = reviewers
        this.reviewerActions = reviewerActions
        this.status = status
        this.sortBy = sortBy
        this.sortOrder = sortOrder
        this.projectId = projectId
    }

    companion object {
        /**
         * The enum's value is the text that the source field stores; ITP gives "itp".
         */
        enum class Source(val value: String) {
            ITP("itp");
        }

        /** A new list on every call, so default filters never share one list. */
        private val defaultStatusList: RealmList<String>
            get() {
                return RealmList<String>().also {
                    it.add("not_started")
                    it.add("in_progress")
                    it.add("review")
                    it.add("complete")
                }
            }

        /** All activity statuses, empty manager, reviewer and action lists, sort 2 ascending, no project. */
        @JvmStatic
        fun getDefaultFilter(source: Source): ItpTaskFilter {
            // The arguments are positional: the source text, false, false, three new empty lists,
            // a fresh status list, sortBy 2 and sortOrder 1. projectId takes its null default.
            return ItpTaskFilter(
                source.value, false, false, RealmList(), RealmList(), RealmList(),
                defaultStatusList, 2, 1
            )
        }
    }
}
