/*
 * Yields a select value's display text, falling back to its value, or empty if both are.
 */
package app.document.filter

import com.oracle.aconex.domain.documentsMetaData.model.SearchSelectValue

val toDisplayText: (SearchSelectValue  ) -> CharSequence = { it.let { it.displayText.isNullOrEmpty().let { isDisplayTextEmpty -> (if (isDisplayTextEmpty) it.value else it.displayText).orEmpty() } } }
