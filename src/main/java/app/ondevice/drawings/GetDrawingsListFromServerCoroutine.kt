/*
 * Loads one page of drawings from the server through the presenter's repository and hands any
 * non-null result to the presenter's static result handler. When the view reports a usable
 * activity, it first fetches the project field search schema on the IO dispatcher. It then stores
 * the schema identifiers in the query parameters under returnFields, so the request asks for those
 * fields. Exceptions are caught and not rethrown.
 */
package app.ondevice.drawings

import app.common.NetworkMonitor
import app.drawings.coroutines.DocumentProjectFieldSearchSchemaCoroutine
import document.dto.DocumentsListDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetDrawingsListFromServerCoroutine(
    private val pageSize: Int,
    private val pageIndex: Int,
    private val presenter: OnDeviceDrawingsListPresenter,
    private val filterSettings: NetworkMonitor,
    private val queryParams: HashMap<String, Any?>?,
    private val useCache: Boolean,
    private val callerIsActivity: Boolean

) {
    suspend fun run() {
        try {
            val task = presenter.erredDocumentRepository
            val isActivityUsable = presenter.view?.isActivityUsable() == true

            if (isActivityUsable) {
                val coro = withContext(Dispatchers.IO) {
                    DocumentProjectFieldSearchSchemaCoroutine(task).invoke(this)
                }

                val documentProjectFieldSchemaList =
                    coro?.documentProjectFieldSchemaList

                if (documentProjectFieldSchemaList != null) {
                    val newList: MutableList<String> = ArrayList()

                    // Schema entries with a null identifier are skipped.
                    documentProjectFieldSchemaList.forEach { it ->
                        it.identifier?.let { it1 -> newList.add(it1) }
                    }

                    // With null queryParams, no return fields are sent; an existing returnFields
                    // entry is replaced.
                    queryParams?.put("returnFields", newList)
                }
            }

            val list: DocumentsListDto? = task.getDrawingListCr(
                presenter.searchQuery,
                useCache,
                pageSize,
                queryParams as HashMap<String, Any>?,
                pageIndex,
                callerIsActivity,
                true,
                filterSettings.isOnline
            )

            // A null page leaves the presenter untouched.
            if (list == null) {
                return
            }

            OnDeviceDrawingsListPresenter.handleDrawingsResult(presenter, list)
        } catch (e: java.lang.Exception) {
            e.message
            e.cause.toString()
        }
    }

}
