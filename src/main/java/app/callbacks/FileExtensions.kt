package app.callbacks

import com.oracle.aconex.utils.FileUtils
import android.webkit.MimeTypeMap
import com.oracle.aconex.R
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * File helpers of the attachment screens: a file's extension, MIME type and type icon, readable sizes and which
 * files open in the PDF viewer. The DI builders also take an instance as a module.
 */
class FileExtensions {

    companion object {

        /** The part of [fileName] after its last dot, "" when it has none ("a.tar.gz" gives "gz"). */
        @JvmStatic
        fun getExtension(fileName: String): String = if (fileName.isEmpty()) "" else File(fileName).extension

        @JvmStatic
        fun extensionOf(fileName: String): String = getExtension(fileName)

        @JvmStatic
        fun getFileExtension(fileName: String): String = getExtension(fileName)

        @JvmStatic
        fun getFileType(fileName: String): String = getExtension(fileName)

        /** The MIME type of the file at [path] by its extension; null for an extension the platform does not know. */
        @JvmStatic
        fun getMimeType(path: String): String? =
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(getExtension(path).lowercase())

        @JvmStatic
        fun mimeTypeOf(path: String): String? = getMimeType(path)

        /**
         * The icon of a file type: the file lists' own mapping (FileUtils.getFileIconRes).
         */
        @JvmStatic
        fun getIconResource(fileType: String?): Int = FileUtils.getFileIconRes(fileType)

        @JvmStatic
        fun getFileIcon(fileType: String?): Int = getIconResource(fileType)

        @JvmStatic
        fun iconFor(fileType: String?): Int = getIconResource(fileType)

        @JvmStatic
        fun getFileTypeIcon(fileType: String?): Int = getIconResource(fileType)

        /** A size in bytes as text in 1024-based units with two decimals: "512 B", "1.50 KB", "3.00 MB". */
        @JvmStatic
        fun formatFileSize(size: Long): String = when {
            size < 1024L -> "$size B"
            size < 1048576L -> "${BigDecimal(size.toDouble() / 1024L).setScale(2, RoundingMode.HALF_EVEN)} KB"
            else -> "${BigDecimal(size.toDouble() / 1048576L).setScale(2, RoundingMode.HALF_EVEN)} MB"
        }

        @JvmStatic
        fun formatSize(size: Long): String = formatFileSize(size)

        /** A file whose name ends in "pdf" opens in the PDF viewer. */
        @JvmStatic
        fun isPdf(file: File): Boolean = file.name.endsWith("pdf", ignoreCase = true)

        @JvmStatic
        fun isPdfFile(file: File): Boolean = isPdf(file)

        @JvmStatic
        fun isSupportedFile(file: File): Boolean = isPdf(file)

        @JvmStatic
        fun isFileAvailable(file: File): Boolean = file.exists()
    }
}
