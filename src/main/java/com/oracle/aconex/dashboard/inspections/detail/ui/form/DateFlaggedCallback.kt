/*
 * Callback that, when its Boolean argument is true, reports a date click for the given item to the
 * handler's listener with a third argument of true.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form

import com.oracle.aconex.dashboard.inspections.detail.ui.form.InspectionDetailAdapter.ChecklistAdapterItem
import com.oracle.aconex.dashboard.inspections.detail.ui.form.InspectionDetailAdapter.DateItemTypeHandler
import app.ui.binding.ChecklistItemDateBinding

internal class DateFlaggedCallback(private val handler: DateItemTypeHandler, private val binding: ChecklistItemDateBinding) :
    (ChecklistAdapterItem, Boolean) -> Unit {
    override fun invoke(item: ChecklistAdapterItem, proceed: Boolean) {
        if (proceed) with(handler) {
            bindingParameters.let {
                // Read at call time, so the listener gets whatever the date field shows at that
                // moment.
                val date = binding.dateText.text.toString()
                it.listener.onDateClick(item, date, true)
            }
        }
    }

}
