/*
 * Reads the root area from the view model's filter repository, then switches to the main
 * dispatcher and passes that area's id to the callback. When no root area is returned, the
 * callback gets an empty string.
 */
package app.itp.viewmodel

import account.model.Area
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetRootAreaCoroutine(
    private val viewModel: ItpTemplateListViewModel, private val callback: (String) -> Unit
) {

    suspend fun run() {
        val rootArea: Area? = viewModel.filterRepository.fetchRootAreaFromDbCR()
        withContext(Dispatchers.Main) {
            GetRootAreaCallbackCoroutine(callback, rootArea).run()
        }
    }

    private class GetRootAreaCallbackCoroutine(
        private val callback: (String) -> Unit, private val area: Area?
    ) {

        fun run() {
            callback(area?.areaId ?: "")
        }
    }
}
