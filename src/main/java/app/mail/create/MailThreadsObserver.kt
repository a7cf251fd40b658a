/*
 * Turns values observed from lifecycle-aware data into updates of a MailThreadsFragment's thread
 * list, dialogs and navigation. The constructor's kind decides how each value is read. Kind 0
 * casts it to MailAction and branches on the subtype. Any other kind casts it to a list and hands
 * a non-empty one to the fragment as loaded attachment work. The MailAction branches share the
 * fragment's adapter state: its mails list, which they replace, append to or patch by position
 * before notifying, and its changeCount, which two branches count down. fragment.navigator holds
 * the Move error dialog, so a second Move opens none while it is set.
 */
package app.mail.create

import app.dialog.AlertDialogBuilder
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import app.login.DismissClickListener
import com.oracle.aconex.R
import com.oracle.aconex.mail.activities.SolvaTroActivity
import com.oracle.aconex.mail.activities.MailListActivity
import app.dialog.AlertDialogFragment
import app.dialog.OneActionDialogBuilder
import app.dialog.TwoActionDialogBuilder
import accessibility.ViewState
import app.inspections.QueueListenerConfigurator
import mail.ui.state.MailAction
import mail.ui.state.MailComposeEvent.FormEvent
import mail.ui.state.MailDetailUpdate
import androidx.work.WorkInfo
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui4.hide
import app.itp.ui.isTablet
import java.io.Serializable

/**
 * kind is fixed at construction; a null value, or one of another type than kind expects, makes the
 * casts in onChanged throw.
 */
