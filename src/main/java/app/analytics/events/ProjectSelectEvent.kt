/*
 * Analytics event for a project change, reported by name only. Neither constructor field goes into
 * the empty property map.
 */
package app.analytics.events

data class ProjectSelectEvent(
    val projectId: String?,
    val projectShortName: String?,
) : PropertyHolder {
    override fun getName(): String = "Mobile: Change Project"

    override fun getProperties(): Map<String, String> = mapOf()
}
