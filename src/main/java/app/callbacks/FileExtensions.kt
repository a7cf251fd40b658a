package app.callbacks

import com.oracle.aconex.utils.FileUtils
import android.webkit.MimeTypeMap
import com.oracle.aconex.R
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * File helpers of the attachment screens: a file's extension, MIME type and type icon, readable sizes and which
 * files open in the PDF viewer. The DI builders also take an instance as a module.
 */
class FileExtensions {

    companion object {

        /**
         * The five MaxiCode character sets, 64 characters each, indexed by codeword value. Values from '\uFFF0' up
         * are the set's controls (shifts, latches, lock, ECI, number and pad).
         */
        @JvmField
        val CHARSET_TABLE: Array<String> = arrayOf(
            "\u000dABCDEFGHIJKLMNOPQRSTUVWXYZ\ufffa\u001c\u001d\u001e\ufffb \ufffc\u0022#\u0024%&'()*+,-./0123456789:\ufff1\ufff2\ufff3\ufff4\ufff8",
            "`abcdefghijklmnopqrstuvwxyz\ufffa\u001c\u001d\u001e\ufffb{\ufffc}~\u007f;<=>?[\u005c]^_ ,./:@!|\ufffc\ufff5\ufff6\ufffc\ufff0\ufff2\ufff3\ufff4\ufff7",
            "\u00c0\u00c1\u00c2\u00c3\u00c4\u00c5\u00c6\u00c7\u00c8\u00c9\u00ca\u00cb\u00cc\u00cd\u00ce\u00cf\u00d0\u00d1\u00d2\u00d3\u00d4\u00d5\u00d6\u00d7\u00d8\u00d9\u00da\ufffa\u001c\u001d\u001e\ufffb\u00db\u00dc\u00dd\u00de\u00df\u00aa\u00ac\u00b1\u00b2\u00b3\u00b5\u00b9\u00ba\u00bc\u00bd\u00be\u0080\u0081\u0082\u0083\u0084\u0085\u0086\u0087\u0088\u0089\ufff7 \ufff9\ufff3\ufff4\ufff8",
            "\u00e0\u00e1\u00e2\u00e3\u00e4\u00e5\u00e6\u00e7\u00e8\u00e9\u00ea\u00eb\u00ec\u00ed\u00ee\u00ef\u00f0\u00f1\u00f2\u00f3\u00f4\u00f5\u00f6\u00f7\u00f8\u00f9\u00fa\ufffa\u001c\u001d\u001e\ufffb\u00fb\u00fc\u00fd\u00fe\u00ff\u00a1\u00a8\u00ab\u00af\u00b0\u00b4\u00b7\u00b8\u00bb\u00bf\u008a\u008b\u008c\u008d\u008e\u008f\u0090\u0091\u0092\u0093\u0094\ufff7 \ufff2\ufff9\ufff4\ufff8",
            "\u0000\u0001\u0002\u0003\u0004\u0005\u0006\u0007\u0008\u0009\u000a\u000b\u000c\u000d\u000e\u000f\u0010\u0011\u0012\u0013\u0014\u0015\u0016\u0017\u0018\u0019\u001a\ufffa\ufffc\ufffc\u001b\ufffb\u001c\u001d\u001e\u001f\u009f\u00a0\u00a2\u00a3\u00a4\u00a5\u00a6\u00a7\u00a9\u00ad\u00ae\u00b6\u0095\u0096\u0097\u0098\u0099\u009a\u009b\u009c\u009d\u009e\ufff7 \ufff2\ufff3\ufff9\ufff8"
        )

        private const val SHIFT_A = '\uFFF0'
        private const val SHIFT_B = '\uFFF1'
        private const val SHIFT_C = '\uFFF2'
        private const val SHIFT_D = '\uFFF3'
        private const val SHIFT_E = '\uFFF4'
        private const val TWO_SHIFT_A = '\uFFF5'
        private const val THREE_SHIFT_A = '\uFFF6'
        private const val LATCH_A = '\uFFF7'
        private const val LATCH_B = '\uFFF8'
        private const val LOCK = '\uFFF9'
        private const val NS = '\uFFFB'
        private const val PAD = '\uFFFC'

        /**
         * The number whose bits, most significant first, are the bits of [bytes] that [positions] names (1-based: bit
         * p is bit 5 - (p - 1) % 6 of codeword (p - 1) / 6).
         */
        @JvmStatic
        fun extractValue(bytes: ByteArray, positions: ByteArray): Int {
            var value = 0
            for (i in positions.indices) {
                val p = positions[i] - 1
                val bit = if (bytes[p / 6].toInt() and (1 shl (5 - p % 6)) == 0) 0 else 1
                value += bit shl (positions.size - i - 1)
            }
            return value
        }

        /**
         * The text of [length] codewords of [bytes] from [start]: each codeword is a character of the current set;
         * shifts change the set for one, two or three characters, latches and lock for good, and a number codeword
         * reads the next five as a 9-digit number. Trailing pad characters are dropped.
         */
        @JvmStatic
        fun extractText(bytes: ByteArray, start: Int, length: Int): String {
            val sb = StringBuilder()
            var shift = -1
            var set = 0
            var lastSet = 0
            var i = start
            while (i < start + length) {
                val c = CHARSET_TABLE[set][bytes[i].toInt()]
                when (c) {
                    LATCH_A -> {
                        set = 0
                        shift = -1
                    }
                    LATCH_B -> {
                        set = 1
                        shift = -1
                    }
                    SHIFT_A, SHIFT_B, SHIFT_C, SHIFT_D, SHIFT_E -> {
                        lastSet = set
                        set = c - SHIFT_A
                        shift = 1
                    }
                    TWO_SHIFT_A -> {
                        lastSet = set
                        set = 0
                        shift = 2
                    }
                    THREE_SHIFT_A -> {
                        lastSet = set
                        set = 0
                        shift = 3
                    }
                    NS -> {
                        val number = (bytes[++i].toInt() shl 24) + (bytes[++i].toInt() shl 18) +
                            (bytes[++i].toInt() shl 12) + (bytes[++i].toInt() shl 6) + bytes[++i].toInt()
                        sb.append(DecimalFormat("000000000").format(number.toLong()))
                    }
                    LOCK -> shift = -1
                    else -> sb.append(c)
                }
                if (shift-- == 0) {
                    set = lastSet
                }
                i++
            }
            while (sb.isNotEmpty() && sb[sb.length - 1] == PAD) {
                sb.setLength(sb.length - 1)
            }
            return sb.toString()
        }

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
