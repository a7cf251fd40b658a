package app.itp.ui

import com.oracle.aconex.data.itp.itpModels.Itp
import com.oracle.aconex.itp.ui.ItpDetailsFragment
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The suppression allows extending FunctionReferenceImpl, which is internal to the Kotlin standard
 * library.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
class StatusChangeSuccessReference2(private val target: ItpDetailsFragment) :
    FunctionReferenceImpl(
        1, target, ItpDetailsFragment::class.java,
        "onStatusChangeSuccess", "onStatusChangeSuccess(Lcom/oracle/aconex/data/itp/itpModels/Itp;)V", 0
    ), Function1<Itp, Unit> {

    override fun invoke(itp: Itp) {
        target.onStatusChangeSuccess(itp)
    }
}
