/*
 * Maps a select option to its label by returning its value unchanged.
 */
package app.document.viewmodel

import com.oracle.aconex.domain.documentsMetaData.model.CreateSelectValue

fun CreateSelectValue.selectInputLabel(): String = value
