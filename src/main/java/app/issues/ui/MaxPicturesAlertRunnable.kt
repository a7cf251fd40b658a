/*
 * Shows a "max pictures" alert and clears the shared proceed flag when `counter` exceeds the
 * fragment's `pageSize`.
 */
package app.issues.ui

import android.app.AlertDialog
import app.login.ChecklistDialogClickListener
import com.oracle.aconex.R
import kotlin.jvm.internal.Ref

class MaxPicturesAlertRunnable(private val counter: Int,
                               private val fragment: IssuesListFragment,
                               private val proceedFlag: Ref.BooleanRef) : Runnable {
    override fun run() {
        // Strictly greater than, so with a `pageSize` of 10 a count of 10 passes and 11 shows the
        // alert and sets the flag to false.
        if (counter > fragment.pageSize) {
            proceedFlag.element = false
            val builder = AlertDialog.Builder(fragment.context)
            builder.setMessage(fragment.getString(R.string.max_pic_msg_two))
            builder.setPositiveButton(fragment.getString(R.string.ok),
                    ChecklistDialogClickListener(7))
            val alertDialog = builder.create()
            alertDialog.show()
        }
    }
}
