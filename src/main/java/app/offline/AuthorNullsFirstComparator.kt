/*
 * Orders document responses descending by their first "author" value, ignoring case, and places
 * rows with no author after rows that have one.
 */
package app.offline

import com.oracle.aconex.data.documents.model.DocumentProperties
import com.oracle.aconex.data.documents.model.DocumentResponse

class AuthorNullsFirstComparator : Comparator<Any> {

    override fun compare(vo1: Any, vo2: Any): Int {

        var MYT_1: List<DocumentProperties?>? = (vo1 as DocumentResponse).properties?.filter{it.identifier ==
            "author"}

        var  MYT_2: List<DocumentProperties?>? = (vo2 as DocumentResponse).properties?.filter{it.identifier ==
            "author"}

        var r = 0

        if (MYT_1 == null || MYT_1.isEmpty()) {

            if (MYT_2 != null && !MYT_2.isEmpty()) {
                // Only the second row has an author, so the first row sorts after it.
                r = 1
            }

        } else {
            if (MYT_2 == null || MYT_2.isEmpty()) {

                r = -1

            } else {
                if (MYT_1[0]?.identifier != null) {

                    if (MYT_2[0]?.identifier != null) {
                        // The operands are swapped to reverse the order. With "alice" as the first
                        // row and "Bob" as the second, this compares "Bob" to "alice" and gets a
                        // positive result, so "alice" follows.
                        r = MYT_2[0]?.value?.compareTo(MYT_1[0]?.value ?: "", true) ?: 0
                    }
                }
            }
        }
        return r
    }

}
