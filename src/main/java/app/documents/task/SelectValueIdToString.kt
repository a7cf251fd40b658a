/*
 * A function object that maps a select value to its id as a string.
 */
package app.documents.task

import com.oracle.aconex.domain.documentsMetaData.model.CreateSelectValue

object SelectValueIdToString : (CreateSelectValue) -> Any? {

    override fun invoke(selectVal: CreateSelectValue): Any? {
        return selectVal.id.toString()
    }

}
