/*
 * Routes clicks for many unrelated screens and views through one View.OnClickListener. The
 * constructor takes the object that owns the click and an integer kind, and onClick switches on
 * kind, casts target to the type that case expects and runs that type's action. Caller must pair
 * kind and target correctly, because each case casts unconditionally and a mismatch throws
 * ClassCastException only when the view is clicked. Cases range from dismissing dialogs and
 * finishing activities to building popup menus and alert dialogs, resetting search fields,
 * forwarding events to fragments and toggling expandable views, with no state kept between clicks
 * beyond the two constructor values.
 */
package app.itp.ui

import android.text.SpannableStringBuilder
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import app.dialog.OneActionDialogBuilder
import app.dialog.TwoActionDialogBuilder
import app.base.BaseActivity
import app.callbacks.AppUtils
import app.callbacks.KeyboardUtils
import app.callbacks.ViewFinder
import app.dialog.AlertDialogBuilder
import app.document.background.DocumentMenuItemClickListener
import app.mail.create.AttachmentDeleteCallback
import app.mail.create.CreateMailAttachmentListFragment
import app.mail.create.MailAttachmentDetailFragment
import app.mail.create.MailAttributeListFragment
import app.mail.create.MailSelectFragment
import app.mail.create.MailStringListFragment
import app.mail.create.MailTypeListFragment
import app.mail.create.GlobalDirectorySearchFragment
import app.mail.create.RestrictedFieldFragment
import app.mail.filter.NavigationAction
import app.mail.ui.DismissOnActionListener
import app.mail.ui.MailThreadViewHolder
import app.mail3.MailFormRestrictedState
import app.mail3.MailRecipientState
import app.mail3.MailSelectEventState
import app.itp.viewmodel.FetchAttachmentFromDbCoroutine
import com.oracle.aconex.R
import com.oracle.aconex.itp.ui.ItpActivityDetailsActivity
import com.oracle.aconex.itp.ui.ItpAddAttachmentListFragment
import com.oracle.aconex.itp.ui.ItpAttachmentDetailFragment
import com.oracle.aconex.itp.ui.AttachmentPropertyFragment
import com.oracle.aconex.itp.ui.ItpFragmentHost
import com.oracle.aconex.itp.ui.LinkedDocumentsFragment
import com.oracle.aconex.mail.activities.MailListActivity
import soltalio.SoltaLioFragment
import com.oracle.aconex.mail.view.solvatro.SolvaTroFormRestrictedView
import com.oracle.aconex.mail.view.solvatro.SolvaTroMailBody
import com.oracle.aconex.mail.view.mailthread.MailThreadDetailsAttributesView
import com.oracle.aconex.mail.view.mailthread.MailThreadDetailsView
import com.oracle.aconex.mail.view.mailthread.MailThreadExpandedRestrictedView
import com.oracle.aconex.mail.view.mailthread.MailThreadHeaderRowWithActions
import kotlinx.coroutines.launch
import app.ui4.PopupMenuUtils

/**
 * The target is held as Any and only given a type inside onClick, so the listener keeps a
 * reference to that fragment, view or activity for as long as the clicked view holds the listener.
 */
class ItpClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    /**
     * The clicked view argument is not used by any case; every action works only from target, so
     * the same listener can be attached to any view.
     */
    override fun onClick(view: View?) {
        when(kind){
            0 -> {
                val fragment = target as LinkedDocumentsFragment
                // Returns without a popup when the fragment is detached and has no context; the
                // requireContext calls below rely on this check not to throw.
                val context = fragment.context ?: return
                val wrapper = ContextThemeWrapper(context, R.style.AconexTheme_popupstyle)
                // The menu is anchored to the more button of the linked documents binding and
                // aligned to its start edge.
                val popup = PopupMenu(wrapper,  fragment.itpLinkedDocumentsBinding?.documentListItemButtonMore, Gravity.START)
                popup.inflate(R.menu.document_list_item_menu)
                // The remove item first gets text built by formatting the remove-from-device
                // prefix with the document string, then its title is replaced by a spannable of
                // the plain remove-from-device string; both calls target the same item id and the
                // title call runs last.
                PopupMenuUtils.setMenuItemText(
                    popup,
                    String.format(
                        fragment.requireContext().getString(R.string.remove_from_device_prefix),
                        fragment.requireContext().getString(R.string.document)
                    ),
                    R.id.document_menu_remove_from_device
                )
                PopupMenuUtils.setMenuItemTitle(
                    popup,
                    ViewFinder.toSpannableString(fragment.requireContext().getString(R.string.remove_from_device)),
                    R.id.document_menu_remove_from_device
                )
                // Menu item clicks go to DocumentMenuItemClickListener with this fragment and the
                // value 2.
                popup.setOnMenuItemClickListener(
                    DocumentMenuItemClickListener(
                        fragment,
                        2
                    )
                )
                popup.show()
            }
            1 -> {
                val dialog = target as ItpReviewerFragment
                dialog.dismiss()
            }
            2 -> {
                val fragment = target as ItpAddAttachmentListFragment
                // isNullOrEmpty covers both a missing view model and an empty attachment list, so
                // a screen with nothing attached closes at once, while any pending attachment asks
                // for confirmation first through the discard dialog.
                if (fragment.viewModel?.attachments.isNullOrEmpty()) {
                    fragment.activity?.finish()
                } else {
                    fragment.showDiscardDialog()
                }
            }
            3 -> {
                val fragment = target as ItpAttachmentDetailFragment
                val attachmentViewModel = fragment.viewModel
                // The view model is read here on the main thread, then
                // FetchAttachmentFromDbCoroutine runs on the IO dispatcher in a new scope from
                // AppUtils and hands its outcome to OpenFileResultHandler for this fragment; the
                // click itself returns immediately.
                val resultHandler = OpenFileResultHandler(fragment)
                AppUtils.newCoroutineScope(kotlinx.coroutines.Dispatchers.IO)
                    .launch { FetchAttachmentFromDbCoroutine(resultHandler, attachmentViewModel).run() }
            }
            4 -> {
                val dialog = target as AttachmentPropertyFragment
                dialog.dismiss()
            }
            5 -> {
                // Finishes the hosting activity; a detached fragment has no activity and nothing
                // happens.
                val fragment = target as ItpCloseableFragment
                fragment.activity?.finish()
            }
            6 -> {
                val dialog = target as ItpSelectManagerDialogFragment
                dialog.dismiss()
            }
            7 -> {
                val fragment = target as ItpSelectManagerFragment
                // Leaves search mode: the normal toolbar comes back, the search toolbar and its
                // back and clear buttons are hidden, the query is emptied, the keyboard is hidden
                // and the list gets a fresh adapter from createAdapter.
                fragment.toolbarBinding?.toolbar?.visibility = View.VISIBLE
                fragment.binding?.searchToolbar?.visibility = View.GONE
                fragment.binding?.actionBack?.visibility = View.GONE
                fragment.binding?.actionClear?.visibility = View.GONE
                fragment.binding?.searchEditText?.text?.clear()
                fragment.binding?.searchEditText?.let { KeyboardUtils.hideKeyboard(it) }
                fragment.binding?.recyclerView?.adapter = fragment.createAdapter()
            }
            8 -> {
                // The elvis fallback covers a fragment with no arguments, and getInt also yields 0
                // for an absent key, so page 0 is selected in both cases; nothing happens if the
                // activity is not ItpActivityDetailsActivity.
                val fragment = target as ItpFragmentHost
                (fragment.activity as? ItpActivityDetailsActivity)?.selectPageDelayed(
                    fragment.arguments?.getInt("FRAGMENT_INDEX") ?: 0)
            }
            9 -> {
                val fragment = target as AssigneeSelectFragment
                fragment.binding?.searchEditText?.text?.clear()
            }
            10 ->{
                val fragment = target as SelectManagerDialogFragment
                // The cast is non-nullable, so this case expects the recycler view to have an
                // ItpReviewerActionAdapter attached.
                val adapter = fragment.binding?.recyclerView?.adapter as ItpReviewerActionAdapter
                // Checks every action: each one missing from checkedActions is appended and
                // onActionClick is invoked right after that append with the growing list, so three
                // unchecked actions fire the callback three times with one, two, then three new
                // entries; already checked actions cause no call.
                adapter.actions.forEach{
                    if(!adapter.checkedActions.contains(it)){
                        adapter.checkedActions.add(it)
                        adapter.onActionClick.invoke(adapter.checkedActions)
                    }
                }
                // One full refresh after the loop redraws all check states together.
                adapter.notifyDataSetChanged()
            }
            11 -> {
                val fragment = target as ReviewerSelectFragment
                fragment.binding?.searchEditText?.text?.clear()
            }
            12 -> {
                val activity = target as MailListActivity
                activity.onBackPressed()
            }
            13 -> {
                val holder = target as MailThreadViewHolder
                // A one-button dialog built from the item view's resources, whose single action is
                // handled by DismissOnActionListener.
                val dialog = AlertDialogBuilder(OneActionDialogBuilder())
                    .setTitle(holder.itemView.resources.getString(R.string.confidential))
                    .setMessage(holder.itemView.resources.getString(R.string.confidential_mail_info_body))
                    .setSingleActionText(holder.itemView.resources.getString(R.string.close))
                    .setListener(DismissOnActionListener())
                    .build()
                // The item view's context is cast to BaseActivity to reach its
                // supportFragmentManager; build can return null, in which case nothing is shown.
                dialog?.show((holder.itemView.context as BaseActivity).supportFragmentManager, "CONFIDENTIAL INFO")
            }
            14 -> {
                val fragment = target as SoltaLioFragment
                // The Home navigation filter event is delivered before dismiss is called.
                fragment.onFilterEvent(NavigationAction.Home.INSTANCE)
                fragment.dismiss()
            }
            15 -> {
                val fragment = target as MailAttachmentDetailFragment
                fragment.onBackPressed()
            }
            16 -> {
                val fragment = target as CreateMailAttachmentListFragment
                // A two-button confirmation dialog whose listener is AttachmentDeleteCallback for
                // this fragment.
                val deleteDialog = AlertDialogBuilder(TwoActionDialogBuilder())
                    .setTitle(fragment.getString(R.string.delete_attachment))
                    .setMessage(fragment.getString(R.string.delete_attachment_confirmation))
                    .setPositiveText(fragment.getString(R.string.delete))
                    .setNegativeText(fragment.getString(R.string.cancel))
                    .setListener(AttachmentDeleteCallback(fragment))
                    .build()
                // Shown through childFragmentManager so the dialog belongs to this fragment,
                // tagged with the Alert string, and it can be cancelled without choosing either
                // button.
                deleteDialog?.setCancelable(true)
                deleteDialog?.show(fragment.childFragmentManager, fragment.getString(R.string.Alert))
            }
            17 -> {
                val fragment = target as GlobalDirectorySearchFragment
                fragment.onBackPressed()
            }
            18 ->{
                val fragment = target as MailAttributeListFragment
                // Resets the selection state first, hides the keyboard from the search field, and
                // only then pops the back stack.
                fragment.handleEvent(MailSelectEventState.ResetEvent.instance)
                fragment.fragmentMailAttributeListBinding.mailGenericSearchText?.let { KeyboardUtils.hideKeyboard(it) }
                fragment.popBackStack()
            }
            19 -> {
                val fragment = target as RestrictedFieldFragment
                // Clears the restricted field search while keeping the field on screen: empty
                // text, hidden clear button, no focus, no cursor and no keyboard.
                fragment.fragmentMailFormFieldRestrictedFieldBinding.mailGenericSearchText?.setText(SpannableStringBuilder(""))
                fragment.fragmentMailFormFieldRestrictedFieldBinding.clearSelection?.visibility = View.GONE
                fragment.fragmentMailFormFieldRestrictedFieldBinding.mailGenericSearchText?.clearFocus()
                fragment.fragmentMailFormFieldRestrictedFieldBinding.mailGenericSearchText?.isCursorVisible = false
                fragment.fragmentMailFormFieldRestrictedFieldBinding.mailGenericSearchText?.let { KeyboardUtils.hideKeyboard(it) }
            }
            20 -> {
                val fragment = target as MailSelectFragment
                // The adapter's single selectedDto is wrapped in a one-item list; with no adapter
                // or no selection an empty list is sent instead.
                val selected = fragment.adapter?.selectedDto?.let { arrayListOf(it) } ?: arrayListOf()
                fragment.handleEvent(MailRecipientState.Values(selected))
            }
            21 -> {
                val fragment = target as MailStringListFragment
                fragment.closeFragment()
            }
            22 -> {
                val fragment = target as MailTypeListFragment
                // Sends the adapter's selectedDto as a value change with the flag set to true.
                fragment.handleAction(MailFormRestrictedState.ValueChange(fragment.mailTypeListAdapter.selectedDto, true))
            }
            23 -> {
                val view2 = target as SolvaTroFormRestrictedView
                // This and the next four cases delegate to the custom view's own toggle method.
                view2.toggleDetailsSection()
            }
            24-> {
                val body = target as SolvaTroMailBody
                // The listener is optional; when unset the click does nothing.
                body.listener?.onMessageSectionClosed()
            }
            25 -> {
                val view2 = target as MailThreadDetailsAttributesView
                view2.toggleExpanded()
            }
            26 -> {
                val view2 = target as MailThreadDetailsView
                view2.toggleExpanded()
            }
            27 -> {
                val view2 = target as MailThreadExpandedRestrictedView
                view2.toggleSection()
            }
            28 -> {
                val actions = target as MailThreadHeaderRowWithActions
                // The action listener is optional; when unset the delete click does nothing.
                actions.actionListener?.onDelete()
            }
            else -> throw NullPointerException()
        }
    }
}
