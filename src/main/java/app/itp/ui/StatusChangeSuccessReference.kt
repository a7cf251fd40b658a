/*
 * Forwards an Itp to the details fragment's onStatusChangeSuccess wherever an (Itp) -> Unit
 * callback is expected.
 */
package app.itp.ui

import com.oracle.aconex.data.itp.itpModels.Itp
import com.oracle.aconex.itp.ui.ItpDetailsFragment

internal class StatusChangeSuccessReference(
    private val itpDetailsFragment: ItpDetailsFragment
) : Function1<Itp, Unit> {
    override fun invoke(p1: Itp) = itpDetailsFragment.onStatusChangeSuccess(p1)

}
