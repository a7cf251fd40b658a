/*
 * Orders document responses ascending by their first "revision" property value as case-insensitive
 * text, and places rows that lack a revision last.
 */
package app.offline

import com.oracle.aconex.data.documents.model.DocumentProperties
import com.oracle.aconex.data.documents.model.DocumentResponse

class RevisionComparator : Comparator<Any> {

    override fun compare(vo1: Any, vo2: Any): Int {

        var revision1: List<DocumentProperties?>? = (vo1 as DocumentResponse).properties?.filter{it.identifier ==
            "revision"}

        var revision2: List<DocumentProperties?>? = (vo2 as DocumentResponse).properties?.filter{it.identifier ==
            "revision"}

        var r = 0

        if (revision1 == null || revision1.isEmpty()) {

            if (revision2 != null && !revision2.isEmpty()) {
                // Only the second row has a revision, so returning 1 moves the first row behind
                // it.
                r = 1
            }

        } else {
            if (revision2 == null || revision2.isEmpty()) {

                r = -1

            } else {
                if (revision1[0]?.identifier != null) {

                    if (revision2[0]?.identifier != null) {
                        // Example: "a" against "B" gives a negative result. A null first value
                        // yields 0, and a null second value is compared as "".
                        r = revision1[0]?.value?.compareTo(revision2[0]?.value ?: "", true) ?: 0
                    }
                }
            }
        }
        return r
    }

}
