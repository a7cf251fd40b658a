package app.analytics.events

data class ProjectSelectEvent(
    val projectId: String?,
    val projectShortName: String?,
) : PropertyHolder {
    override val name: String
        get() = "Mobile: Change Project"

    /**
     * No properties are sent, and projectId and projectShortName are not placed in the map.
     */
    override val properties: Map<String, String>
        get() = mapOf()
}
