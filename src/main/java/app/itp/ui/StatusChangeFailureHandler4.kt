/*
 * Passes each HttpErrorBody it receives straight to the fragment's onStatusChangeFailure, adding
 * no handling of its own.
 */
package app.itp.ui

import com.oracle.aconex.data.utils.HttpErrorBody
import com.oracle.aconex.itp.ui.ItpActivityOverviewFragment

class StatusChangeFailureHandler4(
    private val fragment: ItpActivityOverviewFragment
) : (HttpErrorBody) -> Unit {
    override fun invoke(body: HttpErrorBody) = fragment.onStatusChangeFailure(body)
}
