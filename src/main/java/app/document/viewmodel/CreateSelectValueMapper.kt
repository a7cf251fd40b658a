/*
 * Maps a select option to its input value by returning its value.
 */
package app.document.viewmodel

import com.oracle.aconex.domain.documentsMetaData.model.CreateSelectValue

fun CreateSelectValue.selectInputValue(): String = value
