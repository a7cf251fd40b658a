/*
 * Handles clicks for rows in several list adapters through one View.OnClickListener class whose
 * actionId picks a branch and decides how the untyped fields primary, secondary and tertiary are
 * cast. The constructors only store their arguments. The caller must therefore put objects in the
 * slots the chosen branch casts, or the click throws ClassCastException. Number-stepper branches
 * rebuild the row's accessibility description from the header and the stepped value, then pass the
 * field text to the adapter's listener. Selection branches forward the column's code, options and
 * position, and the last branches open a popup menu, report an attachment selection or check an
 * issue.
 */
package app.dailyreports.equipment

import android.view.ContextThemeWrapper
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.PopupMenu
import app.common.AccessibilityHelper
import app.datasource.ModelDto
import app.dailyreports3.PlusMinusViewHolder
import app.error.DocumentHelper
import app.model2.AttachmentRecord
import app.models.listeners.DocumentMenuItemClickListener
import app.evsaria.ui.EvsariaIssueExportAdapter
import app.callbacks.ViewFinder
import app.ui.ViewModelHelper
import app.ui4.PopupMenuUtils
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.inspections.AttachmentListAdapter
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.models.ModelListAdapter
import dailyreports.torbebex.DailyReportsAdapter3
import kotlin.jvm.internal.Ref

/**
 * Click listener shared by several list items; [actionId] selects the handled case.
 */
class ButtonClickListener : View.OnClickListener {

  /**
   * Untyped slot whose meaning depends on actionId: the column dto in branches 0, 2, 3, 4, 6 and
   * 7, a view holder in 1 and 5, and an adapter in 8, 9 and the fallback branch.
   */
  private val primary: Any?
  private val secondary: Any?
  private val position: Int
  /**
   * Selects the branch in onClick; any value outside 0 to 9 falls to the issue-export branch.
   */
  private val actionId: Int
  private val tertiary: Any?

  constructor(primary: Any?, secondary: Any?, position: Int, tertiary: Any?, actionId: Int) {
    this.actionId = actionId
    this.primary = primary
    this.secondary = secondary
    this.position = position
    this.tertiary = tertiary
  }

  /**
   * Only this overload types primary as DailyReportsColumnDto, and despite its different parameter
   * order each value is still stored in the slot its parameter names.
   */
  constructor(secondary: Any?, tertiary: Any?, primary: DailyReportsColumnDto, position: Int, actionId: Int) {
    this.actionId = actionId
    this.secondary = secondary
    this.tertiary = tertiary
    this.primary = primary
    this.position = position
  }

  constructor(primary: Any?, secondary: Any?, tertiary: Any?, position: Int, actionId: Int) {
    this.actionId = actionId
    this.primary = primary
    this.secondary = secondary
    this.tertiary = tertiary
    this.position = position
  }

  /**
   * Typed shortcut for the decrease button of branch 2: it fixes actionId to 2 and puts holder,
   * dto and adapter in the slots that branch casts.
   */
  constructor(
    holder: app.dailyreports2.DailyReportsAdapter.NumberViewHolder,
    dto: DailyReportsColumnDto,
    adapter: app.dailyreports2.DailyReportsAdapter,
    position: Int
  ) {
    this.actionId = 2
    this.secondary = holder
    this.primary = dto
    this.tertiary = adapter
    this.position = position
  }

