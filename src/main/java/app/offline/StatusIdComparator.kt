/*
 * Orders document responses descending by their first "statusid" value as case-insensitive text,
 * and places rows that lack that property after the others.
 */
package app.offline

import com.oracle.aconex.data.documents.model.DocumentProperties
import com.oracle.aconex.data.documents.model.DocumentResponse

class StatusIdComparator : Comparator<Any> {

    override fun compare(vo1: Any, vo2: Any): Int {


        // The casts throw ClassCastException for any argument that is not a DocumentResponse. A
        // null properties list then counts as having no status.
        var statusId1: List<DocumentProperties>? = (vo1 as DocumentResponse).properties?.filter{it.identifier ==
            "statusid"}

        var statusId2: List<DocumentProperties>? = (vo2 as DocumentResponse).properties?.filter{it.identifier ==
            "statusid"}

        var r = 0


        if (statusId1 == null || statusId1.isEmpty()) {

            if (statusId2 != null && !statusId2.isEmpty()) {
                r = 1
            }

        } else {
            if (statusId2 == null || statusId2.isEmpty()) {

                r = -1

            } else {
                if (statusId2[0].identifier != null) {

                    if (statusId1[0].identifier != null) {
                        // With "a" as the first row and "B" as the second, "B" is compared to "a"
                        // with a positive result, so "a" sorts after "B". A null second value
                        // gives 0.
                        r = statusId2[0].value?.compareTo(statusId1[0].value ?: "", true) ?: 0
                    }
                }
            }
        }
        return r
    }

}
