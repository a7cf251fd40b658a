/*
 * Finishes the fragment's hosting activity when invoked; does nothing while the fragment is
 * detached.
 */
package app.itp.ui

import com.oracle.aconex.itp.ui.ItpAddAttachmentListFragment

class FinishActivityAction(val fragment: ItpAddAttachmentListFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.finish()
    }
}
