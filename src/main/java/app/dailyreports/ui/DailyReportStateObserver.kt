/*
 * Reacts to one-shot events on the copy-from screen by updating DailyReportCopyFromFragment. It is
 * declared as a Function1 over OneShot, so it can be passed where an observer lambda is expected.
 * Each invoke calls take() on the OneShot and switches on the event type of the EventResult it
 * returns. A single report is accepted only if its template matches the fragment's target
 * template. A list is handed to showDailyReports. A failure switches the screen to its error
 * layout.
 */
package app.dailyreports.ui

import android.util.Log
import android.view.View
import app.base.OneShot
import app.common.AccessibilityHelper
import app.dailyreports.DailyReportEvent
import app.dailyreports.EventResult
import com.oracle.aconex.R
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto
import kotlin.jvm.internal.Lambda

class DailyReportStateObserver(private val fragment: DailyReportCopyFromFragment) : Lambda<Unit>(1), Function1<OneShot<*>, Unit> {
    override fun invoke(observer: OneShot<*>) {
        (observer.take() as EventResult?)?.let {
            when (it.eventType) {
                DailyReportEvent.DAILY_REPORTS_SINGLE_RESPONSE_SUCCESS -> {
                    val singleDRDto = it.data as DailyReportDto
                    val templateIdInDR = fragment.resolveTemplateId(singleDRDto)

                    // Only on a template match are the report id and status stored, so after a
                    // mismatch the fragment keeps its earlier values.
                    if (templateIdInDR == fragment.targetTemplateId) {
                        fragment.dailyReportId = singleDRDto.id
                        fragment.dailyReportStatus = singleDRDto.dailyReportStatus

                        // If groups is null, the groups icon and the adapter are left as they
                        // were; if the adapter is null, updateGroups is skipped.
                        singleDRDto.groups?.let { groups ->
                            fragment.fragmentDailyReportCopyFromBinding.groupsIcon?.visibility = View.VISIBLE
                            fragment.adapter?.updateGroups(groups)
                        }
                    } else {
                        fragment.showCannotCopyDialog(fragment.getString(R.string.dr_template_cannot_copy_title), fragment.getString(R.string.dr_template_cannot_copy_message), fragment.getString(R.string.dr_template_cannot_copy_button_text))
                    }
                }

                DailyReportEvent.DAILY_REPORTS_RESPONSE_SUCCESS -> { // Got response for the list of daily-reports
                    // The cast is unchecked, so the element type is not verified here.
                    val dailyReportsDto = it.data as ArrayList<DailyReportDto>

                    // A NullPointerException from showDailyReports is logged and the screen falls
                    // back to the same error layout as the failure branch, but without the
                    // accessibility announcement.
                    try {
                        fragment.showDailyReports(dailyReportsDto)
                    } catch (nullPointerException: NullPointerException) {
                        Log.e("DailyReportStateObserver", "Unable to show daily reports", nullPointerException)
                        fragment.fragmentDailyReportCopyFromBinding.let { binding ->
                            binding.errorMessage.visibility = View.VISIBLE
                            binding.contentLayout.visibility = View.GONE
                            binding.errorView.visibility = View.VISIBLE
                            binding.divider?.visibility = View.GONE
                            binding.groupsIcon.visibility = View.INVISIBLE
                        }
                    }

                }

                DailyReportEvent.DAILY_REPORTS_RESPONSE_FAIL -> {
                    // Reads out whatever text errorMessage already holds, because this branch
                    // never sets it.
                    AccessibilityHelper.announceEvent(fragment.context, fragment.fragmentDailyReportCopyFromBinding.errorMessage.text.toString())
                    fragment.fragmentDailyReportCopyFromBinding.let {
                        it.errorMessage.visibility = View.VISIBLE
                        it.contentLayout.visibility = View.GONE
                        it.errorView.visibility = View.VISIBLE
                        it.divider?.visibility = View.GONE
                        it.groupsIcon.visibility = View.INVISIBLE
                    }
                }

                else -> {}
            }
        }
    }
}
