/*
 * Holds a saved issue-list filter as a Realm object, keyed by a Source value, with most criteria
 * stored as comma-separated strings. Callers go through getCurrentIssuesFilterCR. For the open and
 * overdue task-screen sources it builds preset filters in memory. For every other source it reads
 * the stored filter from Realm on a background dispatcher, detaches it, and re-keys a copy, or
 * falls back to getDefaultFilter. Instances are then read and changed through the accessors,
 * copied with setValue, and compared field by field in equals.
 */
package com.oracle.aconex.data.issues.issuesmodel

import android.text.format.DateFormat
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every parameter has a default so Realm can build the object with no arguments, and status starts
 * with the same three statuses that every preset filter uses.
 */
open class IssuesFilter(
    private var primaryKey: String? = null,
    private var assignedToMe: Boolean = false,
    private var capturedByMe: Boolean = false,
    private var dueDate: String? = "",
    private var dueDateButton: String? = "",
    private var assigneeNames: String? = "",
    private var assigneeIds: String? = "",
    private var issueTypeNames: String? = "",
    private var issueTypeIds: String? = "",
    private var orgNames: String? = "",
    private var orgIds: String? = "",
    private var status: String? = "open,readytoinspect,indispute",
    private var createdBy: String? = "",
    private var sharedIssues: Boolean = false,
    private var sort_by: String? = "",
    private var customFieldsIdMap: RealmList<String>? = RealmList(),
    private var sourceList: RealmList<IssueListingSource>? = RealmList(),
    private var listedInList: RealmList<IssueListings>? = RealmList(),
) : RealmObject() {

    companion object {
        /**
         * Returns the date `days` days from the current time in yyyyMMdd form; for example, -1
         * gives the previous day's date.
         */
        private fun dueDate(days: Int) = getDate(Calendar.getInstance().timeInMillis, days)

        /**
         * The key comes from source.value, not from the input filter, so a loaded filter can be
         * re-keyed. The three lists are assigned by reference, so the copy and the input share the
         * same list objects.
         */
        internal fun getCopyOfFilter(issuesFilter: IssuesFilter, source: Source): IssuesFilter =
            IssuesFilter().apply {
                primaryKey = source.value
                assignedToMe = issuesFilter.assignedToMe
                capturedByMe = issuesFilter.capturedByMe
                dueDate = issuesFilter.dueDate
                dueDateButton = issuesFilter.dueDateButton
                assigneeNames = issuesFilter.assigneeNames
                assigneeIds = issuesFilter.assigneeIds
                issueTypeNames = issuesFilter.issueTypeNames
                issueTypeIds = issuesFilter.issueTypeIds
                orgNames = issuesFilter.orgNames
                orgIds = issuesFilter.orgIds
                status = issuesFilter.status
                createdBy = issuesFilter.createdBy
                sharedIssues = issuesFilter.sharedIssues
                sort_by = issuesFilter.sort_by
                customFieldsIdMap = issuesFilter.customFieldsIdMap
                sourceList = issuesFilter.sourceList
                listedInList = issuesFilter.listedInList
            }

        /**
         * Calendar.add normalises the result, so a negative offset from the first of a month rolls
         * back into the previous month before formatting.
         */
        private fun getDate(mills: Long, days: Int): String {
            val calender = Calendar.getInstance(Locale.ENGLISH)
            calender.timeInMillis = mills
            calender.add(Calendar.DATE, days)
            return DateFormat.format("yyyyMMdd", calender).toString()
        }

        /**
         * String templates turn a null argument into the text "null". An empty from-date gives a
         * leading dash, as in "-" followed by the to-date.
         */
        private fun getDateString(fromDate: String?, toDate: String?): String {
            return "$fromDate" + "-" + "$toDate"
        }

        // Coroutine ktx aware getter for Issue Filter from DB
        private suspend fun getIssueFilterFromDBCR(source: Source): IssuesFilter {
            // The Realm instance is opened, used and closed inside this one block, so it never
            // leaves the dispatcher thread that opened it.
            return withContext(Dispatchers.Default) {
                val realm = Realm.getDefaultInstance()
                var issuesFilter: IssuesFilter? = null
                try {
                    // The refresh inside the transaction makes the query see the latest committed
                    // data before it runs.
                    realm.executeTransaction { transactionRealm ->
                        transactionRealm.sharedRealm.refresh()
                        // The match on the primary key is exact and case-sensitive, and findFirst
                        // yields null when no filter is stored for this source.
                        issuesFilter = transactionRealm.where(IssuesFilter::class.java)
                            .equalTo("primaryKey", source.value, Case.SENSITIVE)
                            .findFirst()
                        // Detach the result so it stays usable after the Realm is closed
                        issuesFilter = issuesFilter?.let { transactionRealm.copyFromRealm(it) }
                    }
                } finally {
                    realm.refreshAndClose()
                }

                //Pass a copy of the realm object
                issuesFilter?.run {
                    // A stored filter is copied into a fresh unmanaged instance; when none is
                    // stored, the default filter for the source is returned instead.
                    getCopyOfFilter(this, source)
                } ?: getDefaultFilter(source)
            }
        }

        /**
         * Filters issues assigned to me in the three open statuses with a due-date range of "" to
         * yesterday, for example "-" plus yesterday's yyyyMMdd. The date is computed on each call,
         * so it moves with the clock.
         */
        private fun getOOverdueIssuesFilter(): IssuesFilter {
            return getDefaultFilter(Source.OVERDUE_ISSUE).apply {
                status = "open,readytoinspect,indispute"
                assignedToMe = true
                dueDate = getDateString("", dueDate(-1))
            }
        }

        /**
         * Built fresh on every call and never read from Realm, so any edits to it are not kept
         * through this path.
         */
        private fun getOpenIssuesFilter(): IssuesFilter {
            return getDefaultFilter(Source.OPEN_ISSUE).apply {
                status = "open,readytoinspect,indispute"
                assignedToMe = true
            }
        }

        /**
         * The open-issue and overdue-issue sources never touch the database, while every other
         * source, including REMOVE_ISSUE, goes through the Realm lookup.
         */
        suspend fun getCurrentIssuesFilterCR(source: Source): IssuesFilter {
            return when (source.value) {
                Source.OPEN_ISSUE.value -> getOpenIssuesFilter()
                Source.OVERDUE_ISSUE.value -> getOOverdueIssuesFilter()
                else -> getIssueFilterFromDBCR(source)
            }
        }

        /**
         * Every criterion is empty and the flags are false, except status. The three trailing
         * lists are passed by position as customFieldsIdMap, sourceList and listedInList.
         */
        fun getDefaultFilter(source: Source) = IssuesFilter(
            primaryKey = source.value, assignedToMe = false,
            capturedByMe = false,
            dueDate = "",
            dueDateButton = "",
            assigneeNames = "",
            assigneeIds = "",
            issueTypeNames = "",
            issueTypeIds = "",
            orgNames = "",
            orgIds = "",
            status = "open,readytoinspect,indispute",
            createdBy = "",
            sharedIssues = false,
            sort_by = "",
            RealmList(),
            RealmList(),
            RealmList()
        )

    }

    /**
     * Throws if sort_by is null; an empty sort_by falls through to 0.
     */
    val sortTypeInt get() = getSortByTypeInt(sort_by!!)

    /**
     * Maps the sort key to an index, with "captured_on" and any unknown key both giving 0.
     */
    private fun getSortByTypeInt(sortByType: String): Int {
        return when (sortByType) {
            "areas" -> 2
            "assigned_to" -> 1
            "captured_on" -> 0
            else -> 0
        }
    }

    /**
     * Two filters are equal only when every one of the eighteen fields matches, including the
     * primary key and the three lists.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is IssuesFilter)
            this.primaryKey == other.primaryKey &&
                    this.assignedToMe == other.assignedToMe &&
                    this.capturedByMe == other.capturedByMe &&
                    this.dueDate == other.dueDate &&
                    this.dueDateButton == other.dueDateButton &&
                    this.assigneeNames == other.assigneeNames &&
                    this.assigneeIds == other.assigneeIds &&
                    this.issueTypeIds == other.issueTypeIds &&
                    this.issueTypeNames == other.issueTypeNames &&
                    this.orgNames == other.orgNames &&
                    this.orgIds == other.orgIds &&
                    this.status == other.status &&
                    this.createdBy == other.createdBy &&
                    this.sharedIssues == other.sharedIssues &&
                    this.sort_by == other.sort_by &&
                    this.customFieldsIdMap == other.customFieldsIdMap &&
                    this.sourceList == other.sourceList &&
                    this.listedInList == other.listedInList
        else false
    }

    /**
     * Overwrites every field, the primary key included, and shares the other filter's lists by
     * reference. On a Realm-managed instance this needs an open write transaction.
     */
    fun setValue(filter: IssuesFilter) {
        this.primaryKey = filter.primaryKey
        this.assignedToMe = filter.assignedToMe
        this.capturedByMe = filter.capturedByMe
        this.dueDate = filter.dueDate
        this.dueDateButton = filter.dueDateButton
        this.assigneeNames = filter.assigneeNames
        this.assigneeIds = filter.assigneeIds
        this.issueTypeNames = filter.issueTypeNames
        this.issueTypeIds = filter.issueTypeIds
        this.orgNames = filter.orgNames
        this.orgIds = filter.orgIds
        this.status = filter.status
        this.createdBy = filter.createdBy
        this.sharedIssues = filter.sharedIssues
        this.sort_by = filter.sort_by
        this.customFieldsIdMap = filter.customFieldsIdMap
        this.sourceList = filter.sourceList
        this.listedInList = filter.listedInList
    }

    /**
     * The accessors below read and write the private fields directly, and a setter on a managed
     * instance needs a write transaction just as setValue does.
     */
    fun getAssignedToMe() = assignedToMe
    fun setAssignedToMe(assignedToMe: Boolean) {
        this.assignedToMe = assignedToMe
    }

    fun getCapturedByMe() = capturedByMe
    fun setCapturedByMe(capturedByMe: Boolean) {
        this.capturedByMe = capturedByMe
    }

    fun getDueDate() = dueDate
    fun setDueDate(dueDate: String?) {
        this.dueDate = dueDate
    }

    fun getDueDateButton() = dueDateButton
    fun setDueDateButton(dueDateButton: String?) {
        this.dueDateButton = dueDateButton
    }

    fun getAssigneeNames() = assigneeNames
    fun setAssigneeNames(assigneeNames: String?) {
        this.assigneeNames = assigneeNames
    }

    fun getAssigneeIds() = assigneeIds
    fun setAssigneeIds(assigneeIds: String?) {
        this.assigneeIds = assigneeIds
    }

    fun getIssueTypeNames() = issueTypeNames
    fun setIssueTypeNames(issueTypeNames: String?) {
        this.issueTypeNames = issueTypeNames
    }

    fun getIssueTypeIds() = issueTypeIds
    fun setIssueTypeIds(issueTypeIds: String?) {
        this.issueTypeIds = issueTypeIds
    }

    fun getOrgNames() = orgNames
    fun setOrgNames(orgNames: String?) {
        this.orgNames = orgNames
    }

    fun getOrgIds() = orgIds
    fun setOrgIds(orgIds: String?) {
        this.orgIds = orgIds
    }

    fun getStatus() = status
    fun setStatus(status: String?) {
        this.status = status
    }

    fun getCreatedBy() = createdBy
    fun setCreatedBy(createdBy: String?) {
        this.createdBy = createdBy
    }

    fun getSharedIssues() = sharedIssues
    fun setSharedIssues(sharedIssues: Boolean) {
        this.sharedIssues = sharedIssues
    }

    /**
     * This pair exposes the sort key that sortTypeInt turns into an index, so setting null here
     * makes sortTypeInt throw.
     */
    fun getSort_by() = sort_by
    fun setSort_by(sort_by: String?) {
        this.sort_by = sort_by
    }

    fun getCustomFieldsIdMap() = customFieldsIdMap
    fun setCustomFieldsIdMap(customFieldsIdMap: RealmList<String>?) {
        this.customFieldsIdMap = customFieldsIdMap
    }


    fun getSourceList() = sourceList
    fun setSourceList(sourceList: RealmList<IssueListingSource>?) {
        this.sourceList = sourceList
    }

    fun getListedInList() = listedInList
    fun setListedInList(listedInList: RealmList<IssueListings>?) {
        this.listedInList = listedInList
    }

    /**
     * The primary key ties the filter to a Source value and is what isTaskScreenFilter and the
     * Realm lookup match against.
     */
    fun getPrimaryKey() = primaryKey
    fun setPrimaryKey(primaryKey: String?) {
        this.primaryKey = primaryKey
    }

    /**
     * True only for the two keys that getCurrentIssuesFilterCR builds in memory instead of loading
     * from Realm.
     */
    fun isTaskScreenFilter() =
        primaryKey == Source.OVERDUE_ISSUE.value || primaryKey == Source.OPEN_ISSUE.value


    /**
     * Each value string doubles as the primary key under which that source's filter is stored and
     * looked up.
     */
    enum class Source(val value: String) {
        ISSUE("issue"), EVSARIA("evsaria"), OVERDUE_ISSUE("overdue_issue"), OPEN_ISSUE("open_issue"), REMOVE_ISSUE(
            "remove_issue"
        )
    }

}
