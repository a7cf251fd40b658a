/*
 * Stores in result whether path names an existing file; a null path gives false.
 */
package app.preview2

import java.io.File
import kotlin.jvm.internal.Ref

class FileExistsCoroutine(val result: Ref.BooleanRef, val path: String?) {
    suspend fun execute() {
        result.element = path != null && File(path).exists()
    }
}
