/*
 * Collapses a response's "user" and "multiSelect" properties into one entry per identifier. A
 * first pass merges them into a map; then all such properties are removed from the list, and the
 * merged entries are appended after the remaining properties in first-seen order.
 */
package app.documents

import com.oracle.aconex.data.documents.model.DocumentProperties
import com.oracle.aconex.data.documents.model.DocumentResponse

object DocumentPropertyMerger {
    fun mergeUserProperties(response: DocumentResponse) {
        val propertyMap = mutableMapOf<String, DocumentProperties>()

        response.properties?.forEach { property ->
            if (property.dataType == "user" || property.dataType == "multiSelect") {
                if (propertyMap.containsKey(property.identifier)) {
                    val existing = propertyMap[property.identifier]
                    val existingId = existing?.id
                    val newId = property.value
                    // If one identifier has the values "1" and then "2", the first entry's id and
                    // value both become "1,2"; a third value "3" makes them "1,2,3".
                    val combinedId = "$existingId,$newId"

                    existing?.id = combinedId
                    existing?.value = combinedId
                    val identifier = property.identifier
                    if (identifier != null && existing != null) {
                        propertyMap[identifier] = existing
                    }
                } else {
                    // Properties with a null identifier never enter the map, so the removal below
                    // drops them from the response.
                    property.identifier?.let { identifier ->
                        property.id = property.value
                        propertyMap[identifier] = property
                    }
                }
            }
        }

        response.properties?.filter {
            it.dataType == "user" || it.dataType == "multiSelect"
        }.also { filteredList ->
            if (filteredList != null) {
                response.properties?.removeAll(filteredList)
            }
        }

        propertyMap.forEach {
            response.properties?.add(it.value)
        }
    }
}