  override fun onClick(view: View?) {
    when (actionId) {
      0 -> {
        val dto = primary as DailyReportsColumnDto
        val adapter = secondary as EquipmentsAdapter
        val holder = tertiary as EquipmentsAdapter.ChevronViewHolder
        // The click is recorded with the analytics library only after the casts above succeed, so
        // a wrong slot type throws before anything is recorded.
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
        val code = dto.code
        // Without a column code nothing is forwarded; a null description is sent as an empty
        // string, and the header's content description serves as the label.
        if (code != null) {
          val listener = adapter.listener
          val responseOptions = dto.responseOptions
          val description = dto.description
          listener.onSingleSelectClicked(
            code,
            position,
            responseOptions,
            description ?: "",
            holder.header.contentDescription.toString()
          )
        }
      }

      1 -> {
        val holder = primary as EquipmentUpdateAdapter.PlusMinusViewHolder
        val code = secondary as String?
        val adapter = tertiary as EquipmentUpdateAdapter
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
        // Accessibility focus moves to the minus button before the value is read.
        holder.minusButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        val edit = holder.description
        // An empty field yields 0 without calling parseTextPlus; otherwise the count comes from
        // parseTextPlus with step -1. It is appended to the header text, so a header described as
        // "Cranes" with result 2 gives "Cranes 2".
        val count = if (DocumentHelper.getTextLength(edit) != 0) ViewModelHelper.parseTextPlus(edit, -1) else 0
        val description = holder.header
        holder.container.setContentDescription("${description.contentDescription} $count")
        if (code != null) {
          // The listener gets the field's current text, not count, together with the EditText
          // itself.
          adapter.listener.onTextFocusChanged(code, edit.text.toString(), edit, description.contentDescription.toString())
        }
      }

      2 -> {
        val holder = secondary as app.dailyreports2.DailyReportsAdapter.NumberViewHolder
        val dto = primary as DailyReportsColumnDto
        val adapter = tertiary as app.dailyreports2.DailyReportsAdapter
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
        holder.minusButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        val input = holder.input
        val count = if (DocumentHelper.getTextLength(input) != 0) ViewModelHelper.parseTextPlus(input, -1) else 0
        val header = holder.header
        holder.container.setContentDescription("${header.contentDescription} $count")
        val code = dto.code
        if (code != null) {
          val value = input.text.toString()
          val label = header.contentDescription.toString()
          // Unlike branch 1, the code comes from the column dto, and the listener receives neither
          // the position nor the EditText.
          adapter.listener.onValueDecreased(code, value, label)
        }
      }

      3 -> {
        val adapter = secondary as DailyReportsAdapter3
        val holder = tertiary as DailyReportsAdapter3.PlusMinusViewHolder
        val dto = primary as DailyReportsColumnDto
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
        val description = holder.header
        // lastText is set on the adapter before focus and value change, so it already holds this
        // row's label when onNumberChanged runs.
        adapter.lastText = description.contentDescription.toString()
        holder.minusButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        val edit = holder.descriptionEdit
        val count = if (DocumentHelper.getTextLength(edit) != 0) ViewModelHelper.parseTextPlus(edit, -1) else 0
        holder.plusMinusContainer.setContentDescription("${description.contentDescription} $count")
        val code = dto.code
        if (code != null) {
          val value = edit.text.toString()
          val label = description.contentDescription.toString()
          adapter.listener.onNumberChanged(code, value, position, label)
        }
      }

      4 -> {
        val holder = secondary as torbebex.DailyReportsAdapter.PlusMinusViewHolder
        val adapter = tertiary as torbebex.DailyReportsAdapter
        val dto = primary as DailyReportsColumnDto
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
        // Increase variant: focus goes to the plus button and parseTextPlus is called with step 1
        // instead of -1.
        holder.plusButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        val edit = holder.descriptionText
        var count = 0
        if (DocumentHelper.getTextLength(edit) != 0) {
          count = ViewModelHelper.parseTextPlus(edit, 1)
        }
        val header = holder.header
        holder.descriptionContainer.setContentDescription("${header.contentDescription} $count")
        // Besides updating the container description, the same "label count" text is passed to
        // announceEvent with the adapter's context.
        AccessibilityHelper.ContentDescriptionHelper.announceEvent(adapter.context, "${header.contentDescription} $count")
        val code = dto.code
        if (code != null) {
          val value = edit.text.toString()
          val label = header.contentDescription.toString()
          adapter.listener.onAnswerChanged(code, value, position, label)
        }
      }

      5 -> {
        // Here the label arrives as a String and the code in the third slot. Focus is sent to the
        // clicked view itself, and the ?. call skips this when view is null.
        val holder = primary as PlusMinusViewHolder
        val label = secondary as String
        val code = tertiary as String?
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
        view?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        val edit = holder.editText
        val count = if (DocumentHelper.getTextLength(edit) != 0) ViewModelHelper.parseTextPlus(edit, -1) else 0
        holder.container.setContentDescription("$label $count")
        if (code != null) {
          // The listener is taken from the holder rather than from an adapter.
          holder.listener.onMinusPressed(code, position, edit.text.toString(), holder.editText, label)
        }
      }

      6 -> {
        val dto = primary as DailyReportsColumnDto
        val adapter = secondary as dailyreports.ui.DailyReportsAdapter
        val holder = tertiary as dailyreports.ui.DailyReportsAdapter.ChevronViewHolder
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
        val code = dto.code
        if (code != null) {
          val listener = adapter.listener
          val responseOptions = dto.responseOptions
          val description = dto.description
          listener.onSelectionChanged(
            code,
            position,
            responseOptions,
            description ?: "",
            holder.header.contentDescription.toString()
          )
        }
      }

      7 -> {
        val dto = primary as DailyReportsColumnDto
        val adapter = secondary as dailyreports.ui.DailyReportsAdapter2
        val holder = tertiary as dailyreports.ui.DailyReportsAdapter2.ChevronViewHolder
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
        val code = dto.code
        if (code != null) {
          // responseOptions is asserted with !!, so a column that has a code but null options
          // throws NullPointerException. The options also go through extractValues, whose result
          // is cast to ArrayList<String>.
          adapter.changeListener.onTypeAheadSelected(
            holder.descriptionView,
            code,
            adapter.extractValues(dto.responseOptions) as ArrayList<String>,
            position,
            dto.responseOptions!!,
            dto.range
          )
        }
      }

      8 -> {
        val adapter = primary as AttachmentListAdapter
        val attachment = secondary as AttachmentRecord
        // The flag is a shared Ref.BooleanRef read at click time, so changes made to it after this
        // listener was created are seen here.
        val selected = tertiary as Ref.BooleanRef
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
        attachment.filePath == attachment.originalPath
        val isSelected = selected.element
        adapter.listener.onAttachmentSelected(attachment, isSelected)
      }

      9 -> {
        val adapter = primary as ModelListAdapter
        val holder = secondary as ModelListAdapter.ModelViewHolder
        val model = tertiary as ModelDto
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
        val anchor = holder.binding.moreButton
        val displayName = model.displayName
        val modelId = model.modelId
        val currentRevisionId = model.currentRevisionId
        val recordId = model.id
        // The popup is themed through a ContextThemeWrapper over the adapter's context and
        // anchored to the row's more button.
        val wrapper = ContextThemeWrapper(adapter.context, R.style.AconexTheme_popupstyle)
        val menu = PopupMenu(wrapper, anchor, 8388611)
        menu.inflate(R.menu.document_list_item_menu)
        val prefix = adapter.context.getString(R.string.remove_from_device_prefix)
        // The remove-from-device item is first given text made by formatting the prefix string
        // with the model string. Then, if the context is non-null, it gets a spannable title from
        // remove_from_device; both calls target the same menu id.
        PopupMenuUtils.setMenuItemText(
          menu,
          String.format(prefix, adapter.context.getString(R.string.model)),
          R.id.document_menu_remove_from_device
        )
        val context = adapter.context
        if (context != null) {
          val title = context.getString(R.string.remove_from_device)
          if (title != null) {
            PopupMenuUtils.setMenuItemTitle(
              menu,
              ViewFinder.toSpannableString(title),
              R.id.document_menu_remove_from_device
            )
          }
        }
        // The model's name, ids and the row position are captured now and handed to the menu-item
        // listener, which receives the chosen item later.
        menu.setOnMenuItemClickListener(
          DocumentMenuItemClickListener(adapter, displayName, modelId, currentRevisionId, recordId, position)
        )
        menu.show()
      }

      else -> {
        // Fallback for every unmatched actionId: the slots are cast as issue export adapter,
        // holder and issue, and they are passed with the position to onItemChecked.
        val exportAdapter = primary as EvsariaIssueExportAdapter
        val holder = secondary as EvsariaIssueExportAdapter.IssueViewHolder
        val issue = tertiary as Issue
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
        exportAdapter.onItemChecked(holder, issue, position)
      }
    }
  }
}
