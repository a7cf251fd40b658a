/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor fixes an
 * integer kind and two untyped slots, and onClick casts those slots to the types that kind
 * expects. It then forwards the click to adapters, fragments, activities or dialogs. Most branches
 * first report the click to the HeapInternal analytics hook, then invoke a callback, start an
 * activity or update views in place. The mail toolbar branch builds a mailbox popup and wires each
 * row to further listeners, keeping its state in the activity's mailBoxPopup field and the title
 * view's tag.
 */
package app.base

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import java.io.File
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment
import com.oracle.aconex.dashboard.inspections.MetaDataInfoFragment
import com.oracle.aconex.dashboard.inspections.detail.ui.form.InspectionDetailAdapter
import com.oracle.aconex.dashboard.issues.LorleTiaDetailFragment
import com.oracle.aconex.dashboard.locations.LocationAdapter
import com.oracle.aconex.dashboard.locations.LocationListFragment
import com.oracle.aconex.dashboard.locations.LocationsActivity
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.domain.issues.issuesmodel.IssuePinThumbnail
import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem
import com.oracle.aconex.domain.mail.dtos.FieldSoltaLioParamsDto
import com.oracle.aconex.domain.mail.dtos.SolvaTroFormDto
import com.oracle.aconex.domain.mail.dtos.MailListErrorDto
import com.oracle.aconex.domain.mail.dtos.MailOptionDto
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto
import com.oracle.aconex.homescreen.HomeScreenFragment
import com.oracle.aconex.issues.IssueDetailPageFragment
import com.oracle.aconex.itp.ui.ItpItemsAdapter
import com.oracle.aconex.mail.activities.MailListActivity
import com.oracle.aconex.data.projects.model.DefaultFunction
import com.soldebex.pdf.dialog.toolbarswitcher.button.ToolbarSwitcherButton
import app.activityresult2.InspectionFileListFragment
import app.dashboard.recent.ProjectSearchAdapter
import app.dialog.AlertDialogFragment
import app.dialog.DialogNegativeListener
import app.dto.ChecklistDto
import app.documents2.DocumentTileState
import app.inspections.PhotoAdapter as InspectionPhotoAdapter
import app.issues.ui.IssuePhotosAdapter
import app.issues.viewmodels.AttachmentEvent
import app.itp.attachments.AttachmentItemDto
import app.itp.attachments.ItpDetailsItemDto
import app.itp.ui.AttachmentAdapter
import app.itp.ui.AttachmentListAdapter
import app.itp.ui.InspectionAdapter
import app.itp.ui.ItpDetailAdapter2
import app.lobby.LobbyListAdapter
import app.mail.create.ErrorListClickListener2
import app.mail.create.SolvaTroFragment
import app.mail.create.MailListFragment
import app.mail.create.WifiSettingsClickListener
import app.mail.form.MailListItem
import app.mail.form.SortAction
import app.mail.ui.AttributeAdapter
import app.mail.ui.MailOptionListAdapter
import app.mail.ui.MailThreadViewHolder
import app.mail.ui3.SoltaLioClickListener
import app.mail.ui3.MailboxFilterClickListener
import app.mail.ui3.ToolbarDropdownDismissListener
import app.markup2.AnnotateMenuDialog
import app.markup2.MarkupViewer
import app.markup2.ToolbarSwitcherCallback
import app.projects.ProjectItem
import app.scp.selection.ProjectEntry
import app.scp.selection.ProjectLoadEvent
import app.ui.clicks.DispatchingClickListener
import app.ui.binding.ToolbarBinding
import app.ui.binding.ToolbarBinding2
import account.model.Area
import document.dto.DocumentsListDto
import issues.state.IssueUpdate
import issues.ui.UnsavedIssueListAdapter
import mail.ui.SelectableItem
import soltalio.FieldFilterViewHolder
import soltalio.SoltaLioDateViewHolder
import soltalio.MailSortAdapter
import app.ui4.ViewUtils

