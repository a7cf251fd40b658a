/*
 * Applies mail actions to the threads screen. A starred Star action shows a one-button offline
 * fetch error dialog. An unstarred one hides the loader and swaps the whole list for the action's
 * item, expanded. A Delete action replaces the adapter item at the given position, and any other
 * action is ignored.
 */
package app.mail.create

import app.dialog.AlertDialogBuilder
import app.dialog.AlertDialogFragment
import app.dialog.OneActionDialogBuilder
import app.mail.form.MailListItem
import app.ui4.ViewUtils
import com.oracle.aconex.R
import mail.ui.state.MailAction

class ViewStateHandler(
    private val fragment: MailThreadsFragment2
) : Function1<MailAction, Unit> {

    override fun invoke(action: MailAction) {
        when (action) {
            is MailAction.Star -> {
                if (action.starred) {
                    // Mail could not be fetched while offline: tell the user
                    val builder = AlertDialogBuilder(OneActionDialogBuilder())
                    builder.setTitle(fragment.getString(R.string.cannot_get_mail))
                    builder.setMessage(fragment.getString(R.string.mail_detail_fetch_error_message_offline_on_retry))
                    builder.setPositiveText(fragment.getString(R.string.close))
                    builder.setListener(ClearDialogAction())
                    val dialog = builder.build()
                    // If build returns null, no dialog is shown; the dialog is tagged with its
                    // class name in the child fragment manager.
                    dialog?.show(fragment.childFragmentManager, AlertDialogFragment::class.java.simpleName)
                } else {
                    fragment.mailThreadsFragmentBinding.loader?.let { ViewUtils.hide(it) }
                    val item = action.item
                    // Expanded before it is added, so the single remaining item shows its detail.
                    item.mailDetail?.isExpanded = true
                    val eventsList = ArrayList<MailListItem>().apply {
                        add(item)
                    }
                    val adapter = fragment.mailListWithThreadsAdapter
                    adapter.mails.clear()
                    adapter.mails.addAll(eventsList)
                    // Full refresh, because the entire list content was replaced rather than
                    // changed item by item.
                    adapter.notifyDataSetChanged()
                }
            }
            is MailAction.Delete -> {
                val adapter = fragment.mailListWithThreadsAdapter
                adapter.replaceItem(action.position, action.item)
            }
            else -> { }
        }
    }
}
