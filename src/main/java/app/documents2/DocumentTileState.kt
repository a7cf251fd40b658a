/*
 * Holds the display fields of a document tile. Empty subclasses name the tile kinds, and one
 * subclass adds a selection flag. Two tiles are equal only when they have the same runtime
 * subclass and an equal tileType. The hash is the tileType ordinal, so title, documents and the
 * other fields play no part in equality or hashing.
 */
package app.documents2

import com.oracle.aconex.data.documents.model.DocumentResponse

/**
 *  Tile state for a document tile
 */
open class DocumentTileState {
    var title: String? = null
    var subtitle: String? = null
    var tileType: ItpFormField? = null
    var description: String? = null
    var isRequired: Boolean? = null
    var documents: List<DocumentResponse>? = null

    class DocumentTileDefault : DocumentTileState()
    class DocumentTileLinked : DocumentTileState()
    class DocumentTileFolder : DocumentTileState()
    class DocumentTileSearch : DocumentTileState()
    class DocumentTileSelection : DocumentTileState() {
        /**
         * Not part of equals, so two selection tiles with the same tile type compare equal
         * whatever their selection.
         */
        var isSelected: Boolean = false
    }
    class DocumentTileRecords : DocumentTileState()
    class DocumentTileAttachments : DocumentTileState()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        /**
         * Instances of different subclasses never compare equal; two instances of the same
         * subclass do when their tile types match.
         */
        if (javaClass != other?.javaClass) return false

        other as DocumentTileState

        if ((tileType?.ordinal == ItpFormField.RECORDS.ordinal
                    || tileType?.ordinal == ItpFormField.LINKED_DOCUMENTS_TILE.ordinal)
        ) return tileType == other.tileType
        return tileType == other.tileType
    }

    override fun hashCode(): Int = tileType?.ordinal ?: 0

}
