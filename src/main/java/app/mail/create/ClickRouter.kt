/*
 * Dispatches a click by the constructor's kind: 0 clears the adapter's selection and redraws every
 * row; any other value focuses the search field.
 */
package app.mail.create

import android.view.View

class ClickRouter(private val host: MailTypeListFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            // Clears the current mail type selection
            0 -> {
                host.mailTypeListAdapter.selectedDto = null
                host.mailTypeListAdapter.notifyDataSetChanged()
            }
            else -> host.binding.mailTypeSearchText?.requestFocus()
        }
    }
}
