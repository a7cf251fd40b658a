/*
 * Passes a fetched Itp to the details fragment's status-change success handler when invoked.
 */
package app.itp.ui

import com.oracle.aconex.data.itp.itpModels.Itp
import com.oracle.aconex.itp.ui.ItpDetailsFragment

class StatusChangeSuccessFunction(
    val fragment: ItpDetailsFragment
) : (Itp) -> Unit {

    override fun invoke(fetchedItp: Itp) {
        fragment.onStatusChangeSuccess(fetchedItp)
    }

}
