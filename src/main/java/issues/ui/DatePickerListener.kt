/*
 * Handles the date picked in a DatePickerDialog and writes it into one of two fragment kinds,
 * chosen by `screen`. For screen 0 the date becomes the issue's due date at midnight, and the
 * due-date views and edit state are refreshed. For any other screen the date is formatted and
 * compared with the stored response-required date, then saved through setResponseRequiredDate and
 * shown in the response-required views with errors cleared. The fragment is cast on each callback,
 * so it must match `screen`.
 */
package issues.ui

import android.app.DatePickerDialog
import android.text.TextUtils
import android.view.View
import android.widget.DatePicker
import androidx.fragment.app.Fragment
import app.common.DateUtils
import app.mail.create.SolvaTroFragment
import com.oracle.aconex.issues.IssueDetailBaseFragment
import java.util.Calendar
import app.ui4.hide

class DatePickerListener(
    val fragment: Fragment,
    val screen: Int
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        // Screen 0 expects an IssueDetailBaseFragment. Any other value expects a
        // SolvaTroFragment, and a different fragment type throws ClassCastException.
        when (screen) {
            0 -> {
                with(fragment as IssueDetailBaseFragment<*>) {
                    val calendar = Calendar.getInstance()
                    // The month stays zero-based, as the picker gives it. Hour and minute become
                    // 0, while seconds and milliseconds keep the values from getInstance.
                    calendar.set(year, month, day, 0, 0)
                    issue?.dueDate = calendar.time
                    // The due-date views are refreshed only while the fragment has an activity;
                    // otherwise this step is skipped.
                    activity?.applicationContext?.let { updateDueDateViews(it) }
                    updateEditState(false)
                }
            }
            else -> {

                with(fragment as SolvaTroFragment) {
                    // The picker's month is zero-based, so month 0 is passed to formatDate as 1.
                    val formattedDate = SolvaTroFragment.formatDate(day, month + 1, year)
                    // The millis come from the picker view, not from the year, month and day
                    // arguments.
                    val timeInMillis = SolvaTroFragment.datePickerToMillis(view)

                    // Check if user has changed Response Required Date and if
                    // response required validation has been done
                    if (!TextUtils.isEmpty(solvaTroViewModel.formState.responseRequiredDate)) {
                        if (isResponseRequired()) {
                            val existingResponseDate = DateUtils.formatDisplayDate(solvaTroViewModel.formState.responseRequiredDate)
                            // Both sides are display-formatted strings, so the info button appears
                            // only when the shown date really changes.
                            if (formattedDate != existingResponseDate) {
                                responseRequiredView?.showDateInfoButton(timeInMillis, formattedDate)
                            }
                        }
                    } else {
                        if (solvaTroViewModel.formState.isRequired) {
                            responseRequiredView?.dateInfoButton?.hide()
                        }
                    }
                    // The date is stored before the views below are updated.
                    setResponseRequiredDate(timeInMillis, formattedDate, true)

                    val formattedDateString = SolvaTroFragment.formatDate(day, month + 1, year)
                    responseRequiredView?.apply {
                        dateContainer.visibility = View.VISIBLE
                        dateValueText.apply {
                            hint = formattedDateString
                            setText(formattedDateString)
                        }

                        dateClearButton.visibility = View.VISIBLE
                    }
                    // Earlier validation errors for this field are cleared once a date is set.
                    responseRequiredView?.dateInputLayout?.error = null
                    showIdleState()
                    responseRequiredView?.dateErrorText?.hide()
                }
            }
        }
    }
}
