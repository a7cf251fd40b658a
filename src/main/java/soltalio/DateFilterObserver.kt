/*
 * Reacts to one-shot filter events for a SoltaLioParamsFragment by opening the matching dialog or
 * by refreshing the fragment's toolbar and buttons. invoke checks the type of the wrapped value
 * first and takes the value only inside the matching branch. Value lists go to
 * showSelectValueDialog, parameter-and-filter payloads go to showDatePicker, and field lists go to
 * the fragment's own update methods. showDatePicker works out an initial start and end date from
 * the given DTOs, then opens either a Material range picker or the shared single-date picker.
 * Range pickers are stored in the fragment's datePicker field, so their positive-button listener
 * can be attached after they are shown.
 */
package soltalio

import android.os.Bundle
import app.base.OneShot
import app.common.DatePickers
import app.common.DateUtils
import app.inspections.SingleOnlyDateCallback
import app.mail.filter.FilterParamsChange
import listeners.MailFilterFragmentCallback
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.oracle.aconex.domain.mail.dtos.SoltaLioDto
import com.oracle.aconex.domain.mail.dtos.filterandsort.SoltaLioParamsDto
import java.util.Calendar
import java.util.Date
import androidx.core.util.Pair

/**
 * Handles filter parameter changes for [SoltaLioParamsFragment].
 */
