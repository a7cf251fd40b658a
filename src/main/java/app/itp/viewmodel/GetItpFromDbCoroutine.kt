/*
 * Loads an ITP by id through the document factory and passes it to the callback on the main
 * thread; a null result produces no callback.
 */
package app.itp.viewmodel

import com.oracle.aconex.data.itp.itpModels.Itp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetItpFromDbCoroutine(
    private val viewModel: ItpAttachmentViewModel2,
    private val itpId: String,
    private val callback: (Itp) -> Unit
) {
    suspend fun execute() {
        val itp = viewModel.documentFactory.fetchItpById(itpId)
        withContext(Dispatchers.Main) {
            if (itp != null) {
                callback(itp)
            }
        }
    }
}
