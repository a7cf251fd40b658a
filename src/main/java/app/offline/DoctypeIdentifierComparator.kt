/*
 * Sorts DocumentResponse objects descending by their first "doctype" property value, compared
 * case-insensitively, e.g. "Spec" before "drawing". Documents without a doctype property still go
 * last, and two such documents tie.
 */
package app.offline

import com.oracle.aconex.data.documents.model.DocumentProperties
import com.oracle.aconex.data.documents.model.DocumentResponse
import java.util.Comparator

class DoctypeIdentifierComparator : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {
        // Null or non-DocumentResponse arguments throw at these casts.
        val d1 = o1 as DocumentResponse
        val d2 = o2 as DocumentResponse

        val list1 = d1.properties?.filter { documentProperties: DocumentProperties ->
            documentProperties.identifier == "doctype"
        }

        val list2 = d2.properties?.filter { documentProperties: DocumentProperties ->
            documentProperties.identifier == "doctype"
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
            l1IsEmpty -> {
                if (l2IsEmpty) 0 else 1
            }
            l2IsEmpty -> {
                -1
            }
            // The filter already requires identifier "doctype", so this check holds whenever both
            // lists are non-empty, and the else branch is never reached.
            list1!![0]?.identifier != null && list2!![0]?.identifier != null -> {
                // A null value on either side counts as "", so it sorts
                // last.
                (list2[0].value ?: "").compareTo(list1[0].value ?:"", true)
            }
            else -> 0
        } ?: 0
    }
}