class MailThreadsObserver(
	val fragment: MailThreadsFragment,
	val kind: Int
) : Observer<Any?> {

	override fun onChanged(value: Any?) {
		// Kind 0 carries MailAction values; every other kind is treated as attachment work info.
		when (kind) {
			0 -> {
				val action = value as MailAction
				when (action) {
					is MailAction.ItemsLoaded -> {
						val mails = action.items
						mails.size.toString()
						val count = mails.size

						// The count is announced to accessibility services only when dataContainer
						// exists; getQuantityString picks the plural form by count and also
						// receives count as the format argument.
						fragment.mailThreadsFragmentBinding.dataContainer?.let { group ->
							val message = fragment.resources.getQuantityString(R.plurals.mail_thread_count_content_description, count, count)
							group.announceForAccessibility(message)
						}

						val adapter = fragment.mailListWithThreadsAdapter
						// The adapter's own list is emptied and refilled in place, and
						// notifyDataSetChanged then redraws every row because no finer change is
						// known.
						adapter.mails.apply {
							clear()
							addAll(mails)
						}
						adapter.notifyDataSetChanged()
						// action.page is used as the adapter position to scroll to.
						fragment.mailThreadsFragmentBinding.threadsList?.let {
							it.scrollToPosition(action.page)
						}
						// The count reaches the parent only when this fragment sits inside a
						// MailDetailContainerFragment; otherwise the safe cast gives null and the
						// call is skipped.
						val container = fragment.parentFragment as? MailDetailContainerFragment
						container?.updateThreadCount(count)
						fragment.hideProgressBar()
						// The progress indicator stays visible while hasMore says more items may
						// come.
						fragment.setProgressVisible(action.hasMore)
					}

					is MailAction.ItemsChanged -> {
						val mails = action.items
						val count = mails.size
						// The empty screen is hidden before the new items are shown, even when
						// count is zero.
						fragment.mailThreadsFragmentBinding.emptyScreen?.let { it.hide() }

						fragment.mailThreadsFragmentBinding.dataContainer?.let { group ->
							val message = fragment.resources.getQuantityString(R.plurals.mail_thread_count_content_description, count, count)
							group.announceForAccessibility(message)
						}

						val adapter = fragment.mailListWithThreadsAdapter
						adapter.mails.apply {
							clear()
							addAll(mails)
						}
						adapter.notifyDataSetChanged()
						// action.position serves both as the scroll target and as the index whose
						// item is replaced below.
						val page = action.position
						fragment.mailThreadsFragmentBinding.threadsList?.let {
							it.scrollToPosition(page)
						}
						val container = fragment.parentFragment as? MailDetailContainerFragment
						container?.updateThreadCount(count)
						fragment.hideProgressBar()
						fragment.setProgressVisible(action.animate)
						fragment.hideProgressBar()

						val changed = action.item
						// After the full refill, the single item at page is replaced by
						// action.item, and its mail id, when present, goes out with page and the
						// expanded flag as an UpdateField event.
						fragment.mailListWithThreadsAdapter.replaceItem(page, changed)
						val expanded = action.selected
						changed.mailDetail?.mailId?.let {
							fragment.sendSharedEvent(FormEvent.UpdateField(it, page, expanded))
						}
						// An expanded item returns here and leaves changeCount untouched; only
						// collapsed items count down.
						if (expanded) {
							return
						}

						// One pending change is done; refresh the list once none is left
						val list = fragment.mailListWithThreadsAdapter
						val position = fragment.position
						// The row redrawn is fragment.position, not page. Example: changeCount 2
						// becomes 1 and nothing more happens; the next collapsed change makes it 0
						// and onListRefreshed fires on that step only.
						list.changeCount -= 1
						list.notifyItemChanged(position)
						if (list.changeCount == 0) {
							list.listener?.onListRefreshed()
						}
					}

					is MailAction.Reload -> {
						// fragmentManager is null while the fragment is not attached, and then no
						// dialog is shown.
						val fm = fragment.fragmentManager
						if (fm != null) {
							val builder = AlertDialogBuilder(OneActionDialogBuilder())
							builder.setTitle(fragment.getString(R.string.cannot_forward_mail_title))
							builder.setMessage(fragment.getString(R.string.mail_cannot_reply_forward_mail_description))
							builder.setSingleActionText(fragment.getString(R.string.close))
							// The one-button dialog hands its action to MailDeleteAction built on
							// this fragment.
							builder.setListener(MailDeleteAction(fragment))
							builder.build()?.show(fm, fragment.getString(R.string.cannot_create_mail_title))
						}
					}

					is MailAction.Done -> {
						val fm = fragment.fragmentManager
						if (fm != null) {
							// Same one-button pattern as Reload, with the reply title and
							// ComposeActionListener.
							val builder = AlertDialogBuilder(OneActionDialogBuilder())
							builder.setTitle(fragment.getString(R.string.cannot_reply_to_mail_title))
							builder.setMessage(fragment.getString(R.string.mail_cannot_reply_forward_mail_description))
							builder.setSingleActionText(fragment.getString(R.string.close))
							builder.setListener(ComposeActionListener(fragment))
							builder.build()?.show(fm, fragment.getString(R.string.cannot_reply_to_mail_title))
						}
					}

					is MailAction.Refresh -> {
						val fm = fragment.fragmentManager
						if (fm != null) {
							// Same pattern again, with the forward description and
							// MailArchiveAction.
							val builder = AlertDialogBuilder(OneActionDialogBuilder())
							builder.setTitle(fragment.getString(R.string.cannot_forward_mail_title))
							builder.setMessage(fragment.getString(R.string.cannot_forward_mail_description))
							builder.setSingleActionText(fragment.getString(R.string.close))
							builder.setListener(MailArchiveAction(fragment))
							builder.build()?.show(fm, fragment.getString(R.string.cannot_create_mail_title))
						}
					}

					is MailAction.ThreadLoadFailed -> {
						val mailId = action.mailId
						val mailBoxType = action.mailBoxType
						val projectId = action.projectId
						// The deferred runnable runs 500 ms later and only if the view exists,
						// while the failure state with a retry callback for mailId and mailBoxType
						// is shown at once.
						fragment.view?.postDelayed(DeferredRunnable(fragment, 2), 500L)
						fragment.showState(
							fragment.context,
							ViewState.MAIL_THREAD_API_FAIL,
							RetryCallback(fragment, mailId, mailBoxType)
						)
					}

					is MailAction.Cancel -> {
						val fm = fragment.fragmentManager
						if (fm != null) {
							// Same one-button pattern, with the reply description and
							// MailDeleteAllAction.
							val builder = AlertDialogBuilder(OneActionDialogBuilder())
							builder.setTitle(fragment.getString(R.string.cannot_reply_to_mail_title))
							builder.setMessage(fragment.getString(R.string.cannot_reply_mail_description))
							builder.setSingleActionText(fragment.getString(R.string.close))
							builder.setListener(MailDeleteAllAction(fragment))
							builder.build()?.show(fm, fragment.getString(R.string.cannot_reply_to_mail_title))
						}
					}

					is MailAction.Resolved -> {
						// The compose screen is started directly, with no result expected back.
						val intent = Intent(fragment.activity, SolvaTroActivity::class.java)
						val result = action.result
						// result.first must be Serializable and result.second a String or null, or the
						// casts throw.
						intent.putExtra("create_mail_source", result.first as Serializable)
						intent.putExtra("mail_id_key", result.second as String?)
						fragment.startActivity(intent)
					}

					is MailAction.Remove -> {
						// Remove and ItemRefreshed only redraw the row at position; the list
						// contents stay as they are.
						fragment.mailListWithThreadsAdapter.notifyItemChanged(action.position)
					}

					is MailAction.ItemRefreshed -> {
						fragment.mailListWithThreadsAdapter.notifyItemChanged(action.position)
					}

					is MailAction.ItemMoved -> {
						// Same replace, UpdateField and count-down steps as the end of
						// ItemsChanged, but without refilling the list first.
						fragment.hideProgressBar()
						val item = action.item
						val page = action.position
						fragment.mailListWithThreadsAdapter.replaceItem(page, item)
						val flag = action.expanded
						item.mailDetail?.mailId?.let {
							fragment.sendSharedEvent(FormEvent.UpdateField(it, page, flag))
						}
						if (flag) {
							return
						}

						// One pending change is done; refresh the list once none is left
						val list = fragment.mailListWithThreadsAdapter
						val position = fragment.position
						list.changeCount -= 1
						list.notifyItemChanged(position)
						if (list.changeCount == 0) {
							list.listener?.onListRefreshed()
						}
					}

					is MailAction.Edit -> {
						fragment.mailListWithThreadsAdapter.replaceItem(action.position, action.item)
					}

					is MailAction.Flag -> {
						// The flagged value also drives the progress indicator.
						fragment.mailListWithThreadsAdapter.replaceItem(action.position, action.item)
						fragment.setProgressVisible(action.flagged)
					}

					is MailAction.Move -> {
						val page = action.position
						val detail = action.item
						fragment.mailListWithThreadsAdapter.replaceItem(page, detail)
						fragment.setProgressVisible(action.flag)

						// With confirm set, the offline error dialog is offered and the method
						// returns, so the errored-detail check below is not reached.
						if (action.confirm) {
							if (fragment.navigator == null) {
								val builder = AlertDialogBuilder(OneActionDialogBuilder())
								builder.setTitle(fragment.getString(R.string.cannot_get_mail))
								builder.setMessage(fragment.getString(R.string.mail_detail_fetch_error_message_offline_on_retry))
								builder.setSingleActionText(fragment.getString(R.string.close))
								builder.setListener(ClearDetailDialogAction(fragment))
								val dialog = builder.build()
								// navigator is set before show, so a later Move sees it and skips
								// a second dialog; if build returns null, navigator stays null and
								// the next Move tries again.
								fragment.navigator = dialog
								dialog?.show(fragment.childFragmentManager, AlertDialogFragment::class.java.simpleName)
							}
							return
						}

						// The == true test treats a null mailDetail as not errored.
						if (detail.mailDetail?.hasMailDetailErrored == true) {
							val mailDetail = detail.mailDetail
							if (fragment.navigator == null) {
								val builder = AlertDialogBuilder(TwoActionDialogBuilder())
								builder.setTitle(fragment.getString(R.string.cannot_get_mail))
								builder.setMessage(fragment.getString(R.string.cannot_get_mail_description))
								builder.setPositiveText(fragment.getString(R.string.retry))
								builder.setNegativeText(fragment.getString(R.string.close))
								// The two-button callback receives page and the errored detail,
								// for both retry and close.
								builder.setListener(MailDetailLoadCallback(page, mailDetail, fragment))
								val dialog = builder.build()
								fragment.navigator = dialog
								dialog?.show(fragment.childFragmentManager, AlertDialogFragment::class.java.simpleName)
							}
						}
					}

					is MailAction.ItemUpdated -> {
						val adapter = fragment.mailListWithThreadsAdapter
						val mails = adapter.mails
						// Appends at the end and notifies only that index. Example: 4 mails become
						// 5 and row 4 is inserted, and the scroll below targets itemCount - 1, the
						// same row 4.
						mails.add(action.item)
						adapter.notifyItemInserted(mails.size - 1)
						val threads = fragment.parentFragment as? MailDetailContainerFragment
						// The parent receives action.position as the count here, not the list
						// size.
						threads?.updateThreadCount(action.position)
						fragment.mailThreadsFragmentBinding.threadsList?.let {
							val position = fragment.mailListWithThreadsAdapter.itemCount - 1
							it.scrollToPosition(position)
						}
						fragment.setProgressVisible(action.flag)
					}

					is MailAction.Idle -> {
						if (!action.busy) {
							// When not busy, the fragment listens for queued work tagged
							// mail_work_request_tag and routes responses to QueueResponseHandler.
							fragment.useCases.listenQueueResponse(QueueListenerConfigurator("mail_work_request_tag"), QueueResponseHandler(fragment))
						}
					}

					is MailAction.EditDraft -> {
						val intent = Intent(fragment.activity, SolvaTroActivity::class.java)
						// Draft fields go in a Bundle merged into the intent's extras next to the
						// source; the result returns with request code 100 through the fragment's
						// activity-result path.
						val bundle = Bundle()
						bundle.putString("mailBoxType", action.mailBoxType)
						bundle.putString("mail_id_key", action.mailId)
						bundle.putBoolean("isErroredMail", action.isErroredMail)
						intent.putExtra("create_mail_source", action.source)
						intent.putExtras(bundle)
						fragment.startActivityForResult(intent, 100)
					}

					is MailAction.DetailChanged -> {
						val detail = action.detail
						// The mail is removed first and the parent gets action.position as the
						// count; a list left empty triggers onListRefreshed.
						fragment.mailListWithThreadsAdapter.removeMail(detail)
						val threads = fragment.parentFragment as? MailDetailContainerFragment
						threads?.updateThreadCount(action.position)

						if (fragment.mailListWithThreadsAdapter.itemCount == 0) {
							fragment.onListRefreshed()
						}

						// While loading, phones show the toolbar, go back and hide the shared
						// form; tablets send a Focus event with the mail id, or an empty id when
						// it is null. Either way the method returns before the reply-forward step.
						if (action.loading) {
							val event = if (!fragment.isTablet()) {
								(fragment.activity as? MailListActivity)?.showToolbar()
								fragment.activity?.onBackPressed()
								FormEvent.Visible(false)
							} else {
								FormEvent.Focus(detail.mailId ?: "")
							}
							fragment.sendSharedEvent(event)
							return
						}

						val mailIdForReplyForward = detail.mailIdForReplyForward
						// For a reply or forward, the original mail is looked up by id; -1 means
						// not found and getOrNull guards a stale index, so Closed is sent only for
						// a detail that exists.
						if (mailIdForReplyForward != null) {
							val position = fragment.mailListWithThreadsAdapter.findPositionByMailId(mailIdForReplyForward)
							if (position > -1) {
								val changed = fragment.mailListWithThreadsAdapter.mails.getOrNull(position)?.mailDetail
								if (changed != null) {
									fragment.handleEvent(MailDetailUpdate.Closed(changed))
								}
							}
						}
						// The progress indicator follows refresh only on this non-loading path.
						fragment.setProgressVisible(action.refresh)
					}

					is MailAction.ItemSelected -> {
						val item = action.item
						val page = action.position
						fragment.mailListWithThreadsAdapter.replaceItem(page, item)
						fragment.setProgressVisible(action.selected)
						item.mailDetail?.mailId?.let {
							// The scroll uses a fresh lookup by mail id rather than page, and is
							// skipped when the lookup returns -1.
							val index = fragment.mailListWithThreadsAdapter.findPositionByMailId(it)
							if (index > -1) {
								fragment.mailThreadsFragmentBinding.threadsList?.scrollToPosition(index)
							}
						}
					}

					is MailAction.DetailLoaded -> {
						// Delete-draft confirmation. setCancelable(false) leaves the two buttons
						// as the only way to close it.
						val builder = MaterialAlertDialogBuilder(fragment.requireContext())
						builder.setTitle(R.string.mail_delete_draft_title)
						// The shrunk no-argument builder call; create() is the member that fits. The dialog shown is the later create().
						builder.create()
						val dialogBuilder = builder
							.setNegativeButton(R.string.mail_delete_draft_cancel, DismissClickListener(6))
							.setPositiveButton(R.string.mail_delete_draft_delete, DeleteDraftClickListener(fragment, action.detail))
						dialogBuilder.setCancelable(false)
						// The dialog is kept in fragment.deleteAlert; AlertDialog creates its
						// buttons when shown, so the all-caps change must come after show.
						fragment.deleteAlert = dialogBuilder.create()
						fragment.deleteAlert.show()
						val positiveButton = fragment.deleteAlert.getButton(DialogInterface.BUTTON_POSITIVE)
						positiveButton?.also {
							it.setAllCaps(false)
						}
						val negativeButton = fragment.deleteAlert.getButton(DialogInterface.BUTTON_NEGATIVE)
						negativeButton?.also {
							it.setAllCaps(false)
						}
					}

					is MailAction.Batch -> {
						val adapter = fragment.mailListWithThreadsAdapter
						// Replaces the whole list, without the announcement, scroll, thread count
						// or progress updates of ItemsLoaded.
						adapter.mails.apply {
							clear()
							addAll(action.items)
						}
						adapter.notifyDataSetChanged()
					}

					is MailAction.Reply -> {
						// The item's detail, when present, leaves the list before the notice is
						// shown.
						val detail = action.item?.mailDetail
						detail?.let {
							fragment.mailListWithThreadsAdapter.removeMail(it)
						}

						// The notice appears only while the fragment is added and has an activity;
						// MailBackAction receives replyAll and text for the OK action.
						if (fragment.activity != null && fragment.isAdded) {
							val builder = AlertDialogBuilder(OneActionDialogBuilder())
							builder.setTitle(fragment.getString(R.string.mail_draft_not_deleted_title))
							builder.setMessage(fragment.getString(R.string.mail_draft_not_deleted_body))
							builder.setSingleActionText(fragment.getString(R.string.ok))
							builder.setListener(MailBackAction(action.replyAll, fragment, action.text))
							builder.build()?.show(fragment.parentFragmentManager, fragment.tag)
						}
					}

					is MailAction.Clear -> {
						fragment.onListRefreshed()
					}

					else -> Unit
				}
			}

			else -> {
				// The element type is not checked, so the cast to List<WorkInfo> is unchecked, and
				// an empty list sends nothing.
				val attachments = value as List<*>
				if (attachments.isNotEmpty()) {
					@Suppress("UNCHECKED_CAST")
					fragment.handleEvent(MailDetailUpdate.AttachmentsLoaded(attachments as List<WorkInfo>))
				}
			}
		}
	}
}
