package exif

import android.system.Os
import java.io.FileDescriptor
import java.io.InputStream
import java.io.OutputStream

/**
 * Stream copying and descriptor seeking used when an image file is rewritten with new EXIF tags.
 */
object ExifIoUtils {

    /** Copies all of [input] to [output]; returns the number of bytes copied. */
    @JvmStatic
    fun copy(input: InputStream, output: OutputStream): Int {
        var total = 0
        val buffer = ByteArray(8192)
        while (true) {
            val read = input.read(buffer)
            if (read == -1) break
            total += read
            output.write(buffer, 0, read)
        }
        return total
    }

    object FileDescriptorSeeker {

        @JvmStatic
        fun seek(fd: FileDescriptor?, offset: Long, whence: Int): Long = Os.lseek(fd, offset, whence)
    }
}
