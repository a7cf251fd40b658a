/*
 * Fetches an activity from the repository with the given status code on the IO dispatcher, stores
 * it on the view model and returns it through onSuccess along with the caller's complete flag. The
 * outer class only switches to Dispatchers.IO and passes its arguments unchanged to a private
 * runner, so both callbacks run on that IO context rather than the main thread. A failure is
 * turned into an HttpErrorBody and passed to onError.
 */
package app.itp.viewmodel

import com.oracle.aconex.data.itp.itpModels.ItpActivity
import com.oracle.aconex.data.utils.AconexException
import com.oracle.aconex.data.utils.HttpErrorBody
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChangeActivityStatusCoroutine(
    private val onError: (HttpErrorBody) -> Unit, private val viewModel: ItpActivityDetailsViewModel, private val itpId: String, private val activityId: String, private val statusCode: String, private val onSuccess: (ItpActivity, Boolean) -> Unit, private val complete: Boolean
) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            ChangeActivityStatusRunner(
                onError, viewModel, itpId, activityId, statusCode, onSuccess, complete
            ).run()
        }
    }

    private class ChangeActivityStatusRunner(
        private val onError: (HttpErrorBody) -> Unit, private val viewModel: ItpActivityDetailsViewModel, private val itpId: String, private val activityId: String, private val statusCode: String, private val onSuccess: (ItpActivity, Boolean) -> Unit, private val complete: Boolean
    ) {

        suspend fun run() {
            val result = runCatching {
                // With no current project an empty project id is sent instead of failing here. Any
                // exception from the project lookup or the repository call is caught by
                // runCatching.
                viewModel.activity = viewModel.itpRepository.fetchActivity(
                    viewModel.userSession.getCurrentProject()?.projectId ?: "", itpId, activityId, statusCode
                )
                viewModel.activity
            }
            val coroutineResult: CoroutineResult<ItpActivity> =
                CoroutineResult(result.exceptionOrNull(), result.getOrNull(), result.isSuccess)

            var errorBody: HttpErrorBody? = null
            if (coroutineResult.isSuccess) {
                // If the call succeeds but leaves null on the view model, neither callback is
                // called.
                coroutineResult.getOrNull()?.let { activity ->
                    onSuccess(activity, complete)
                }
            } else {
                coroutineResult.exceptionOrNull()?.let { exception ->
                    errorBody = AconexException.fromThrowable(exception).errorBody
                }
                // onError is called only when AconexException yields a non-null error body.
                // Otherwise the failure ends here with no callback.
                errorBody?.let { onError(it) }
            }
        }
    }
}
