/*
 * A function object that maps a select value to its value's toString result.
 */
package app.documents.task

import com.oracle.aconex.domain.documentsMetaData.model.CreateSelectValue

object SelectValueToString : (CreateSelectValue) -> Any? {

    override fun invoke(selectVal: CreateSelectValue): Any? {
        return selectVal.value.toString()
    }
}
