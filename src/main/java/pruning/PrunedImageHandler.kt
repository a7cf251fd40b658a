package pruning

import android.util.Log
import cleanup.CleanupItem
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.issues.issuesmodel.ImageMetadataDBObject
import com.oracle.aconex.utils.FileUtils
import io.realm.Realm
import java.io.File

/**
 * Prunes expired cached image files: deletes one entry's file, then drops the stored entries of
 * the deleted files together.
 */
class PrunedImageHandler {

    companion object {
        /** The shared handler, created by the first prune run. */
        @JvmStatic
        var instance: PrunedImageHandler? = null
    }

    /**
     * Deletes the entry's file; true once no file is left at its path.
     */
    fun deleteImageFile(entry: CleanupItem): Boolean {
        val path = entry.filePath ?: return false
        FileUtils.deleteFile(path)
        return !File(path).exists()
    }

    /**
     * Removes the stored image entries with these ids.
     */
    fun removeImageEntries(ids: List<String>) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                it.where(ImageMetadataDBObject::class.java)
                    .`in`("id", ids.toTypedArray())
                    .findAll()
                    .deleteAllFromRealm()
            }
        } catch (e: Exception) {
            // Logged only: the prune run is launched without a handler. Rows whose files are gone
            // are collected again by the next run.
            Log.e("PrunedImageHandler", "Failed to remove pruned image entries", e)
        } finally {
            realm.refreshAndClose()
        }
    }
}
