/*
 * Matches a photo request only if the supplied list exists and contains it, so a null list matches
 * nothing.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form

import com.oracle.aconex.data.utils.queue.InspectionPhotoRequest

internal class RequestListPredicate(private val list: List<InspectionPhotoRequest>?) :
  (InspectionPhotoRequest) -> Boolean {
  override fun invoke(request: InspectionPhotoRequest): Boolean {
    return list != null && list.contains(request)
  }
}
