package soltalio

import android.widget.CompoundButton
import android.widget.RadioButton
import app.mail.form.FilterAction

/**
 * One sort radio pair of [MailSortFragment], as ClickHandler kind 0 uses it: the click unchecks
 * [Form.checkBox] and reports [Form.radioGroup] as the selected order. No caller builds one.
 */
class DailyReportsPresenter(val form: Form, private val fragment: MailSortFragment) {

    class Form(val checkBox: CompoundButton, val radioGroup: RadioButton)

    fun updateRadioSelection(action: FilterAction) = fragment.dispatchAction(action)
}
