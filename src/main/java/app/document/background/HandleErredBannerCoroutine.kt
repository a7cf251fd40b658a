/*
 * Shows the error banner for the fragment's document by running HandleErredBannerCoroutine with
 * its view model, tracking id and message on Dispatchers.Default.
 */
package app.document.background

import app.document.viewmodel.HandleErredBannerCoroutine
import com.oracle.aconex.document.DocumentDetailFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DocumentDetailFragment.handleErredBannerLayout(message: String) {
    val tag = logTag
    val viewModel = getViewModel()
    val documentTrackingId = trackingId
    withContext(Dispatchers.Default) {
        HandleErredBannerCoroutine(viewModel,documentTrackingId,message).invoke()
    }
}
