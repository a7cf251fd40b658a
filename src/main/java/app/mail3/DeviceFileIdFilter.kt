/*
 * A predicate over DeviceFilesDto: it returns true only when the file's fileId is among the
 * fileIds given at construction.
 */
package app.mail3

import com.oracle.aconex.domain.mail.dtos.DeviceFilesDto
import kotlin.jvm.internal.Lambda

import java.util.ArrayList

class DeviceFileIdFilter(@JvmField val fileIds: ArrayList<String>) : Lambda<Boolean>(1),
    (DeviceFilesDto) -> Boolean {
    override fun invoke(file: DeviceFilesDto): Boolean =
        fileIds.contains(file.fileId)
}
