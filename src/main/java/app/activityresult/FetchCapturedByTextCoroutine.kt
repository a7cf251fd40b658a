/*
 * Looks up the current user on the IO dispatcher and stores its organization name in the shared
 * holder. It then posts a CapturedByTextRunnable to the UI thread, which passes that name and the
 * three captured fields to the fragment's updateCapturedBy. If the lookup fails, neither the
 * holder nor the UI is touched.
 */
package app.activityresult

import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchCapturedByText(
    orgNameHolder: Ref.ObjectRef<String>,
    fragment: ImageDetailFragment,
    capturedBy: String?,
    capturedDate: String?,
    capturedExtra: String?,
) {
    withContext(Dispatchers.IO) {
        val userResult = runCatching { fragment.presenter.navigator.getCurrentUser() }
        val result = CoroutineResult(
            userResult.exceptionOrNull(),
            userResult.getOrNull(),
            userResult.isSuccess
        )
        // The lookup's exception is caught by runCatching and dropped here.
        if (!result.isSuccess) return@withContext

        // A null organization name becomes an empty string here.
        val orgName = result.getOrNull()?.organizationName?.toString().orEmpty()
        // The holder is written before the runnable is posted, so the runnable reads this value.
        orgNameHolder.element = orgName
        // When the fragment has no activity, the holder keeps the new name but no UI update is
        // posted.
        val activity = fragment.activity ?: return@withContext
        activity.runOnUiThread(
            CapturedByTextRunnable(
                fragment = fragment,
                capturedBy = capturedBy,
                capturedDate = capturedDate,
                capturedExtra = capturedExtra,
                orgNameHolder = orgNameHolder,
            )
        )
    }
}
