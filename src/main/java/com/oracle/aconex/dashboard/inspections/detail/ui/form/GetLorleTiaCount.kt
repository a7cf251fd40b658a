/*
 * Forwards the given count to the callback, with null becoming 0.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form

internal suspend fun getLorleTiaCount(callback: (attachmentCount: Int) -> Unit,
  attachmentCount: Int?) {
  callback(attachmentCount ?: 0)
}
