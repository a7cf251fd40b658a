package app.instance

/**
 * Information related to an application instance
 */
data class InstanceInfo (
        val name: String,
        val identifier: String,
        val url: String,
        val index: Int?,
        val isHeapRestricted: Boolean,
        val uid: String?
)
