/*
 * Keeps one inspection-list filter per project in Realm, keyed by the project name, and works out
 * which filter a list should use. Callers go through getCurrentInspectionsFilterSerially or
 * getCurrentInspectionsFilterCR. A non-empty stream id selects a task filter: the defaults plus
 * the current user's id as assignee. Otherwise the project's saved filter is read in a
 * transaction, copied out of Realm and rebuilt as a new object, or the defaults are returned when
 * none is saved. The four date bounds default to -1.
 */
package com.oracle.aconex.data.inspection.model

import io.realm.annotations.PrimaryKey

import android.text.format.DateFormat
import app.currentcontext.CurrentContext
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.utils.extensions.getFormattedStringUTC
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Realm model whose primary key is projName, so a project has at most one saved row. Every
 * constructor argument has a default so Realm can build it without arguments.
 */
open class InspectionsFilter(
        var onlyMe: Boolean = false,
        var close: Boolean = false,
        var isSharedInspection: Boolean = false,
        @PrimaryKey
        var projName: String? = "",
        var selectedTemplates: RealmList<FilterTemplateItem>? = null,
        var assignedToMe : Boolean = false,
        var assigneeNames: String? = "",
        var assigneeIds: String? = "",
        var orgNames: String? = "",
        var orgIds: String? = "",
        var dueDate: String? = "",
        var dueDateButton: String? = "",
        var in_progress: Boolean = true,
        var not_started: Boolean = true,
        var modifiedOnFromDate: Long = -1L,
        var modifiedOnToDate: Long = -1L,
        var createdOnFromDate: Long = -1L,
        var createdOnToDate: Long = -1L
): RealmObject() {

    /**
     * Compares every filter field except projName, so the same settings saved under two projects
     * count as equal. Any object that is not an InspectionsFilter gives false.
     */
    override fun equals(other: Any?): Boolean {

        if(other is InspectionsFilter) {
            with(other) {
                if (this.onlyMe == this@InspectionsFilter.onlyMe && this.close == this@InspectionsFilter.close
                        && this.isSharedInspection == this@InspectionsFilter.isSharedInspection
                        && this.selectedTemplates == this@InspectionsFilter.selectedTemplates
                        && this.assignedToMe == this@InspectionsFilter.assignedToMe
                        && this.assigneeIds == this@InspectionsFilter.assigneeIds
                        && this.assigneeNames == this@InspectionsFilter.assigneeNames
                        && this.orgIds == this@InspectionsFilter.orgIds
                        && this.orgNames == this@InspectionsFilter.orgNames
                        && this.dueDate == this@InspectionsFilter.dueDate
                        && this.dueDateButton == this@InspectionsFilter.dueDateButton
                        && this.in_progress == this@InspectionsFilter.in_progress
                        && this.not_started == this@InspectionsFilter.not_started
                        && this.modifiedOnFromDate == this@InspectionsFilter.modifiedOnFromDate
                        && this.modifiedOnToDate == this@InspectionsFilter.modifiedOnToDate
                        && this.createdOnFromDate == this@InspectionsFilter.createdOnFromDate
                        && this.createdOnToDate == this@InspectionsFilter.createdOnToDate
                ) {
                    return true; }}}
        return false
    }


    /**
     * Copies every field, projName included, from the given filter. selectedTemplates is assigned
     * by reference, so both objects then hold the same list.
     */
    fun setValue(inspectionFilterBasic: InspectionsFilter) {
        onlyMe = inspectionFilterBasic.onlyMe
        close = inspectionFilterBasic.close
        isSharedInspection = inspectionFilterBasic.isSharedInspection
        projName = inspectionFilterBasic.projName
        selectedTemplates = inspectionFilterBasic.selectedTemplates
        assignedToMe = inspectionFilterBasic.assignedToMe
        assigneeIds = inspectionFilterBasic.assigneeIds
        assigneeNames = inspectionFilterBasic.assigneeNames
        orgIds = inspectionFilterBasic.orgIds
        orgNames = inspectionFilterBasic.orgNames
        dueDate = inspectionFilterBasic.dueDate
        dueDateButton = inspectionFilterBasic.dueDateButton
        in_progress = inspectionFilterBasic.in_progress
        not_started = inspectionFilterBasic.not_started
        modifiedOnFromDate = inspectionFilterBasic.modifiedOnFromDate
        modifiedOnToDate = inspectionFilterBasic.modifiedOnToDate
        createdOnFromDate = inspectionFilterBasic.createdOnFromDate
        createdOnToDate = inspectionFilterBasic.createdOnToDate
    }

    companion object {

        /**
         * Transaction body: puts into [result] a copy of the filter saved for the project [projName],
         * or null when none is saved.
         */
        @JvmStatic
        fun queryFilterByProject(projName: String, result: Ref.ObjectRef<in InspectionsFilter?>, txRealm: Realm) {
            result.element = txRealm.where(InspectionsFilter::class.java).equalTo("projName", projName, Case.SENSITIVE)
                .findFirst()?.let { txRealm.copyFromRealm(it) }
        }

         /**
          * Formats the epoch-millisecond value with the yyyyMMdd pattern through
          * getFormattedStringUTC.
          */
         fun getDateAsString(date: Long): String {
            return getFormattedStringUTC(Date(date), "yyyyMMdd")
        }


        /**
         * Always puts a dash between the two parts, even when the prefix is empty:
         * joinDateWithSeparator("", "X") gives "-X".
         */
        fun joinDateWithSeparator(prefix: String, date: String): String {
            return prefix + "-" + date
        }

        const val SHOW_OPEN_INSPECTION_DEFAULT_VALUE = true
        const val ONLY_ME_DEFAULT_VALUE = false
        const val SHOW_CLOSED_INSPECTION_DEFAULT_VALUE = false
        const val SHOW_SHARED_INSPECTION_DEFAULT_VALUE = false
        const val ASSIGNED_TO_ME_DEFAULT_VALUE = false
        const val SHOW_IN_PROGRESS_INSPECTION_DEFAULT_VALUE = true
        const val SHOW_NOT_STARTED_INSPECTION_DEFAULT_VALUE = true

        /**
         * Arguments are positional in constructor order: projName is "", templates are null, the
         * six text fields are "", and in_progress and not_started are true. The four date bounds
         * keep their -1 defaults.
         */
        private fun getDefaultInspectionFilter() : InspectionsFilter = InspectionsFilter(
                ONLY_ME_DEFAULT_VALUE, SHOW_CLOSED_INSPECTION_DEFAULT_VALUE, SHOW_SHARED_INSPECTION_DEFAULT_VALUE, "",null, ASSIGNED_TO_ME_DEFAULT_VALUE,
                "", "", "", "",
                "", "", SHOW_IN_PROGRESS_INSPECTION_DEFAULT_VALUE, SHOW_NOT_STARTED_INSPECTION_DEFAULT_VALUE)

        // Uses the task filter when a variant type is given, otherwise the filter saved for the project.
        suspend fun getCurrentInspectionsFilterSerially(projName: String, streamId : String? ): InspectionsFilter = when {

            // Both null and "" fall through to the saved project filter.
            streamId != null && streamId.isNotEmpty() -> getTaskInspectionFilterCR(streamId)

            else -> fetchInspectionFilterCR(projName)

        }

        /**
         * Same choice as the serial variant, but it calls the blocking helpers directly. The Realm
         * read and the user lookup therefore run on the caller's dispatcher rather than on IO.
         */
        suspend fun getCurrentInspectionsFilterCR(projName: String, streamId : String? ): InspectionsFilter = when {

            streamId != null && streamId.isNotEmpty() -> getTaskInspectionFilter(streamId)

            else -> fetchInspectionFilter(projName)

        }

        /**
         * Moves the user lookup to Dispatchers.IO, then builds the task filter there.
         */
        private suspend fun getTaskInspectionFilterCR(inspectionVariantType :String): InspectionsFilter = withContext(Dispatchers.IO) {

            with(fetchCurrentUser()) {

                // Only the exact string "open_inspection" selects the open filter. Every other
                // value, including unknown ones, selects the overdue filter.
                when (inspectionVariantType) {

                    "open_inspection" -> getTaskOpenInspectionFilter(this?.userId)

                    else -> getTaskOverdueInspectionFilter(this?.userId)

                }
            }
        }

        private fun getTaskInspectionFilter(inspectionVariantType :String) : InspectionsFilter = with(fetchCurrentUser()) {

             when(inspectionVariantType) {

                "open_inspection" -> {

                    getTaskOpenInspectionFilter(this?.userId)

                }

                else -> getTaskOverdueInspectionFilter(this?.userId)
            }

        }


        /**
         * Starts from a fresh default filter, so no saved project settings leak in. With no
         * current user, assigneeIds becomes "" while assignedToMe is still true.
         */
        private fun getTaskOpenInspectionFilter(userId: String?) : InspectionsFilter = with(this.getDefaultInspectionFilter()) {
            assigneeIds = userId ?: ""
            assignedToMe = true
            return this

        }

        /**
         * Same as the open filter, plus a due date taken from the day before today.
         */
        private fun getTaskOverdueInspectionFilter(userId: String?) : InspectionsFilter = with(this.getDefaultInspectionFilter()) {
            assigneeIds = userId ?: ""
            assignedToMe = true
            // dueDate(-1) gives yesterday as yyyyMMdd. The empty prefix makes the stored value a
            // dash followed by that date.
            dueDate = joinDateWithSeparator("", dueDate(-1))
            return this
        }

        /**
         * Opens the default Realm on Dispatchers.IO and closes it in finally, so the Realm
         * instance is opened and closed on the same thread.
         */
        private suspend fun fetchInspectionFilterCR(projectId: String) : InspectionsFilter = withContext(Dispatchers.IO){

            val realm = Realm.getDefaultInstance()

            val inspectionFilterBasic = try {

                val ref = Ref.ObjectRef<InspectionsFilter?>()

                // Runs the lookup inside a transaction and hands the result out through an
                // ObjectRef. A lambda cannot return a value from executeTransaction.
                realm.executeTransaction { transactionRealm ->

                    with(transactionRealm.where(InspectionsFilter::class.java)) {
                        equalTo("projName", projectId, Case.SENSITIVE)
                        ref.element = findFirst()
                        // copyFromRealm detaches the found row, so it stays readable after the
                        // Realm is closed below. It is null when no row matches.
                        ref.element = ref.element?.let { transactionRealm.copyFromRealm(it) }
                    }
                }

                val savedFilter = ref.element
                // Rebuilds the saved filter through the constructor so the caller gets a new
                // unmanaged object. The arguments follow constructor order, with assigneeNames
                // before assigneeIds and orgNames before orgIds.
                if (savedFilter != null) { with(savedFilter) {
                        InspectionsFilter(
                                this.onlyMe, this.close, this.isSharedInspection, this.projName,
                                this.selectedTemplates, this.assignedToMe,
                                this.assigneeNames, this.assigneeIds, this.orgNames,
                                this.orgIds, this.dueDate, this.dueDateButton,
                                this.in_progress , this.not_started, this.modifiedOnFromDate,
                                this.modifiedOnToDate, this.createdOnFromDate, this.createdOnToDate
                        )
                    }
                } else getDefaultInspectionFilter()
            } finally {
                // Runs even when the transaction throws, so the Realm is released on both paths.
                realm.refreshAndClose()
            }

            return@withContext inspectionFilterBasic
        }

        /**
         * Blocking twin of fetchInspectionFilterCR. It closes the Realm before building the
         * result, which is safe because the copy is already detached.
         */
        private fun fetchInspectionFilter(projName : String)  : InspectionsFilter {

            var inspectionFilterBasic : InspectionsFilter

            val realm = Realm.getDefaultInstance()

            val ref = Ref.ObjectRef<InspectionsFilter?>()

            try {

                realm.executeTransaction { transactionRealm ->

                    with(transactionRealm.where(InspectionsFilter::class.java)) {
                        equalTo("projName", projName, Case.SENSITIVE)
                        ref.element = findFirst()
                        ref.element = ref.element?.let { transactionRealm.copyFromRealm(it) }
                    }
                }
            } finally {
                realm.refreshAndClose()
            }

            val savedFilter = ref.element
            if (savedFilter != null)
                inspectionFilterBasic = with(savedFilter) {
                    InspectionsFilter(
                            this.onlyMe, this.close, this.isSharedInspection, this.projName,
                            this.selectedTemplates, this.assignedToMe,
                            this.assigneeNames, this.assigneeIds, this.orgNames,
                            this.orgIds, this.dueDate, this.dueDateButton,
                            this.in_progress, this.not_started, this.modifiedOnFromDate,
                            this.modifiedOnToDate, this.createdOnFromDate, this.createdOnToDate
                    )
                } else inspectionFilterBasic = getDefaultInspectionFilter()

            return inspectionFilterBasic
        }

        /**
         * Takes the current time on each call, so the result changes across midnight.
         */
        private fun dueDate(index:Int) : String {

            return getDate(Calendar.getInstance().timeInMillis, index)

        }

        /**
         * Calendar.add rolls over month and year. Adding -1 on the first day of a month gives the
         * last day of the previous month. The date uses the device's default time zone, not UTC as
         * in getDateAsString.
         */
        private fun getDate(date :Long,index: Int) : String = (Calendar.getInstance(Locale.ENGLISH).run {
            setTimeInMillis(date)
            add(Calendar.DATE, index)
            DateFormat.format("yyyyMMdd", this)
        }).toString()



        /**
         * Creates a new CurrentContext on each call. A null user makes the task filters store ""
         * as the assignee id.
         */
        private fun fetchCurrentUser(): User? {

            return CurrentContext().currentUser

        }
    }
}
