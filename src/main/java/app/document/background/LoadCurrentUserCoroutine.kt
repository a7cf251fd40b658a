/*
 * Loads the current user and project ids, using empty strings for missing ones and keeping old
 * values on failure.
 */
package app.document.background


suspend fun DocumentDetailHolder.loadCurrentUser() {
    try {
        val (user, project) = dataSource.getUserAndProject()
        userId = user?.userId ?: ""
        projectId = project?.projectId ?: ""
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}
