package com.oracle.aconex.dashboard.inspections

import android.view.View
import app.dto.ItemDto
import app.model2.AttachmentRecord
import com.oracle.aconex.utils.customviews.CustomSegmentView

private class DismissAction(private val dialog: HoldPointCommentFragment) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}

/**
 * Handles the hold-point comment dialog. An empty comment only closes the dialog; no answer is
 * recorded and no segment is selected.
 */
private class SegmentSelectHandler(private val dialog: HoldPointCommentFragment
                                   , private val fragment:InspectionFormFragment
                                   , private val item:ItemDto?
                                   , private val segmentView: CustomSegmentView?
                                   , private val selectedView:View) : (String) -> Unit {
    override operator fun invoke(comment:String) {
        dialog.dismiss()
        if(comment.isNotEmpty()){
            fragment.updateItemValue(item, comment)
            fragment.answeredIds.add(item?.itemId)
            segmentView?.selectButton(selectedView)
            fragment.onSegmentViewClick(selectedView)
        }
    }

}

/**
 * Matches by uuid. Any argument that is not a non-null AttachmentRecord makes the cast throw.
 */
private class MatchByNameFilter(private val name: String) : (Any?) -> Boolean {
    override fun invoke(attachment: Any?): Boolean {
        return (attachment as AttachmentRecord).uuid == name
    }

}
