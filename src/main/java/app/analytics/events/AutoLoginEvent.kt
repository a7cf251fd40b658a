package app.analytics.events

data class AutoLoginEvent(
    val trackingUser: TrackingUser,
) : PropertyHolder {
    override val name: String = "Mobile: User Auto Logged In"
    /**
     * No properties are sent, and trackingUser is not placed in the map.
     */
    override val properties: Map<String, String>
        get() = mapOf()
}
