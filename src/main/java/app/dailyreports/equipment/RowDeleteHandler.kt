package app.dailyreports.equipment

import app.dialog.AlertDialogFragment
import app.dialog.TwoActionListener
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto

class RowDeleteHandler(val presenter: EquipmentDetailFragment, val rowId: String) : TwoActionListener {


    override fun onNegative(dialog: AlertDialogFragment?) {
        dialog!!.dismiss()
    }

    override fun onPositive(dialog: AlertDialogFragment?) {
        // the dialog is closed on every path, also when nothing could be deleted
        run update@{
            var drGroupDto: DRGroupDto?

            if (EquipmentDetailFragment.currentGroup == null)
                EquipmentDetailFragment.currentGroup =
                        EquipmentDetailFragment.savedGroup?.let { presenter.copyGroup(it) }
            drGroupDto = EquipmentDetailFragment.currentGroup
            if (drGroupDto == null) {
                return@update
            }
            // Only the first table is used; a missing or empty table leaves the group unchanged
            // and only closes the dialog.
            if (drGroupDto.tableDtos.isNullOrEmpty() || drGroupDto.tableDtos!![0].rows.isNullOrEmpty()) return@update
            val tableRows = drGroupDto.tableDtos!![0].rows

            var modifiedRowDto = tableRows?.firstOrNull { it.id == rowId }
            if (modifiedRowDto == null) return@update
            // round trip through the Realm marshaller to get a detached copy of the row
            var realmRowList = this.presenter.marshaller.toDailyReportRows(listOf(modifiedRowDto))
            modifiedRowDto = this.presenter.marshaller.toDailyReportArrayList(realmRowList)[0]
            if (modifiedRowDto == null) return@update
            // This must be read before eventType and rowSyncStatus are overwritten below; an ADD
            // row with status 1 is then removed instead of being kept as a DELETE.
            val wasAdd = modifiedRowDto.eventType == "ADD" && modifiedRowDto.rowSyncStatus == 1
            modifiedRowDto.eventType = "DELETE"
            modifiedRowDto.rowSyncStatus = 1


            // this will be a complete clone of the group DTO so
            // note that any changes to the original will not be
            // persisted to the server until this clone replaces it
            val clone = presenter.copyGroup(drGroupDto)

            val editRowId = modifiedRowDto.id
            var editRowIdx = 0
            if (!clone.tableDtos.isNullOrEmpty() && !clone.tableDtos!![0].rows.isNullOrEmpty()){
                // The clone holds its own row objects, so the row is found again by id rather than
                // taken from tableRows.
                val editRow = clone.tableDtos!![0].rows?.firstOrNull { it.id == editRowId }
                if (editRow != null) {
                    editRowIdx = clone.tableDtos!![0].rows!!.indexOf(editRow)
                }
            }

            // a row that was only added locally is dropped,
            // otherwise the row is replaced by its deleted version
            if (wasAdd){
                (clone.tableDtos?.get(0)?.rows as ArrayList<DailyReportsRowsDto>).removeAt(editRowIdx)
            } else {
                (clone.tableDtos?.get(0)?.rows as ArrayList<DailyReportsRowsDto>).set(editRowIdx, modifiedRowDto)
            }
            EquipmentDetailFragment.currentGroup = clone

            EquipmentDetailFragment.draftRowId = drGroupDto.id
            EquipmentDetailFragment.draftReportId = clone.id


            // reload data
            this.presenter.reloadData2()
        }

        dialog!!.dismiss()

    }
}
