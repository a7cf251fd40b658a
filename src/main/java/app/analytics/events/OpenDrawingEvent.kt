/*
 * Analytics event for opening a drawing. A null number or title becomes an empty string, so both
 * property keys are always sent.
 */
package app.analytics.events

data class OpenDrawingEvent(
    val drawingNumber: String?,
    val drawingTitle: String?,
) : PropertyHolder {
    override fun getName(): String =
        "Mobile: Opened Drawing"

    override fun getProperties(): Map<String, String> =
        mapOf("Mobile: Drawing Number" to (drawingNumber ?: ""), "Mobile: Drawing Title" to (drawingTitle ?: ""))
}
