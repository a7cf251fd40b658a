/*
 * Forwards an HTTP error body, when invoked, to the details fragment's status-change failure
 * handler.
 */
package app.itp.ui

import com.oracle.aconex.data.utils.HttpErrorBody
import com.oracle.aconex.itp.ui.ItpDetailsFragment

class LoadCapturedByJob(private val receiver: ItpDetailsFragment) : (HttpErrorBody) -> Unit {

    override fun invoke(p1: HttpErrorBody) {
        receiver.onStatusChangeFailure(p1)
    }
}
