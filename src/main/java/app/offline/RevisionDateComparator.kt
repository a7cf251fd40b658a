/*
 * Orders document responses ascending by the dateObject of their first "revisiondate" property,
 * and sorts rows that lack that property after rows that have one.
 */
package app.offline

import com.oracle.aconex.data.documents.model.DocumentProperties
import com.oracle.aconex.data.documents.model.DocumentResponse

class RevisionDateComparator : Comparator<Any> {

    override fun compare(vo1: Any, vo2: Any): Int {

        // Get the first revision date property of each row
        var revisionDate1: DocumentProperties? =
            (vo1 as DocumentResponse).properties?.filter { it.identifier == "revisiondate" }?.firstOrNull()

        var revisionDate2: DocumentProperties? =
            (vo2 as DocumentResponse).properties?.filter { it.identifier == "revisiondate" }?.firstOrNull()

        var r = 0

        // firstOrNull turns both a null properties list and a list with no revisiondate entry into
        // null, so both cases share this branch.
        if (revisionDate1 == null) {

            if (revisionDate2 != null) {
                r = 1
            }

        } else {
            if (revisionDate2 == null) {

                r = -1

            } else {
                if (revisionDate1!!.identifier != null && revisionDate2!!.identifier != null) {
                    // When either dateObject is null, r stays 0 and the rows count as equal.
                    if (
                        revisionDate1!!.dateObject != null && revisionDate2!!.dateObject != null
                    )
                        r = revisionDate1!!.dateObject?.compareTo(
                            revisionDate2!!.dateObject
                        ) ?: 0
                }
            }
        }
        return r
    }
}
