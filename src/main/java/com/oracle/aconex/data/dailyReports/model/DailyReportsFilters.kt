/*
 * Holds one project's filter settings for daily report lists as a Realm object keyed by projectId,
 * and is also Serializable. Report status flags, schedule-delay category flags, an only-me switch
 * and joined owner id and name strings together describe a selection. equals and hashCode reduce
 * both dates to the start of their local calendar day, so filters saved at different times of the
 * same day count as equal. The companion builds three preset filters that set every field
 * explicitly; they differ in which statuses are on, in notRequired, and in whether the owner
 * selection is filled.
 */
package com.oracle.aconex.data.dailyReports.model

import io.realm.annotations.PrimaryKey

import com.oracle.aconex.data.utils.extensions.atStartOfDayOfLocalTimeZone
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable
import java.util.Date

/**
 * Every constructor parameter has a default, so the class also has the no-argument constructor
 * Realm needs; the owner id and name strings start as empty strings, not null.
 */
open class DailyReportsFilters(
    @PrimaryKey
    var projectId: String? = null,
    var startDate: Date? = null,
    var endDate: Date? = null,
    var not_started: Boolean = false,
    var inProgress: Boolean = false,
    var submitted: Boolean = false,
    var selectAllScheduleDelay: Boolean = false,
    var weatherScheduleDelay: Boolean = false,
    var workforceScheduleDelay: Boolean = false,
    var materialScheduleDelay: Boolean = false,
    var equipmentScheduleDelay: Boolean = false,
    var safetyScheduleDelay: Boolean = false,
    var visitorScheduleDelay: Boolean = false,
    var allOtherScheduleDelays: Boolean = false,
    var onlyMe: Boolean = false,
    var onlyMeId: String? = "",
    var selectedReportOwnersIds: String? = "",
    var selectedReportOwnersNames: String? = "",
    var notRequired: Boolean = false
) : RealmObject(), Serializable {

    // Dates are compared by calendar day in the local time zone
    override fun equals(other: Any?): Boolean {
        // An is check rather than a class comparison lets subclass instances, such as
        // Realm-managed proxies, pass and be compared field by field.
        if (other !is DailyReportsFilters) {
            return false
        }
        // Two null dates count as equal, while a null date never equals a set one; each of the
        // remaining fields must match exactly, with owner strings compared as whole text.
        return projectId == other.projectId &&
            startDate?.atStartOfDayOfLocalTimeZone() == other.startDate?.atStartOfDayOfLocalTimeZone() &&
            endDate?.atStartOfDayOfLocalTimeZone() == other.endDate?.atStartOfDayOfLocalTimeZone() &&
            not_started == other.not_started &&
            inProgress == other.inProgress &&
            selectAllScheduleDelay == other.selectAllScheduleDelay &&
            weatherScheduleDelay == other.weatherScheduleDelay &&
            materialScheduleDelay == other.materialScheduleDelay &&
            workforceScheduleDelay == other.workforceScheduleDelay &&
            equipmentScheduleDelay == other.equipmentScheduleDelay &&
            allOtherScheduleDelays == other.allOtherScheduleDelays &&
            safetyScheduleDelay == other.safetyScheduleDelay &&
            visitorScheduleDelay == other.visitorScheduleDelay &&
            submitted == other.submitted &&
            onlyMe == other.onlyMe &&
            onlyMeId == other.onlyMeId &&
            selectedReportOwnersNames == other.selectedReportOwnersNames &&
            selectedReportOwnersIds == other.selectedReportOwnersIds &&
            notRequired == other.notRequired
    }

    override fun hashCode(): Int {
        // Hashes are added, so field order does not matter. Dates are normalised exactly as in
        // equals, so filters that differ only in time of day, such as 09:00 and 17:30 on the same
        // date, get the same hash.
        var result = projectId?.hashCode() ?: 0
        result += startDate?.atStartOfDayOfLocalTimeZone()?.hashCode() ?: 0
        result += endDate?.atStartOfDayOfLocalTimeZone()?.hashCode() ?: 0
        result += not_started.hashCode()
        result += inProgress.hashCode()
        result += selectAllScheduleDelay.hashCode()
        result += weatherScheduleDelay.hashCode()
        result += workforceScheduleDelay.hashCode()
        result += materialScheduleDelay.hashCode()
        result += equipmentScheduleDelay.hashCode()
        result += allOtherScheduleDelays.hashCode()
        result += safetyScheduleDelay.hashCode()
        result += visitorScheduleDelay.hashCode()
        result += submitted.hashCode()
        result += onlyMe.hashCode()
        result += onlyMeId!!.hashCode()
        result += selectedReportOwnersNames!!.hashCode()
        result += selectedReportOwnersIds!!.hashCode()
        result += notRequired.hashCode()
        return result
    }

    companion object {
        /**
         * Preset with all three statuses on and no delay, owner or only-me narrowing; notRequired
         * stays false.
         */
        fun getAllFilter(projectId: String?, startDate: Date?, endDate: Date?): DailyReportsFilters {
            val filters = DailyReportsFilters()
            filters.startDate = startDate
            filters.endDate = endDate
            filters.projectId = projectId
            filters.not_started = true
            filters.inProgress = true
            filters.submitted = true
            filters.selectAllScheduleDelay = false
            filters.weatherScheduleDelay = false
            filters.workforceScheduleDelay = false
            filters.materialScheduleDelay = false
            filters.equipmentScheduleDelay = false
            filters.safetyScheduleDelay = false
            filters.visitorScheduleDelay = false
            filters.allOtherScheduleDelays = false
            filters.onlyMe = false
            filters.onlyMeId = ""
            filters.selectedReportOwnersNames = ""
            filters.selectedReportOwnersIds = ""
            filters.notRequired = false
            return filters
        }

        /**
         * Same status presets as getAllFilter, but only-me comes from the caller, and the owner
         * selection can be filled with every owner passed in.
         */
        fun getDefaultFilter(projectId: String?, startDate: Date?, endDate: Date?, onlyMe: Boolean, onlyMeId: String? = "", reportOwnerName: String? = "", allDailyReportOwners: RealmList<DailyReportOwner>? = null): DailyReportsFilters {
            val filters = DailyReportsFilters()
            filters.startDate = startDate
            filters.endDate = endDate
            filters.projectId = projectId
            filters.not_started = true
            filters.inProgress = true
            filters.submitted = true
            filters.selectAllScheduleDelay = false
            filters.weatherScheduleDelay = false
            filters.workforceScheduleDelay = false
            filters.materialScheduleDelay = false
            filters.equipmentScheduleDelay = false
            filters.safetyScheduleDelay = false
            filters.visitorScheduleDelay = false
            filters.allOtherScheduleDelays = false
            filters.onlyMe = onlyMe
            filters.onlyMeId = onlyMeId
            filters.notRequired = false
            // With a null or empty owner list, the ids and names keep the constructor's empty
            // strings.
            if (!allDailyReportOwners.isNullOrEmpty()) {
                // Ids are joined with a bare comma, so owners with ids 7 and 9 give "7,9"; reduce
                // is safe here because the list was checked to be non-empty.
                filters.selectedReportOwnersIds = allDailyReportOwners.map { it.id }.reduce{ id, currId ->  "$id,$currId" }
                // Names use a comma and a space, and owners without a name are skipped, so the
                // names string can list fewer entries than the ids string.
                filters.selectedReportOwnersNames = allDailyReportOwners.filter { it.name != null }.map { it.name }.joinToString(", ")
            }
            return filters
        }

        /**
         * Leaves not-started reports out and turns notRequired on, unlike the other two presets,
         * while clearing all delay, owner and only-me narrowing.
         */
        fun getInProgressAndSubmittedFilter(projectId: String?, startDate: Date?, endDate: Date?) : DailyReportsFilters {
            val filters = DailyReportsFilters()
            filters.startDate = startDate
            filters.endDate = endDate
            filters.projectId = projectId
            filters.not_started = false
            filters.inProgress = true
            filters.submitted = true
            filters.selectAllScheduleDelay = false
            filters.weatherScheduleDelay = false
            filters.workforceScheduleDelay = false
            filters.materialScheduleDelay = false
            filters.equipmentScheduleDelay = false
            filters.safetyScheduleDelay = false
            filters.visitorScheduleDelay = false
            filters.allOtherScheduleDelays = false
            filters.onlyMe = false
            filters.onlyMeId = ""
            filters.selectedReportOwnersIds = ""
            filters.selectedReportOwnersNames = ""
            filters.notRequired = true
            return filters
        }
    }
}
