/*
 * Callback object that hands an HTTP error body to the details fragment's onStatusChangeFailure.
 */
package app.itp.ui

import com.oracle.aconex.data.utils.HttpErrorBody
import com.oracle.aconex.itp.ui.ItpDetailsFragment

class StatusChangeFailureHandler3(private val receiver: ItpDetailsFragment) : (HttpErrorBody) -> Unit {
    override fun invoke(httpErrorBody: HttpErrorBody) {
        receiver.onStatusChangeFailure(httpErrorBody)
    }
}
