package app.markup2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseAndroidViewModel
import app.di20.ViewModelScopes
import document.dto.DocumentDto
import kotlinx.coroutines.launch

/** Produces a temporary file from a [DocumentDto] and posts it to [events] for the chosen action. */
class MarkupViewerViewModel(
    application: Application,
    val repository: CallbackHolder,
) : BaseAndroidViewModel(application) {

    val events = MutableLiveData<ImportResult>()

    /**
     * Action 1 posts Shared, 2 Saved, 3 Deleted.
     */
    fun prepareTempFile(action: Int, document: DocumentDto) {
        ViewModelScopes.of(this).launch {
            val file = repository.callback.copyToCache(app.applicationContext, document)
            // A null temp file or any other action code posts no event.
            if (file != null) {
                when (action) {
                    1 -> events.value = ImportResult.Shared(file)
                    2 -> events.value = ImportResult.Saved(file)
                    // LiveData.value must be set on the main thread.
                    3 -> events.value = ImportResult.Deleted(file)
                }
            }
        }
    }
}
