/*
 * Holds a user's identity, project list and session flags, with the hat count defaulting to zero
 * and the login type to normal.
 */
package app.user

import app.projects.ProjectItem
import com.oracle.aconex.data.auth.model.LoginType

data class User2 (val username: String?, val userId: String?, var projects: List<ProjectItem>?, val selectedProjectId: String?, val isLoggedIn: Boolean, val userFullName: String?, val position: String?, val organizationId: String?, var hatCount: Int = 0, var loginType: Int = LoginType.NORMAL.loginType)
