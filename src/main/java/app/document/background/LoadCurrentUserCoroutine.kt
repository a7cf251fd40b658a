package app.document.background

import com.oracle.aconex.document.SelectDocumentFileFromDeviceDialoguePresenter

/**
 * A missing user or project gives a blank id. On an exception the previous ids are kept.
 */
suspend fun SelectDocumentFileFromDeviceDialoguePresenter.loadCurrentUserAndData() {
    try {
        val (user, project) = currentContext.getUserAndProject()
        userId = user?.userId ?: ""
        projectId = project?.projectId ?: ""
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}
