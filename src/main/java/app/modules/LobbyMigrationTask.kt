/*
 * Tallies how many items in the current project have errors and how many still await sync, summing
 * figures from five sources. It reports the tally as a LobbyMigrationResult. migrate runs every
 * lookup on the injected dispatcher. With no current project it returns an error response, and any
 * exception becomes an error response too.
 */
package app.modules

import app.core.SessionRepository
import app.core.TextMeasurer
import app.remote.RemoteLookup
import app.repository.DailyReportRepository
import app.settings2.SettingsSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.mail.realm.MailDataSource

class LobbyMigrationTask(
    private val itemSyncRepository: TextMeasurer,
    private val issueSyncRepository: MailDataSource,
    private val dailyReportSyncRepository: SettingsSource,
    private val projectSession: SessionRepository,
    private val formSyncRepository: RemoteLookup,
    private val dailyReportsRepository: DailyReportRepository,
    private val coroutineContext: CoroutineDispatcher
) : ModuleProvider {

    /**
     * The try spans the whole withContext call, so a failure in any repository lookup turns into
     * ErrorResponse instead of propagating.
     */
    override suspend fun migrate(): LobbyMigrationResult = try {
        var errorCount = 0
        var awaitingSyncCount = 0

        // The if/else value of this block becomes migrate's result once the lookups finish on the
        // dispatcher.
        withContext(coroutineContext) {
            val projectId = projectSession.getCurrentProject()?.projectId
            // A missing current project, or one without a projectId, skips every lookup.
            if (projectId != null) {
                val unpublishedErrorItemsDto =
                    dailyReportsRepository.getDailyReportsUnpublishedItems(projectId)
                val dailyReportItemSyncDto = dailyReportSyncRepository.forProject(projectId)
                val mailItemsDto = issueSyncRepository.loadUnpublishedErredItems(projectId)

                // The daily report repository feeds both tallies: its errored count and its
                // unpublished count.
                errorCount += unpublishedErrorItemsDto.countErrored
                awaitingSyncCount += unpublishedErrorItemsDto.countUnpublished

                awaitingSyncCount += mailItemsDto.countUnpublished
                awaitingSyncCount += itemSyncRepository.getTextWidth(projectId)
                awaitingSyncCount += dailyReportItemSyncDto.x
                awaitingSyncCount += formSyncRepository.fetchCount(projectId)

                errorCount += mailItemsDto.countErrored
                errorCount += itemSyncRepository.getTextLength(projectId)
                errorCount += dailyReportItemSyncDto.y
                errorCount += formSyncRepository.fetchTotal(projectId)

                // If each of the five sources reports 1 errored and 1 awaiting item, this yields
                // UnsyncedCount(5, 5).
                LobbyMigrationResult.UnsyncedCount(errorCount, awaitingSyncCount)
            } else {
                LobbyMigrationResult.ErrorResponse("Unexpected Project Id")
            }
        }

    } catch (ex: Exception) {
        // A null exception message falls back to fixed text, so ErrorResponse always carries a
        // message.
        LobbyMigrationResult.ErrorResponse(ex.message ?: "Unexpected Error")
    }

}
