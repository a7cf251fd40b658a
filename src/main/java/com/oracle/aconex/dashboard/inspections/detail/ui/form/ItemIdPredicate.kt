/*
 * True for a photo request only when its itemId equals that of the ItemDto supplied at
 * construction.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form

import app.dto.ItemDto
import com.oracle.aconex.data.utils.queue.InspectionPhotoRequest

internal class ItemIdPredicate(private val itemDto: ItemDto) : (InspectionPhotoRequest) -> Boolean {
  override fun invoke(request: InspectionPhotoRequest): Boolean {
    return request.itemId == itemDto.itemId
  }
}
