/*
 * Turns a date picked in a DatePickerDialog into an update of either an issue's date custom field
 * or a mail form. In mode 0 it writes a yyyy-MM-dd string into the shared ObjectRef holder,
 * creating and attaching a new custom field value the first time. It then marks the issue as
 * edited and rebinds the field's view, found through customFieldViewIdMap. In every other mode it
 * formats the date, takes its millisecond value, and dispatches a MailFormEvent.Upload on the
 * SolvaTroFragment.
 */
package issues.ui

import android.app.DatePickerDialog
import android.view.View
import android.widget.DatePicker
import androidx.fragment.app.Fragment
import com.oracle.aconex.domain.issues.issuesmodel.IssueCustomFieldValue
import com.oracle.aconex.domain.issues.issuesmodel.IssueCustomFieldValueContent
import com.oracle.aconex.issues.IssueDetailBaseFragment
import app.mail.create.SolvaTroFragment
import app.mail.form.MailFormEvent
import app.issues.dto.CustomFieldDto
import kotlin.jvm.internal.Ref
import app.callbacks.AppUtils
import app.ui4.DateUtils
import java.io.Serializable
import java.util.Calendar

/**
 * Handles a picked date, either for an issue's date custom field or for a mail form.
 */
class IssueDateSetListener constructor(private val dialogWindow: Fragment, private val valueHolder: Serializable, private val customField: Any, private val mode: Int) : DatePickerDialog.OnDateSetListener {
        /**
         * Mode 0 expects an issue fragment, an ObjectRef holding the field value and a
         * CustomFieldDto; any other mode expects a SolvaTroFragment with both arguments as
         * Strings.
         */
        override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
            // The casts below are plain as casts, so constructor arguments that don't match the
            // mode throw ClassCastException when a date is set.
            when (mode) {
                0 -> {
                    (this.dialogWindow as IssueDetailBaseFragment<*>).apply fragment@{
                        @Suppress("UNCHECKED_CAST")
                        (this@IssueDateSetListener.valueHolder as Ref.ObjectRef<IssueCustomFieldValue?>).apply {
                            val field = this@IssueDateSetListener.customField as CustomFieldDto
                            val calendar: Calendar = Calendar.getInstance()
                            // Hour and minute are set to 0, and only the date reaches the
                            // formatted string. The month stays 0-based as the picker delivers it,
                            // which Calendar also expects.
                            calendar.set(year, month, day, 0, 0)
                            val date = DateUtils.formatWithPattern(calendar.time, this@fragment.context, "yyyy-MM-dd")
                            val content = IssueCustomFieldValueContent(date)
                            val current = this.element
                            if (current == null) {
                                // No value yet for this field: create one and attach it to the issue
                                val created = IssueCustomFieldValue(field.familyId, field.id, arrayListOf(content))
                                this.element = created
                                issue?.addCustomFields(created)
                            } else {
                                // An existing value keeps the same object in the holder, and any
                                // earlier entries are replaced by the single new one.
                                current.values = arrayListOf(content)
                            }
                            updateEditState(false)
                            // Rebinding happens only if a view id is registered for this field's
                            // key; otherwise the stored value changes with no view update.
                            customFieldViewIdMap[presenter.customFieldKey(field)]?.also { viewId ->
                                val view = this@fragment.view?.findViewById<View>(viewId)
                                this@fragment.bindDateCustomFieldView(view, this.element, field)
                            }
                        }
                    }
                }
                else -> (dialogWindow as SolvaTroFragment).apply {
                    // Unlike mode 0, the month is shifted to 1-based before formatting: a picked
                    // month 2 is passed as 3.
                    val date = SolvaTroFragment.formatDate(day, month + 1, year)
                    val millis = SolvaTroFragment.datePickerToMillis(view)
                    dispatchAction(MailFormEvent.Upload(millis, this@IssueDateSetListener.valueHolder as String,
                            this@IssueDateSetListener.customField as String, date))
                }
            }
        }
}
