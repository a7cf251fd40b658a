/*
 * Passes the isChanged flag straight to the callback and does nothing else.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form

internal suspend fun handleInspectionUpdated(isInspectionChanged: (Boolean) -> Unit,
  isChanged: Boolean
) {
  isInspectionChanged(isChanged)
}
