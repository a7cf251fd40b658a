/*
 * Drives a sign-in screen for a platform instance: each SessionEvent passed to submit runs in
 * handleRequest, which reads and updates the shared discoveryState, calls zenviRia for login URLs,
 * project lists and token exchange, and publishes a list of ScpSelectionState items wrapped in a
 * ProjectListEvent. The usual order is a bundle event that fixes reauthSource and authSource, then
 * openScpCustomTabs, which stores the values returned by loginWithSource in tenant and
 * redirectUrl, then a Uri event whose authorization code goes to scpLogin along with those stored
 * values. scpLogin branches on the returned scpAuthValidation to post a project, warning or error
 * screen, or to run scpProjectSelectionCoroutine2 on the IO dispatcher. Warning and token-failure
 * results are kept in discoveryState.scpAuthResponse, so a later SessionEventSingletonE can save
 * them and continue. All screen output goes through postScreenState into viewState.
 */
package app.lobby.coroutines

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.issues.dto.UserDto
import app.auth2.AuthTokenFetcher
import app.auth2.LobbyAuthService
import app.di18.UiEvent
import app.auth2.UserSessionSource
import app.base.BaseAndroidViewModel
import app.base.OneShot
import app.common.NetworkMonitor
import app.common.SessionHelper
import app.inspection.InspectionEnqueueHelper
import app.issues.callbacks.IssueLoader
import app.livedata.ResultSource
import app.mail.repository.MailMetaDataStore
import app.permissions.ProjectPermissionsService
import app.qrcodescan.ShortcutManagerImpl
import app.repository.DailyReportRepository
import app.scp.selection.AuthErrorType
import app.scp.selection.ProjectListEvent
import app.scp.selection.ReauthSource
import app.scp.selection.ScpAuthState
import app.scp.selection.ScpSelectionState
import app.scp.selection.SessionEvent
import app.scp.selection.UiElement
import com.oracle.aconex.R
import com.oracle.aconex.data.auth.model.LoginType
import com.oracle.aconex.data.lobby.apiresponse.SCPAuthorizationAPIError
import com.oracle.aconex.data.lobby.models.SCPAuthResponseData
import com.oracle.aconex.data.lobby.models.SCPAuthValidation
import com.oracle.aconex.data.utils.GenericMobileApiError
import com.oracle.aconex.data.utils.SCPAuthSource
import com.oracle.aconex.utils.HeapUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.SessionCache
import java.util.Collections

/**
 * The constructor services are held as public properties, and of them the code here calls
 * zenviRia, networkStatus and navigator. Implementing ResultSource lets a screen read results
 * through getResults and send input through submit. Strings and contexts come from app and
 * getApplication.
 */
