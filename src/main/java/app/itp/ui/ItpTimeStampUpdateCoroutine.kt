/*
 * Suspend function that gets the DataPruningManager instance, then calls
 * PrunableDataObject.updateAllEntriesForId with visitId.
 */
package app.itp.ui

import com.oracle.aconex.data.issues.issuesmodel.PrunableDataObject
import com.oracle.aconex.utils.cleanUp.DataPruningManager

suspend fun updateTimeStampForItpData(visitId: String) {
    DataPruningManager.getInstance()
    PrunableDataObject.updateAllEntriesForId(visitId)
}
