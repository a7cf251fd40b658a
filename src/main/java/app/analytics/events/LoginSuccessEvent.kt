package app.analytics.events

data class LoginSuccessEvent(
    val trackingUser: TrackingUser,
) : PropertyHolder {
    override val name: String
        get() = "Mobile: User Logged In"
    /**
     * No properties are sent, and trackingUser is not placed in the map.
     */
    override val properties: Map<String, String>
        get() = mapOf()

}