class DateFilterObserver(private val fragment: SoltaLioParamsFragment) :
    (OneShot<*>) -> Unit {

    /**
     * Called when the data is changed.
     *
     * @param t The new data
     */
    override operator fun invoke(t: OneShot<*>) {
        // Branches on the peeked value. take() is called only inside a matching branch, and the
        // else arm calls nothing on t.
        when (t.value) {
            is FilterParamsChange.ParamsWithValues -> {
                // If take() yields anything other than the expected type, the safe cast fails and
                // the event is dropped without any effect. Each branch below uses the same guard.
                val wrapper = t.take() as? FilterParamsChange.ParamsWithValues ?: return
                showSelectValueDialog(wrapper)
            }
            is FilterParamsChange.ParamsWithDto -> {
                val wrapper = t.take() as? FilterParamsChange.ParamsWithDto ?: return
                // ParamsWithDto and ParamsOnly pass the same four fields and both open a date
                // picker. The name in query decides which stored dates seed the picker.
                showDatePicker(
                    wrapper.query,
                    wrapper.params,
                    wrapper.filter,
                    wrapper.page
                )
            }
            is FilterParamsChange.ParamsOnly -> {
                val wrapper = t.take() as? FilterParamsChange.ParamsOnly ?: return
                showDatePicker(
                    wrapper.query,
                    wrapper.params,
                    wrapper.filter,
                    wrapper.page
                )
            }
            is FilterParamsChange.FieldsAscending -> {
                val wrapper = t.take() as? FilterParamsChange.FieldsAscending ?: return
                val fields = wrapper.fields
                // A field counts as an active search when it holds a non-empty value or is flagged
                // as reset. For example, one field with value "x" selects the filter toolbar,
                // while all-empty unflagged fields, an empty list or null fields select the sort
                // toolbar.
                val search = fields?.filter { i ->
                    i.fieldValue.isNotEmpty() || i.isReset
                }

                // The parent fragment must implement MailFilterFragmentCallback, or this cast
                // throws ClassCastException.
                if (!search.isNullOrEmpty()) {
                    (fragment.parentFragment as MailFilterFragmentCallback).setupFilterToolbar()
                } else {
                    (fragment.parentFragment as MailFilterFragmentCallback).setupSortToolbar()
                }

                // This branch updates the button state before passing the fields on, while the
                // descending branch below does the same two calls in the opposite order.
                fragment.updateButtonsState(wrapper.enabled)
                fragment.onFilterParamsLoaded(wrapper.enabled, wrapper.fields)
            }
            is FilterParamsChange.FieldsDescending -> {
                // Unlike the ascending case, this branch switches no toolbar.
                val wrapper = t.take() as? FilterParamsChange.FieldsDescending ?: return
                val enabled = wrapper.enabled
                fragment.onFilterParamsLoaded(enabled, wrapper.fields)
                fragment.updateButtonsState(enabled)
            }
            else -> {
            }
        }
    }

    /**
     * The method is invoked when an attempt to select a value is made.
     */
    private fun showSelectValueDialog(
        wrapper: FilterParamsChange.ParamsWithValues
    ) {
        // Packs the payload into dialog arguments. The keys do not all echo the field names: label
        // goes under SELECTED_PARAM_DATA_TYPE, sortField under PARAM_LABEL and sortOrder under
        // SELECTED_DATE_TYPE, so code reading these arguments must use the keys exactly as
        // written.
        val paramsBundle = Bundle()
        paramsBundle.putSerializable("PARAMS_LIST", wrapper.items)
        paramsBundle.putString("PARAM_NAME", wrapper.query)
        paramsBundle.putSerializable("SELECTED_PARAM_LIST", wrapper.params)
        paramsBundle.putString("SELECTED_PARAM_DATA_TYPE", wrapper.label)
        // page is stored as TYPE_IDENTIFIER, the same role the page field plays as typeIdentifier
        // in showDatePicker.
        paramsBundle.putInt("TYPE_IDENTIFIER", wrapper.page)
        paramsBundle.putString("PARAM_LABEL", wrapper.sortField)
        paramsBundle.putString("SELECTED_DATE_TYPE", wrapper.sortOrder)

        // Looks up a dialog under the class's simple name, which is the same tag passed to show
        // below. A repeated event while the dialog is open therefore does nothing instead of
        // stacking a second dialog.
        val existingValuesFragment =
            fragment.childFragmentManager.findFragmentByTag(ParamValuesDialogFragment::class.java.simpleName)
        if (existingValuesFragment == null) {
            val valuesFragment = ParamValuesDialogFragment()
            // Arguments are set before show, so the dialog has them when it is created.
            valuesFragment.arguments = paramsBundle
            valuesFragment.show(
                fragment.childFragmentManager,
                ParamValuesDialogFragment::class.simpleName
            )
        }
    }

    /**
     * The method is invoked when an attempt to select a date is made.
     */
    private fun showDatePicker(
        name: String?,
        paramsDto: SoltaLioParamsDto?,
        filterDto: SoltaLioDto?,
        typeIdentifier: Int
    ) {
        // Defaults to now. Each branch below overwrites it only when a stored date is found, so a
        // missing DTO or an unparsable value leaves the current date preselected.
        var selectedStartDate = Date()
        // For the three named date fields, the pending paramsDto wins over the filter's saved
        // params. For example, if both hold a sent start date, the one from paramsDto is used.
        // Both spellings of the sent field share one branch.
        when (name) {
            "closedoutdate" -> {
                if (paramsDto?.filterSelectedClosedOutDateDto?.selectedStartDate != null) {
                    selectedStartDate =
                        paramsDto.filterSelectedClosedOutDateDto?.selectedStartDate ?: Date()
                } else if (filterDto?.soltaLioParamsDto?.filterSelectedClosedOutDateDto?.selectedStartDate != null) {
                    selectedStartDate =
                        filterDto.soltaLioParamsDto?.filterSelectedClosedOutDateDto?.selectedStartDate ?: Date()
                }
            }
            "sentDate", "sentdate" -> {
                if (paramsDto?.filterSelectedSentDateDto?.selectedStartDate != null) {
                    selectedStartDate = paramsDto.filterSelectedSentDateDto?.selectedStartDate ?: Date()
                } else if (filterDto?.soltaLioParamsDto?.filterSelectedSentDateDto?.selectedStartDate != null) {
                    selectedStartDate =
                        filterDto.soltaLioParamsDto?.filterSelectedSentDateDto?.selectedStartDate ?: Date()
                }
            }
            "responsedate" -> {
                if (paramsDto?.filterSelectedDueDateDto?.selectedStartDate != null) {
                    selectedStartDate = paramsDto.filterSelectedDueDateDto?.selectedStartDate ?: Date()
                } else if (filterDto?.soltaLioParamsDto?.filterSelectedDueDateDto?.selectedStartDate != null) {
                    selectedStartDate =
                        filterDto.soltaLioParamsDto?.filterSelectedDueDateDto?.selectedStartDate ?: Date()
                }
            }
            else -> {
                // For any other field the order flips. When the filter has saved params at all,
                // only those are searched, and paramsDto is ignored even if the saved params hold
                // no entry for this name.
                if (filterDto?.soltaLioParamsDto != null) {
                    // typeIdentifier picks which list to search: 1 uses the single-value field
                    // entries and 2 the restricted single-value entries. Any other value keeps the
                    // default date.
                    if (typeIdentifier == 1) {
                        val filterSelectedSingleValueFieldDtos =
                            filterDto.soltaLioParamsDto?.filterSelectedSingleValueFieldDto?.filter { p ->
                                p.mailMetaDataTypeSingleFieldIdentifier == name
                            }

                        // Only the first entry whose identifier equals name is used. Its text goes
                        // through DateUtils.parseHeaderDate, and a null result falls back to now.
                        if (!filterSelectedSingleValueFieldDtos.isNullOrEmpty() && filterSelectedSingleValueFieldDtos[0].filterSelectedSingleFieldValue.isNotEmpty()) {
                            selectedStartDate =
                                DateUtils.parseHeaderDate(filterSelectedSingleValueFieldDtos[0].filterSelectedSingleFieldValue)
                                    ?: Date()
                        }
                    } else if (typeIdentifier == 2) {
                        val filterSelectedSingleValueFieldDtos =
                            filterDto.soltaLioParamsDto?.filterSelectMailRestrictedSingleValueFieldDto?.filter { p ->
                                p.mailMetaDataTypeRestrictedSingleFieldIdentifier == name
                            }

                        if (!filterSelectedSingleValueFieldDtos.isNullOrEmpty()) {
                            val value =
                                filterSelectedSingleValueFieldDtos[0].filterSelectedSingleFieldValue
                            // The restricted entry's value is nullable, so it is checked for null
                            // as well as empty before parsing.
                            if (value != null && value.isNotEmpty()) {
                                selectedStartDate =
                                    DateUtils.parseHeaderDate(value)
                                        ?: Date()
                            }
                        }
                    }
                } else if (typeIdentifier == 1) {
                    // Same lookup as above, reached only when the filter has no saved params.
                    val filterSelectedSingleValueFieldDto =
                        paramsDto?.filterSelectedSingleValueFieldDto?.filter { p ->
                            p.mailMetaDataTypeSingleFieldIdentifier == name
                        }
                    if (!filterSelectedSingleValueFieldDto.isNullOrEmpty()
                        && filterSelectedSingleValueFieldDto[0].filterSelectedSingleFieldValue.isNotEmpty()
                    ) {
                        selectedStartDate =
                            DateUtils.parseHeaderDate(filterSelectedSingleValueFieldDto[0].filterSelectedSingleFieldValue)
                                ?: Date()
                    }
                } else if (typeIdentifier == 2) {
                    val filterSelectMailRestrictedSingleValueFieldDto =
                        paramsDto?.filterSelectMailRestrictedSingleValueFieldDto?.filter { p ->
                            p.mailMetaDataTypeRestrictedSingleFieldIdentifier == name
                        }

                    if (!filterSelectMailRestrictedSingleValueFieldDto.isNullOrEmpty()) {
                        val value =
                            filterSelectMailRestrictedSingleValueFieldDto[0].filterSelectedSingleFieldValue
                        if (value != null && value.isNotEmpty()) {
                            selectedStartDate =
                                DateUtils.parseHeaderDate(
                                    value
                                ) ?: Date()
                        }
                    }
                }
            }
        }

        // End dates are looked up only for the three named fields. Any other field keeps now as
        // its end date.
        var selectedEndDate = Date()
        when (name) {
            "closedoutdate" -> {
                if (paramsDto?.filterSelectedClosedOutDateDto?.selectedEndDate != null) {
                    selectedEndDate =
                        paramsDto.filterSelectedClosedOutDateDto?.selectedEndDate ?: Date()
                } else if (filterDto?.soltaLioParamsDto?.filterSelectedClosedOutDateDto?.selectedEndDate != null) {
                    selectedEndDate =
                        filterDto.soltaLioParamsDto?.filterSelectedClosedOutDateDto?.selectedEndDate ?: Date()
                }
            }
            "sentDate", "sentdate" -> {
                if (paramsDto?.filterSelectedSentDateDto?.selectedEndDate != null) {
                    selectedEndDate = paramsDto.filterSelectedSentDateDto?.selectedEndDate ?: Date()
                } else if (filterDto?.soltaLioParamsDto?.filterSelectedSentDateDto?.selectedEndDate != null) {
                    selectedEndDate =
                        filterDto.soltaLioParamsDto?.filterSelectedSentDateDto?.selectedEndDate ?: Date()
                }
            }
            "responsedate" -> {
                if (paramsDto?.filterSelectedDueDateDto?.selectedEndDate != null) {
                    selectedEndDate =
                        paramsDto.filterSelectedDueDateDto?.selectedEndDate ?: Date()
                } else if (filterDto?.soltaLioParamsDto?.filterSelectedDueDateDto?.selectedEndDate != null) {
                    selectedEndDate =
                        filterDto.soltaLioParamsDto?.filterSelectedDueDateDto?.selectedEndDate ?: Date()
                }
            }
        }

        // The response-date field always gets an unconstrained range picker whose confirmation
        // goes to StartDateObserver, whatever the typeIdentifier is.
        if (name == "responsedate") {
            val rangeBuilder = MaterialDatePicker.Builder.dateRangePicker()
            // The range selection is a pair of epoch milliseconds taken from the resolved start
            // and end dates.
            rangeBuilder.setSelection(Pair(
                selectedStartDate.time,
                selectedEndDate.time
            ))
            // The built picker is kept on the fragment, so the listener below attaches to the same
            // instance that was shown. Each call replaces any earlier picker stored there.
            fragment.datePicker = rangeBuilder.build()

            // If the fragment has no fragment manager, the picker is not shown, but the listener
            // is still added.
            fragment.fragmentManager?.let {
                val picker = fragment.datePicker
                // The picker's own toString() serves as its tag.
                picker?.show(it, picker.toString())
            }

            fragment.datePicker?.addOnPositiveButtonClickListener(
                SingleOnlyDateCallback(
                    StartDateObserver(
                        fragment,
                        name,
                        typeIdentifier
                    ),
                    2
                )
            )
        } else {
            // Fields typed 1 or 2 use the shared single-date picker, seeded with the resolved
            // start date and reporting back to the fragment itself. The end date is not used on
            // this path.
            if (typeIdentifier == 1 || typeIdentifier == 2) {
                DatePickers.showDatePicker(
                    fragment.activity,
                    selectedStartDate,
                    fragment,
                    -1L,
                    -1L
                )
            } else {
                // Every other field gets a range picker limited to the span built below, and its
                // confirmation goes to EndDateObserver.
                val builder = MaterialDatePicker.Builder.dateRangePicker()
                val constraintsBuilderRange = CalendarConstraints.Builder()
                val calendarStart = Calendar.getInstance()
                val calendarEnd = Calendar.getInstance()
                // Selectable range runs from 1582 up to today
                calendarStart.set(1582, 1, 1)
                // Calendar.getInstance() carries the current time of day, and set(year, month,
                // day) leaves those fields unchanged. The end bound is therefore the present
                // instant, not midnight.
                calendarEnd.set(
                    Calendar.getInstance()[Calendar.YEAR],
                    Calendar.getInstance()[Calendar.MONTH], Calendar.getInstance()[Calendar.DAY_OF_MONTH]
                )

                // Calendar months are zero-based, so the start bound set above is 1 February 1582,
                // also at the current time of day.
                val startMillis = calendarStart.timeInMillis
                val endMillis = calendarEnd.timeInMillis
                constraintsBuilderRange.setStart(startMillis)
                constraintsBuilderRange.setEnd(endMillis)
                // The same two bounds are also handed to DateRangeValidator, so the constraints
                // and the validator share one range.
                constraintsBuilderRange.setValidator(SoltaLioParamsFragment.DateRangeValidator(
                    startMillis,
                    endMillis
                ))
                builder.setCalendarConstraints(constraintsBuilderRange.build())

                // With no stored dates found, the selection is now to now.
                builder.setSelection(Pair(
                    selectedStartDate.time,
                    selectedEndDate.time
                ))
                fragment.datePicker = builder.build()
                fragment.fragmentManager?.let {
                    val picker = fragment.datePicker
                    picker?.show(it, picker.toString())
                }
                // SingleOnlyDateCallback wraps the observer with the same extra argument as on the
                // response-date path.
                fragment.datePicker?.addOnPositiveButtonClickListener(
                    SingleOnlyDateCallback(
                        EndDateObserver(
                            fragment,
                            name,
                            typeIdentifier
                        ),
                        2
                    )
                )
            }
        }
    }
}
