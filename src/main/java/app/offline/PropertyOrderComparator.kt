/*
 * Orders document responses by the first property whose identifier equals propertyName. Values are
 * compared as text without case, in the direction chosen by sortKind. Rows missing the property
 * sort after rows that have it, whatever sortKind is.
 */
package app.offline

import com.oracle.aconex.data.documents.model.DocumentProperties
import com.oracle.aconex.data.documents.model.DocumentResponse

/**
 * Both constructor values are stored as mutable fields and read on every compare, so changing them
 * between sorts changes later results.
 */
class PropertyOrderComparator(protected var propertyName: String, protected var sortKind: Int?) :
    Comparator<Any> {

    override fun compare(vo1: Any, vo2: Any): Int {

        var mYT_1: List<DocumentProperties?>? = null
        var mYT_2: List<DocumentProperties?>? = null

        mYT_1 = (vo1 as DocumentResponse).properties?.filter{it.identifier == propertyName}
        mYT_2 = (vo2 as DocumentResponse).properties?.filter{it.identifier == propertyName}

        var r = 0

        if (mYT_1 == null || mYT_1.isEmpty()) {

            if (mYT_2 != null && !mYT_2.isEmpty()) {
                r = 1
            }

        } else {
            if (mYT_2 == null || mYT_2.isEmpty()) {
                r = -1
            } else {
                // If either first value is null, the rows are reported equal.
                if (mYT_1[0]?.value != null) {

                    if (mYT_2[0]?.value != null) {

                        // 1 sorts ascending, 2 descending; any other kind leaves the order unchanged
                        if (sortKind != null && 1 == sortKind) {
                            r = mYT_1[0]?.value!!.compareTo(mYT_2[0]?.value ?: "", true)
                        } else if (sortKind != null && 2 == sortKind) {
                            r = mYT_2[0]?.value!!.compareTo(mYT_1[0]?.value ?: "", true)
                        }
                    }

                }
            }
        }
        return r
    }
}
