/*
 * Asks the document repository for the current project's current-set state and, when that state
 * calls for it, posts a refresh event to the list's UI state. The request carries a revision count
 * filled inside a Realm transaction, plus whether a local current set exists. The returned state
 * is checked after a half-second pause.
 */
package app.drawings

import androidx.lifecycle.viewModelScope
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.drawings.model.CurrentSetState
import com.oracle.aconex.data.gson.Link
import app.documents.repository.CacheWriteTransaction
import app.offline.DocumentQueries
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import java.util.HashMap

private suspend fun DrawingsListViewModel.checkForCurrentSetUpdate() {
    drawingRepository.let {
        // Stays null when there is no current project, in which case no request is sent and no
        // refresh is posted.
        val currentRevisionCountResult: CurrentSetState? =
            it.projectSession.currentProject?.projectId?.let { projectId ->
                val currentRevisionCount = Ref.LongRef()
                val realm = Realm.getDefaultInstance()
                try {
                    realm.executeTransaction(CacheWriteTransaction(currentRevisionCount, projectId))
                } catch (e: Exception) {
                    // a failed count leaves the revision count at 0
                } finally {
                    // Runs whether or not the transaction threw, so the Realm instance opened
                    // above is closed before the count is read.
                    realm.refreshAndClose()
                }
                val currentSet = DocumentQueries.findCurrentSet(projectId)
                val request =
                    CurrentSetState(
                        currentRevisionCount.element,
                        currentSet != null
                    )
                val params: MutableMap<String, String> = HashMap()
                // The last-modified parameter is added only when a local current set with a
                // creation date exists.
                currentSet?.creationDate?.let { creationDate ->
                    params["last_modified_time"] = creationDate
                }
                val url = Link(
                    it.documentRepository.urlProvider.getURL("currentset"),
                    true
                )
                params["projectId"] = projectId
                it.documentRepository.callCurrentSetRequestCr(url.templatedUrl(params), projectId, request)
            }
        delay(500)
        if (currentRevisionCountResult != null && currentRevisionCountResult.displayUpdateCsetPopup()) {
            viewModelScope.launch(Dispatchers.Main) {
                uiState.setValue(DrawingsListEvent.RefreshEvent.INSTANCE)
            }
        }
    }
}
