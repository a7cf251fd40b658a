/*
 * Sorts DocumentResponse objects descending by their first "registered" property value, compared
 * case-insensitively as text. Documents without that property still go last and tie, and a null
 * value on either side makes the pair tie.
 */
package app.offline

import com.oracle.aconex.data.documents.model.DocumentProperties
import com.oracle.aconex.data.documents.model.DocumentResponse
import java.util.Comparator

class RegisteredDescendingComparator : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {

        val d1 = o1 as DocumentResponse
        val d2 = o2 as DocumentResponse

        val list1 = d1.properties?.filter { documentProperties: DocumentProperties ->
            documentProperties.identifier == "registered"
        }

        val list2 = d2.properties?.filter { documentProperties: DocumentProperties ->
            documentProperties.identifier == "registered"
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
            list1!![0]?.value != null && list2!![0]?.value != null -> {
                // The operands are swapped to reverse the order. Both values were checked for null
                // above, so the result is non-null for the !!.
                list2[0].value?.compareTo(list1[0].value ?:"", true)
            }
            else -> 0
        }!!
    }
}
