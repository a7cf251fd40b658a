package app.itp.ui

import com.oracle.aconex.data.itp.itpModels.Itp
import com.oracle.aconex.itp.ui.ItpDetailsFragment

/**
 * Passes a status-change success on to the details fragment.
 */
class StatusChangeSuccessReference2(private val target: ItpDetailsFragment) :
    Function1<Itp, Unit> {

    override fun invoke(itp: Itp) {
        target.onStatusChangeSuccess(itp)
    }
}
