/*
 * Gets a project's mail directory from the server, copies last-accessed times from the stored
 * copy, saves it and maps it to DTOs. Also serves stored or cached directories for the current
 * session's project. It turns a dialog's directories into one flat item list: a capped "recent"
 * section first, then every directory sorted by name with letter headers between them. The list
 * builders clear and refill dialogParams.items and return that same list, so recents must be added
 * before the alphabetical part.
 */
package app.mail

import app.currentcontext.CurrentContext
import app.mail.repository.ProjectDirectorySource
import app.mail.repository2.MailRepositoryImpl
import com.oracle.aconex.data.gson.Link
import com.oracle.aconex.data.mail.models.Directory
import com.oracle.aconex.data.mail.models.ProjectDirectory
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.utils.UrlProvider
import com.oracle.aconex.domain.mail.dtos.DirectoryDto
import com.oracle.aconex.domain.mail.dtos.DirectoryLinkDto
import com.oracle.aconex.domain.mail.dtos.LetterDto
import com.oracle.aconex.domain.mail.dtos.MailMetaDataDto
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.domain.mail.dtos.ProjectDirectoryDto
import com.oracle.aconex.domain.mail.dtos.ProjectDirectoryParams
import dialog.DialogParams
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mail.mapping.MailMapper

public class ProjectDirectoryTask(
    private val session: CurrentContext,
    private val repository: MailRepositoryImpl,
    private val urlProvider: UrlProvider
) : ProjectDirectorySource {
    /**
     * Returns null when there is no logged-in user/project pair, no project, or when any step
     * throws. The stored directories are read before the fetched directory is saved, so their
     * access times survive the overwrite.
     */
    override suspend fun getProjectDirectoryAsync(): ProjectDirectoryDto? =
        withContext(Dispatchers.IO) {
            val pair = session.getLoggedInUserAndProject()
            val project = if (pair == null) {
                null
            } else {
                pair.component2()
            } ?: return@withContext null

            try {
                val directory = fetchDirectory(project)

                val list = repository.dbDataSource.loadRecentDirectories(project.projectId)
                val projectId = project.projectId
                // With a null project id the fetched directories keep their own ids and primary
                // keys.
                if (projectId != null) {
                    directory?.let {
                        val directories = it.directories
                        if (directories != null) {
                            for (item in directories) {
                                item.projectId = projectId
                                item.updatePrimaryKey(projectId)
                            }
                            it.directories = directories
                            it.projectId = projectId
                        }
                    }
                }
                // Recent times are copied only when the database returned a list.
                if (list != null) {
                    directory?.let { updateLastAccessedTimes(it, list) }
                }
                if (directory != null) {
                    repository.dbDataSource.saveProjectDirectory(directory)
                }
                repository.dbDataSource.clearDirectories()
                MailMapper.toProjectDirectoryDto(directory)
            } catch (e: Exception) {
                null
            }
        }

    /**
     * For each stored directory, the first fetched entry with the same groupId and userId takes
     * its lastAccessedTime. Stored entries with no match are ignored, and later fetched duplicates
     * keep their server value.
     */
    private fun updateLastAccessedTimes(
        projectDirectory: ProjectDirectory,
        existingDirectories: List<Directory>
    ) {
        existingDirectories.forEach { existingDirectory ->
            projectDirectory.directories?.firstOrNull {
                it.groupId == existingDirectory.groupId && it.userId == existingDirectory.userId
            }?.apply {
                lastAccessedTime = existingDirectory.lastAccessedTime
            }
        }
    }

    override fun getDirectoriesFor(dialogParams: DialogParams): ArrayList<Any> {
        dialogParams.items.clear()

        addRecentEntries(dialogParams)
        addLetterHeaders(dialogParams)

        return dialogParams.items
    }

    /**
     * With excludeRecents, a DirectoryLinkDto is added at the end only when headers or directories
     * were added.
     */
    override fun getDirectoriesForSelection(
        dialogParams: DialogParams,
        excludeRecents: Boolean
    ): ArrayList<Any> {
        dialogParams.items.clear()

        if (!excludeRecents) {
            addRecentEntries(dialogParams)
        }
        addLetterHeaders(dialogParams)
        if (excludeRecents) {
            if (dialogParams.items.isNotEmpty()) {
                dialogParams.items.add(
                    DirectoryLinkDto()
                        .apply { shouldShow = dialogParams.items.isNotEmpty() }
                )
            }
        }
        return dialogParams.items
    }

    /**
     * Entries are de-duplicated by primaryKey, keeping the first, and a lastAccessedTime below 0
     * counts as never opened. Example: times 30, 10, 50 and -1 give a header followed by 50, 30,
     * 10.
     */
    private fun addRecentEntries(dialogParams: DialogParams) {
        val list = mutableListOf<DirectoryDto>()
        list.addAll(dialogParams.directories.distinctBy { it.primaryKey }
            .filter { it.lastAccessedTime > -1L })

        if (list.isNotEmpty()) {
            val title = LetterDto().apply { letter = dialogParams.recentHeader.uppercase(Locale.getDefault()) }
            dialogParams.items.add(title)

            if (list.count() > 1) {
                // Most recently accessed entries first
                list.sortWith(Comparator { lhs, rhs ->
                    rhs.lastAccessedTime.compareTo(lhs.lastAccessedTime)
                })
            }

            // Caps the section at MAXRecentItems entries.
            val itemCount =
                if (list.count() > MAXRecentItems) MAXRecentItems else list.count()

            for (i in 0 until itemCount) {
                dialogParams.items.add(list[i])
            }
        }
    }

    /**
     * Sorts dialogParams.directories in place, ignoring case. A null displayName sorts as the text
     * "null".
     */
    private fun addLetterHeaders(dialogParams: DialogParams) {
        dialogParams.directories.sortWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.displayName.toString() })

        for (i in dialogParams.directories) {
            val index = dialogParams.directories.indexOf(i)
            val letterHeader = dialogParams.directories[index].displayName?.firstOrNull()

            // Before the first directory, adds firstLetterHeader and then that directory's first
            // character, or "#" when it is not a letter or is missing.
            if (index == 0) {
                dialogParams.items.add(LetterDto().apply {
                    letter = dialogParams.firstLetterHeader.uppercase(Locale.getDefault())
                })

                dialogParams.items.add(LetterDto().apply {
                    letter = if (letterHeader != null && letterHeader.isLetter())
                        letterHeader.toString() else "#"
                })
            }

            dialogParams.items.add(i)

            // After each directory except the last, a header is added when the next name starts
            // with a letter that differs, ignoring case, from the current first character.
            // Example: "3d", "apple", "Banana", "bob" give firstLetterHeader, "#", 3d, "A", apple,
            // "B", Banana, bob. A later name starting with a non-letter gets no header and stays
            // under the previous one.
            if (dialogParams.directories.indexOf(i) + 1 != dialogParams.directories.count()) {
                val nextLetterHeader =
                    dialogParams.directories[index + 1].displayName?.firstOrNull()

                if (nextLetterHeader != null && nextLetterHeader.isLetter() &&
                    (letterHeader == null || letterHeader.lowercaseChar() != nextLetterHeader.lowercaseChar())
                ) {
                    dialogParams.items.add(LetterDto().apply {
                        letter = nextLetterHeader.toString().uppercase(Locale.getDefault())
                    })
                }
            }
        }
    }

    /**
     * Runs on the calling thread. The metadata is null when the project has no id or none is
     * stored for it.
     */
    override fun getTaskMailData(): Pair<MailMetaDataDto?, Pair<User?, Project?>?>? {
        val userAndProject = session.getLoggedInUserAndProject() ?: return null
        val projectId = userAndProject.second?.projectId
        val metaData = if (projectId != null) repository.getMailSummary(projectId) else null
        return Pair(MailMapper.toMailMetaDataDto(metaData), userAndProject)
    }

    /**
     * Reads only the stored copy. A missing session or project passes a null id to the lookup.
     */
    override suspend fun loadProjectDirectory(): ProjectDirectoryDto? =
        withContext(Dispatchers.IO) {
            val item = session.getLoggedInUserAndProject()
            val projectId = item?.component2()?.projectId
            val directory = repository.dbDataSource.loadProjectDirectory(projectId)
            return@withContext directory?.let { MailMapper.toProjectDirectoryDto(it) }
        }

    /**
     * Uses session.currentProject and runs on the calling thread, including the server fetch. A
     * directory fetched here is mapped but not saved.
     */
    override fun getCachedProjectDirectory(fetchDirectoryFromServerIfNotCached: Boolean):
            ProjectDirectoryDto? {
        val project = session.currentProject
        var directoryDto: ProjectDirectoryDto? = null

        if (project != null) {
            directoryDto =
                MailMapper.toProjectDirectoryDto(
                    repository.dbDataSource.loadProjectDirectory(project.projectId)
                )
            if (directoryDto == null && fetchDirectoryFromServerIfNotCached) {
                fetchDirectory(project)?.let { directoryDto = MailMapper.toProjectDirectoryDto(it) }
            }
        }
        return directoryDto
    }

    /**
     * The URL comes from the params and urlProvider, and the query comes from MailRequestBuilder
     * with the same params.
     */
    private fun fetchDirectory(project: Project): ProjectDirectory? {
        val params = ProjectDirectoryParams()
        params.projectId = project.projectId
        val url = Link(params.getUrl(urlProvider), true)
        val query = MailRequestBuilder().apply {
            this.params = params
        }
            .buildQuery()
        return repository.apiDataSource.fetchProjectDirectory(url.templatedUrl(query))
    }

    private companion object {
        /**
         * The most entries the recent section shows.
         */
        const val MAXRecentItems = 5
    }
}
