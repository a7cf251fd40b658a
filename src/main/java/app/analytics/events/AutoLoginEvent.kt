/*
 * Analytics event for an automatic login, reported by its name alone with an empty property map.
 */
package app.analytics.events

data class AutoLoginEvent(
    val trackingUser: TrackingUser,
) : PropertyHolder {
    override fun getName(): String = "Mobile: User Auto Logged In"
    override fun getProperties(): Map<String, String> = mapOf()
}
