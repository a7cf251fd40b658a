/*
 * Orders document responses by the text of their first "fileSize" property, ignoring case, and
 * places rows that lack the property after the others.
 */
package app.offline

import com.oracle.aconex.data.documents.model.DocumentProperties
import com.oracle.aconex.data.documents.model.DocumentResponse

class FileSizeComparator : Comparator<Any> {

    override fun compare(vo1: Any, vo2: Any): Int {

       var fileSize1: List<DocumentProperties?>? = (vo1 as DocumentResponse).properties?.filter{it.identifier ==
           "fileSize"}

        var fileSize2: List<DocumentProperties?>? = (vo2 as DocumentResponse).properties?.filter{it.identifier ==
            "fileSize"}

        var r = 0

        // A null properties list is treated like one with no fileSize entry.
        if (fileSize1 == null || fileSize1.isEmpty()) {

            if (fileSize2 != null && !fileSize2.isEmpty()) {
                r = 1
            }

        } else {
            if (fileSize2 == null || fileSize2.isEmpty()) {

                r = -1

            } else {
                if (fileSize1[0]?.identifier != null) {

                    if (fileSize2[0]?.identifier != null) {
                        // Only the first matching entry counts. A null first value makes the rows
                        // compare equal, and a null second value is compared as "".
                        r = fileSize1[0]?.value?.compareTo(fileSize2[0]?.value ?: "", true) ?: 0
                    }
                }
            }
        }
        return r
    }

}
