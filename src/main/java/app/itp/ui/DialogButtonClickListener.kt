/*
 * Click handler for a dialog button: it dismisses the dialog, stores a flag in the shared IntRef
 * and passes that flag to the fragment's handleFlag.
 */
package app.itp.ui

import android.app.Dialog
import android.view.View
import com.oracle.aconex.itp.ui.ItpAddAttachmentListFragment
import kotlin.jvm.internal.Ref

class DialogButtonClickListener(
    private val dialog: Dialog, private val selectedRef: Ref.IntRef,
    private val dialogFragment: ItpAddAttachmentListFragment,
    private val action: Int
):View.OnClickListener {
    override fun onClick(v: View) {
        // Action 0 stores flag 2 and any other action stores 5, so after a click the IntRef holds
        // the value that handleFlag received.
        when(action){
            0->{
            dialog.dismiss()
            selectedRef.element = 2
            dialogFragment.handleFlag(selectedRef.element)
        }
            else->{

                dialog.dismiss()
                selectedRef.element = 5
                dialogFragment.handleFlag(selectedRef.element)
            }
        }
    }
}
