/*
 * Resolves folders under rootDir from the current context, laid out as rootDir/userId/projectId or
 * rootDir/userId/folderName. Every method reads the user and project from contextProvider when it
 * is called, so the results follow context changes.
 */
package app.currentcontext

import java.io.File

class ContextualizedFolderProvider(val rootDir: File, val contextProvider : CurrentContext) {

    suspend fun getCR() : File {
        val (user, project) = contextProvider.getUserAndProject()
        return File(rootDir, (user?.userId + File.separator + project?.projectId))
    }

    fun getProjectFolder(): File {
        val project = contextProvider.getCurrentProject()
        val user = contextProvider.getCurrentUser()
        return File(rootDir, "${user?.userId}${File.separator}${project?.projectId}")
    }

    fun getUserFolder(folderName: String) : File {
        val user = contextProvider.getCurrentUser()
        return File(rootDir, "${user?.userId}${File.separator}$folderName")
    }

    /**
     * Returns null when there is no current project or when CurrentContext.loadCurrentUser yields
     * no user; the user here comes from that loader rather than from contextProvider.
     */
    suspend fun getFolder(): File? {
        val project = contextProvider.getCurrentProject() ?: return null
        return CurrentContext.loadCurrentUser()?.let{File(rootDir, it.userId + File.separator + project.projectId)}
    }
}
