/*
 * A stateless predicate that is true only for document tiles whose tile type is SHOW_MORE.
 */
package app.itp.ui

import app.documents2.DocumentTileState
import app.documents2.ItpFormField

object ShowMorePredicate : (DocumentTileState) -> Boolean {
    override fun invoke(state: DocumentTileState) =
        state.tileType == ItpFormField.SHOW_MORE
}
