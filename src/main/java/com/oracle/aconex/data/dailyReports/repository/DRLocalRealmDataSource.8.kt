package com.oracle.aconex.data.dailyReports.repository

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.dailyReports.model.DRGroup
import com.oracle.aconex.data.dailyReports.model.DRGroupEdit
import com.oracle.aconex.data.dailyReports.model.DailyReport
import com.oracle.aconex.data.dailyReports.model.DailyReportColumn
import com.oracle.aconex.data.dailyReports.model.DailyReportRow
import com.oracle.aconex.data.dailyReports.model.DailyReportTable
import com.oracle.aconex.data.dailyReports.model.DailyReportTableHeader
import com.oracle.aconex.data.dailyReports.model.DailyReportsEditedData
import dailyreports.access.DailyReportKind
import io.realm.Realm
import io.realm.RealmList
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import app.sync.SyncTransaction

class DRLocalRealmDataSource @Inject constructor() : DRLocalDataSource {

    override fun updateDailyReportDrStatus(dailyReportChildId: String, drStatus: String) {
        // Holds the object found inside the transaction lambda so it can be used after the
        // transaction returns.
        val dailyReport = Ref.ObjectRef<DailyReport>()
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { realm1 ->
                val dailyReportService = realm1.where(DailyReport::class.java)
                dailyReportService.equalTo(DailyReportConst.ID, dailyReportChildId)

                dailyReport.element = dailyReportService.findFirst()
            }

        } catch (e: Exception) {
            e.toString()
        } finally {
            // Runs on success and on failure, so each getDefaultInstance call is matched by one
            // close.
            realm.refreshAndClose()
        }

        // The status is set outside the transaction and persisted by storeToLocal below; nothing
        // happens if no report matched the id.
        dailyReport.element?.setDailyReportStatus(drStatus)

