/*
 * Analytics event for a successful login, reported by name with an empty property map.
 */
package app.analytics.events

data class LoginSuccessEvent(
    val trackingUser: TrackingUser,
) : PropertyHolder {
    override fun getName(): String = "Mobile: User Logged In"
    override fun getProperties(): Map<String, String> = mapOf()

}
