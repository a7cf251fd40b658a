package app.analytics.events

data class LoginFailureEvent(
    val errorMessage: String?,
) : PropertyHolder {
    override val name: String
        get() = "Mobile: User Login Error"
    /**
     * A null message is reported as "Login Failed", never as an empty value.
     */
    override val properties: Map<String, String>
        get() = mapOf("Mobile: Error message" to (errorMessage ?: "Login Failed"))
}
