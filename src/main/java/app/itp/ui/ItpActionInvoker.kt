/*
 * Holds a fragment and two nullable strings; invoking it passes both to openDocument.
 */
package app.itp.ui

import com.oracle.aconex.itp.ui.LinkedDocumentsFragment

class ItpActionInvoker(val itpFragment: LinkedDocumentsFragment, val firstArg: String?, val secondArg: String?) : () -> Unit {

    override fun invoke() {
        itpFragment.openDocument(firstArg, secondArg)
    }
}
