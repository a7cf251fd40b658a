package app.dailyreports.ui

import app.dailyreports.DailyReportEvent
import app.dailyreports.EventResult
import app.dailyreports.state.FilterResponse
import app.ui4.DateUtils
import com.oracle.aconex.R
import kotlin.jvm.internal.Lambda

/**
 * Receives each EventResult. Only DAILY_REPORTS_FILTER_SUCCESS carrying a FilterResponse is
 * handled; every other event is ignored.
 */
class FilterViewBinder(val fragment: DailyReportsFilterFragment) : Lambda<Unit>(1), Function1<EventResult, Unit> {
    override fun invoke(eventResult: EventResult) {
        with(fragment) {
            when (eventResult.eventType) {
                DailyReportEvent.DAILY_REPORTS_FILTER_SUCCESS -> {
                    if (eventResult is FilterResponse) {
                        val filter = viewModel?.currentFilters()
                        // Checkbox listeners are removed here and set up again after the saved
                        // state is written. Keep every isChecked write between the two calls so
                        // restored values are not passed to those listeners.
                        removeCheckBoxListeners()

                        // With no saved filter, bindFilters fills the views; otherwise the saved
                        // values below are restored.
                        if (filter == null) {
                            bindFilters()
                        } else {
                            //bind dates
                            binding?.thirdLabel?.text = filter.startDate?.let { date->
                                DateUtils.formatWithPattern(date, activity, displayDateFormat)
                            }

                            binding?.secondLabel?.text = filter.endDate?.let { date->
                                DateUtils.formatWithPattern(date, activity, displayDateFormat)
                            }

                            //Status
                            binding?.seventhCheckBox?.isChecked = filter.not_started
                            binding?.fourthCheckBox?.isChecked = filter.inProgress
                            binding?.secondCheckBox?.isChecked = filter.submitted
                            binding?.sixthCheckBox?.isChecked = filter.notRequired

                            //Schedule Delays
                            setScheduleDelaysEnabled(filter.selectAllScheduleDelay)
                            binding?.eleventhCheckBox?.isChecked = filter.weatherScheduleDelay
                            binding?.twelfthCheckBox?.isChecked = filter.workforceScheduleDelay
                            binding?.fifthCheckBox?.isChecked = filter.materialScheduleDelay
                            binding?.thirdCheckBox?.isChecked = filter.equipmentScheduleDelay
                            binding?.tenthCheckBox?.isChecked = filter.visitorScheduleDelay
                            binding?.eighthCheckBox?.isChecked = filter.safetyScheduleDelay
                            binding?.firstCheckBox?.isChecked = filter.allOtherScheduleDelays

                            //Report Owners
                            binding?.toggleSwitch?.isChecked = filter.onlyMe
                            // Not "only me": show the selected owner names, or the Select prompt
                            // when none are chosen. "Only me": show the view model's reportType.
                            if (!filter.onlyMe)
                                binding?.tenthLabel?.text =
                                    if (filter.selectedReportOwnersNames.isNotEmpty())
                                        filter.selectedReportOwnersNames
                                    else
                                        getString(R.string.select)
                            else
                                    binding?.tenthLabel?.text =
                                        viewModel?.reportType

                            // Copied after the text is set so accessibility reads the same label.
                            binding?.tenthLabel?.contentDescription = binding?.tenthLabel?.text
                            viewModel?.loading = filter.onlyMe
                            viewModel?.selectedFilterLabel = filter.selectedReportOwnersIds

                            binding?.actionButton?.setOnClickListener(fragment)
                            binding?.let {
                                // Uses the switch's actual checked state, which was just set from
                                // filter.onlyMe.
                                updateOnlyMeDescription(it.toggleSwitch.isChecked)
                            }

                            updateDateDescriptions(filter)
                            updateAllStatusDescriptions()
                        }

                        // These listeners are attached on both paths, with or without a saved
                        // filter.
                        binding?.secondContainer?.setOnClickListener(fragment)
                        binding?.sectionContainer?.setOnClickListener(fragment)
                        binding?.actionButton?.setOnClickListener(fragment)

                        setupCheckBoxListeners()

                        binding?.sixthRow?.setOnClickListener(fragment)
                        binding?.fourthRow?.setOnClickListener(fragment)
                        binding?.eleventhRow?.setOnClickListener(fragment)
                        binding?.ninthRow?.setOnClickListener(fragment)
                        binding?.thirteenthRow?.setOnClickListener(fragment)
                        binding?.fourteenthRow?.setOnClickListener(fragment)
                        binding?.fifthRow?.setOnClickListener(fragment)
                        binding?.thirdRow?.setOnClickListener(fragment)
                        binding?.twelfthRow?.setOnClickListener(fragment)
                        binding?.eighthRow?.setOnClickListener(fragment)
                        binding?.firstRow?.setOnClickListener(fragment)
                        binding?.tenthRow?.setOnClickListener(fragment)
                    }
                }
                else -> {
                }
            }
        }
    }
}
