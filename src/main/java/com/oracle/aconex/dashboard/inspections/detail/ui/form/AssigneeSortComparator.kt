/*
 * Sorts checklist items in ascending order of their number, comparing them through compareValues.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form

import app.dto.ChecklistItemDto

class AssigneeSortComparator : Comparator<app.dto.ChecklistItemDto> {
  override fun compare(first: app.dto.ChecklistItemDto, second: app.dto.ChecklistItemDto): Int {
    return compareValues(first.number, second.number)
  }
}
