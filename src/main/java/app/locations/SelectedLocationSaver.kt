package app.locations

import account.model.Area
import app.callbacks.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectedLocationSaver(
        private val presenter: LocationsActivityPresenter,
        private val location: Area) {

    fun save() {
        // The location is stored against whichever project is current when this runs.
        val associatedProject = presenter.repository.projectProvider.getCurrentProject()
        presenter.repository
                .storeSelectedLocationWithProject(associatedProject, location) {
                    // Launched inside the callback on the main dispatcher
                    // Runs only after the store callback fires, never directly from save().
                    AppUtils.newCoroutineScope(Dispatchers.Main).launch(
                        block = SaveLocationCoroutine(presenter, location, null) as suspend CoroutineScope.() -> Unit
                    )
                }
    }
}
