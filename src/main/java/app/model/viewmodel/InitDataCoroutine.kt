/*
 * Reads the downloaded models and emits Idle when there are none, or one PropertiesLoaded event
 * per model carrying its cached file path and the total count.
 */
package app.model.viewmodel

import app.di20.ViewModelScopes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun ModelDetailViewModel.initData() {
    // A null result emits nothing, while an empty list emits Idle.
    modelTask.getDownloadedFileCR()?.let { response ->

        if (response.isEmpty()) {
            // Handle empty case
            ViewModelScopes.getScope(this).launch(Dispatchers.Main) {
                // Setting value directly needs the main thread, which is why each emission is
                // launched on Dispatchers.Main.
                events.value = ModelPropertyState.Idle.INSTANCE
            }
        } else {
            for (data in response) {
                val file = modelTask.getCacheFile(data.displayName ?: "", data.currentRevision ?: "",true)
                ViewModelScopes.getScope(this).launch(Dispatchers.Main) {
                    events.value = ModelPropertyState.PropertiesLoaded(
                        data.modelId,
                        response.size,
                        data.displayName ?: "",
                        data.currentRevision ?: "",
                        file.absolutePath,
                        data.id
                    )
                }
            }
        }
    }
}
