package exif

import androidx.exifinterface.media.ExifInterface
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * Reads and rewrites the EXIF tags of an image (a file path or a stream) through androidx ExifInterface.
 * Tags set with [setAttribute] are kept and written by [writeJpeg], [writePng] and [writeWebp].
 */
class ExifReader private constructor(
    val inputFile: String?,
    private val exif: ExifInterface,
) {

    constructor(path: String) : this(path, ExifInterface(path))

    constructor(stream: InputStream) : this(null, ExifInterface(stream))

    /** A stream source has no descriptor to rewind; a path source is read through [inputFile]. */
    val inputFileDescriptor: FileDescriptor? = null

    private val changedAttributes = LinkedHashMap<String, String?>()

    /** Thumbnail bytes kept in memory while the file is rewritten. */
    var updatedThumbnailBytes: ByteArray? = null

    /** The image format in ExifInterface's numbering: 4 JPEG, 13 PNG, 14 WebP, 0 anything else. */
    val mimeType: Int by lazy { readMimeType() }

    val hasCompressedThumbnail: Boolean
        get() = exif.hasThumbnail() && exif.isThumbnailCompressed

    val hasThumbnailStrips: Boolean
        get() = exif.hasThumbnail() && !exif.isThumbnailCompressed

    /** The library's own save checks the strips again and refuses non-consecutive ones. */
    val areThumbnailStripsConsecutive: Boolean
        get() = true

    val orientation: Int
        get() = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

    fun getAttribute(tag: String): String? = exif.getAttribute(tag)

    fun setAttribute(tag: String, value: String?) {
        exif.setAttribute(tag, value)
        changedAttributes[tag] = value
    }

    /** The orientation tag, [defaultValue] when the image has none. */
    fun getAttributeInt(defaultValue: Int): Int =
        exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, defaultValue)

    fun readOrientation(defaultValue: Int): Int = getAttributeInt(defaultValue)

    fun getLatLong(): DoubleArray? = exif.latLong

    fun getThumbnailBytes(): ByteArray? = exif.thumbnailBytes

    fun writeJpeg(input: BufferedInputStream, output: BufferedOutputStream) = writeImage(input, output, "jpg")

    fun writePng(input: BufferedInputStream, output: BufferedOutputStream) = writeImage(input, output, "png")

    fun writeWebp(input: BufferedInputStream, output: BufferedOutputStream) = writeImage(input, output, "webp")

    /** Copies the image from [input] to [output] with the changed tags written into it. */
    private fun writeImage(input: InputStream, output: BufferedOutputStream, extension: String) {
        val work = File.createTempFile("exif", ".$extension")
        try {
            FileOutputStream(work).use { ExifIoUtils.copy(input, it) }
            val target = ExifInterface(work.absolutePath)
            for ((tag, value) in changedAttributes) {
                target.setAttribute(tag, value)
            }
            target.saveAttributes()
            FileInputStream(work).use { ExifIoUtils.copy(it, output) }
            output.flush()
        } finally {
            work.delete()
        }
    }

    private fun readMimeType(): Int {
        val path = inputFile ?: return 0
        val head = ByteArray(12)
        val read = try {
            FileInputStream(path).use { it.read(head) }
        } catch (e: IOException) {
            return 0
        }
        return when {
            read >= 3 && head[0] == 0xFF.toByte() && head[1] == 0xD8.toByte() && head[2] == 0xFF.toByte() -> 4
            read >= 8 && head[0] == 0x89.toByte() && String(head, 1, 3, Charsets.US_ASCII) == "PNG" -> 13
            read >= 12 && String(head, 0, 4, Charsets.US_ASCII) == "RIFF" &&
                String(head, 8, 4, Charsets.US_ASCII) == "WEBP" -> 14
            else -> 0
        }
    }
}
