/*
 * Handles a click for one of several list setups chosen by mode, with an untyped source and holder
 * that each branch casts to what it needs. Most branches pass the clicked row to a listener held
 * by an adapter or view holder. Other branches keep selection state themselves: mode 0 keeps a
 * single selection, mode 8 keeps a set of selected documents, mode 9 toggles a value set, and the
 * last branch keeps a checklist in which an "all" option excludes the rest. Mode 5 builds and
 * shows a themed popup menu instead. The two constructors store the same four fields and differ
 * only in argument order.
 */
package app.lobby

import app.mail.ui.MailThreadViewHolder

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.widget.PopupMenu

import app.issues.ui.IssuesListAdapter

import com.oracle.aconex.R
import com.oracle.aconex.document.uploadAndSupersede.UploadDocumentListAdapter
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.domain.mail.dtos.MailDetailDto

import app.documents.adapter.DocumentsListAdapter

import app.ondevice.drawings.OnDeviceDrawingsAdapter

import app.issues.customfield.IssueCustomFieldAdapter

import kotlin.jvm.internal.Ref

import app.drawings2.DrawingsListAdapter
import app.drawings2.DrawingMenuClickListener

import app.callbacks.ViewFinder

import app.dailyreports2.DailyReportsAdapter

import app.ui.binding.CheckableItemBinding
import app.ui.binding.DocumentItemBinding
import app.ui.binding.DocumentRowBinding
import app.ui.binding.DrawingItemBinding

import app.itp.ui.ItpDetailAdapter
import app.itp.ui.TemplateListAdapter

import app.text.StringUtils

import app.itp.attachments.ItpDetailsItemDto
import app.itp.attachments.ItpTemplateListDto

import yk.SelectionAdapter

import app.ui4.PopupMenuUtils

// Shared click listener; mode selects which list item click is handled.
class ClickDispatcher : View.OnClickListener {
  /**
   * Picks the branch in onClick. Values 0 to 12 each expect one adapter and holder type, and any
   * other value falls to the SelectionAdapter branch. The casts run only at click time, so a
   * mode that doesn't match the passed source or holder throws ClassCastException then.
   */
  @JvmField
  val mode: Int
  /**
   * An adapter, a DTO, a view holder or a Ref, depending on mode.
   */
  @JvmField
  val source: Any?
  @JvmField
  val position: Int
  /**
   * A view binding, a view holder, a DTO, or in mode 6 the adapter itself.
   */
  @JvmField
  val holder: Any?

  constructor(source: Any?, position: Int, holder: Any?, mode: Int) {
    this.mode = mode
    this.source = source
    this.position = position
    this.holder = holder
  }

  /**
   * Same state as the other constructor, with holder before position, so either argument order can
   * be used.
   */
  constructor(source: Any?, holder: Any?, position: Int, mode: Int) {
    this.mode = mode
    this.source = source
    this.holder = holder
    this.position = position
  }

