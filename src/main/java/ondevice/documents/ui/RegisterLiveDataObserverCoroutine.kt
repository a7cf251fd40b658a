/*
 * Loads document responses on the IO dispatcher, then registers the view as observer of the
 * WorkManager work infos tagged with each document's id, bound to the view's lifecycle owner.
 */
package ondevice.documents.ui

import android.util.Log
import androidx.work.impl.WorkManagerImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RegisterLiveDataObserverCoroutine(private val presenter: OnDeviceDocumentsListPresenter) {
    suspend fun invoke() {
        try {
            val list = withContext(Dispatchers.IO) {
                LiveDataDocumentsCoroutine(presenter).invoke()
            }
            // A null list or missing view registers nothing; a null id observes the empty tag.
            list?.forEach { documentMain ->
                presenter.view?.let { view ->
                    WorkManagerImpl.getInstance(view.requireContext()).getWorkInfosByTagLiveData(documentMain.documentId.orEmpty()).observe(view.viewLifecycleOwner, view)
                }
            }
        } catch (ex: Exception) {
            Log.e("OnDeviceDocuments", "Failed to observe erred documents: ${ex.localizedMessage}", ex)
        }
    }
}