open class LobbyDiscoveryViewModel(
    application: Application,
    val discoveryRepository: AuthTokenFetcher,
    val instanceRepository: UserSessionSource,
    val zenviRia: LobbyAuthService,
    val preferences: ProjectPermissionsService,
    val scpConfig: IssueLoader,
    val authUseCase: MailMetaDataStore,
    val sessionManager: DailyReportRepository,
    val networkStatus: NetworkMonitor,
    val scpInfoProvider: ShortcutManagerImpl,
    val navigator: InspectionEnqueueHelper
) : BaseAndroidViewModel(application), ResultSource {
    /**
     * Every value is wrapped in OneShot and set with postValue, so it can be posted from the
     * IO-dispatcher blocks as well as the main thread. With postValue, when several values are
     * posted before the main thread runs, observers receive only the last one. A progress list
     * posted just before a fast result may therefore never be shown.
     */
    val viewState = MutableLiveData<OneShot<ProjectListEvent>>()
    /**
     * Mutable state shared by every event handled here. It holds reauthSource and authSource from
     * the launch bundle, and instanceId and accessToken, which in these methods holds a base URL.
     * It also holds tenant and redirectUrl from loginWithSource, awaitingResponse, reauthRequired
     * and a pending scpAuthResponse. Events launched by submit each run in their own coroutine and
     * can interleave at suspension points, so all of them read and change the same fields.
     */
    val discoveryState = ScpAuthState()

    /**
     * Exposes viewState read-only as the ResultSource result stream.
     */
    override fun getResults(): LiveData<OneShot<ProjectListEvent>> = viewState

    /**
     * Launches one coroutine in viewModelScope for each event, so the caller never waits and the
     * work is cancelled when the view model is cleared. Two events submitted together are not
     * queued; each runs handleRequest on its own. That work runs on the main dispatcher except
     * inside the withContext(Dispatchers.IO) blocks.
     */
    override fun submit(event: SessionEvent) {
        viewModelScope.launch { handleRequest(event) }
    }

    /**
     * Dispatches on the event type, and types not listed fall to the empty else branch and are
     * ignored. A branch that posts a screen builds a fresh list of ScpSelectionState items each
     * time and hands it to postScreenState.
     */
    suspend fun handleRequest(request: SessionEvent) {
        when (request) {
            is SessionEvent.SessionEventWithBundle -> {
                // A bundle event with a null bundle does nothing, so neither reauthSource nor
                // authSource changes.
                val reauthIntentData = request.bundle
                if (reauthIntentData != null) {
                    val bundle: Bundle? = reauthIntentData
                    // A missing value, or one that is not a ReauthSource, falls back to
                    // DEFAULT_UN_USED. That value leads to the final else branch below, which
                    // shows the instance picker with the login view.
                    discoveryState.reauthSource = bundle?.getSerializable(
                        LOBBY_DISCOVERY_SOURCE_INTENT_KEY
                    ) as? ReauthSource
                        ?: ReauthSource.DEFAULT_UN_USED

                    // Bundle.getInt returns 0 when the key is absent, so getAuthSourceFromKey is
                    // called with 0 in that case. authSource is overwritten on every non-null
                    // bundle event.
                    val cascadeSource =
                        bundle?.getInt(SCPAuthSource.getSCP_AUTH_SOURCE_INTENT_KEY())
                            ?.let { SCPAuthSource.getAuthSourceFromKey(it) }
                    discoveryState.authSource = cascadeSource
                    // These three sources go straight to openScpCustomTabs with the stored
                    // instanceId and a null base. There, none of them matches the lobby cases, so
                    // accessToken becomes an empty string. Example: a FROM_SCP_HAT_SWITCH launch
                    // requests its login URL with an empty accessToken.
                    if (discoveryState.reauthSource === ReauthSource.FROM_SCP_HAT_SWITCH || discoveryState.reauthSource === ReauthSource.FROM_SCP_AUTO_SESSION_EXPIRY || discoveryState.reauthSource === ReauthSource.FROM_SCP_MANUAL_REAUTH) {
                        openScpCustomTabs(
                            discoveryState.authSource, discoveryState.instanceId,
                            null
                        )
                    } else if (discoveryState.reauthSource === ReauthSource.FROM_LOBBY_SESSION_EXPIRY || discoveryState.reauthSource === ReauthSource.FROM_LOBBY_SCP_UPDATE) {
                        // The authSource read from the bundle is replaced here:
                        // FROM_LOBBY_SCP_UPDATE maps to LOBBY_TO_SCP_MIGRATION, and
                        // FROM_LOBBY_SESSION_EXPIRY maps to SESSION_EXPIRY. LOBBY_TO_SCP_MIGRATION
                        // later makes SessionEventSingletonE log out instead of saving a pending
                        // response. It also makes a manual reauth success navigate home.
                        discoveryState.authSource =
                            if (discoveryState.reauthSource === ReauthSource.FROM_LOBBY_SCP_UPDATE) SCPAuthSource.LOBBY_TO_SCP_MIGRATION else SCPAuthSource.SESSION_EXPIRY
                        val commonList: MutableList<ScpSelectionState> = ArrayList()
                        val logoutButton = buildLogoutItem()
                        // Marks that a logout item must be offered. buildOptionalLogoutItem checks
                        // this flag when scpLogin builds its error screens and when a Failure
                        // redirect is shown.
                        discoveryState.reauthRequired = true
                        commonList.add(logoutButton)
                        // The list can hold several items for the same element. These hardware and
                        // on-screen back items are clickable; further down in this branch, the
                        // same two elements are added again with clickable false, after these.
                        val item = ScpSelectionState()
                            .element(UiElement.HARDWARE_BACK_BUTTON)
                            .clickable(true)
                        commonList.add(item)
                        val backButton1 = buildBackButtonItem(UiElement.BACK_BUTTON, true)
                        commonList.add(backButton1)
                        if (discoveryState.reauthSource === ReauthSource.FROM_LOBBY_SESSION_EXPIRY || discoveryState.reauthSource === ReauthSource.FROM_LOBBY_SCP_UPDATE) {
                            val offlineBaseUrlItem: ScpSelectionState
                            // The cached session info decides the instance. If the previously
                            // selected instance's instanceNameEnum equals SCP_OTHER_INSTANCE,
                            // instanceId becomes SCP_OTHER_INSTANCE and a disabled picker plus a
                            // disabled, empty ADVANCED_BASE_URL_FIELD are added. Any other value,
                            // including a null cache, adds only a hidden, disabled advanced-text
                            // label.
                            val scpRelatedInfo = SessionCache.getRelatedInfo()
                            val instanceNameEnum =
                                scpRelatedInfo?.selectedScpInstance?.instanceNameEnum
                            if (SCP_OTHER_INSTANCE == instanceNameEnum) {
                                discoveryState.instanceId = SCP_OTHER_INSTANCE
                                val advancedText1 = ScpSelectionState()
                                    .element(UiElement.SCP_ADVANCED_TEXT_LABEL)
                                    .enabled(false)
                                    .visible(false)
                                commonList.add(advancedText1)
                                val instanceSelectState = ScpSelectionState()
                                    .instanceId(discoveryState.instanceId)
                                    .baseUrl("")
                                    .element(UiElement.SCP_INSTANCE_SELECTION)
                                    .showDivider(false)
                                    .enabled(false)
                                commonList.add(instanceSelectState)
                                offlineBaseUrlItem = buildUrlItem(
                                    UiElement.ADVANCED_BASE_URL_FIELD,
                                    false, ""
                                )
                            } else {
                                offlineBaseUrlItem = ScpSelectionState()
                                    .element(UiElement.SCP_ADVANCED_TEXT_LABEL)
                                    .enabled(false)
                                    .visible(false)
                            }
                            commonList.add(offlineBaseUrlItem)
                            val msgItem = UiElement.SESSION_EXPIRY_ALERT
                            // The session-expired alert uses localized strings. The title is
                            // attached only when that string is non-empty, and the OK label
                            // becomes the button text.
                            val message = app.getString(R.string.session_expiry_message)
                            val ok = app.getString(R.string.ok)
                            val title = app.getString(R.string.session_expired)
                            val alertItem = ScpSelectionState()
                                .element(msgItem)
                                .visible(true)
                                .message(message)
                            if (title.isNotEmpty()) {
                                alertItem.title(title)
                            }
                            alertItem.buttonText(ok)
                            commonList.add(alertItem)
                            val backButton2 = buildBackButtonItem(
                                UiElement.BACK_BUTTON,
                                false
                            )
                            commonList.add(backButton2)
                            val hardwareBackItem = ScpSelectionState()
                                .element(UiElement.HARDWARE_BACK_BUTTON)
                                .clickable(false)
                            if (discoveryState.reauthSource === ReauthSource.FROM_LOBBY_SCP_UPDATE) {
                                // For an update from the older flow, the user fetched from
                                // zenviRia supplies the target base URL. Example: null data or a
                                // null tempLobbyToScpMigrationBaseUrl gives COMMERCIAL_BASE_URL,
                                // and so SCP_COMMERCIAL_INSTANCE. Any URL other than
                                // COMMERCIAL_HOST or COMMERCIAL_BASE_URL gives SCP_OTHER_INSTANCE.
                                // The chosen URL is shown in an enabled ADVANCED_BASE_URL_FIELD,
                                // followed by a hidden, non-clickable picker.
                                val response = zenviRia.fetchProjectList()
                                val userDto =
                                    if (response.data != null) response.data as UserDto else null
                                discoveryState.accessToken =
                                    userDto?.tempLobbyToScpMigrationBaseUrl
                                        ?: COMMERCIAL_BASE_URL
                                if (COMMERCIAL_HOST != discoveryState.accessToken && COMMERCIAL_BASE_URL != discoveryState.accessToken) {
                                    discoveryState.instanceId = SCP_OTHER_INSTANCE
                                } else {
                                    discoveryState.instanceId = SCP_COMMERCIAL_INSTANCE
                                }
                                val textItem =
                                    buildUrlItem(
                                        UiElement.ADVANCED_BASE_URL_FIELD,
                                        true, discoveryState.accessToken
                                    )
                                commonList.add(textItem)
                                val dropdownItem = ScpSelectionState()
                                    .instanceId(discoveryState.instanceId)
                                    .baseUrl("")
                                    .visible(false)
                                    .clickable(false)
                                    .element(UiElement.SCP_INSTANCE_SELECTION)
                                    .showDivider(false)
                                commonList.add(dropdownItem)
                            }
                            commonList.add(hardwareBackItem)
                        }
                        // The list is published once, after every item has been added, so the
                        // screen gets the whole reauth layout in a single event.
                        postScreenState(ProjectListEvent.ProjectListPopulated(commonList, 2))
                    } else {
                        // Any other reauthSource, including DEFAULT_UN_USED, shows the instance
                        // picker with the stored instanceId and the login view. The login view's
                        // loginInProgress comes from the awaitingResponse flag set by
                        // SessionEventWithFlag.
                        val items: MutableList<ScpSelectionState> = ArrayList()
                        val commonItems = ScpSelectionState()
                            .instanceId(discoveryState.instanceId)
                            .baseUrl("")
                            .element(UiElement.SCP_INSTANCE_SELECTION)
                        items.add(commonItems)
                        val scpItems =
                            ScpSelectionState().element(UiElement.SCP_LOGIN_VIEW_STATE)
                                .loginInProgress(discoveryState.awaitingResponse)
                        items.add(scpItems)
                        postScreenState(ProjectListEvent.ProjectListPopulated(items, 2))
                    }
                }
            }
            SessionEvent.SessionEventSingletonA.INSTANCE -> {
                // Runs BackButtonClickHandler, built with this view model, on the IO dispatcher
                // and suspends until it finishes.
                withContext(Dispatchers.IO, BackButtonClickHandler(this, null) as suspend CoroutineScope.() -> Any?)
            }
            is SessionEvent.SessionEventWithErrorType -> {
                // The error type carried by the event is passed to logoutRequestContinuation on
                // the IO dispatcher. SessionEventSingletonC and a migration SessionEventSingletonE
                // call it with AuthErrorType.NONE instead.
                val authErrorType = request.errorType
                withContext(Dispatchers.IO) { logoutRequestContinuation(authErrorType) }
            }
            SessionEvent.SessionEventSingletonF.INSTANCE -> {
                // Builds the sign-in form: form and content containers visible, the web view
                // hidden and disabled, progress off and the back button clickable. Only for
                // FROM_LOBBY_SESSION_EXPIRY or FROM_SCP_MANUAL_REAUTH are an enabled
                // ADVANCED_BASE_URL_FIELD and a hidden, read-only user-name field appended. The
                // URL field is empty when ScpAuthState.isAvailable() is true, and holds
                // COMMERCIAL_HOST otherwise.
                val lobbyDiscoverySourceLobby =
                    discoveryState.reauthSource == ReauthSource.FROM_LOBBY_SESSION_EXPIRY
                val lobbyDiscoverySourceManual =
                    discoveryState.reauthSource == ReauthSource.FROM_SCP_MANUAL_REAUTH
                val items: MutableList<ScpSelectionState> = ArrayList()
                val availableItems: MutableList<ScpSelectionState> = ArrayList()
                val formContainerItem = ScpSelectionState()
                    .element(UiElement.FORM_CONTAINER_VIEW)
                    .visible(true)
                availableItems.add(formContainerItem)
                val contentContainerItem = ScpSelectionState()
                    .element(UiElement.CONTENT_CONTAINER_VIEW)
                    .visible(true)
                availableItems.add(contentContainerItem)
                val signInWebItem = ScpSelectionState()
                    .element(UiElement.OATH_WEBVIEW)
                    .visible(false)
                    .enabled(false)
                    .text("")
                availableItems.add(signInWebItem)
                val progressBussy = buildProgressItem(UiElement.PROGRESS, false)
                availableItems.add(progressBussy)
                val backBtnAnalytics =
                    buildBackButtonItem(UiElement.BACK_BUTTON, true)
                availableItems.add(backBtnAnalytics)
                if (lobbyDiscoverySourceManual || lobbyDiscoverySourceLobby) {
                    val userNameItem = ScpSelectionState()
                        .element(UiElement.USER_NAME_EDIT_TEXT)
                        .editable(false)
                        .subText("")
                        .visible(false)
                        .text("")
                    val instanceSelectState = if (ScpAuthState.isAvailable()) {
                        buildUrlItem(UiElement.ADVANCED_BASE_URL_FIELD, true, "")
                    } else {
                        buildUrlItem(
                            UiElement.ADVANCED_BASE_URL_FIELD,
                            true, COMMERCIAL_HOST
                        )
                    }
                    availableItems.add(instanceSelectState)
                    availableItems.add(userNameItem)
                }
                items.addAll(availableItems)
                postScreenState(ProjectListEvent.ProjectListPopulated(items, 2))
            }
            is SessionEvent.SessionEventWithMessage -> {
                // A typed base URL arrives as the message. openScpCustomTabs trims it and uses it
                // as accessToken unless reauthSource is one of the two lobby sources, which set
                // the URL themselves.
                openScpCustomTabs(
                    SCPAuthSource.getAuthSourceFromKey(-1), discoveryState.instanceId,
                    request.message
                )
            }
            is SessionEvent.SessionEventWithText -> {
                // The chosen instance id is stored. Choosing SCP_OTHER_INSTANCE posts
                // ProjectListEventSingletonC, and any other id posts ProjectListEventSingletonB.
                discoveryState.instanceId = request.text
                val screenState: ProjectListEvent =
                    if (discoveryState.instanceId == SCP_OTHER_INSTANCE) ProjectListEvent.ProjectListEventSingletonC.INSTANCE else ProjectListEvent.ProjectListEventSingletonB.INSTANCE
                postScreenState(screenState)
            }
            is SessionEvent.SessionEventWithUri -> {
                // A progress item is posted first so the screen shows work while buildLoginRequest
                // handles the redirect Uri.
                val callback: MutableList<ScpSelectionState> = ArrayList()
                callback.add(buildProgressItem(UiElement.PROGRESS, true))
                postScreenState(ProjectListEvent.ProjectListPopulated(callback, 2))
                val loginRequest = zenviRia.buildLoginRequest(request.uri)
                // A Failure result carries the redirect's error key and ends in an alert. A Success
                // result carries the authorization code that is passed to scpLogin as its response.
                when (loginRequest) {
                    is UiEvent.Failure -> {
                        val errorString: String?
                        val message = loginRequest.message
                        // One specific key gets the localized account-not-found title. Any other
                        // key is split on underscores and each word's first letter is upper-cased,
                        // so a key such as invalid_request becomes Invalid Request. A null message
                        // leaves errorString null.
                        errorString = if ("aconex_account_not_found" == message) {
                            app.getString(
                                R.string.account_not_found_title
                            )
                        } else {
                            message?.split('_')
                                ?.joinToString(" ") { value ->
                                    value.replaceFirstChar { it.uppercase() }
                                }
                        }
                        // The alert carries a fixed message resource plus the derived error text.
                        // A logout item follows only when reauthRequired is set.
                        val alertItem = ScpSelectionState()
                            .element(UiElement.SCP_AUTHORIZATION_ERROR_ALERT)
                            .buttonText(app.getString(R.string.ok))
                            .messageResId(R.string.scp_error_authenticating_active_aconex_account_message)
                            .errorMessage(errorString)
                        val listScpSelectionState: MutableList<ScpSelectionState> = ArrayList()
                        listScpSelectionState.add(alertItem)
                        val logoutListItem = buildOptionalLogoutItem()
                        logoutListItem?.run(listScpSelectionState::add)
                        postScreenState(ProjectListEvent.ProjectListPopulated(listScpSelectionState, 2))
                    }
                    is UiEvent.Success -> {
                        // tenant and redirectUrl come from the most recent openScpCustomTabs call,
                        // so that call must happen earlier in the flow for scpLogin to get
                        // matching values.
                        scpLogin(
                            loginRequest.message, discoveryState.instanceId, app.baseContext,
                            discoveryState.tenant, discoveryState.redirectUrl
                        )
                    }
                    else -> {}
                }
            }
            is SessionEvent.SessionEventWithFlag -> {
                // Only stores the flag. It takes effect the next time the default bundle branch
                // builds the login view.
                discoveryState.awaitingResponse = request.flag
            }
            // SessionEventSingletonB and SessionEventSingletonD both do nothing but post
            // ProjectListEventSingletonA.
            SessionEvent.SessionEventSingletonB.INSTANCE -> {
                postScreenState(ProjectListEvent.ProjectListEventSingletonA.INSTANCE)
            }
            SessionEvent.SessionEventSingletonC.INSTANCE -> {
                withContext(Dispatchers.IO) { logoutRequestContinuation(AuthErrorType.NONE) }
            }
            SessionEvent.SessionEventSingletonD.INSTANCE -> {
                postScreenState(ProjectListEvent.ProjectListEventSingletonA.INSTANCE)
            }
            SessionEvent.SessionEventSingletonE.INSTANCE -> {
                // In a migration the pending response is ignored and the user is logged out.
                // Otherwise the response that scpLogin kept for an account-switch warning, a
                // hat-switch warning or a token fetch failure is accepted. With none stored,
                // nothing happens.
                if (discoveryState.authSource === SCPAuthSource.LOBBY_TO_SCP_MIGRATION) {
                    withContext(
                        Dispatchers.IO
                    ) { logoutRequestContinuation(AuthErrorType.NONE) }
                } else {
                    val scpAuthResponseData = discoveryState.scpAuthResponse
                    if (scpAuthResponseData != null) {
                        val list: MutableList<ScpSelectionState> = ArrayList()
                        val progressItem = buildProgressItem(UiElement.PROGRESS, true)
                        list.add(progressItem)
                        postScreenState(ProjectListEvent.ProjectListPopulated(list, 2))
                        // Saves the accepted response with HAT_SWITCH as the source, along with
                        // the cached selected hat and instance URL. It then starts the reauth
                        // countdown and passes the user to onUserLogin. Last, it runs project
                        // selection on the IO dispatcher. The progress list is posted before all
                        // this so the wait is visible.
                        zenviRia.saveLoginData(
                            getApplication<Application>(),
                            scpAuthResponseData, SCPAuthSource.HAT_SWITCH,
                            SessionCache.getRelatedInfo()?.selectedHatInstance, SessionCache.getRelatedInfo()?.selectedScpInstance?.url
                        )
                        SessionHelper.ReauthHelper.scheduleReauthCountdown(app)
                        scpAuthResponseData.scpAuthResponseData?.user?.let {
                            HeapUtils.HeapUtilsFacade.onUserLogin(it, LoginType.SCP)
                        }
                        withContext(
                            Dispatchers.IO
                        ) {
                            scpProjectSelectionCoroutine2(
                                scpAuthResponseData,
                                this@LobbyDiscoveryViewModel
                            )
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Example: when enabled, the field holds the cached selected instance URL, or is empty with no
     * cache. When disabled, it always holds COMMERCIAL_HOST. scpLogin passes
     * ScpAuthState.isAvailable() as the flag.
     */
    fun buildAdvancedUrlItem(isEnabled: Boolean): ScpSelectionState {
        val item = buildUrlItem(
            UiElement.ADVANCED_BASE_URL_FIELD,
            isEnabled, if (isEnabled) {
                SessionCache.getRelatedInfo()?.selectedScpInstance?.url ?: ""
            } else COMMERCIAL_HOST
        )
        return item
    }

    /**
     * Every URL item starts hidden and with the disabled-state text color, whatever isEnabled is.
     */
    fun buildUrlItem(
        urlType: UiElement,
        isEnabled: Boolean, baseURL: String?
    ): ScpSelectionState {
        val urlItemArgs = ScpSelectionState()
            .visible(false)
            .element(urlType)
            .enabled(isEnabled)
            .baseUrl(baseURL)
            .textColor(R.color.pt_disabled_state_color)
        return urlItemArgs
    }

    /**
     * Visibility follows clickability, so a non-clickable back button is also hidden.
     */
    fun buildBackButtonItem(
        backButtonType: UiElement,
        isClickable: Boolean
    ): ScpSelectionState {
        val element = ScpSelectionState()
            .element(backButtonType)
            .clickable(isClickable)
            .visible(isClickable)

        return element
    }

    /**
     * The label comes from string resources, and the item is always visible.
     */
    fun buildLogoutItem(): ScpSelectionState {
        val element = ScpSelectionState()
            .element(UiElement.LOGOUT_BUTTON)
            .text(app.applicationContext.getString(R.string.logout))
            .visible(true)

        return element
    }

    /**
     * Returns null unless reauthRequired was set, by a lobby reauth bundle or by an AUTO_REAUTH
     * openScpCustomTabs call. Callers add the result with ?.run, so null adds nothing.
     */
    fun buildOptionalLogoutItem(): ScpSelectionState? {
        return if (discoveryState.reauthRequired) buildLogoutItem() else null
    }

    /**
     * Example: with showProgressState true, the item shows progress in the disabled-state color.
     * With false, progress stops and the color is redwood_black; scpLogin's result screens include
     * this stopped form.
     */
    fun buildProgressItem(
        progressViewType: UiElement,
        showProgressState: Boolean
    ): ScpSelectionState {
        val element = ScpSelectionState()
            .element(progressViewType)
            .showProgress(showProgressState)
            .textColor(if (showProgressState) R.color.pt_disabled_state_color else R.color.redwood_black)
        return element
    }

    /**
     * Defaults of -1 for the resource ids and null for the texts let callers pass only what they
     * need. A null message is stored as an empty string, while subtitle and footnote stay null.
     */
    fun buildAlertItem(
        element: UiElement,
        message: String? = null,
        subtitle: String? = null,
        @StringRes titleResId: Int = -1,
        dimmed: Boolean = false,
        @StringRes buttonTextResId: Int = -1,
        iconResId: Int = -1,
        showDetails: Boolean = false,
        @StringRes labelResId: Int = -1,
        footnote: String? = null,
        isLink: Boolean = false
    ): ScpSelectionState {
        val item = ScpSelectionState()
            .element(element)
            .message(message ?: "")
            .buttonTextResId(buttonTextResId)
            .dimmed(dimmed)
            .titleResId(titleResId)
            .subtitle(subtitle)
            .iconResId(iconResId)
            .showDetails(showDetails)
            .labelResId(labelResId)
            .footnote(footnote)
            .isLink(isLink)
        return item
    }

    /**
     * source decides only whether extra logout and back items are appended. The sign-in URL itself
     * comes from zenviRia.loginWithSource, using the authSource, instanceId and accessToken that
     * this method has just set in discoveryState.
     */
    suspend fun openScpCustomTabs(source: SCPAuthSource?, instance: String?, base: String?) {
        // Without a connection only the offline alert is shown
        if (!networkStatus.isOnline()) {
            val errorAlertItem = UiElement.SCP_OFFLINE_ALERT
            val selectedItem = ScpSelectionState()
                .enabled(true)
                .element(errorAlertItem)
                .titleResId(R.string.device_offline)
                .labelResId(R.string.error)
                .buttonTextResId(R.string.ok)
            postScreenState(
                ProjectListEvent.ProjectListPopulated(
                    Collections.singletonList(
                        selectedItem
                    ), 2
                )
            )
            return
        }
        // instanceId is set from instance first. A FROM_LOBBY_SCP_UPDATE source then replaces it
        // with SCP_OTHER_INSTANCE, and a FROM_LOBBY_SESSION_EXPIRY source replaces it with the
        // cached instance name when one is present.
        discoveryState.instanceId = instance
        if (discoveryState.reauthSource == ReauthSource.FROM_LOBBY_SCP_UPDATE) {
            // Example: a fetched user whose tempLobbyToScpMigrationBaseUrl is null gives an empty
            // accessToken here. This differs from the bundle branch of handleRequest, which falls
            // back to COMMERCIAL_BASE_URL.
            val userListResponse = zenviRia.fetchProjectList()
            val userDto =
                if (userListResponse.data != null) userListResponse.data as UserDto else null
            val tempBaseUrl = userDto?.tempLobbyToScpMigrationBaseUrl
            discoveryState.authSource = SCPAuthSource.LOBBY_TO_SCP_MIGRATION
            discoveryState.instanceId = SCP_OTHER_INSTANCE
            discoveryState.accessToken = tempBaseUrl ?: ""
        } else if (discoveryState.reauthSource == ReauthSource.FROM_LOBBY_SESSION_EXPIRY) {
            // Only non-empty cached values replace instanceId and accessToken. With no cache or
            // empty values, both keep what they already held.
            if (SessionCache.getRelatedInfo() != null && SessionCache.getRelatedInfo()?.selectedScpInstance != null) {
                val instanceNameEnum = SessionCache.getRelatedInfo()?.selectedScpInstance?.instanceNameEnum
                if(!instanceNameEnum.isNullOrEmpty()) {
                    discoveryState.instanceId = SessionCache.getRelatedInfo()?.selectedScpInstance?.instanceNameEnum
                }
                val instanceUrl = SessionCache.getRelatedInfo()?.selectedScpInstance?.url
                if(!instanceUrl.isNullOrEmpty()) {
                    discoveryState.accessToken =
                        SessionCache.getRelatedInfo()?.selectedScpInstance?.url
                }
            }
        } else {
            // Example: a base of "  host  " becomes "host". A null or empty base becomes an empty
            // string, which replaces any earlier accessToken.
            val newBase =
                if (base == null || base.isEmpty()) "" else base.trim()
            discoveryState.accessToken = newBase
        }
        val response = zenviRia.loginWithSource(
            discoveryState.authSource, discoveryState.instanceId,
            discoveryState.accessToken
        )
        // The codeChallenge and codeVerifier from this response are kept in tenant and
        // redirectUrl. The Uri event later hands them to scpLogin.
        discoveryState.tenant = response.codeChallenge
        discoveryState.redirectUrl = response.codeVerifier
        val customTabElement = ScpSelectionState()
            .element(UiElement.SCP_CUSTOM_TABS)
            .visible(true)
            .text(response.url)
            .authSource(discoveryState.authSource)
        val result1: MutableList<ScpSelectionState> = ArrayList()
        val backButtonClickHandler = ScpSelectionState()
            .element(UiElement.HARDWARE_BACK_BUTTON)
            .clickable(true)
        result1.add(backButtonClickHandler)
        val backButtonClickHandler1 = buildBackButtonItem(UiElement.BACK_BUTTON, true)
        result1.add(backButtonClickHandler1)
        result1.add(customTabElement)
        // For AUTO_REAUTH, reauthRequired is set so that later error screens offer logout. A
        // logout item and another clickable pair of hardware and on-screen back items are also
        // appended after the custom tab.
        if (source == SCPAuthSource.AUTO_REAUTH) {
            discoveryState.reauthRequired = true
            val logoutButton = buildLogoutItem()
            result1.add(logoutButton)
            val backButtonHardware = ScpSelectionState()
                .element(UiElement.HARDWARE_BACK_BUTTON)
                .clickable(true)
            result1.add(backButtonHardware)
            val backButtonItem = buildBackButtonItem(UiElement.BACK_BUTTON, true)
            result1.add(backButtonItem)
        }
        postScreenState(ProjectListEvent.ProjectListPopulated(result1, UiElement.SCP_CUSTOM_TABS))
    }

    /**
     * response is the authorization code from the redirect. It goes to loginWithCredentials
     * together with instance, the accessToken base URL, redirectUrl, LoginType.SCP and authSource.
     * A failed result shows a generic error screen, and a successful one is routed by its
     * scpAuthValidation.
     */
    suspend fun scpLogin(
        response: String, instance: String, applicationContext: Context,
        code: String?, redirectUrl: String
    ) {
        val loginAttemptState = zenviRia.loginWithCredentials(
            response, instance,
            discoveryState.accessToken, applicationContext, redirectUrl,
            LoginType.SCP, discoveryState.authSource
        )
        val modelsList: MutableList<ScpSelectionState> = ArrayList()
        // Error screens include this stopped progress item; during a migration it also has no
        // divider.
        val progressViewElement = buildProgressItem(UiElement.PROGRESS, false)
        if (discoveryState.reauthSource == ReauthSource.FROM_LOBBY_SCP_UPDATE) {
            progressViewElement.showDivider(false)
        }
        // success
        if (loginAttemptState.isSuccess()) {
            // The userSite from the parsed token is written to the config preferences under the
            // key instance, using apply, which writes asynchronously. This happens for every
            // successful result except NO_PROJECTS, and only when userSite is non-null.
            val authResponse = loginAttemptState.data as SCPAuthResponseData?
            if (authResponse?.scpAuthValidation !is SCPAuthValidation.NO_PROJECTS && authResponse != null) {
                val project = authResponse.scpAuthTokenData?.scpJWTTokenParsedData?.userSite
                if (project != null) {
                    app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("instance", project).apply()
                }
            }
            // NO_PROJECTS is matched by type because it carries an errorCode, while the other
            // outcomes are compared by equality. Example: a NO_PROJECTS result with a null
            // errorCode shows the NO_PROJECT item with NO_ACTIVE_PROJECTS as its message.
            if (loginAttemptState.data is SCPAuthResponseData &&
                (loginAttemptState.data as SCPAuthResponseData?)?.scpAuthValidation is SCPAuthValidation.NO_PROJECTS
            ) {
                val errorItem = UiElement.NO_PROJECT
                val selectedItem = ScpSelectionState()
                    .element(errorItem)
                    .noActiveProjectsMessage(
                        (((loginAttemptState.data as SCPAuthResponseData?)
                            ?.scpAuthValidation as? SCPAuthValidation.NO_PROJECTS)
                            ?.errorCode) ?: "NO_ACTIVE_PROJECTS"
                    )
                postScreenState(
                    ProjectListEvent.ProjectListPopulated(
                        Collections.singletonList(selectedItem), 2
                    )
                )
            } else if (loginAttemptState.data is SCPAuthResponseData &&
                (loginAttemptState.data as SCPAuthResponseData?)?.scpAuthValidation == SCPAuthValidation.SUCCESSFUL_AUTO_REAUTH
            ) {
                // Auto reauth succeeds without a screen change: the countdown restarts and the
                // user is passed to onUserLogin, but no state is posted.
                val authResponseData = loginAttemptState.data as SCPAuthResponseData?
                SessionHelper.ReauthHelper.scheduleReauthCountdown(app)
                val userV1 = authResponseData?.scpAuthResponseData?.user
                userV1?.let { HeapUtils.HeapUtilsFacade.onUserLogin(it, LoginType.SCP) }
            } else if (loginAttemptState.data is SCPAuthResponseData &&
                (loginAttemptState.data as SCPAuthResponseData?)?.scpAuthValidation == SCPAuthValidation.SUCCESSFUL_HAT_SWITCH
            ) {
                // After a hat switch, project selection runs on the IO dispatcher and completes
                // before onUserLogin is called. A null response skips both steps.
                SessionHelper.ReauthHelper.scheduleReauthCountdown(app)
                val authResponseData = loginAttemptState.data as SCPAuthResponseData?
                if (authResponseData != null) {
                    withContext(
                        Dispatchers.IO
                    ) {
                        scpProjectSelectionCoroutine2(
                            authResponseData,
                            this@LobbyDiscoveryViewModel
                        )
                    }
                }
                authResponseData?.scpAuthResponseData?.user?.let {
                    HeapUtils.HeapUtilsFacade.onUserLogin(it, LoginType.SCP)
                }

            } else if (loginAttemptState.data is SCPAuthResponseData &&
                (loginAttemptState.data as SCPAuthResponseData?)?.scpAuthValidation == SCPAuthValidation.SUCCESSFUL_HAT_SWITCH_SAME_HAT
            ) {
                // Switching to the same hat runs no project selection. After the countdown and
                // onUserLogin, it posts ProjectListEventSingletonA.
                SessionHelper.ReauthHelper.scheduleReauthCountdown(app)
                val authResponseData = loginAttemptState.data as SCPAuthResponseData?
                authResponseData?.scpAuthResponseData?.user?.let {
                    HeapUtils.HeapUtilsFacade.onUserLogin(it, LoginType.SCP)
                }
                postScreenState(ProjectListEvent.ProjectListEventSingletonA.INSTANCE)
            } else if (loginAttemptState.data is SCPAuthResponseData &&
                (loginAttemptState.data as SCPAuthResponseData?)?.scpAuthValidation == SCPAuthValidation.SUCCESSFUL_MANUAL_REAUTH
            ) {
                SessionHelper.ReauthHelper.scheduleReauthCountdown(app)
                val authResponseData = loginAttemptState.data as SCPAuthResponseData?
                authResponseData?.scpAuthResponseData?.user?.let {
                    HeapUtils.HeapUtilsFacade.onUserLogin(it, LoginType.SCP)
                }
                // During a migration, the result is a NAVIGATE_HOME_SCREEN item carrying an empty
                // Bundle for the next screen; otherwise it is ProjectListEventSingletonA. Either
                // way, errored inspections are then retried through navigator, using the context
                // passed into scpLogin.
                val event: ProjectListEvent = if (discoveryState.authSource === SCPAuthSource.LOBBY_TO_SCP_MIGRATION) {
                    val item = ScpSelectionState()
                    val screenParts = ArrayList<ScpSelectionState>()
                    item.element(UiElement.NAVIGATE_HOME_SCREEN)
                    item.dataToSendToProjectUserListScreen(Bundle())
                    screenParts.add(item)
                    ProjectListEvent.ProjectListPopulated(screenParts, 2)
                } else {
                    ProjectListEvent.ProjectListEventSingletonA.INSTANCE
                }
                postScreenState(event)
                navigator.retryErroredInspections(applicationContext)
            } else if (loginAttemptState.data is SCPAuthResponseData &&
                (loginAttemptState.data as SCPAuthResponseData?)?.scpAuthValidation == SCPAuthValidation.SUCCESFUL_MANUAL_REAUTH_WITH_SAME_SELECTED_HAT
            ) {
                // nothing to update on screen
            } else if (loginAttemptState.data is SCPAuthResponseData &&
                (loginAttemptState.data as SCPAuthResponseData?)?.scpAuthValidation == SCPAuthValidation.SUCCESSFUL_NEW_LOGIN
            ) {
                // A new login passes the user to onUserLogin before project selection starts, the
                // reverse of the hat-switch order.
                val authResponseData = loginAttemptState.data as SCPAuthResponseData?
                SessionHelper.ReauthHelper.scheduleReauthCountdown(app)
                authResponseData?.scpAuthResponseData?.user?.let {
                    HeapUtils.HeapUtilsFacade.onUserLogin(it, LoginType.SCP)
                }
                if (authResponseData != null) {
                    withContext(
                        Dispatchers.IO
                    ) {
                        scpProjectSelectionCoroutine2(
                            authResponseData,
                            this@LobbyDiscoveryViewModel
                        )
                    }
                }
            } else if (loginAttemptState.data is SCPAuthResponseData &&
                (loginAttemptState.data as SCPAuthResponseData?)?.scpAuthValidation == SCPAuthValidation.UNEXPECTED_ACCOUNT_SWITCH_WARNING
            ) {
                // The response is kept in discoveryState.scpAuthResponse so that, when the user
                // confirms, SessionEventSingletonE can save it and continue to project selection.
                // The alert itself carries only its element.
                discoveryState.scpAuthResponse = loginAttemptState.data as SCPAuthResponseData?
                val errorItem = UiElement.SCP_VALIDATION_UNEXPECTED_SWITCH__USER_ERROR_ALERT
                val validationUnexpectedUserSwitchError = ScpSelectionState()
                    .element(errorItem)
                postScreenState(
                    ProjectListEvent.ProjectListPopulated(
                        Collections.singletonList(
                            validationUnexpectedUserSwitchError
                        ), 2
                    )
                )
            } else if (loginAttemptState.data is SCPAuthResponseData &&
                (loginAttemptState.data as SCPAuthResponseData?)?.scpAuthValidation == SCPAuthValidation.UNEXPECTED_HAT_SWITCH_WARNING
            ) {
                // Same pattern as the account-switch warning, but with the hat-switch alert.
                discoveryState.scpAuthResponse = loginAttemptState.data as SCPAuthResponseData?
                val errorItem = UiElement.SCP_VALIDATION_UNEXPECTED_HAT_SWITCH_ERROR_ALERT
                val validationUnexpectedHatSwitchError = ScpSelectionState()
                    .element(errorItem)
                postScreenState(
                    ProjectListEvent.ProjectListPopulated(
                        Collections.singletonList(
                            validationUnexpectedHatSwitchError
                        ), 2
                    )
                )
            } else if (loginAttemptState.data is SCPAuthResponseData &&
                (loginAttemptState.data as SCPAuthResponseData?)?.scpAuthValidation == SCPAuthValidation.AUTH_TOKEN_FETCH_FAILURE
            ) {
                // As with the warnings, the response is kept in scpAuthResponse. The screen
                // depends on the error. An authorization error of INVALID_AMR_CLAIMS shows an
                // alert with a help link, and any other authorization error shows its description
                // and code. With no authorization error, the generic API error key chooses a
                // locked, disabled or unexpected-error alert.
                discoveryState.scpAuthResponse = loginAttemptState.data as SCPAuthResponseData?
                try {
                    val errorData: SCPAuthorizationAPIError? =
                        (loginAttemptState.data as SCPAuthResponseData?)?.scpAuthError
                    if (errorData != null) {
                        @StringRes val errorString: Int
                        // Each alert list here holds the alert, the stopped progress item and the
                        // advanced URL item in the order added. Each list then ends with the
                        // optional logout item.
                        if (errorData.error == INVALID_AMR_CLAIMS) {
                            val item = UiElement.SCP_AMR_ALERT
                            val scpSelectionState = ScpSelectionState()
                                .element(item)
                                .titleResId(R.string.scp_invalid_amr_claim_alert_message)
                                .buttonTextResId(R.string.ok)
                                .labelResId(R.string.authentication_error_title)
                                .helpResId(R.string.help)
                                .helpUrl(INVALID_AMR_LINK)
                            modelsList.add(scpSelectionState)
                            modelsList.add(progressViewElement)
                            modelsList.add(buildAdvancedUrlItem(ScpAuthState.isAvailable()))
                            val logoutl = buildOptionalLogoutItem()
                            logoutl?.run(modelsList::add)
                            postScreenState(ProjectListEvent.ProjectListPopulated(modelsList, 2))
                        } else {
                            val item = UiElement.SCP_AUTHENTICATION_TOKEN_EXCHANGE_ALERT
                            val mainMessage = errorData.errorDescription
                            val subMessage = errorData.error
                            val errUri = errorData.errorUri
                            // The alert is dimmed exactly when errorUri is non-empty. Example: an
                            // error with description D, code C and no errorUri gives message D and
                            // subtitle C, not dimmed.
                            val isSite = !(errUri.isNullOrEmpty())
                            val errorUri = errorData.errorUri
                            errorString = R.string.scp_error_initializing_authentication
                            val authenticationErrorItem = buildAlertItem(
                                element = item, message = mainMessage,
                                subtitle = subMessage,
                                titleResId = errorString,
                                dimmed = isSite,
                                buttonTextResId = R.string.ok,
                                showDetails = false,
                                labelResId = R.string.authentication_error_title
                            )
                            modelsList.add(authenticationErrorItem)
                            modelsList.add(progressViewElement)
                            modelsList.add(buildAdvancedUrlItem(ScpAuthState.isAvailable()))
                            val logoutl = buildOptionalLogoutItem()
                            logoutl?.run(modelsList::add)
                            postScreenState(ProjectListEvent.ProjectListPopulated(modelsList, 2))
                        }
                    } else {
                        val genericApiError: GenericMobileApiError? =
                            ((loginAttemptState.data as SCPAuthResponseData?)
                                ?.genericApiError)
                        // The locked and disabled alerts both show the username from the response
                        // as a footnote, with details shown. The locked list puts the URL item
                        // before the progress item, and the disabled list puts it after.
                        if (FIELD_USER_ACCOUNT_LOCKED == genericApiError?.errorKey) {
                            val item = UiElement.SCP_AUTHENTICATION_TOKEN_EXCHANGE_ALERT
                            val lockedAccountAlert = buildAlertItem(
                                element = item, titleResId = R.string.account_locked_message,
                                dimmed = false,
                                buttonTextResId = R.string.ok,
                                labelResId = R.string.account_locked_title,
                                footnote = (loginAttemptState.data as SCPAuthResponseData?)?.userName,
                                showDetails = true
                            )
                            modelsList.add(lockedAccountAlert)
                            modelsList.add(buildAdvancedUrlItem(ScpAuthState.isAvailable()))
                            modelsList.add(progressViewElement)
                            val logoutl = buildOptionalLogoutItem()
                            logoutl?.run(modelsList::add)
                            postScreenState(ProjectListEvent.ProjectListPopulated(modelsList, 2))
                        } else if (FIELD_USER_ACCOUNT_DISABLED == genericApiError?.errorKey) {
                            val item = UiElement.SCP_AUTHENTICATION_TOKEN_EXCHANGE_ALERT
                            val disabledAccountAlert = buildAlertItem(
                                element = item, titleResId = R.string.account_disabled_message,
                                dimmed = false,
                                buttonTextResId = R.string.ok,
                                labelResId = R.string.account_disabled_title,
                                footnote = (loginAttemptState.data as SCPAuthResponseData?)?.userName,
                                showDetails = true
                            )
                            modelsList.add(disabledAccountAlert)
                            modelsList.add(progressViewElement)
                            modelsList.add(buildAdvancedUrlItem(ScpAuthState.isAvailable()))
                            val logoutl = buildOptionalLogoutItem()
                            logoutl?.run(modelsList::add)
                            postScreenState(ProjectListEvent.ProjectListPopulated(modelsList, 2))
                        } else {
                            // Any other or missing error key gets the unexpected-error alert,
                            // marked as a link, plus an enabled, clickable item labelled with the
                            // login text.
                            val errorResolutionItem = buildAlertItem(
                                element = UiElement.SCP_AUTHENTICATION_TOKEN_EXCHANGE_ALERT,
                                titleResId = R.string.lobby_unexpected_authentication_error,
                                dimmed = false,
                                buttonTextResId = R.string.ok,
                                labelResId = R.string.authentication_error_title,
                                showDetails = false,
                                footnote = null,
                                isLink = true
                            )
                            val loginDialogTitleResId = ScpSelectionState()
                                .enabled(true)
                                .labelResId(R.string.login_text)
                                .clickable(true)
                            modelsList.add(errorResolutionItem)
                            modelsList.add(progressViewElement)
                            modelsList.add(buildAdvancedUrlItem(ScpAuthState.isAvailable()))
                            modelsList.add(loginDialogTitleResId)
                            val logoutl = buildOptionalLogoutItem()
                            logoutl?.run(modelsList::add)
                            postScreenState(ProjectListEvent.ProjectListPopulated(modelsList, 2))
                        }
                    }
                } catch (exception: Exception) {
                }
            }
        } else {
            // A failed login attempt, whatever its cause, gets the same screen as an unknown error
            // key above, including the clickable login-text item.
            val item = UiElement.SCP_AUTHENTICATION_TOKEN_EXCHANGE_ALERT
            val authenticationErrorAlert = buildAlertItem(
                element = item,
                titleResId = R.string.lobby_unexpected_authentication_error,
                dimmed = false,
                buttonTextResId = R.string.ok,
                labelResId = R.string.authentication_error_title,
                showDetails = false,
                footnote = null,
                isLink = true
            )
            val trySignInButton = ScpSelectionState()
                .enabled(true)
                .labelResId(R.string.login_text)
                .clickable(true)
            modelsList.add(authenticationErrorAlert)
            modelsList.add(progressViewElement)
            modelsList.add(buildAdvancedUrlItem(ScpAuthState.isAvailable()))
            modelsList.add(trySignInButton)
            val button = buildOptionalLogoutItem()
            button?.run(modelsList::add)
            postScreenState(ProjectListEvent.ProjectListPopulated(modelsList, 2))
        }
    }

    /**
     * Each payload is wrapped in a new OneShot before posting.
     */
    fun postScreenState(payload: ProjectListEvent) {
        viewState.postValue(OneShot(payload))
    }

    /**
     * These constants are matched against bundle contents, instance names, server URLs and error
     * keys. The two instance ids are compared with SessionEventWithText text and with the cached
     * instanceNameEnum.
     */
    companion object {
        /**
         * The bundle key that handleRequest reads for the ReauthSource.
         */
        private const val LOBBY_DISCOVERY_SOURCE_INTENT_KEY = "lobby_discovery_source_key"
        private const val SCP_OTHER_INSTANCE = "id_scp_other_instance"
        private const val SCP_COMMERCIAL_INSTANCE = "id_scp_commercial_instance"
        private const val COMMERCIAL_HOST = "platform.example"
        private const val COMMERCIAL_BASE_URL = "https://platform.example"
        private const val INVALID_AMR_CLAIMS = "invalid_amr_claims"
        private const val INVALID_AMR_LINK = "https://help.example/signin"
        private const val FIELD_USER_ACCOUNT_LOCKED = "USER_ACCOUNT_LOCKED"
        private const val FIELD_USER_ACCOUNT_DISABLED = "USER_ACCOUNT_DISABLED"
    }
}
