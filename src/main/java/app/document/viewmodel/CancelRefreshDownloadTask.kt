/*
 * Runs DeleteUpdateDocumentRefreshCoroutine for the given task id by calling invokeSuspend
 * directly on the IO dispatcher, and suspends the caller until that call returns.
 */
package app.document.viewmodel

import app.offline.DeleteUpdateDocumentRefreshCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CancelRefreshDownloadTask(private val viewModel: DocumentsListViewModel,private  val taskId:String) {

    suspend operator fun invoke(){
        withContext(Dispatchers.IO) {
            app.offline.DeleteUpdateDocumentRefreshCoroutine(taskId, null).invokeSuspend(Unit)
        }
    }
}
