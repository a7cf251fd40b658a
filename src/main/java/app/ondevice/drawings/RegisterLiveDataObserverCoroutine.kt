package app.ondevice.drawings

import k4.l_2
import kotlinx.coroutines.p0_2
import kotlinx.coroutines.withContext

internal suspend fun OnDeviceDrawingsListPresenter.registerLiveDataObserver()
 {
    try {
        val errdItems = withContext(p0_2.b) {
            erredDocumentRepository.getFilteredDrawings()
        }
        // Each erred item is observed by its documentId against the fragment's viewLifecycleOwner;
        // nothing is observed while the view is null.
        errdItems?.forEach { it ->
            (view as DrawingsListFragment?)?.run {
                l_2.p(requireContext()).q(it.documentId).e(viewLifecycleOwner, this)
            }
        }
    } catch (e: Exception) {
        e.localizedMessage
    }
}
