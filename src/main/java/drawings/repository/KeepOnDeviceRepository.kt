/*
 * Copies or moves files into folders supplied by a ContextualizedFolderProvider. The copy path
 * checks that the file exists, then copyFileToDirCr streams its bytes into the folder from
 * getCR(). The move paths rename the file into the folder from getFolder(), and keepOnDeviceCr
 * does this on the IO dispatcher. Depending on the entry point, failures surface as null, false or
 * a thrown FileNotFoundException.
 */
package drawings.repository

import android.util.Log
import app.currentcontext.ContextualizedFolderProvider
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class KeepOnDeviceRepository(private val source: ContextualizedFolderProvider) {


    suspend fun copyFileToDir(file: File?): File? {
        // A null file fails at the !! before the existence check.
        if (!file!!.exists()) throw FileNotFoundException()
        return copyFileToDirCr(file, source)


    }

    suspend fun copyFileToDirCr(file: File?, source: ContextualizedFolderProvider): File? {
        val destinationfolder = source.getCR()
        destinationfolder.mkdirs()
        val newFile = File(destinationfolder, file!!.name)
        // A file already in the destination is returned unchanged, because opening an output
        // stream on the same path would truncate the source before it is read.
        if (file.absolutePath == newFile.absolutePath) return file
        var `in`: FileInputStream? = null
        var out: FileOutputStream? = null
        try {
            `in` = FileInputStream(file)
            out = FileOutputStream(newFile) //(new_file_in_dir)
            val buf = ByteArray(1024)
            var len: Int
            // read returns -1 at end of stream, which stops the loop; a 2500-byte file is written
            // as 1024, 1024 and 452 bytes.
            while (`in`.read(buf).also { len = it } > 0) {
                out?.write(buf, 0, len)
            }
        } catch (e: Exception) {
            // A failed copy is reported as null.
            return null
        } finally {
            // Both streams are closed even when the catch returns null.
            `in`?.close()
            out?.close()
        }
        return newFile
    }


    suspend fun keepOnDeviceCr(file: File): Boolean {
        try {
            return withContext(Dispatchers.IO) {
                if (!file.exists()) throw FileNotFoundException()
                moveFileToDir(file, source)
                // renameTo's result is not checked, so success is judged by the source path no
                // longer existing; a null folder leaves the file in place and yields false.
                return@withContext !file.exists()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is not turned into a false result.
            throw e
        } catch (e: Exception) {
            // Any failure while moving the file is reported as false.
        }
        return false
    }


    suspend fun keepOnDeviceCoroutine(file: File, name: String) {

        if (!file.exists()) {
            throw FileNotFoundException()
        }
        moveCachedFile(file, source)
    }


    private suspend fun moveCachedFile(file: File?, fileDestinationFolderProvider: ContextualizedFolderProvider) {
        val destinationFolder = fileDestinationFolderProvider.getFolder()
        // With no folder, nothing is moved or logged.
        if (destinationFolder != null) {
            destinationFolder.mkdirs()
            val newFile = File(destinationFolder, file!!.name)
            file.renameTo(newFile)
            Log.d("DOWNLOAD_QUEUE", "KOD SUCCESS moveFileToDir- KODRepository---filename" + newFile.name)
        }
    }

    suspend fun moveFileToDir(file: File?, fileDestinationFolderProvider: ContextualizedFolderProvider) {
        val destinationFolder = fileDestinationFolderProvider.getFolder()
        if (destinationFolder != null) {
            destinationFolder.mkdirs()
            val newFile = File(destinationFolder, file!!.name)
            file.renameTo(newFile)
            Log.d("DOWNLOAD_QUEUE", "KOD SUCCESS moveFileToDir- KODRepository---filename" + newFile.name)
        }
    }

}
