/*
 * A function object that gives a select value's value, or an empty string when null.
 */
package app.documents.task

import com.oracle.aconex.domain.documentsMetaData.model.CreateSelectValue

object SelectValueOrEmpty : (CreateSelectValue) -> Any? {

    override fun invoke(selectVal: CreateSelectValue): Any? {
        return selectVal.value ?: ""
    }
}
