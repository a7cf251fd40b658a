package app.itp.ui

import com.oracle.aconex.data.utils.HttpErrorBody
import com.oracle.aconex.itp.ui.ItpActivityOverviewFragment

/**
 * Forwards a failed status change to the fragment.
 */
class StatusChangeFailureHandler(private val receiver: ItpActivityOverviewFragment) : Function1<HttpErrorBody, Unit> {
    /**
     * Passes the error body through unchanged, with no handling of its own.
     */
    override fun invoke(body: HttpErrorBody) {
        receiver.onStatusChangeFailure(body)
    }
}
