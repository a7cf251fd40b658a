/*
 * Orders document responses descending by the dateObject of their first "revisiondate" property.
 * Rows without that property still sort after those that have one.
 */
package app.offline

import com.oracle.aconex.data.documents.model.DocumentProperties
import com.oracle.aconex.data.documents.model.DocumentResponse

class RevisionDateReversedComparator : Comparator<Any> {

    override fun compare(vo1: Any, vo2: Any): Int {


        var revisionDate1:DocumentProperties? =
            (vo1 as DocumentResponse).properties?.filter { it.identifier == "revisiondate" }?.firstOrNull()

        var revisionDate2: DocumentProperties? =
            (vo2 as DocumentResponse).properties?.filter { it.identifier == "revisiondate" }?.firstOrNull()

        var r = 0

        if (revisionDate1 == null) {

            if (revisionDate2 != null) {
                r = 1
            }

        } else {
            if (revisionDate2 == null) {

                // The missing-date rule is not reversed, unlike the date order below.
                r = -1

            } else {
                if (revisionDate1!!.identifier != null && revisionDate2!!.identifier != null) {
                    if (
                        revisionDate1!!.dateObject != null && revisionDate2!!.dateObject != null
                    )
                        // The receiver and argument are swapped relative to
                        // RevisionDateComparator, so a greater dateObject on the first row gives a
                        // negative result and sorts first.
                        r = revisionDate2!!.dateObject?.compareTo(
                            revisionDate1!!.dateObject
                        ) ?: 0
                }
            }
        }
        return r
    }
}