/**
 * Shared click listener; [kind] selects which screen's handler runs with [target] and [payload].
 */
class ClickHandler(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {
    /**
     * The cast types are a contract with whoever built the handler. A kind paired with the wrong
     * target or payload type fails with an exception at click time, not at construction. Kinds 0
     * to 28 each have their own branch, and every other value, negative ones included, takes the
     * final branch.
     */
    override fun onClick(view: View) {
        when (kind) {
            // Hands the whole click to BaseFragment with the possibly null dialog, the fragment
            // and the clicked view; this branch records no analytics event itself.
            0 -> BaseFragment.onAvScanHelpClicked(target as AlertDialog?, payload as BaseFragment, view)
            1 -> {
                val adapter = target as LobbyListAdapter
                val item = payload as ProjectEntry
                // Reports the tap to the HeapInternal analytics hook before any branch logic; most
                // branches below take the same first step.
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // Starts a project load only when LobbyListAdapter.noneInProgress finds no entry
                // loading, so repeated taps during a load are ignored. The tapped entry's iconUrl
                // is kept as pendingScrollKey before the empty load event goes to eventSink.
                if (LobbyListAdapter.noneInProgress(adapter.items)) {
                    adapter.pendingScrollKey = item.iconUrl
                    adapter.eventSink.handle(ProjectLoadEvent.ProjectLoadEventEmpty())
                }
            }
            2 -> {
                val fragment = target as AlertDialogFragment
                val dialog = payload as View
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // The input field must exist in the dialog view or the !! throws. The fragment's
                // listener must be a DialogNegativeListener or the cast on the next line throws.
                dialog.findViewById<EditText>(R.id.et_inputtext)!!.text.toString()
                (fragment.listener as DialogNegativeListener).onDismissed()
            }
            3 -> {
                val dialog = target as AlertDialog?
                val fragment = payload as InspectionFileListFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // The dialog is dismissed before the help page opens through ACTION_VIEW;
                // startActivity throws ActivityNotFoundException when no installed app can handle
                // the intent.
                dialog?.dismiss()
                fragment.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://help.example/DisplayContent/resolve-a-corrupt-or-infected-file"))
                )
            }
            4 -> {
                val adapter = target as ProjectSearchAdapter
                val item = payload as SelectableItem
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // Acts only while no selection is recorded, so the first tap wins and later taps
                // are dropped. A project whose projectId is null stores an empty string, which
                // still counts as unselected, so the next tap goes through again. The item must be
                // a ProjectItem or the cast throws.
                if (adapter.selectedItemId.isNullOrEmpty()) {
                    val project = item as ProjectItem
                    adapter.selectedItemId = project.projectId.orEmpty()
                    adapter.onItemClick.invoke(project)
                }
            }
            5 -> {
                val fragment = target as InspectionFormBaseFragment
                val area = payload as Area
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // The location picker opens only for an editable inspection; inspection must be
                // non-null here or the !! throws.
                if (fragment.inspection!!.isEditable) {
                    fragment.openLocationPicker(area)
                }
            }
            6 -> {
                val adapter = target as InspectionPhotoAdapter
                val key = payload as String
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // Forwards the payload key unchanged to the adapter's listener.
                adapter.listener.onScanInProgressImageClicked(key)
            }
            7 -> {
                val fragment = target as MetaDataInfoFragment
                val item = payload as ChecklistDto
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // Proceeds when changed is false or null. The bundle always carries
                // should_persist_data set to false, but carries areaId only when the checklist has
                // an area, so LocationsActivity otherwise starts with no area id.
                if (fragment.changed != true) {
                    val area = item.area
                    val bundle = Bundle()
                    if (area != null) {
                        bundle.putString("areaId", area.areaId)
                    }
                    bundle.putBoolean("should_persist_data", false)
                    val intent = Intent(fragment.context, LocationsActivity::class.java)
                    intent.putExtras(bundle)
                    // The result returns to this fragment's onActivityResult with request code
                    // 995, which that handler must match to see it.
                    fragment.startActivityForResult(intent, 995)
                }
            }
            8 -> {
                // Unlike most branches, this one records no analytics event; the listener comes
                // from the handler's bindingParameters.
                val handler = target as InspectionDetailAdapter.SignatureItemTypeHandler
                val checklistItem = payload as InspectionDetailAdapter.ChecklistAdapterItem
                // A hold point that needs a justification asks for it first; the signature dialog
                // follows once it is given.
                val listener = handler.bindingParameters.listener
                if (listener.shouldShowJustificationScreen(checklistItem)) {
                    listener.showHoldPointCommentDialog(checklistItem) { _, _ -> listener.showSignatureDialog(checklistItem) }
                } else {
                    listener.showSignatureDialog(checklistItem)
                }
            }
            9 -> {
                val file = target as File
                val fragment = payload as LorleTiaDetailFragment
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // An attachment already on disk opens directly; a missing file dispatches
                // AttachmentEvent.Loading instead of opening anything.
                if (file.exists()) {
                    fragment.openFile(file)
                } else {
                    fragment.dispatchEvent(AttachmentEvent.Loading())
                }
            }
            10 -> {
                val adapter = target as IssuePhotosAdapter
                val photo = payload as PhotosItem
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // A null photo name is passed on as an empty string.
                adapter.listener.onPhotoIdClicked(photo.name.orEmpty())
            }
            11 -> {
                val area = target as Area
                val adapter = payload as LocationAdapter
                // The adapter's listener must be a LocationListFragment or the cast throws. The
                // parent location title is read from its binding, and if the binding or title view
                // is absent, toString on null yields the text "null".
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                (adapter.listener as LocationListFragment)
                    .let { listener ->
                        listener.onLocationSelected(area, listener.fragmentLocationsListBinding?.parentLocation?.titleText?.text.toString())
                    }
            }
            12 -> {
                val viewer = target as MarkupViewer
                val switcher = payload as ToolbarSwitcherButton
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // Builds a new AnnotateMenuDialog on every click, placed at the top centre with a
                // window y offset of 200 px, a width of 500 px and a wrapping height. The window
                // is set up before setContentView, and callbacks receives the dialog itself so
                // ToolbarSwitcherCallback holds the viewer, switcher and dialog together.
                val dialog = AnnotateMenuDialog(viewer.context).apply {
                    window?.apply {
                        attributes = attributes?.apply { y = 200 }
                        setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
                        setLayout(500, WindowManager.LayoutParams.WRAP_CONTENT)
                    }
                    setContentView(R.layout.custom_annotation_dialog_items)
                    callbacks = ToolbarSwitcherCallback(viewer, switcher, this)
                }
                dialog.show()
            }
            13 -> {
                val fragment = target as HomeScreenFragment
                val result = payload as DocumentsListDto?
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // Steps the recently accessed pager back one page with smooth scrolling, then
                // refreshes the arrows from the new position. totalResults goes as null when no
                // result list is held, and nothing happens when the pager is null.
                fragment.recentlyAccessedPager?.also { pager ->
                    pager.setCurrentItem(pager.currentItem - 1, true)
                }
                fragment.recentlyAccessedPager?.let { pager ->
                    fragment.updateNavigationArrows(pager, result?.totalResults)
                }
            }
            14 -> {
                val fragment = target as IssueDetailPageFragment
                val pin = payload as IssuePinThumbnail
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // The host activity receives the thumbnail only if it implements
                // PinThumbnailListener; otherwise the click does nothing.
                val listener = fragment.activity as? IssueDetailPageFragment.PinThumbnailListener
                listener?.onThumbnailClick(pin)
            }
            15 -> {
                val adapter = target as UnsavedIssueListAdapter
                val issue = payload as Issue
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // Wraps the issue in an IssueUpdated state; a null listener drops the click.
                adapter.listener?.onItemAction(IssueUpdate.IssueUpdateState.IssueUpdated(issue))
            }
            16 -> {
                // Kinds 16 to 20 each pass their payload unchanged to a single adapter callback.
                val adapter = target as ItpItemsAdapter
                val item = payload as DocumentTileState
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                adapter.onItemClick.invoke(item)
            }
            17 -> {
                val adapter = target as AttachmentListAdapter
                val item = payload as AttachmentItemDto
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                adapter.onItemClick.invoke(item)
            }
            18 -> {
                val adapter = target as AttachmentAdapter
                val item = payload as AttachmentItemDto
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // Goes to onPreviewClick rather than onItemClick, unlike the neighbouring
                // attachment list branch.
                adapter.onPreviewClick.invoke(item)
            }
            19 -> {
                val adapter = target as ItpDetailAdapter2
                val item = payload as ItpDetailsItemDto
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                adapter.onItemClick.invoke(item)
            }
            20 -> {
                val adapter = target as InspectionAdapter
                val item = payload as ChecklistDto
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                adapter.onInspectionClick.invoke(item)
            }
            21 -> {
                val toolbar = target as Toolbar
                val activity = payload as MailListActivity
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // The dropdown works only when the toolbar menu has the search action; otherwise
                // the tap does nothing. The title view's tag records whether the popup is open. A
                // tag of mail_box_dialog_shown closes the existing popup, and any other tag, or
                // none, builds and shows a new one.
                if (toolbar.menu?.findItem(R.id.mail_action_search) != null) {
                    val title = toolbar.findViewById<TextView>(R.id.title_center)!!
                    if (title.tag == "mail_box_dialog_shown") {
                        title.tag = "mail_box_dialog_hidden"
                        // mailBoxPopup must already exist when the tag says shown, or the !!
                        // throws.
                        activity.mailBoxPopup!!.dismiss()
                    } else {
                        title.tag = "mail_box_dialog_shown"
                        // Switches the title to its dropdown form with the upward arrow while the
                        // popup is open.
                        activity.setTitleWithDropdown(R.drawable.ic_arrow_dropup_redwood, true, toolbar)
                        val fromAttachment = activity.isFromAttachment()
                        val popupView = LayoutInflater.from(activity).inflate(R.layout.mailbox_menu_popup_layout, null)
                        // The RFI row stays visible only when the intent enables RFIs or the
                        // current function already is RFIs.
                        if (!activity.intent.getBooleanExtra("isRfiEnabled", false) && activity.defaultFunction != DefaultFunction.RFIs) {
                            ViewUtils.hide(popupView.findViewById(R.id.rfis_popup_layout))
                        }
                        // -2 is WRAP_CONTENT for both width and height; the new window replaces
                        // any earlier one held on the activity.
                        activity.mailBoxPopup = PopupWindow(popupView, -2, -2)
                        // Attachment-sourced lists hide both the RFI and draft rows. Other sources
                        // hide at most the RFI row, as decided above.
                        if (activity.source == "from_attachment") {
                            val rfis = activity.mailBoxPopup!!.contentView?.findViewById<RelativeLayout>(R.id.rfis_popup_layout)
                            val draft = activity.mailBoxPopup!!.contentView?.findViewById<RelativeLayout>(R.id.draft_popup_layout)
                            rfis?.visibility = View.GONE
                            draft?.visibility = View.GONE
                        }
                        activity.mailBoxPopup!!.isOutsideTouchable = false
                        activity.mailBoxPopup!!.elevation = 20f
                        activity.mailBoxPopup!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        // Dismissal, from any path, is handed to ToolbarDropdownDismissListener
                        // with the activity and toolbar.
                        activity.mailBoxPopup!!.setOnDismissListener(ToolbarDropdownDismissListener(activity, toolbar))
                        // Rows are looked up in the inflated view and may each be absent, so every
                        // access below is null-checked.
                        val mailBoxFunction = activity.defaultFunction
                        val rfis: RelativeLayout? = popupView.findViewById(R.id.rfis_popup_layout)
                        val inbox: RelativeLayout? = popupView.findViewById(R.id.inbox_popup_layout)
                        val allMails: RelativeLayout? = popupView.findViewById(R.id.allbox_popup_layout)
                        val sentMails: RelativeLayout? = popupView.findViewById(R.id.sent_popup_layout)
                        val draft: RelativeLayout? = popupView.findViewById(R.id.draft_popup_layout)
                        // Tick and highlight the row of the current mailbox
                        when (mailBoxFunction) {
                            // Each case shows only its own tick mark, sets grey030 on its row and
                            // app_background_color on the other rows. A function outside the five
                            // listed leaves tick marks and backgrounds as inflated.
                            DefaultFunction.RFIs -> {
                                rfis?.findViewById<ImageView>(R.id.rfis_ticmark)?.visibility = View.VISIBLE
                                allMails?.findViewById<ImageView>(R.id.allbox_ticmark)?.visibility = View.GONE
                                inbox?.findViewById<ImageView>(R.id.inbox_ticmark)?.visibility = View.GONE
                                sentMails?.findViewById<ImageView>(R.id.sent_ticmark)?.visibility = View.GONE
                                draft?.findViewById<ImageView>(R.id.draft_ticmark)?.visibility = View.GONE
                                rfis?.setBackgroundResource(R.color.grey030)
                                inbox?.setBackgroundResource(R.color.app_background_color)
                                sentMails?.setBackgroundResource(R.color.app_background_color)
                                draft?.setBackgroundResource(R.color.app_background_color)
                            }
                            DefaultFunction.InboxMail -> {
                                inbox?.findViewById<ImageView>(R.id.inbox_ticmark)?.visibility = View.VISIBLE
                                allMails?.findViewById<ImageView>(R.id.allbox_ticmark)?.visibility = View.GONE
                                sentMails?.findViewById<ImageView>(R.id.sent_ticmark)?.visibility = View.GONE
                                draft?.findViewById<ImageView>(R.id.draft_ticmark)?.visibility = View.GONE
                                rfis?.findViewById<ImageView>(R.id.rfis_ticmark)?.visibility = View.GONE
                                rfis?.setBackgroundResource(R.color.app_background_color)
                                inbox?.setBackgroundResource(R.color.grey030)
                                sentMails?.setBackgroundResource(R.color.app_background_color)
                                draft?.setBackgroundResource(R.color.app_background_color)
                            }
                            DefaultFunction.SentMail -> {
                                inbox?.findViewById<ImageView>(R.id.inbox_ticmark)?.visibility = View.GONE
                                sentMails?.findViewById<ImageView>(R.id.sent_ticmark)?.visibility = View.VISIBLE
                                draft?.findViewById<ImageView>(R.id.draft_ticmark)?.visibility = View.GONE
                                rfis?.findViewById<ImageView>(R.id.rfis_ticmark)?.visibility = View.GONE
                                allMails?.findViewById<ImageView>(R.id.allbox_ticmark)?.visibility = View.GONE
                                rfis?.setBackgroundResource(R.color.app_background_color)
                                inbox?.setBackgroundResource(R.color.app_background_color)
                                sentMails?.setBackgroundResource(R.color.grey030)
                                draft?.setBackgroundResource(R.color.app_background_color)
                            }
                            DefaultFunction.DraftMail -> {
                                inbox?.findViewById<ImageView>(R.id.inbox_ticmark)?.visibility = View.GONE
                                sentMails?.findViewById<ImageView>(R.id.sent_ticmark)?.visibility = View.GONE
                                draft?.findViewById<ImageView>(R.id.draft_ticmark)?.visibility = View.VISIBLE
                                rfis?.findViewById<ImageView>(R.id.rfis_ticmark)?.visibility = View.GONE
                                allMails?.findViewById<ImageView>(R.id.allbox_ticmark)?.visibility = View.GONE
                                rfis?.setBackgroundResource(R.color.app_background_color)
                                inbox?.setBackgroundResource(R.color.app_background_color)
                                sentMails?.setBackgroundResource(R.color.app_background_color)
                                draft?.setBackgroundResource(R.color.grey030)
                            }
                            DefaultFunction.AllMail -> {
                                allMails?.findViewById<ImageView>(R.id.allbox_ticmark)?.visibility = View.VISIBLE
                                inbox?.findViewById<ImageView>(R.id.inbox_ticmark)?.visibility = View.GONE
                                sentMails?.findViewById<ImageView>(R.id.sent_ticmark)?.visibility = View.GONE
                                draft?.findViewById<ImageView>(R.id.draft_ticmark)?.visibility = View.GONE
                                rfis?.findViewById<ImageView>(R.id.rfis_ticmark)?.visibility = View.GONE
                                rfis?.setBackgroundResource(R.color.app_background_color)
                                allMails?.setBackgroundResource(R.color.grey030)
                                inbox?.setBackgroundResource(R.color.app_background_color)
                                sentMails?.setBackgroundResource(R.color.app_background_color)
                                draft?.setBackgroundResource(R.color.app_background_color)
                            }
                            else -> {}
                        }
                        // Rows are fetched again through the popup's contentView, which is the
                        // inflated popupView. Each row gets a listener holding the activity, title
                        // view and popup, and the trailing integers are passed through unchanged.
                        val popup = activity.mailBoxPopup!!
                        val rfisRow = popup.contentView?.findViewById<RelativeLayout>(R.id.rfis_popup_layout)
                        val allMailsRow = popup.contentView?.findViewById<RelativeLayout>(R.id.allbox_popup_layout)
                        val inboxRow = popup.contentView?.findViewById<RelativeLayout>(R.id.inbox_popup_layout)
                        val sentMailsRow = popup.contentView?.findViewById<RelativeLayout>(R.id.sent_popup_layout)
                        val draftRow = popup.contentView?.findViewById<RelativeLayout>(R.id.draft_popup_layout)
                        rfisRow?.setOnClickListener(SoltaLioClickListener(activity, title, popup, 0))
                        allMailsRow?.setOnClickListener(MailboxFilterClickListener(activity, title, popup, 0))
                        inboxRow?.setOnClickListener(DispatchingClickListener(activity, title, popup, 16))
                        sentMailsRow?.setOnClickListener(SoltaLioClickListener(activity, title, popup, 1))
                        draftRow?.setOnClickListener(MailboxFilterClickListener(activity, title, popup, 1))
                        // The freshly built window is shown only when it is not already showing.
                        if (!activity.mailBoxPopup!!.isShowing) {
                            val popupWindow = activity.mailBoxPopup!!
                            // The anchor is the attachment layout's toolbar or the main layout's
                            // toolbar root view, depending on whether the list came from an
                            // attachment. That flag was read before the popup was built and is
                            // asked again for rootToolbar.
                            val anchor = if (fromAttachment) (activity.attachmentLayoutBinding.helpText as ToolbarBinding2).toolbar else (activity.layoutBinding.toolbar as ToolbarBinding).rootView
                            val rootToolbar = (
                                if (activity.isFromAttachment()) (activity.attachmentLayoutBinding.helpText as ToolbarBinding2).rootView
                                else (activity.layoutBinding.toolbar as ToolbarBinding).rootView
                                ) as? Toolbar
                            // Align the popup with the mailbox title inside the toolbar
                            var offsetX = 0
                            // offsetX stays 0 when no Toolbar root is found or no view in it shows
                            // the current mailbox title. Otherwise it is the first matching view's
                            // x minus the app_form_item_space dimension, both in pixels. For
                            // example, an x of 120 and a 16 px dimension give an offset of 104.
                            if (rootToolbar != null) {
                                val textViews = ArrayList<View>()
                                rootToolbar.findViewsWithText(textViews, activity.getMailBoxTitle(), View.FIND_VIEWS_WITH_TEXT)
                                if (textViews.size > 0) {
                                    offsetX = textViews.get(0).x.toInt() - rootToolbar.resources.getDimension(R.dimen.app_form_item_space).toInt()
                                }
                            }
                            // Drops the popup below the anchor, shifted right by offsetX, with no
                            // vertical shift.
                            popupWindow.showAsDropDown(anchor, offsetX, 0)
                        }
                    }
                }
            }
            22 -> {
                val adapter = target as AttributeAdapter
                val item = payload as MailSelectValueDto
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                val selectionState = adapter.selectionState
                // Toggles the tapped value in the selection, matching by primaryKey. With no match
                // the item is appended. With a match that entry is removed, and because removeAt
                // returns the removed entry, the add is skipped. Tapping key 7 twice leaves no key
                // 7 entry. selectedValues must be a mutable list at runtime for the cast and edits
                // to work.
                val existingItem = selectionState.selectedValues.find { it.primaryKey == item.primaryKey }
                val selectedList = selectionState.selectedValues as MutableList<MailSelectValueDto>
                if (existingItem == null || selectedList.removeAt(selectedList.indexOf(existingItem)) == null) {
                    selectedList.add(item)
                }
                // The listener always receives the whole updated list, not the single change.
                adapter.listener.onValuesLoaded(selectionState.selectedValues)
            }
            23 -> {
                val holder = target as MailThreadViewHolder
                val item = payload as MailListItem
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                val priority = holder.priorityView
                // The label's current text decides the direction. When it reads the show string,
                // the row switches to ccRecipients, relabels to hide and sets isMyMail true.
                // Otherwise it switches back to description, relabels to show and sets isMyMail
                // false. Text goes through the HeapInternal suppress wrappers.
                if (priority.text == holder.itemView.resources.getString(R.string.show)) {
                    item.isMyMail = true
                    HeapInternal.suppress_android_widget_TextView_setText(holder.deadlineView, item.ccRecipients)
                    HeapInternal.suppress_android_widget_TextView_setText(priority, holder.itemView.resources.getString(R.string.hide))
                } else {
                    item.isMyMail = false
                    HeapInternal.suppress_android_widget_TextView_setText(holder.deadlineView, item.description)
                    HeapInternal.suppress_android_widget_TextView_setText(priority, holder.itemView.resources.getString(R.string.show))
                }
            }
            24 -> {
                val adapter = target as MailOptionListAdapter
                val item = payload as MailOptionDto
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // toggleOption does the work; this branch only records the click and passes the
                // option along.
                adapter.toggleOption(item)
            }
            25 -> {
                val filter = target as FieldSoltaLioParamsDto
                val holder = payload as FieldFilterViewHolder
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // callbacks must be set or the !! throws. A null identifier, data type or field
                // name goes out as an empty string, and the filter is always tagged
                // filter_custom_date. Options, typeIdentifier and dateTypeHeader pass as they are.
                holder.callbacks!!.onApplyFilter(
                    filter.fieldIdentifier ?: "",
                    filter.dataType ?: "",
                    filter.options,
                    filter.typeIdentifier,
                    filter.fieldName ?: "",
                    "filter_custom_date",
                    filter.dateTypeHeader
                )
            }
            26 -> {
                val self = target as SoltaLioDateViewHolder
                val holder = payload as SoltaLioDateViewHolder
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // Both slots hold SoltaLioDateViewHolder instances. The announcement joins the
                // payload holder's specific date text with the selected string and is spoken from
                // the target holder's root view. The same text then becomes the payload holder's
                // specific date type. specificDateOptionsTxt must be a TextView or the cast
                // throws.
                val tabLayout = holder.binding.specificDateOptionsTxt as TextView
                self.binding.root.announceForAccessibility("${tabLayout.text} ${self.itemView.context.getString(R.string.selected)}")
                holder.setSpecificDateType((holder.binding.specificDateOptionsTxt as TextView).text.toString())
            }
            27 -> {
                val filter = target as FieldSoltaLioParamsDto
                val adapter = payload as MailSortAdapter
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                val params = adapter.sortParams
                // Picks the sort field in a fixed order. A sentdate identifier in any letter case
                // maps to sentDate and leaves sortParamForLocal and dataType at their previous
                // values. Types 1 and 2 with a non-empty modifiedFieldName sort by that name but
                // keep the identifier for local sorting. Anything else sorts by the identifier,
                // and toString turns a null identifier or name into "null".
                when {
                    filter.fieldIdentifier.equals("sentdate", true) -> {
                        params.sortParam = "sentDate"
                        params.sortFieldName = filter.fieldName.toString()
                    }
                    (filter.typeIdentifier == 1 || filter.typeIdentifier == 2) && filter.modifiedFieldName.isNotEmpty() -> {
                        params.sortParam = filter.modifiedFieldName
                        params.sortParamForLocal = filter.fieldIdentifier.toString()
                        params.sortFieldName = filter.fieldName.toString()
                        params.dataType = filter.dataType.orEmpty()
                    }
                    else -> {
                        params.sortParam = filter.fieldIdentifier.toString()
                        params.sortParamForLocal = filter.fieldIdentifier.toString()
                        params.sortFieldName = filter.fieldName.toString()
                        params.dataType = filter.dataType.orEmpty()
                    }
                }
                // Order is 0 for the listed date fields and 1 for the listed reference, type and
                // status fields. Every other field gets 0 only when dataType is NUMBER or DATE,
                // else 1. For example, identifier SentDate ends as sentDate with 0, a type 3
                // status field ends with 1, and a type 3 NUMBER field ends with 0.
                params.sortOrder = when (params.sortParam) {
                    "sentdate", "sentDate", "responsedate" -> 0
                    "inreftomailno", "corrtypeid", "docno", "status", "reasonforissueid" -> 1
                    else -> if (params.dataType == "NUMBER" || params.dataType == "DATE") 0 else 1
                }
                // The listener gets the sort event before notifyDataSetChanged rebinds every row;
                // a null listener skips only the event.
                adapter.listener?.onSortEvent(SortAction.SortBy(params))
                adapter.notifyDataSetChanged()
            }
            28 -> {
                val fragment = target as SolvaTroFragment
                val item = payload as SolvaTroFormDto.AttributesValueDto
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // Clears the attributeListFragment reference, submits the fixed query Attribute3,
                // stores the tapped attribute values and shows the attribute list, in that order.
                fragment.attributeListFragment = null
                fragment.submitSearchQuery("Attribute3")
                fragment.saveAttributeValues(item)
                fragment.showAttributeList()
            }
            else -> {
                // Any kind not matched above lands here, so target must be a MailListFragment and
                // payload a MailListErrorDto, or the casts throw.
                val fragment = target as MailListFragment
                val item = payload as MailListErrorDto
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                // Shows the empty state with the error description, using empty text for a null
                // description, and announces it for accessibility. The secondary and tertiary
                // buttons get new listeners on every tap, each replacing the previous one, both
                // built with 3.
                val errorMessage = item.errorMessageDescription.orEmpty()
                fragment.fragmentMailListBinding?.emptyStateLayout?.visibility = View.VISIBLE
                fragment.fragmentMailListBinding?.titleText?.let { HeapInternal.suppress_android_widget_TextView_setText(it, errorMessage) }
                fragment.fragmentMailListBinding?.contentLayout?.announceForAccessibility(errorMessage)
                fragment.fragmentMailListBinding?.secondaryButton?.setOnClickListener(WifiSettingsClickListener(fragment, 3))
                fragment.fragmentMailListBinding?.tertiaryButton?.setOnClickListener(ErrorListClickListener2(fragment, 3))
            }
        }
    }
}
