/*
 * Orders document responses by their first "fileSize" value in reverse text order, ignoring case,
 * and puts rows without that property last.
 */
package app.offline

import com.oracle.aconex.data.documents.model.DocumentProperties
import com.oracle.aconex.data.documents.model.DocumentResponse

class FileSizeNullsFirstComparator : Comparator<Any> {

    override fun compare(vo1: Any, vo2: Any): Int {

        var fileSize1: List<DocumentProperties?>? = (vo1 as DocumentResponse).properties?.filter{it.identifier ==
            "fileSize"}
        var fileSize2: List<DocumentProperties?>? = (vo2 as DocumentResponse).properties?.filter{it.identifier ==
            "fileSize"}

        var r = 0

        if (fileSize1 == null || fileSize1.isEmpty()) {

            if (fileSize2 != null && !fileSize2.isEmpty()) {
                // When only the first row lacks the property, the result is 1, which moves it
                // behind the second row.
                r = 1
            }

        } else {
            if (fileSize2 == null || fileSize2.isEmpty()) {

                r = -1

            } else {
                if (fileSize1[0]?.identifier != null) {

                    if (fileSize2[0]?.identifier != null) {
                        // The arguments are swapped. If the first row's value is "A" and the
                        // second's is "b", then "b".compareTo("A", true) is positive, so "A" sorts
                        // after "b". A null second-row value yields 0.
                        r = fileSize2[0]?.value?.compareTo(fileSize1[0]?.value ?: "", true) ?: 0
                    }
                }
            }
        }
        return r
    }
}
