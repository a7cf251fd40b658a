/*
 * Updates a filter fragment's views from an event result. Only a DAILY_REPORTS_FILTER_SUCCESS
 * event that carries a FilterResponse does anything. It reads the view model's current filters and
 * detaches the checkbox listeners. It then calls bindFilters when there are no filters, or copies
 * each filter field into the date labels, the status and schedule-delay checkboxes and the
 * report-owner controls. Afterwards it reattaches the checkbox listeners and makes the fragment
 * the click listener for the date layouts, the reset button and the row containers. Every view
 * access goes through the fragment's nullable binding, so each step is silently skipped while the
 * binding is null.
 */
package app.dailyreports.ui

import app.dailyreports.DailyReportEvent
import app.dailyreports.EventResult
import app.dailyreports.state.FilterResponse
import app.ui4.DateUtils
import com.oracle.aconex.R
import kotlin.jvm.internal.Lambda

/**
 * A function object of one argument: Lambda gets arity 1 to match the single EventResult that
 * invoke receives.
 */
class FilterViewBinder(val fragment: DailyReportsFilterFragment) : Lambda<Unit>(1), Function1<EventResult, Unit> {
    override fun invoke(eventResult: EventResult) {
        // with(fragment) lets viewModel, the binding and the helper methods below resolve against
        // the fragment without qualification.
        with(fragment) {
            when (eventResult.eventType) {
                DailyReportEvent.DAILY_REPORTS_FILTER_SUCCESS -> {
                    // The event type alone is not enough: a success event whose result is not a
                    // FilterResponse falls through and changes nothing.
                    if (eventResult is FilterResponse) {
                        // filter is null both when viewModel is null and when currentFilters
                        // returns null, and either case leads to bindFilters.
                        val filter = viewModel?.currentFilters()
                        // Listeners are detached before isChecked is set below, so restoring saved
                        // values does not reach the change handlers as if the user had toggled
                        // them; setupCheckBoxListeners reattaches them once every value is in
                        // place.
                        removeCheckBoxListeners()

                        if (filter == null) {
                            bindFilters()
                        } else {
                            //bind dates
                            dailyReportsFilterFragmentBinding?.drStartDateValue?.text = filter.startDate?.let { date->
                                DateUtils.formatWithPattern(date, activity, displayDateFormat)
                            }

                            // let returns null for a null end date, so the label is set to null
                            // and shows no text rather than keeping an older date.
                            dailyReportsFilterFragmentBinding?.drEndDateValue?.text = filter.endDate?.let { date->
                                DateUtils.formatWithPattern(date, activity, displayDateFormat)
                            }

                            //Status
                            dailyReportsFilterFragmentBinding?.notStartedStatusCheckBox?.isChecked = filter.not_started
                            dailyReportsFilterFragmentBinding?.inProgressStatusCheckBox?.isChecked = filter.inProgress
                            // The approved checkbox is driven by the filter's submitted flag.
                            dailyReportsFilterFragmentBinding?.approvedStatusCheckBox?.isChecked = filter.submitted
                            dailyReportsFilterFragmentBinding?.notRequiredStatusCheckBox?.isChecked = filter.notRequired

                            //Schedule Delays
                            setScheduleDelaysEnabled(filter.selectAllScheduleDelay)
                            // After setScheduleDelaysEnabled receives the select-all flag, each
                            // delay checkbox still takes its own stored flag.
                            dailyReportsFilterFragmentBinding?.weatherScheduleDelayCheckBox?.isChecked = filter.weatherScheduleDelay
                            dailyReportsFilterFragmentBinding?.workforceScheduleDelayCheckBox?.isChecked = filter.workforceScheduleDelay
                            dailyReportsFilterFragmentBinding?.materialScheduleDelayCheckBox?.isChecked = filter.materialScheduleDelay
                            dailyReportsFilterFragmentBinding?.equipmentScheduleDelayCheckBox?.isChecked = filter.equipmentScheduleDelay
                            dailyReportsFilterFragmentBinding?.visitorScheduleDelayCheckBox?.isChecked = filter.visitorScheduleDelay
                            dailyReportsFilterFragmentBinding?.safetyScheduleDelayCheckBox?.isChecked = filter.safetyScheduleDelay
                            dailyReportsFilterFragmentBinding?.allOtherScheduleDelayCheckBox?.isChecked = filter.allOtherScheduleDelays

                            //Report Owners
                            dailyReportsFilterFragmentBinding?.reportOwnerOnlyMeSwitch?.isChecked = filter.onlyMe
                            // With onlyMe set, the owner label shows viewModel.onlyMineName.
                            // Otherwise it shows the selected names, or the "select" string when
                            // they are null or empty; for example, onlyMe false with names ""
                            // shows R.string.select.
                            if (!filter.onlyMe)
                                dailyReportsFilterFragmentBinding?.reportOwnerNames?.text =
                                    if (!filter.selectedReportOwnersNames.isNullOrEmpty())
                                        filter.selectedReportOwnersNames
                                    else
                                        getString(R.string.select)
                            else
                                    dailyReportsFilterFragmentBinding?.reportOwnerNames?.text =
                                        viewModel?.onlyMineName

                            // Runs after whichever branch set the label, so accessibility reads
                            // the same text that is displayed.
                            dailyReportsFilterFragmentBinding?.reportOwnerNames?.contentDescription = dailyReportsFilterFragmentBinding?.reportOwnerNames?.text
                            viewModel?.loading = filter.onlyMe
                            // A null ids value becomes empty through orEmpty, so
                            // selectedFilterLabel is never given null here.
                            viewModel?.selectedFilterLabel = filter.selectedReportOwnersIds.orEmpty()

                            dailyReportsFilterFragmentBinding?.drResetFiltersButton?.setOnClickListener(fragment)
                            dailyReportsFilterFragmentBinding?.let {
                                // Reads the switch state that was just set from filter.onlyMe,
                                // keeping the description in line with the switch.
                                updateOnlyMeDescription(it.reportOwnerOnlyMeSwitch.isChecked)
                            }

                            // Called after the dates and checkboxes are bound, so the descriptions
                            // are built from the restored state.
                            updateDateDescriptions(filter)
                            updateAllStatusDescriptions()
                        }

                        // These registrations run in both branches, including after bindFilters.
                        dailyReportsFilterFragmentBinding?.startDateLayout?.setOnClickListener(fragment)
                        dailyReportsFilterFragmentBinding?.enddateLayout?.setOnClickListener(fragment)
                        dailyReportsFilterFragmentBinding?.drResetFiltersButton?.setOnClickListener(fragment)

                        // Reattached only after every programmatic isChecked change above.
                        setupCheckBoxListeners()

                        // Each container passes its clicks to the fragment, which must implement
                        // View.OnClickListener for setOnClickListener(fragment) to compile.
                        dailyReportsFilterFragmentBinding?.weatherScheduleDelayContainer?.setOnClickListener(fragment)
                        dailyReportsFilterFragmentBinding?.submittedStatusContainer?.setOnClickListener(fragment)
                        dailyReportsFilterFragmentBinding?.visitorScheduleDelayContainer?.setOnClickListener(fragment)
                        dailyReportsFilterFragmentBinding?.materialScheduleDelayContainer?.setOnClickListener(fragment)
                        dailyReportsFilterFragmentBinding?.allOtherScheduleDelayContainer?.setOnClickListener(fragment)
                        dailyReportsFilterFragmentBinding?.selectReportOwnerContainer?.setOnClickListener(fragment)
                        dailyReportsFilterFragmentBinding?.selectAllScheduleDelayContainer?.setOnClickListener(fragment)
                        dailyReportsFilterFragmentBinding?.inProgressStatusContainer?.setOnClickListener(fragment)
                        dailyReportsFilterFragmentBinding?.safetyScheduleDelayContainer?.setOnClickListener(fragment)
                        dailyReportsFilterFragmentBinding?.workforceScheduleDelayContainer?.setOnClickListener(fragment)
                        dailyReportsFilterFragmentBinding?.notStartedStatusContainer?.setOnClickListener(fragment)
                        dailyReportsFilterFragmentBinding?.equipmentScheduleDelayContainer?.setOnClickListener(fragment)
                    }
                }
                else -> {
                }
            }
        }
    }
}
