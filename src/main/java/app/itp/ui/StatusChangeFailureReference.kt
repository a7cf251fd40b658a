/*
 * Forwards each HttpErrorBody it receives, unchanged, to the details fragment's
 * onStatusChangeFailure.
 */
package app.itp.ui

import com.oracle.aconex.data.utils.HttpErrorBody
import com.oracle.aconex.itp.ui.ItpDetailsFragment

class StatusChangeFailureReference(private val target: ItpDetailsFragment) :
    Function1<HttpErrorBody, Unit> {

    override fun invoke(body: HttpErrorBody) {
        target.onStatusChangeFailure(body)
    }
}
