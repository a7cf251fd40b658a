package app.itp.ui

import com.oracle.aconex.data.utils.HttpErrorBody
import com.oracle.aconex.itp.ui.ItpDetailsFragment
import kotlin.jvm.internal.FunctionReferenceImpl

class StatusChangeFailureReference(private val target: ItpDetailsFragment) :
    FunctionReferenceImpl(
        1, target, ItpDetailsFragment::class.java,
        "onStatusChangeFailure",
        "onStatusChangeFailure(Lcom/oracle/aconex/data/utils/HttpErrorBody;)V", 0
    ), Function1<HttpErrorBody, Unit> {

    override fun invoke(body: HttpErrorBody) {
        target.onStatusChangeFailure(body)
    }
}
