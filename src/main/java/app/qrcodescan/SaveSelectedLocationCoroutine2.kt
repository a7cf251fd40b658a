/*
 * Stores the chosen area against the current project. Through a callback, it then launches a
 * main-thread follow-up coroutine with the same area and index.
 */
package app.qrcodescan

import account.model.Area
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Coroutine body of QRCodeScanViewModel.saveSelectedLocationToDbCR
class SaveSelectedLocationCoroutine2(
    val viewModel: QRCodeScanViewModel,
    val location: Area,
    val index: Int
) {
    suspend fun execute() {
        val currentProject = viewModel.repository.projectProvider.getCurrentProject()
        viewModel.repository.storeSelectedLocationWithProject(
            currentProject,
            location,
            SaveLaunchAction(viewModel, location, index)
        )
    }

    class SaveLaunchAction(
        val viewModel: QRCodeScanViewModel,
        val area: Area,
        val index: Int
    ) : () -> Unit {
        override fun invoke() {
            // Each call starts a coroutine on Dispatchers.Main in a new scope that is not
            // cancelled with the view model, passing null as the last argument.
            CoroutineScope(Dispatchers.Main).launch(
                block = SaveSelectedLocationCoroutine(viewModel, area, index, null) as suspend CoroutineScope.() -> Unit
            )
        }
    }
}