   override fun onClick(view: View) {
      // These three are only set in mode 5.
      var popup: PopupMenu? = null
      var ctx_theme: ContextThemeWrapper? = null
      var contex: Context? = null

      when (this.mode) {
         0 -> {
            val itemAdapter = this.source as ScpInstanceAdapter
            val selectedItem = this.holder as ScpInstanceDto

            val oldPos: Int = itemAdapter.selectedPosition
            val mListener = itemAdapter.listener
            // Clicking the already selected row changes no state and only calls
            // onDismiss. oldPos must be a valid index into items, or the deselect
            // throws.
            if (oldPos != this.position) {
               val items = itemAdapter.items
               items[oldPos].selected = false
               items[this.position].selected = true
               itemAdapter.selectedPosition = this.position

               // The listener runs before the rebind. For example, with selectedPosition 2 and a
               // click on row 4, items[2] is cleared, items[4] is set and selectedPosition becomes
               // 4.
               mListener.onInstanceSelected(this.position, selectedItem)
               itemAdapter.notifyDataSetChanged()
            } else {
               mListener.onDismiss()
            }
         }

         1 -> {
            // Modes 1 and 2 differ only in holder type. The DailyReportsAdapter is reached through
            // the holder's bindingAdapter, and a null code skips the callback.
            val dto = this.source as DailyReportsColumnDto
            val code = dto.code
            if (code != null) {
               ((this.holder as DailyReportsAdapter.ChevronViewHolder).bindingAdapter as DailyReportsAdapter).listener.onSelectionChanged(code, this.position, dto.responseOptions, dto.description)
            }
         }

         2 -> {
            val dto = this.source as DailyReportsColumnDto
            val code = dto.code
            if (code != null) {
               ((this.holder as DailyReportsAdapter.TextViewHolder).bindingAdapter as DailyReportsAdapter).listener.onSelectionChanged(code, this.position, dto.responseOptions, dto.description)
            }
         }

         3 -> {
            val documentAdapter = this.source as DocumentsListAdapter
            val binding = this.holder as DocumentItemBinding

            // Unlike mode 4, this branch calls the listener even when getDocumentAt returns null.
            val expandedSectionsModel = documentAdapter.getSource().getDocumentAt(this.position)
            val promptSectionClickListener = documentAdapter.listener
            promptSectionClickListener?.onDocumentOpened(this.position, expandedSectionsModel)
            // Both layouts are made focusable after the listener has been called.
            binding.itemLayout.setFocusable(true)
            binding.detailsLayout.setFocusable(true)
         }

         4 -> {
            val documentAdapter = this.source as DocumentsListAdapter
            val binding = this.holder as DocumentRowBinding

            val expandedSectionsModel = documentAdapter.getSource().getDocumentAt(this.position)
            if (expandedSectionsModel != null) {
               val promptSectionClickListener = documentAdapter.listener
               promptSectionClickListener?.onDocumentOpened(this.position, expandedSectionsModel)
            }
            binding.itemLayout.setFocusable(true)
            binding.detailsLayout.setFocusable(true)
         }

         5 -> {
            val drawingAdapter = this.source as DrawingsListAdapter
            val binding = this.holder as DrawingItemBinding
            // The popup is shown only while the adapter's source holds its adapter; its context
            // gives the themed popup.
            val drawingList: DrawingsListAdapter? = drawingAdapter.getSource().adapter
            if (drawingList != null) {
               contex = drawingList.context
               ctx_theme = ContextThemeWrapper(contex, R.style.AconexTheme_popupstyle)
               popup = PopupMenu(ctx_theme, binding.drawingListItemButtonMore, Gravity.START)
               popup.inflate(R.menu.drawing_list_item_menu)
               // The remove item's text is the prefix format filled with the drawing string. Its
               // title is the plain text.
               PopupMenuUtils.setMenuItemText(popup, String.format(contex!!.getString(R.string.remove_from_device_prefix), contex!!.getString(R.string.drawing)), R.id.drawing_menu_remove_from_device)
               PopupMenuUtils.setMenuItemTitle(popup, ViewFinder.toSpannableString(contex!!.getString(R.string.remove_from_device)), R.id.drawing_menu_remove_from_device)

               // The menu listener gets the inner adapter, the row position and mode 0.
               popup.setOnMenuItemClickListener(DrawingMenuClickListener(drawingList, this.position, 0))
               popup.show()
            }
         }

         6 -> {
            // The issue is read from the Ref's element when the click happens, not when the
            // listener was built.
            val issueRef = this.source as Ref.ObjectRef<*>
            val issueAdapter = this.holder as IssuesListAdapter
            var handled = false
            val is_saved_image = issueRef.element as Issue?
            if (is_saved_image != null) {
               val issueId = is_saved_image.issueId
               // A null or blank issueId skips the uploading and failed checks and goes straight
               // to the photo checks.
               if (issueId != null && !StringUtils.isBlank(issueId)) {
                  // Uploading is checked before failed. Both cases set handled, so the photo
                  // checks below do not run for the same click.
                  if (issueAdapter.uploadingImages.containsKey(issueId)) {
                     val mIssueImageClickedListener = issueAdapter.issueImageClickedListener
                     mIssueImageClickedListener?.onUploadingImageClicked()
                     handled = true
                  } else if (issueAdapter.failedImages.containsKey(issueId)) {
                     val mIssueImageClickedListener = issueAdapter.issueImageClickedListener
                     mIssueImageClickedListener?.onFailedImageClicked()
                     handled = true
                  }
               }
            }
            // If photos is null, neither photo branch runs, because the first test needs a true
            // result and the second falls back to a size of 0.
            if (!handled) {
               // Photos are attached but none of them is an image
               if ((issueRef.element as Issue?)?.photos?.filter { it.isImageAttachment() }?.isEmpty() == true) {
                  // Adding an image is offered only when the adapter's presenter allows it for
                  // this issue.
                  if (issueAdapter.getPresenter().canAddImage(issueRef.element as Issue)) {
                     val mIssueImageClickedListener = issueAdapter.issueImageClickedListener
                     mIssueImageClickedListener?.onAddImageClicked(issueRef.element as Issue, this.position)
                  }
               } else if (((issueRef.element as Issue?)?.photos?.filter { it.isImageAttachment() }?.size ?: 0) > 0) {
                  val issue = issueRef.element as Issue?
                  if (issue != null) {
                     val mIssueImageClickedListener = issueAdapter.issueImageClickedListener
                     mIssueImageClickedListener?.onImagesClicked(issue)
                  }
               }
            }
         }

         7 -> {
            val drawingList1 = this.source as OnDeviceDrawingsAdapter
            val binding = this.holder as DrawingItemBinding

            // The item may be null and is passed to the listener as it is.
            val uRSSettings = drawingList1.getSource().getItem(this.position)
            val promptSectionClickListener = drawingList1.fileClickListener
            promptSectionClickListener?.onFileClick(this.position, uRSSettings)
            binding.itemLayout.setFocusable(true)
            binding.detailsLayout.setFocusable(true)
         }

         8 -> {
            val markupDocumentList = this.source as UploadDocumentListAdapter
            val docHolder = this.holder as UploadDocumentListAdapter.ViewHolder
            val markupDocHolder = docHolder.binding

            // An unchecked box removes the document from both selectedDocuments and
            // selectedDocumentIds. A checked box adds it unless its id is already there. For
            // example, ids [a, b] and a checked row c give [a, b, c] and a count of 3.
            markupDocumentList.selectedDocument = markupDocumentList.getSource().getItem(this.position)
            val isChecked = markupDocHolder.checkBox.isChecked
            val selectedMultiDocs = markupDocumentList.selectedDocuments
            val duplessions = markupDocumentList.selectedDocumentIds
            if (!isChecked) {
               // With no selection list, the click changes nothing, but selectedDocument has
               // already been updated above.
               if (selectedMultiDocs == null) {
                  return
               }
               // A document that isn't in the selection ends the click with no change.
               val existingDoc = selectedMultiDocs.find { it.id == markupDocumentList.selectedDocument?.id } ?: return
               selectedMultiDocs.remove(existingDoc)
               duplessions!!.remove(existingDoc.id)

               val markupDocumentList1 = markupDocumentList.selectionListener ?: return
               markupDocumentList1.onSelectionCountChanged(duplessions.size)
            } else {
               val duplession = duplessions?.find { it == markupDocumentList.selectedDocument?.id }
               // An id that is already present stops a duplicate from being added.
               if (duplession != null) {
                  return
               }

               val selected = markupDocumentList.selectedDocument ?: return
               duplessions?.add(selected.id)
               selectedMultiDocs!!.add(selected)

               val markupDocumentList1 = markupDocumentList.selectionListener ?: return
               markupDocumentList1.onSelectionCountChanged(duplessions!!.size)
            }
         }

         9 -> {
            val valuesAdapter = this.source as IssueCustomFieldAdapter
            val itemBinding = this.holder as CheckableItemBinding

            val editText = itemBinding.label
            val mSelectedValues = valuesAdapter.selectedItems

            if (valuesAdapter.changeCallback != null) {
               // The callback sees the value before its selection is toggled.
               valuesAdapter.changeCallback!!.onValueSelected(valuesAdapter.displayedItems[this.position])
            }
            // Clicking toggles the value: a selected value is removed and any other value is
            // added.
            if (mSelectedValues.contains(valuesAdapter.displayedItems[this.position])) {
               mSelectedValues.remove(valuesAdapter.displayedItems[this.position])
            } else {
               mSelectedValues.add(valuesAdapter.displayedItems[this.position])
            }
            editText.text = (valuesAdapter.displayedItems[this.position].displayName)
            // 0 and 8 are View.VISIBLE and View.GONE.
            itemBinding.checkIcon.setVisibility(if (mSelectedValues.contains(valuesAdapter.displayedItems[this.position])) 0 else 8)
            valuesAdapter.notifyDataSetChanged()
            if (valuesAdapter.changeCallback != null) {
               // The change flag is true whenever the selection differs from initialSelection in
               // either direction. For example, initial {A} and now {A, B} gives true, and going
               // back to {A} gives false.
               valuesAdapter.changeCallback!!.onChangeMade(!mSelectedValues.containsAll(valuesAdapter.initialSelection) || !valuesAdapter.initialSelection.containsAll(mSelectedValues))
            }
         }

         // Modes 10 and 11 pass the position and the holder as a DTO. Mode 10 accepts a null
         // holder, but the non-null cast in mode 11 throws on null.
         10 -> {
            (this.source as ItpDetailAdapter).onItemClick.invoke(this.position, holder as ItpDetailsItemDto?)
         }

         11 -> {
            (this.source as TemplateListAdapter).onItemClick.invoke(this.position, holder as ItpTemplateListDto)
         }

         12 -> {
            // Here the source is a view holder, and its listener receives the mail DTO.
            val mailAdapter = this.source as MailThreadViewHolder
            val listener = mailAdapter.listener
            listener.onMailClick(this.position, holder as MailDetailDto?)
         }

         else -> {
            val cboxAdapter = this.source as SelectionAdapter
            val oHolder = this.holder as CheckableItemBinding

            val chxBoxOptions = cboxAdapter.items

            // The listener learns of the click before the selection sets change.
            if (cboxAdapter.listener != null) {
               cboxAdapter.listener!!.onItemClick(chxBoxOptions.get(this.position), this.position)
            }

            val selectedItemPos = cboxAdapter.selected
            val isCurrentIssueClicked = StringUtils.areEqual(chxBoxOptions.get(this.position), cboxAdapter.allOption, true)
            val mStringSelectedList = cboxAdapter.selectedIds
            // Choosing the option that StringUtils.areEqual matches to allOption clears every
            // other selection.
            if (isCurrentIssueClicked) {
               selectedItemPos.clear()
               selectedItemPos.add(chxBoxOptions.get(this.position))
            } else {
               selectedItemPos.remove(cboxAdapter.allOption)
               // Deselecting an item adds it to selectedIds and falls back to allOption once
               // nothing is left. For example, selected {X} and a click on X give {allOption}, and
               // selectedIds gains X. Selecting an item removes it from selectedIds.
               if (selectedItemPos.contains(chxBoxOptions.get(this.position))) {
                  selectedItemPos.remove(chxBoxOptions.get(this.position))
                  mStringSelectedList.add(chxBoxOptions.get(this.position))
                  if (selectedItemPos.isEmpty()) {
                     selectedItemPos.add(cboxAdapter.allOption)
                  }
               } else {
                  if (mStringSelectedList.contains(chxBoxOptions.get(this.position))) {
                     mStringSelectedList.remove(chxBoxOptions.get(this.position))
                  }
                  selectedItemPos.add(chxBoxOptions.get(this.position))
               }
            }
            val editText = oHolder.label
            editText.text = chxBoxOptions.get(this.position)
            oHolder.checkIcon.setVisibility(if (selectedItemPos.contains(chxBoxOptions.get(this.position))) 0 else 8)
            cboxAdapter.notifyDataSetChanged()
            if (cboxAdapter.listener != null) {
               // The change flag compares the selection with titles in both directions, so any
               // difference in either set gives true.
               cboxAdapter.listener!!.onChangeMade(!selectedItemPos.containsAll(cboxAdapter.titles) || !cboxAdapter.titles.containsAll(selectedItemPos))
            }
         }
      }
   }
}
