/*
 * Loads the project field search schema on the IO dispatcher and copies its field identifiers into
 * the request parameters as "returnFields". It then fetches the document list on IO and hands a
 * non-null result to setDocumentsList on the view's lifecycle scope. If any step throws, the list
 * request runs once more with the same parameters, which lack returnFields if the schema call
 * itself threw. Nothing reaches the view when the view or the result is null.
 */
package ondevice.documents.ui

import androidx.lifecycle.coroutineScope
import com.oracle.aconex.data.documents.model.DocumentProjectFieldSearchSchema
import app.documents.task.DocumentTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.common.NetworkMonitor

suspend fun DocumentListRequestCoroutine(
    pageIndex: Int,
    presenter: OnDeviceDocumentsListPresenter,
    connectivity: NetworkMonitor,
    searchFlag: Boolean?,
    pageSize: Int?,
    params: HashMap<String, Any?>?,
    forceRefresh: Boolean,
    hasAttachments: Boolean
) {
    // When params is given, the caller's own map receives the returnFields entry, because the
    // elvis operator returns the same reference.
    val safeParams = params ?: HashMap()

    try {
        // Without a schema there is nothing to request
        val schema: DocumentProjectFieldSearchSchema = withContext(Dispatchers.IO) {
            // The elvis return applies to the withContext result, so a null schema ends the
            // function before any list request or view update.
            presenter.erredDocumentsUseCase.fetchProjectFieldSearchSchema()
        } ?: return

        // Field count, evaluated but unused
        schema.documentProjectFieldSchemaList?.size

        val returnFields = schema.documentProjectFieldSchemaList?.mapNotNull { it.identifier }
        // Null identifiers are dropped, so three fields with one null identifier give two entries;
        // a null field list gives an empty ArrayList.
        safeParams["returnFields"] = returnFields?.let { ArrayList(it) } ?: ArrayList<String>()

        val result = withContext(Dispatchers.IO) {
            DocumentTask.getDocumentList(
                presenter.erredDocumentsUseCase,
                presenter.searchQuery,
                forceRefresh,
                pageIndex,
                hasAttachments,
                connectivity.isConnected(),
                safeParams,
                pageSize,
                searchFlag
            )
        }

        withContext(Dispatchers.Main) {
            presenter.view?.let {
                // The update is launched on the view's lifecycle scope, so it is cancelled with
                // that lifecycle rather than with this coroutine.
                it.lifecycle.coroutineScope.launch(Dispatchers.Main) {
                    result?.let { setDocumentsList(presenter, it) }
                }
            }
        }

    } catch (e: Exception) {
        e.printStackTrace()

        withContext(Dispatchers.Main) {
            // This retry sits outside the try, so an exception thrown here propagates to the
            // caller.
            val fallbackResult = withContext(Dispatchers.IO) {
                DocumentTask.getDocumentList(
                    presenter.erredDocumentsUseCase,
                    presenter.searchQuery,
                    forceRefresh,
                    pageIndex,
                    hasAttachments,
                    connectivity.isConnected(),
                    safeParams,
                    pageSize,
                    searchFlag
                )
            }

            presenter.view?.let {
                it.lifecycle.coroutineScope.launch(Dispatchers.Main) {
                    fallbackResult?.let { setDocumentsList(presenter, it) }
                }
            }
        }
    }
}
