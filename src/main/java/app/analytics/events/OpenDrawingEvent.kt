package app.analytics.events

data class OpenDrawingEvent(
    val drawingNumber: String?,
    val drawingTitle: String?,
) : PropertyHolder {
    override val name: String
        get() = "Mobile: Opened Drawing"

    /**
     * A null number or title is sent as an empty string, so both keys are always present.
     */
    override val properties: Map<String, String>
        get() = mapOf("Mobile: Drawing Number" to (drawingNumber ?: ""), "Mobile: Drawing Title" to (drawingTitle ?: ""))
}
