/*
 * No-op callback that ignores the tile state it receives, including null.
 */
package app.itp.ui

import app.documents2.DocumentTileState

object SkipResultCallback : Function1<DocumentTileState?, Unit> {
    override fun invoke(p1: DocumentTileState?) {
        // Do nothing
    }
}
