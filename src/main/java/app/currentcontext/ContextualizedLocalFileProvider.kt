/*
 * Maps document ids to files using two folder providers: projectProvider gives the primary folder
 * and rootProvider the fallback. Most lookups build the id's file in projectProvider's folder and,
 * if it is missing on disk, return the same name under rootProvider without checking that it
 * exists. Nothing is created on disk; the results are only paths.
 */
package app.currentcontext

import java.io.File

class ContextualizedLocalFileProvider(val rootProvider: ContextualizedFolderProvider,
                                      private val projectProvider: ContextualizedFolderProvider) {

    suspend fun createFile(id: String): File? {
        return projectProvider.getFolder()?.let {
            File(it, id)
        }
    }

    /**
     * Example: if a.pdf is missing from the project folder, this returns rootProvider's
     * folder/a.pdf, or null if rootProvider has no current project or user.
     */
    suspend fun fetchDocumentFilePath(id: String): File? {
        return createFile(id).let {
            if (it != null && it.exists())
                it
            else
                rootProvider.getFolder()?.let{ File(it, id) }
        }
    }

    /**
     * Returns null unless both a project and a user are found; getUser is called only once a
     * project exists.
     */
    fun getProjectFile(id: String): File? {
        val project = projectProvider.contextProvider.getCurrentProject()
        val user = project?.let { projectProvider.contextProvider.getUser() }
        return if (project != null && user != null) File(
            File(
                projectProvider.rootDir,
                user.userId + File.separator + project.projectId
            ), id
        ) else null
    }

    suspend fun getCachedFileCR(id: String): File? {
        return File(rootProvider.getCR(), id)
    }

    /**
     * Falls back to getCachedFileCR, which always builds a File, so this never actually returns
     * null.
     */
    suspend fun getFileCR(id: String) : File? {
        return File(projectProvider.getCR(), id).let {
            if (it.exists())
                it
            else
                getCachedFileCR(id)
        }

    }

    /**
     * The file of this name in the current user's project folder, whether or not it exists yet.
     */
    fun getFile(id: String): File {
        return File(projectProvider.getProjectFolder(), id)
    }

    /**
     * Non-suspending counterpart of fetchDocumentFilePath built on getProjectFolder, so it always
     * returns a File.
     */
    fun findFile(id: String): File {
        val folder = projectProvider.getProjectFolder()
        return File(folder, id).takeIf { it.exists() } ?: File(rootProvider.getProjectFolder(), id)
    }


    suspend fun getFilePath(id: String): File? {
        return createFile(id)?.takeIf { it.exists() } ?: rootProvider.getFolder()
            ?.let { File(it, id) }
    }

    /** A checklist template's file, in the user's folder of the template's project. */
    fun getTemplateFile(fileName: String, projectId: String): File =
        File(projectProvider.getUserFolder(projectId), fileName)

    /**
     * The fallback ignores folderName and uses rootProvider's project folder instead.
     */
    fun findFileInUserFolder(fileName: String, folderName: String): File {
        val folder = projectProvider.getUserFolder(folderName)
        return File(folder, fileName).takeIf { it.exists() } ?: File(rootProvider.getProjectFolder(), fileName)
    }
}
