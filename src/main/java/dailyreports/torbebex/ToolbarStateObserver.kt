/*
 * Applies each one-shot dependency event to a daily report entry fragment. Each non-null part of
 * the event is handled on its own, in a fixed order. Display options set up the toolbar, its
 * accessibility text and the done item's enabled state. A filter creates the list adapter once and
 * refreshes its answers and items. File extensions hide a swipe container, and an auth request
 * with a KeyboardUtils payload navigates back and toggles host progress. Dialog params open a time
 * picker or a single-select dialog.
 */
package dailyreports.torbebex

import torbebex.DailyReportsAdapter
import app.callbacks.KeyboardUtils
import android.app.TimePickerDialog
import android.view.View
import android.view.accessibility.AccessibilityEvent
import app.assignee.AssigneeSelectionDialog
import app.dailyreports.ui.SelectableListAdapter
import app.base.OneShot
import app.clicks.ClickRouter2
import app.common.AccessibilityHelper
import app.dailyreports.ProgressView
import app.dailyreports.ToolbarHost
import app.dailyreports.equipment.MenuItemClickListener
import app.dailyreports2.MaterialTimeListener
import app.dailyreports2.TimeSetListener
import com.oracle.aconex.R
import dailyreports.viewmodel.DailyReportsDependencies
import dailyreports.viewmodel.PickerDialogType
import java.util.ArrayList
import java.util.Calendar

class ToolbarStateObserver(private val fragment: DailyReportEntryFragment) : Function1<OneShot<DailyReportsDependencies>, Unit> {

