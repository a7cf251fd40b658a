/*
 * Wraps a User and copies four of its fields at construction, turning each null into an empty
 * string.
 */
package app.analytics.events

import com.oracle.aconex.data.auth.model.User

data class TrackingUser(val user: User) {
    val userId: String = user.userId.orEmpty()
    val organizationId: String = user.organizationId.orEmpty()
    val organizationName: String = user.organizationName.orEmpty()
    val position: String = user.position.orEmpty()
}
