package app.document.viewmodel

import document.dto.DocumentPropertiesDto

/**
 * States of the document properties screen's load.
 */
sealed class DocumentPropertiesState {
    /** The document has no properties to show. */
    object Empty : DocumentPropertiesState()

    /** The properties were loaded. */
    class Loaded(val properties: List<DocumentPropertiesDto>) : DocumentPropertiesState()

    /** The load failed. */
    class Failed(val error: Throwable) : DocumentPropertiesState()
}
