package app.util3

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.itp.ui.StatusChangeSuccessReference
import com.oracle.aconex.itp.ui.ItpDetailsFragment

/**
 * A fragment result, handed to the screen it was registered for; kind picks the screen and what
 * the result does there, arg is the item the result is about.
 */
class ResultListener(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val arg: String
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (kind) {
            10 -> {
                // The reopen comment dialog's justification reopens the test plan with it.
                val fragment = target as ItpDetailsFragment
                fragment.showProgressDialog()
                fragment.viewModel.changeItpStatus(
                    arg,
                    "reopen",
                    result.getString(KEY_COMMENT),
                    StatusChangeSuccessReference(fragment)
                ) { fragment.onStatusChangeFailure(it) }
            }
        }
    }

    companion object {
        /** The key under which the comment dialog puts the text it collected. */
        const val KEY_COMMENT = "bundleKey"
    }
}
