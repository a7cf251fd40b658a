/*
 * Orders documents so that those with a server error or a supersede server error come first, then
 * by the value of their first "registered" property in descending order ignoring case, with
 * documents that lack that value placed last.
 */
package app.document.upload

import com.oracle.aconex.data.documents.model.DocSyncStatus
import document.dto.DocumentDto

class ErredDocumentComparator : Comparator<DocumentDto?> {

    override fun compare(o1: DocumentDto?, o2: DocumentDto?): Int {
        val document1Numbers = o1?.documentListProperties
            ?.filter { it.identifier.equals("registered") }
        val document2Numbers = o2?.documentListProperties
            ?.filter { it.identifier.equals("registered") }
        // A null document counts as not erred, because comparing the status value with a null
        // syncedToServer is false.
        val first: Boolean =
            DocSyncStatus.ServerError.getDbVal()
                .equals(o1?.syncedToServer) || DocSyncStatus.ServerErrorForSupersede.getDbVal()
                .equals(o1?.syncedToServer)
        val second: Boolean =
            DocSyncStatus.ServerError.getDbVal()
                .equals(o2?.syncedToServer) || DocSyncStatus.ServerErrorForSupersede.getDbVal()
                .equals(o2?.syncedToServer)
        if (first && !second) {
            return -1
        } else if (!first && second) {
            return 1
        } else if (document1Numbers.isNullOrEmpty()) {
            if (document2Numbers.isNullOrEmpty()) {
                return 0
            }
            return 1
        } else if (document2Numbers.isNullOrEmpty()) {
            return -1
        } else {
            val document1Number: String? = document1Numbers[0].value
            val document2Number: String? = document2Numbers[0].value
            if (document1Number == null) {
                return if (document2Number == null) 0 else 1
            }
            if (document2Number == null) {
                return -1
            }
            // The arguments are swapped to sort descending: with o1 "a" and o2 "B" the result is
            // positive, so "B" comes first.
            return document2Number.compareTo(document1Number, ignoreCase = true)
        }
    }
}
