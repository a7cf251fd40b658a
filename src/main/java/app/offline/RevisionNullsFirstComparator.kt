/*
 * Orders document responses descending by their first "revision" value as case-insensitive text,
 * and places rows without a revision after the others.
 */
package app.offline

import com.oracle.aconex.data.documents.model.DocumentProperties
import com.oracle.aconex.data.documents.model.DocumentResponse

class RevisionNullsFirstComparator : Comparator<Any> {

    override fun compare(vo1: Any, vo2: Any): Int {

       var  revision1: List<DocumentProperties?>? = (vo1 as DocumentResponse).properties?.filter{it.identifier ==
           "revision"}

        var revision2: List<DocumentProperties?>? = (vo2 as DocumentResponse).properties?.filter{it.identifier ==
            "revision"}

        var r = 0

        // A null properties list counts as having no revision.
        if (revision1 == null || revision1.isEmpty()) {

            if (revision2 != null && !revision2.isEmpty()) {
                r = 1
            }

        } else {
            if (revision2 == null || revision2.isEmpty()) {

                r = -1

            } else {
                if (revision1[0]?.identifier != null) {

                    if (revision2[0]?.identifier != null) {
                        // The arguments are swapped for descending order. With "A" as the first
                        // row and "c" as the second, "c" is compared to "A" with a positive
                        // result, so "A" follows "c". A null second value yields 0.
                        r = revision2[0]?.value?.compareTo(revision1[0]?.value ?: "", true) ?: 0
                    }
                }
            }
        }
        return r
    }

}
