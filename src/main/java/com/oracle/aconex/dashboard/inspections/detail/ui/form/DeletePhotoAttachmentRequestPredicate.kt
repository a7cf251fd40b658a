/*
 * A function object that is true for a photo request only when its attachmentId equals the id
 * given at construction.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form

import com.oracle.aconex.data.utils.queue.InspectionPhotoRequest

internal class DeletePhotoAttachmentRequestPredicate(private val attachmentId: String) :
  (InspectionPhotoRequest) -> Boolean {
  override fun invoke(request: InspectionPhotoRequest): Boolean {
    return request.attachmentId == attachmentId
  }
}
