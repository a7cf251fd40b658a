/*
 * Handles a click for a RestrictedFieldFragment. When kind is 0 it clears the host list's
 * selection and refreshes the list; for any other kind it drops the selected fields, hides the
 * keyboard and removes the host.
 */
package app.mail.create

import android.view.View
import app.callbacks.KeyboardUtils
import com.oracle.aconex.domain.mail.dtos.MailOptionDto

class ActionClickListener(
    val host: RestrictedFieldFragment,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val adapter = host.genericListAdapter
                // A multi-select adapter keeps its choices in a list, and a single-select one
                // keeps them in one field.
                if (adapter.multiSelect) {
                    adapter.selectedOptions.clear()
                } else {
                    adapter.selectedOption = null
                }
                // The listener is handed a new empty list, so it sees that nothing is selected.
                adapter.listener.setSelectedOptions(ArrayList<MailOptionDto>())
                adapter.notifyDataSetChanged()
            }
            else -> {
                host.viewModel.selectedFields.clear()
                host.fragmentMailFormFieldRestrictedFieldBinding.mailGenericSearchText?.let { KeyboardUtils.hideKeyboard(it) }
                host.removeFromActivity()
            }
        }
    }
}
