/*
 * Holds a callback and a document list; invoking it passes that list to the callback.
 */
package app.itp.viewmodel

import document.dto.DocumentDto
import java.util.ArrayList

class OfflineDocumentsCallbackCoroutine(
    private val callback: (ArrayList<DocumentDto>) -> Unit,
    private val documents: ArrayList<DocumentDto>
) {
    operator fun invoke() {
        callback(documents)
    }
}