    override fun invoke(deps: OneShot<DailyReportsDependencies>) {
        // When take() returns null, nothing below runs.
        deps.take()?.let { dependencies ->

            dependencies.displayOptions?.let {

                // With no done item, the fragment builds its own toolbar here and hides the host
                // activity's toolbar.
                val menuItem = fragment.findDoneMenuItem()

                // No done item: hide the host's view and set up the fragment's own toolbar
                if (menuItem == null) {
                    val hostView =
                        if (fragment.activity is ToolbarHost) (fragment.activity as ToolbarHost).getToolbar() else null
                    hostView?.visibility = View.GONE
                    val toolbar = fragment.setupToolbar()
                    // When messageRes is null, the navigation icon is set to null and cleared.
                    toolbar?.navigationIcon = it.messageRes?.let { iconRes -> fragment.context?.getDrawable(iconRes) }
                    AccessibilityHelper.setToolbarDescription(
                        fragment.context,
                        toolbar,
                        it.titleRes?.let { titleRes -> fragment.getString(titleRes) } ?: ""
                    )
                    // The focus event is sent after the description is set, so accessibility
                    // services read the new text.
                    toolbar?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    toolbar?.setNavigationOnClickListener(ClickRouter2(fragment, 18))
                    // The menu is cleared before inflating, so repeated events do not add
                    // duplicate items.
                    toolbar?.menu?.clear()
                    it.iconRes?.let { menuRes -> toolbar?.inflateMenu(menuRes) }
                    toolbar?.setOnMenuItemClickListener(MenuItemClickListener(fragment, 6))
                    // This replaces the title description set above with the export-to-pdf string.
                    AccessibilityHelper.setToolbarDescription(
                        fragment.context,
                        toolbar,
                        fragment.getString(R.string.export_to_pdf)
                    )
                }

                // The done item is looked up again, so an item inflated above is also found. Its
                // enabled state follows isEditable.
                if (it.isEditable) {
                    fragment.findDoneMenuItem()?.isEnabled = it.isEditable
                } else if (!it.isEditable) {
                    fragment.findDoneMenuItem()?.isEnabled = false
                }

                // When titleRes is present, the title is applied last and overrides the earlier
                // descriptions.
                it.titleRes?.let { titleRes ->
                    AccessibilityHelper.setToolbarDescription(
                        fragment.context,
                        fragment.setupToolbar(),
                        fragment.getString(titleRes)
                    )
                }
            }

            // The adapter is created only on the first filter. Later filters reuse it.
            dependencies.filter?.let { filter ->
                if (fragment.adapter == null) {
                    val binding = fragment.dailyReportsModuleCreationLayoutBinding
                    val adapter =
                        DailyReportsAdapter(
                            fragment.context,
                            ArrayList(),
                            filter.label ?: "",
                            fragment,
                            fragment,
                            filter.selectedValues
                        )
                    fragment.adapter = adapter
                    binding.itemList?.adapter = adapter
                    // Swipe-to-refresh is stopped and turned off for this list.
                    fragment.dailyReportsModuleCreationLayoutBinding.swipeContainer.isRefreshing = false
                    fragment.dailyReportsModuleCreationLayoutBinding.swipeContainer.isEnabled = false
                }

                if (filter.isEnabled) {

                    fragment.adapter?.let {
                        it.currentValue = ""

                        // Answers are seeded from selectedValues only while empty, so answers
                        // already held survive later filters.
                        if (it.answers?.isEmpty() == true) {
                            it.answers.clear()
                            it.answers.addAll(filter.selectedValues)
                        }

                        // The items are always replaced with the filter's columnValues.
                        it.items?.clear()
                        it.items?.addAll(filter.columnValues)
                        it.notifyDataSetChanged()
                    }
                }
            }

            dependencies.fileExtensions?.let {
                fragment.fragmentDailyReportWorkForceEntryBinding.swipeContainer.visibility = View.GONE
            }

            dependencies.authRequest?.let { request ->
                if (request.payload is KeyboardUtils) {
                    fragment.activity?.onBackPressed()
                    if (request.forceRefresh) {
                        fragment.fragmentDailyReportWorkForceEntryBinding.progress.visibility = View.GONE
                    }
                    // rememberMe hides the host activity's progress. Otherwise progress is shown,
                    // and only when the activity implements ProgressView.
                    if (request.rememberMe) {
                        if (fragment.activity is ProgressView) {
                            (fragment.activity as ProgressView).hideProgress()
                        }
                    } else {
                        if (fragment.activity is ProgressView) {
                            (fragment.activity as ProgressView).showProgress()
                        }
                    }
                }
            }

            dependencies.dialogParams?.let {
                when (it.type) {
                    // A payload with a colon is parsed into hour and minute. Any other payload
                    // opens the picker at the current time.
                    PickerDialogType.TIMEPICKER_DIALOG -> {
                        val payload = it.payload
                        val timePicker =
                            if (!payload.isNullOrEmpty() &&
                                payload.contains(":")
                            ) {
                                val pmSuffix = " " + fragment.context?.getString(R.string.time_extension_pm)?.trim()
                                val chunks = payload.split(":")
                                var hour: Int
                                val minute: Int
                                if (payload.contains("T")) {
                                    // ISO-like values take the hour after T. For T14:05, the
                                    // result is 14:05, with minutes from the second chunk.
                                    hour = chunks[0].substringAfter("T").toInt()
                                    minute = chunks[1].toInt()
                                } else {
                                    hour = chunks[0].toInt()
                                    // In the other format, the first two characters after the
                                    // colon are the minute and the rest is the suffix. With a PM
                                    // string of PM, 3:45 PM gives 45 and the suffix " PM".
                                    minute = chunks[1].substring(0, 2).toInt()

                                    val isPM = chunks[1].substring(2) == pmSuffix
                                    if (isPM) {
                                        when {
                                            // 12 PM stays 12, and other PM hours add 12, so 3:45
                                            // PM becomes 15:45.
                                            hour + 12 == 24 -> {
                                                hour = 12
                                            }
                                            else -> {
                                                hour = hour.plus(12)
                                            }
                                        }
                                    } else if (hour == 12 && chunks[1].substring(2).isNotBlank()) {
                                        hour = 0
                                    }
                                }

                                // A parsed time opens the picker with MaterialTimeListener in
                                // 12-hour mode.
                                TimePickerDialog(
                                    fragment.context,
                                    MaterialTimeListener(fragment, 1),
                                    hour,
                                    minute,
                                    false
                                )
                            } else {
                                // Without a parsable payload, the picker starts at the current
                                // time and reports to TimeSetListener.
                                val cal = Calendar.getInstance()
                                TimePickerDialog(
                                    fragment.context,
                                    TimeSetListener(fragment, 2),
                                    cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), false
                                )
                            }
                        timePicker.show()

                    }

                    PickerDialogType.SINGLESELECT_DIALOG -> {
                        val title = it.title
                        val options = it.items
                        val value = it.payload

                        // The dialog opens only when there are options to choose from.
                        if (options?.isNotEmpty() == true) {
                            val dialog = AssigneeSelectionDialog.newInstance(
                                fragment.getString(R.string.material_units)
                            )

                            dialog.searchEnabled = false
                            dialog.adapter =
                                SelectableListAdapter(
                                    fragment.context, options,
                                    value ?: "", SegmentOnSelect(fragment, title, dialog)
                                )
                            // The dialog is tagged with the simple name of
                            // AssigneeSelectionDialog's Companion class.
                            dialog.show(
                                fragment.childFragmentManager,
                                AssigneeSelectionDialog.Companion::class.java.simpleName
                            )
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}
