package drawings

import drawings.repository.KeepOnDeviceRepository
import java.io.File

/** File steps for documents kept on the device. */
object DrawingsFileHelper {

    /** Copies [file] into the device folder of [storage]; gives the copy. */
    suspend fun copyToDevice(storage: KeepOnDeviceRepository, file: File): File? =
        storage.copyFileToDir(file)
}
