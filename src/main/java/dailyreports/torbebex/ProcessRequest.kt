/*
 * Turns a named-list UI event into a single posted picker-dialog request. It chooses the dialog
 * type and the offered values by the list's name, and passes the currently stored value for that
 * name as the selection.
 */
package dailyreports.torbebex

import app.base.OneShot
import dailyreports.viewmodel.DailyReportsNamedListState
import dailyreports.viewmodel.DailyReportsScreenModel
import dailyreports.viewmodel.DailyReportsUiEvent
import dailyreports.viewmodel.PickerDialogType
import dailyreports.viewmodel.PickerDialogParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DailyReportViewModel.processRequest(
    request: DailyReportsUiEvent
) = withContext(context =Dispatchers.IO) {
    // The cast is not checked beforehand, so callers must pass a DailyReportsNamedListState; any
    // other event throws ClassCastException here.
    val namedList: DailyReportsNamedListState = request as DailyReportsNamedListState
    // This is null when state.values is null or has no entry for this name.
    val selectedItem = state.values?.get(namedList.name)
    // The time picker gets no list of values, only the current selection.
    if (namedList.name == "MATERIAL_TIME") {
        postResult(
            OneShot<DailyReportsScreenModel>(
                DailyReportsScreenModel().apply {
                    this.dialogParams = PickerDialogParams(
                        PickerDialogType.TIMEPICKER_DIALOG,
                        namedList.name,
                        null,
                        selectedItem
                    )
                }
            )
        )
    } else if (namedList.name == "MATERIAL_VENDOR") {
        // Show only the part after the "###" separator of each vendor entry
        val vendors = namedList.values?.map { item -> if (item.split("###").isNotEmpty() && item.split("###").size > 1) item.split("###")[1] else "" }
        // For example, "12###Acme" is shown as "Acme", and an entry without the separator becomes
        // an empty string, so the list keeps its length and order.
        postResult(
            OneShot<DailyReportsScreenModel>(
                DailyReportsScreenModel().apply {
                    this.dialogParams = PickerDialogParams(
                        PickerDialogType.SINGLESELECT_DIALOG,
                        namedList.name,
                        vendors,
                        selectedItem
                    )
                }
            )
        )
    } else {
        // Any other name offers its values unchanged, and these may be null.
        postResult(
            OneShot<DailyReportsScreenModel>(
                DailyReportsScreenModel().apply {
                    this.dialogParams = PickerDialogParams(
                        PickerDialogType.SINGLESELECT_DIALOG,
                        namedList.name,
                        namedList.values,
                        selectedItem
                    )
                }
            )
        )
    }
}
