/*
 * No-op callback that accepts a possibly null tile state and ignores it.
 */
package app.itp.ui

import app.documents2.DocumentTileState

object DismissResultCallback : Function1<DocumentTileState?, Unit> {
    override fun invoke(p1: DocumentTileState?) {
        // Do nothing
    }
}
