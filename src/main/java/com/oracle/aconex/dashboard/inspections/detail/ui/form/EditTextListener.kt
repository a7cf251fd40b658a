/*
 * Turns text edits from one input field into updates of a single checklist adapter item and tells
 * the adapter listener about them. onTextChanged normalizes the text and passes it through a
 * CoroutineUtility.throttleFirst wrapper with a 500 ms window. That wrapper calls
 * handleEditTextTextChanged, which routes by item type and the isComment flag to title,
 * response-text or comment handling.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form

import com.oracle.aconex.data.utils.coroutine.CoroutineUtility
import app.ui4.DateUtils
import java.util.TimeZone
import app.dto.ResponseDto
import kotlinx.coroutines.CoroutineScope
import java.util.Date
import kotlinx.coroutines.Dispatchers

class EditTextListener(
  private var checklistAdapterItem: InspectionDetailAdapter.ChecklistAdapterItem,
  var listener: InspectionDetailAdapter.InspectionDetailAdapterListener,
  private var isComment: Boolean = false
) {
  val throttleFirstString =
    CoroutineUtility.throttleFirst(500L, CoroutineScope(Dispatchers.Main), ::handleEditTextTextChanged)

  private fun handTextItemTextChanged(text: String, item: InspectionDetailAdapter.ChecklistAdapterItem?) {
    val item1 = item?.item
    // A missing ResponseDto is created first so the timestamp and value below have somewhere to
    // go; if the item itself is null, every write is skipped.
    if (item1?.response == null) {
      item1?.response = ResponseDto()
    }
    item1?.response?.respondedAt = DateUtils.formatIso8601InZone(Date(), null, TimeZone.getTimeZone("UTC"))
    item1?.responseValue = text
    item1?.response?.value = text
    item?.let { listener.onTextAreaClick(it) }
  }

  private fun handleCommentTextChanged(comment: String) {
    val item = checklistAdapterItem.item
    if (item?.response == null) {
      item?.response = ResponseDto()
    }
    item?.response?.respondedAt = DateUtils.formatIso8601InZone(Date(), null, TimeZone.getTimeZone("UTC"))
    item?.comment = comment
    listener.onCommentClick(checklistAdapterItem)
  }

  private fun handleEditTextTextChanged(s: String) {
    // Title items take the text as their title even when isComment is true.
    when (val type = checklistAdapterItem.type) {
      is InspectionDetailAdapter.ChecklistItemType.Title -> {
        checklistAdapterItem.title = s
        listener.onTitleUpdated(checklistAdapterItem)
      }


      is InspectionDetailAdapter.ChecklistItemType.ChecklistItemTexAreaType -> {
        if (isComment) handleCommentTextChanged(s) else handTextItemTextChanged(
          s,
          checklistAdapterItem
        )
      }


      is InspectionDetailAdapter.ChecklistItemType.ChecklistItemTextType -> {
        if (isComment) handleCommentTextChanged(s) else handTextItemTextChanged(
          s,
          checklistAdapterItem
        )
      }

      else -> {
        // Other item types only accept comment edits.
        if (isComment) handleCommentTextChanged(s)
      }
    }
  }

  fun onTextChanged(sequence: CharSequence?) {
    // Blank text becomes empty; otherwise both ends are trimmed and one trailing space is kept, so
    // "  ab  " becomes "ab ".
    var trimmedTextString = sequence.toString()
    if (trimmedTextString.isBlank()) {
      trimmedTextString = ""
    } else {
      trimmedTextString = trimmedTextString.trim()
      if (sequence.toString().endsWith(" ")) {
        trimmedTextString = trimmedTextString.plus(" ")
      }
    }
    throttleFirstString.invoke(trimmedTextString)
  }
}
