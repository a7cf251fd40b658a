/*
 * Dismisses a dialog, stores a flag value in a shared IntRef, and passes the same value to the
 * host's handleFlag.
 */
package app.itp.ui

import android.app.Dialog
import android.view.View
import com.oracle.aconex.itp.ui.ItpAddAttachmentListFragment
import kotlin.jvm.internal.Ref

class DialogDismissClickListener(
    private val dialog: Dialog,
    private val state: Ref.IntRef,
    private val host: ItpAddAttachmentListFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Mode 0 uses flag 1 and any other mode uses 4. The ref is written before handleFlag runs.
        when (mode) {
            0 -> {
                dialog.dismiss()
                state.element = 1
                host.handleFlag(1)
            }

            else -> {
                dialog.dismiss()
                state.element = 4
                host.handleFlag(4)
            }
        }
    }
}
