/*
 * Sorts DocumentResponse objects ascending by their first "docno" property value, compared
 * case-insensitively as text, so "A-10" sorts before "A-9". Documents without a docno property
 * sort after all others, and two of them tie.
 */
package app.offline

import com.oracle.aconex.data.documents.model.DocumentProperties
import com.oracle.aconex.data.documents.model.DocumentResponse
import java.util.Comparator

class DocnoComparator : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {

        // Each argument must be a DocumentResponse; null or other types throw.
        val d1 = o1 as DocumentResponse
        val d2 = o2 as DocumentResponse
        val list1 = d1.properties?.filter { documentProperties: DocumentProperties ->
            documentProperties.identifier == "docno"
        }

        val list2 = d2.properties?.filter { documentProperties: DocumentProperties ->
            documentProperties.identifier == "docno"
        }

        val l1IsEmpty =
            if (list1.isNullOrEmpty()) {
                true
            } else false
        val l2IsEmpty =
            if (list2.isNullOrEmpty()) {
                true
            } else false

        return when {
            // The missing-docno checks come first, so the value comparison below only runs when
            // both lists are non-empty.
            l1IsEmpty -> {
                if (l2IsEmpty) 0 else 1
            }
            l2IsEmpty -> {
                -1
            }
            else -> {
                // A null value on either side counts as "", so it sorts
                // first.
                (list1!![0].value ?: "").compareTo(list2!![0].value ?:"", true)
            }
        } ?: 0
    }
}