        dailyReport.element?.let {
            this.storeToLocal(it )
        }
    }

    override fun updateDailyReportStatusNew(dailyReportId: String, syncStatus: Int, drStatus: Int) {
        val dailyReport = Ref.ObjectRef<DailyReport>()
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { transactionRealm ->
                // Declared in another part of this class
                updateDailyReportStatusNewInRealm(dailyReport, dailyReportId, syncStatus, drStatus, transactionRealm)
            }
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    override fun updateDailyReportStatusSequential(dailyReportId: String, syncStatus: Int) {
        val dailyReport = Ref.ObjectRef<DailyReport>()
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction(
                SequentialStatusTransaction(dailyReport, dailyReportId, syncStatus)
            )
        } catch (e: Exception) {
            e.message
        } finally {
            realm.refreshAndClose()
        }
    }

    override fun updateDailyReportStatusSync(dailyReportId: String, syncStatus: Int) {
        val dailyReport = Ref.ObjectRef<DailyReport>()
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { r ->
                val dailyReportService =
                    r.where(DailyReport::class.java)
                dailyReportService.equalTo(DailyReportConst.ID, dailyReportId)
                dailyReport.element= dailyReportService.findFirst() }

            // Applied after the transaction has finished but before the finally block closes the
            // realm.
            dailyReport.element?.setSyncStatus(syncStatus)
            dailyReport.element?.let {
                storeToLocal(it)
            }
        } catch (e: Exception) {
            e.toString()
        } finally {
            realm.refreshAndClose()
        }
    }

    override fun updateDailyReportAttachmentDownloadStatus(siteId: String, aconexAttachmentId:String, status : Int , dailyReportId: String) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction(
                PinRequestStatusTransaction(siteId, dailyReportId, aconexAttachmentId, status, 0)
            )
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    override fun updateDailyReportsObject(
        dailyReportKind: DailyReportKind,
        dailyReportList: RealmList<DRGroup>,
        siteId: String,
        dailyReport: DailyReport
    ) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction(
                SyncTransaction(dailyReportKind, dailyReportList, siteId, dailyReport)
            )
        } catch (e: Exception) {
        } finally {
            realm.refreshAndClose()
        }
    }

    override fun updateDailyReportsTemplateObject(
        kind: DailyReportKind,
        dailyReportList: RealmList<DRGroup>?,
        dailyReportId: String
    ) {
        // A null list leaves everything unchanged.
        if (dailyReportList != null) {
            for (group in dailyReportList) {
                // Ids that already start with "----" are left unchanged; null groups or null ids
                // are skipped as well.
                var check = (group != null && group.id != null) && !group.id!!.startsWith("----")
                if (check) {
                    group.updatePrimaryKey(kind, dailyReportId)
                }
                if (group.tables != null) {
                    for (dailyReportTable in group.tables) {
                        var tableCheck = (dailyReportTable != null && dailyReportTable.id != null) && !dailyReportTable!!.id!!.startsWith(
                            "----"
                        )
                        if (tableCheck) {
                            dailyReportTable.updatePrimaryKey(kind, dailyReportId)
                        }
                        // Tables with no rows skip row relabelling.
                        if (!(dailyReportTable.rows == null || dailyReportTable.rows.isEmpty())) {
                            if (dailyReportTable.rows != null) {
                                for (dailyReportRow in dailyReportTable.rows) {
                                    check = dailyReportRow.tableId != null
                                            && !dailyReportRow.tableId.startsWith("----")
                                    if (check) {
                                        // Prefixes the row's table id with the kind name and
                                        // report id, separated by "----"; for a kind named X,
                                        // report 42 and table id t7 the result is X----42----t7.
                                        dailyReportRow.tableId =
                                            (kind.name + "----" + dailyReportId + "----" + dailyReportRow.tableId).toString()
                                    }
                                }
                            }
                        }
                        // The header key is updated only when it has a code that does not already
                        // start with "----".
                        if (dailyReportTable.headers != null && (dailyReportTable.headers!!.code != null
                                    && !dailyReportTable.headers!!.code.startsWith("----"))
                        ) {
                            dailyReportTable.headers?.updatePrimaryKey(kind, dailyReportId)
                        }
                        if (dailyReportTable.headers != null) {
                            val columns = dailyReportTable.headers!!.columns
                            if (columns != null) {
                                // Each column is keyed the same way as its table and group,
                                // skipping null ids and ids already starting with "----".
                                for (i in 0 until columns.size) {
                                    val column = columns[i]

                                    check =
                                        (column != null && column.id != null) && (!column!!.id!!.startsWith(
                                            "----"
                                        )
                                        )
                                    if (check) {
                                        column.updatePrimaryKey(kind, dailyReportId)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun updateRowProcessingStatus(
        deleteRowId: ArrayList<String>,
        processingStatus: Int,
        siteId: String
    ) {
        val realm = Realm.getDefaultInstance()
        val group = Ref.ObjectRef<DailyReportsEditedData>()
        try {
            realm!!.executeTransaction(DailyReportStringTransaction(group, siteId, 3))
        } catch (e: Exception) {
            e.toString()
        } finally {
            realm!!.refreshAndClose()
        }
        // Nothing is updated or stored when the transaction found no edited data for this site.
        if (group.element != null && group.element != null) {
            for (i in 0 until group.element!!.getGroupEditList().size) {
                val groupString: DRGroupEdit? = group.element!!.getGroupEditList().get(i)
                var tableList: RealmList<DailyReportTable>? = null
                val localGroup = groupString?.getGroupObjectFromString()
                if (localGroup != null) {
                    tableList =
                        if ((localGroup.tables != null && !localGroup.tables.isEmpty())) localGroup.tables else null
                    // Only the first table of each group is scanned, so rows in any later table
                    // keep their status.
                    if (!(tableList == null || tableList!!.isEmpty())) {
                        if (tableList!!.get(0) != null
                            && tableList[0].rows != null
                        ) {
                            val rows = tableList!![0]!!.rows
                            for (row in rows!!) {
                                val drRows = row
                                if (deleteRowId.contains(drRows.id)) {
                                    drRows.rowSyncStatus = processingStatus
                                }
                            }


                        }
                    }
                }
                // Writes the changed group back into its string form so the new row statuses are
                // kept; a null group is passed through as is.
                groupString?.setGroupString(localGroup)
            }
            // Only when processingStatus is 3 is the edit list emptied, after the row statuses
            // above have been applied, so the object is stored with no group edits.
            if (processingStatus == 3) {
                group.element!!.let {
                    if (it != null) {
                        val dailyReportGroupEdit = it.getGroupEditList()
                        if (dailyReportGroupEdit != null) {
                            dailyReportGroupEdit.clear()
                        }
                    }
                }
            }
            // Stores the whole edited-data object, including every group string rewritten above.
            this.storeToLocal(group.element!!)
        }
    }
}
