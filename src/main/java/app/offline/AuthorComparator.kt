/*
 * Orders document responses ascending by their first "author" property value, ignoring case, and
 * places rows that lack an author before rows that have one.
 */
package app.offline

import com.oracle.aconex.data.documents.model.DocumentProperties
import com.oracle.aconex.data.documents.model.DocumentResponse

class AuthorComparator : Comparator<Any> {

    /**
     * The casts throw ClassCastException for any argument that is not a DocumentResponse. A null
     * properties list counts as having no author.
     */
    override fun compare(vo1: Any, vo2: Any): Int {

      var  author1: List<DocumentProperties>? = (vo1 as DocumentResponse).properties?.filter{it.identifier ==
          "author"}

      var  author2: List<DocumentProperties>? = (vo2 as DocumentResponse).properties?.filter{it.identifier ==
          "author"}

        author1?.isEmpty()
        author2?.isEmpty()

        var r = 0

        if (author1 == null || author1.isEmpty()) {

            if (author2 != null && !author2.isEmpty()) {
                r = -1
            }

        } else {
            if (author2 == null || author2.isEmpty()) {

                r = 1

            } else {
                if (author1[0].identifier != null) {

                    if (author2[0].identifier != null) {
                        // Example: "alice" against "Bob" gives a negative result. A null first
                        // value counts as equal, and a null second value is compared as "".
                        r = author1[0].value?.compareTo(author2[0].value ?: "", ignoreCase = true) ?: 0
                    }
                }
            }
        }
        return r
    }

}
