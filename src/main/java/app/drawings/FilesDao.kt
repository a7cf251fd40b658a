package app.drawings

import android.database.sqlite.SQLiteDatabase
import com.oracle.aconex.data.utils.queue.DownloadStatus

/**
 * Written for the drawings list (no files DAO stood in the tree): the two resets of the drawings'
 * local file status that run, in the caller's transaction, before a first page is loaded.
 */
class FilesDao {

    /** Deletes the status row of every file. */
    fun deleteFileStatusForAllFiles(tx: SQLiteDatabase) {
        tx.delete(DrawingFilesDbHelper.TABLE_FILE_STATUS, null, null)
    }

    /** Marks every drawing of the project as not kept on the device and not downloaded. */
    fun resetLocalDrawingsAndDownloadStatusBeforeLoadingForProjectId(projectId: String, tx: SQLiteDatabase) {
        tx.execSQL(
            "UPDATE ${DrawingFilesDbHelper.TABLE_DRAWING_FILES} SET is_local_drawing = 0, download_status = ? WHERE project_id = ?",
            arrayOf<Any>(DownloadStatus.NOT_DOWNLOADED.status, projectId)
        )
    }
}
