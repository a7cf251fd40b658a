package app.datasource

/**
 * One document linked to a model, as listed on the model's linked documents screen.
 */
data class LinkedDocumentInfo(
    val trackingId: String? = null,
    val dateModified: String? = null,
    val fileName: String? = null,
    val documentStatus: String? = null,
    val documentType: String? = null,
    val revisionNumber: String? = null,
    val title: String? = null,
    val documentNumber: String? = null,
    val documentId: String? = null,
    val permaLink: String? = null,
    val documentVersion: String? = null,
    val projectId: String? = null,
    val linkedDocumentGuId: String? = null
)
