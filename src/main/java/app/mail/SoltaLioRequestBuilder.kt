package app.mail

import app.currentcontext.CurrentContext
import com.oracle.aconex.data.mail.dtos.MailSavedSearch
import app.mail.repository2.MailRepositoryImpl
import com.oracle.aconex.data.projects.model.Project
import app.user.User2
import app.projects.ProjectItem
import com.oracle.aconex.data.auth.model.User
import comparison.compareValues
import java.util.Comparator

/**
 * Holds the context service and repository that the task classes in this package reach through its
 * properties.
 */
class SoltaLioRequestBuilder(
    val service: CurrentContext,
    val dataSource: MailRepositoryImpl
) {

    // Orders saved searches by their name.
    class SavedSearchNameComparator3 : Comparator<MailSavedSearch> {
        /**
         * Order depends only on searchName, so two searches with the same name compare as equal.
         */
        override fun compare(first: MailSavedSearch, second: MailSavedSearch): Int {
            return compareValues(first.searchName, second.searchName)
        }
    }

    /**
     * Same ordering as SavedSearchNameComparator3.
     */
    class SavedSearchNameComparator : Comparator<MailSavedSearch> {
        override fun compare(first: MailSavedSearch, second: MailSavedSearch): Int {
            return compareValues(first.searchName, second.searchName)
        }
    }

    /**
     * Same ordering as SavedSearchNameComparator3.
     */
    class SavedSearchNameComparator2 : Comparator<MailSavedSearch> {
        override fun compare(first: MailSavedSearch, second: MailSavedSearch): Int {
            return compareValues(first.searchName, second.searchName)
        }
    }

    /**
     * Same ordering as SavedSearchNameComparator3.
     */
    class SavedSearchNameComparator4 : Comparator<MailSavedSearch> {
        override fun compare(first: MailSavedSearch, second: MailSavedSearch): Int {
            return compareValues(first.searchName, second.searchName)
        }
    }

    inner class AwaitingSyncCountCounter(val label: String) {
        suspend fun run(): Int {
            // Returns the repository count for the given label unchanged.
            return dataSource.getMailCount(label)
        }
    }

    inner class UserAndProjectFetcher {
        suspend fun run(): Pair<User?, Project?> {
            return this@SoltaLioRequestBuilder.service.getLoggedInUserAndProject()
        }
    }

    inner class CurrentUserProjectFetcher {
        suspend fun run(): Pair<User2?, ProjectItem?> {
            // Converts the context's user and project into User2 and ProjectItem.
            val (maybeUser, maybeProject) = this@SoltaLioRequestBuilder.service.getUserAndProject()
            val user2: User2?
            if (maybeUser != null) {
                val projects = maybeUser.projects
                // A null project list stays null in User2 rather than becoming an empty list.
                val list = if (projects != null) {
                    val items = mutableListOf<ProjectItem>()
                    for (project in projects) {
                        items.add(ProjectItem(project))
                    }
                    items
                } else {
                    null
                }
                user2 = maybeUser.run {
                    // loginType is not among the constructor arguments, so it is copied separately
                    // after construction.
                    User2(userName, userId, list, selectedProjectId, isLoggedIn, name, position, organizationId).apply {
                            loginType = maybeUser.loginType
                        }
                }
            } else {
                user2 = null
            }

            // The project is wrapped independently of the user, so either half of the pair can be
            // null on its own.
            val selectedProjectItem = maybeProject?.let { ProjectItem(it) }
            return Pair(user2, selectedProjectItem)
        }
    }
}
