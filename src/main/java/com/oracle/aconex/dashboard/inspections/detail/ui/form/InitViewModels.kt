/*
 * Runs the given callback once and does nothing else, so it never suspends.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form

internal suspend fun initViewModels(onViewModelInit: () -> Unit) {
  onViewModelInit()
}
