/*
 * Fills a property's display name from the stored model, or leaves it empty when there is none,
 * then posts it as the selected property with the language key.
 */
package app.model.viewmodel

import com.oracle.aconex.models.properties.ModelProperties

suspend fun ModelDetailViewModel.fetchDisplayName(modelId: Int, property: ModelProperties, languageKey: String) {
    val response = modelTask.fetchModel(modelId) // the stored model, null when none
    property.displayName = response?.displayName ?: ""
    events.postValue(ModelPropertyState.PropertySelected(property, languageKey))
}
