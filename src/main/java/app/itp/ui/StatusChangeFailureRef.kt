/*
 * Callback object that forwards the HTTP error body from a failed status change to the activity
 * overview fragment.
 */
package app.itp.ui

import com.oracle.aconex.data.utils.HttpErrorBody
import com.oracle.aconex.itp.ui.ItpActivityOverviewFragment

internal class StatusChangeFailureRef(private val receiver: ItpActivityOverviewFragment) :
    Function1<HttpErrorBody, Unit> {
    override fun invoke(body: HttpErrorBody) = receiver.onStatusChangeFailure(body)
}
