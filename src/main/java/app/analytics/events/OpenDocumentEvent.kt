package app.analytics.events

data class OpenDocumentEvent(
    val documentNumber: String?,
    val documentTitle: String?,
) : PropertyHolder {
    override val name: String
        get() = "Mobile: Opened Document"

    /**
     * A null number or title is sent as an empty string, so both keys are always present.
     */
    override val properties: Map<String, String>
        get() = mapOf("Mobile: Document Number" to (documentNumber ?: ""), "Mobile: Document Title" to (documentTitle ?: ""))
}
