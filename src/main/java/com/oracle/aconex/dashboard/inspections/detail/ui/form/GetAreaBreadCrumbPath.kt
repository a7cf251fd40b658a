/*
 * Hands the model's breadcrumb path to the callback, passing an empty string when the path is
 * null.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form

internal suspend fun getAreaBreadCrumbPath(onBreadCrumbPathCompute: (breadCrumbPath: String) -> Unit,
  model: ChecklistFormBaseViewModel) {
  val breadCrumbPath = model.breadCrumbPath
  onBreadCrumbPathCompute(breadCrumbPath ?: "")
}
