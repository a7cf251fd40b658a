/*
 * Analytics event for a failed login, sending the error message as its single property.
 */
package app.analytics.events

data class LoginFailureEvent(
    val errorMessage: String?,
) : PropertyHolder {
    override fun getName(): String = "Mobile: User Login Error"
    /**
     * A null errorMessage is sent as the fixed text "Login Failed".
     */
    override fun getProperties(): Map<String, String> = mapOf("Mobile: Error message" to (errorMessage ?: "Login Failed"))
}
