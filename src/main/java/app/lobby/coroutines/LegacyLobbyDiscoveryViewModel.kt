package app.lobby.coroutines

import android.app.Application
import app.auth2.AuthTokenFetcher
import app.auth2.LobbyAuthService
import app.auth2.UserSessionSource
import app.common.NetworkMonitor
import app.inspection.InspectionEnqueueHelper
import app.issues.callbacks.IssueLoader
import app.mail.repository.MailMetaDataStore
import app.permissions.ProjectPermissionsService
import app.qrcodescan.ShortcutManagerImpl
import app.repository.DailyReportRepository

/**
 * The legacy lobby discovery screen's view model. It takes the same services as the lobby discovery
 * view model and runs the same discovery, sign-in and project selection flow.
 */
class LegacyLobbyDiscoveryViewModel(
    application: Application,
    discoveryRepository: AuthTokenFetcher,
    instanceRepository: UserSessionSource,
    zenviRia: LobbyAuthService,
    preferences: ProjectPermissionsService,
    scpConfig: IssueLoader,
    authUseCase: MailMetaDataStore,
    sessionManager: DailyReportRepository,
    networkStatus: NetworkMonitor,
    scpInfoProvider: ShortcutManagerImpl,
    navigator: InspectionEnqueueHelper
) : LobbyDiscoveryViewModel(
    application, discoveryRepository, instanceRepository, zenviRia, preferences, scpConfig, authUseCase,
    sessionManager, networkStatus, scpInfoProvider, navigator
)
