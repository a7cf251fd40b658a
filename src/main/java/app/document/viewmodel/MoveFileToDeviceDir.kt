package app.document.viewmodel

import android.content.Context
import android.util.Log
import app.common.MoveFileCoroutine
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MoveFileToDeviceDir(
    private val viewModel: DocumentDetailViewModel,
    private val context: Context,
    private val documentId: String
) {
    /**
     * Moves the selected file to the device file directory
     */
    suspend fun moveFileToDeviceDir(): Int {
        // Any Exception thrown by the move is logged and rethrown to the caller.
        try {
            val user: User? = viewModel.settingsRepository.user
            val project: Project? = viewModel.settingsRepository.currentProject
            val utils = FileUtils()
            // A null user or project passes a null id to the move.
            withContext(Dispatchers.IO) { MoveFileCoroutine(documentId, utils, context,
                user?.userId, project?.projectId, null).invokeSuspend(Unit) }
            // The returned Int is Log.d's result, not a status. Failure is signalled by the
            // rethrown exception.
            return Log.d(viewModel.tag,
                "Moved file to file directory====:SUCCESS ")
        } catch (e: Exception) {
            Log.d(viewModel.tag,
                "Moved file to file directory====:FAILED")
            throw e
        }
    }
}
