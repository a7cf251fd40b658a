/*
 * Analytics event for opening a document. A null number or title becomes an empty string, so both
 * property keys are always sent.
 */
package app.analytics.events

data class OpenDocumentEvent(
    val documentNumber: String?,
    val documentTitle: String?,
) : PropertyHolder {
    override fun getName(): String =
        "Mobile: Opened Document"

    override fun getProperties(): Map<String, String> =
        mapOf("Mobile: Document Number" to (documentNumber ?: ""), "Mobile: Document Title" to (documentTitle ?: ""))
}
