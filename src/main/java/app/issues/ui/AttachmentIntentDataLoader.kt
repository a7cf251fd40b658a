package app.issues.ui

import android.content.Intent
import android.net.Uri
import com.oracle.aconex.AconexApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AttachmentIntentDataLoader(private val fragment: IssueFileAttachmentFragment, private val intent: Intent) {
    suspend fun load() {
        val viewModel = fragment.viewModel
        // The intent must carry data; a null URI throws here.
        val data = intent.data!!
        var fileName = ""
        var fileSize = 0L
        var mimeType = ""
        // Name, size and MIME type are read only for content:// URIs
        if (data.scheme == "content") {
            // Any failure, such as a missing column (index -1), a null or non-numeric size or a
            // failed query, is swallowed. Fields read before it keep their values and the rest
            // stay "" and ""; a size that could not be read is measured from the content.
            try {
                viewModel.getApplication<AconexApplication>().contentResolver
                    .query(data, null, null, null, null)?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            fileName = cursor.getString(cursor.getColumnIndex("_display_name"))
                            fileSize = cursor.getString(cursor.getColumnIndex("_size")).toLong()
                            mimeType = cursor.getString(cursor.getColumnIndex("mime_type"))
                        }
                    }
            } catch (e: Exception) {
            }
            if (fileSize == 0L) {
                fileSize = measureSize(data)
            }
        }
        val computedFileDataRes = Triple(fileName, mimeType, fileSize)
        // The size check runs on Main because it may show a dialog.
        withContext(Dispatchers.Main) {
            AttachmentSizeCheck(computedFileDataRes, fragment, intent).run()
        }
    }

    private fun measureSize(uri: Uri): Long = try {
        val resolver = fragment.viewModel.getApplication<AconexApplication>().contentResolver
        val length = resolver.openAssetFileDescriptor(uri, "r")?.use { it.length } ?: -1L
        if (length >= 0) length else resolver.openInputStream(uri)?.use { stream ->
            var total = 0L
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            while (true) {
                val read = stream.read(buffer)
                if (read < 0) break
                total += read
            }
            total
        } ?: 0L
    } catch (e: Exception) {
        0L
    }
}
