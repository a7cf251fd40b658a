/*
 * A function object that maps a select value to its raw value.
 */
package app.documents.task

import com.oracle.aconex.domain.documentsMetaData.model.CreateSelectValue

object SelectValueGetter : (CreateSelectValue) -> Any? {

    override fun invoke(selectVal: CreateSelectValue): Any? {
        return selectVal.value
    }

}
