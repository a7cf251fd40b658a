/*
 * Derives a daily report id from each background work item and refreshes the report lists for that
 * id through updateListsFor. Work items are first reduced to one per distinct tag set. Cleanup
 * items supply the id from their output data, while unfinished status-change items take it from a
 * tag with a DR_PRE_ prefix. Each refresh replaces the previous result, so only the last matching
 * item's lists are returned, and an empty DRUpdateLists is returned when nothing matches.
 */
package app.dailyreports.ui

import com.oracle.aconex.data.dailyReports.model.DailyReportsFilters
import com.oracle.aconex.domain.dailyReports.model.DailyReportListDto
import reportupdates.updateListsFor
import app.repository.DailyReportRepository
import androidx.work.WorkInfo
import java.util.ArrayList

internal class DRListUpdatesCoroutine(
    private val workItems: List<WorkInfo>,
    private val listUpdates: ArrayList<DailyReportListDto>,
    private val repository: DailyReportRepository,
    private val filters: DailyReportsFilters
) {
    suspend operator fun invoke(): DRUpdateLists {
        var updates = DRUpdateLists()
        // Keep only the first work item for each distinct set of tags.
        val seen = hashSetOf<Set<String>>()
        // HashSet.add returns false for a tag set it already holds, so, for example, a second item
        // tagged {A, B} after a first one tagged {A, B} is dropped.
        val distinctTags = workItems.filter { seen.add(it.tags) }
        distinctTags.forEach { workInfo ->
            when {
                workInfo.tags.contains("DR_CLEANUP_WORKER_TAG") -> {
                    val daytag = workInfo.outputData.getString("dailyReportId") ?: ""

                    // A missing output key becomes an empty string and is skipped here, as is any
                    // id containing an underscore.
                    if (daytag.contains("_") || daytag.isEmpty()) {
                        return@forEach
                    }
                    updates = updateListsFor(
                        listUpdates,
                        repository,
                        daytag,
                        filters
                    )
                }
                workInfo.tags.contains("daily_reports_status_change_worker_tag") && !workInfo.state.isFinished -> {
                    // Only the first tag containing DR_PRE_ anywhere in it is used, and the tag
                    // set has no defined order.
                    val tag = workInfo.tags.find {
                        it.contains("DR_PRE_")
                    }
                    val daytag = tag?.let {
                        when {
                            // The REOPEN prefix must be tested first: "DR_PRE_REOPEN_42" also
                            // contains "DR_PRE_", and cutting after that shorter prefix would give
                            // "REOPEN_42" instead of "42".
                            it.contains("DR_PRE_REOPEN_") -> {
                                it.substringAfter("DR_PRE_REOPEN_")
                            }
                            else -> {
                                it.substringAfter("DR_PRE_")
                            }
                        }
                    }
                    // The id is null when no tag matched, and blank when the tag ends right at its
                    // prefix.
                    if (daytag.isNullOrBlank()) {
                        return@forEach
                    }
                    updates = updateListsFor(
                        listUpdates,
                        repository,
                        daytag,
                        filters
                    )
                }
            }
        }
        // Holds the lists from the last work item that passed its checks, not a merge of all of
        // them.
        return updates
    }
}
