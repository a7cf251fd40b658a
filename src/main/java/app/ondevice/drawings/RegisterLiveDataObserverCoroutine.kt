/*
 * Loads the filtered erred drawings on the IO dispatcher. For each one, the fragment observes the
 * WorkManager work infos tagged with that document's id, bound to its view lifecycle. Any failure
 * is logged.
 */
package app.ondevice.drawings

import android.util.Log
import androidx.work.impl.WorkManagerImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun OnDeviceDrawingsListPresenter.registerLiveDataObserver()
 {
    try {
        val errdItems = withContext(Dispatchers.IO) {
            erredDocumentRepository.getFilteredDrawings()
        }
        errdItems?.forEach { it ->
            (value as DrawingsListFragment?)?.run {
                // A null documentId makes the fragment observe the empty tag.
                WorkManagerImpl.getInstance(requireContext()).getWorkInfosByTagLiveData(it.documentId.orEmpty()).observe(viewLifecycleOwner, this)
            }
        }
    } catch (e: Exception) {
        Log.e("OnDeviceDrawings", "Failed to observe erred drawings: ${e.localizedMessage}", e)
    }
}
