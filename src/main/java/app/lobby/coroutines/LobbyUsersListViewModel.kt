/*
 * Turns project-selection events into UserListModel states exposed as LiveData, starting from an
 * empty model. The constructor dependencies are kept in public fields typed by interface, so
 * top-level functions such as logoutRequestCoroutine2 can reach them through the view model.
 * setState launches one coroutine in viewModelScope per event. Logout and user selection move to
 * IO and async count errors move to Default, while the linked-users event builds its list directly
 * from data held in lobbyState. Results reach the UI through uiState, either set directly on the
 * main thread or posted from background work.
 */
package app.lobby.coroutines

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth2.AuthTokenFetcher
import app.auth2.LobbyAuthService
import app.auth2.UserSessionSource
import app.base.BaseAndroidViewModel
import app.di18.LoginTask
import app.di18.LobbyTaskImpl
import app.di18.UserDataFetcher
import app.issues.callbacks.IssueLoader
import app.livedata.StateSource
import app.mail.SoltaLioRequestBuilder
import app.projects.usecase.ProjectsTask
import app.repository.DailyReportRepository
import app.scp.selection.ItemLoadState
import app.scp.selection.LobbyItem
import app.scp.selection.ProjectSelectionEvent
import app.scp.selection.TaggedValue
import app.scp.selection.UserListModel
import app.scp.selection.ViewAction
import com.oracle.aconex.domain.auth.dtos.LobbyRelatedInfoDto
import dailyreports.DailyReportsTask
import fieldmetadata2.FieldMetaDataTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

class LobbyUsersListViewModel (
    application: Application,
    loginTask: LoginTask,
    userDataFetcher: UserDataFetcher,
    lobbyTaskImpl: LobbyTaskImpl,
    soltaLioRequestBuilder: SoltaLioRequestBuilder,
    projectsTask: ProjectsTask,
    fieldMetaDataTask: FieldMetaDataTask,
    dailyReportsTask: DailyReportsTask
) : BaseAndroidViewModel(application), StateSource {
    /**
     * These fields stay public because logoutRequestCoroutine2 reads sessionStore, userRepository,
     * logoutManager and uiState from outside the class.
     */
    val sessionStore: AuthTokenFetcher = loginTask
    val userRepository: UserSessionSource = userDataFetcher
    val linkedUsersStore: LobbyAuthService = lobbyTaskImpl
    val logoutManager: IssueLoader = fieldMetaDataTask
    val usersRepository: DailyReportRepository = dailyReportsTask
    val uiState = MutableLiveData<UserListModel>()
    /**
     * ShowLinkedUsers casts extra to LobbyItem and label to LobbyRelatedInfoDto, so a non-null
     * value of another type in either slot makes that branch throw ClassCastException.
     */
    val lobbyState = TaggedValue(0)

    init {
        // Seeding the empty model means observers of getState receive a value before any event
        // arrives.
        uiState.value = UserListModel.UserListModelEmpty.INSTANCE
    }

    companion object {
        /**
         * Copies the view action and the four texts into a new LobbyItem and always sets tag to an
         * empty string.
         */
        fun buildItem(
            viewModel: LobbyUsersListViewModel,
            viewAction: ViewAction,
            title: String,
            subtitle: String,
            detail: String,
            extraDetail: String
        ): LobbyItem {
            val item = LobbyItem()
            item.viewAction = viewAction
            item.title = title
            item.subtitle = subtitle
            item.detail = detail
            item.extraDetail = extraDetail
            item.tag = ""
            return item
        }
    }

    override fun getState(): LiveData<UserListModel> = uiState

    /**
     * viewModelScope runs on the main dispatcher, so the ShowLinkedUsers branch may set
     * uiState.value directly, and every withContext block returns to main when it finishes.
     */
    override fun setState(event: ProjectSelectionEvent) {
        viewModelScope.launch {
            when {
                // Ignored and unhandled requests end the coroutine without changing state.
                event is ProjectSelectionEvent.IgnoredRequest -> return@launch
                event is ProjectSelectionEvent.UnhandledRequest -> return@launch
                event is ProjectSelectionEvent.LogoutRequest -> {
                    withContext(Dispatchers.IO) {
                        // Logout runs on IO, which is why that routine posts its final state
                        // instead of setting it.
                        logoutRequestCoroutine2(this@LobbyUsersListViewModel)
                    }
                }
                event is ProjectSelectionEvent.ShowLinkedUsers -> {
                    // With no selection, selectedUserId is null, and no row is reset because every
                    // built row has a non-null userId.
                    val selectedItem = lobbyState.extra as LobbyItem?
                    val selectedUserId: Any? = selectedItem?.userId
                    val loadState = ItemLoadState.DEFAULT
                    val dto = lobbyState.label as LobbyRelatedInfoDto?
                    val relatedInfo = dto?.lobbyLinkedUsers
                    // Each linked user becomes a USER_LIST_ITEM row with null fields replaced by
                    // empty strings, and a null DTO or null list gives an empty loaded list rather
                    // than an error.
                    val arrayList = ArrayList<LobbyItem>()
                    if (relatedInfo != null) {
                        for (i in relatedInfo) {
                            val k = LobbyItem()
                            k.viewAction = ViewAction.USER_LIST_ITEM
                            k.userName = i.userName ?: ""
                            k.userId = i.userId ?: ""
                            k.orgName = i.orgName ?: ""
                            k.region = i.region ?: ""
                            arrayList.add(k)
                        }
                    }
                    val arrayList2 = ArrayList<LobbyItem>(arrayList.size)
                    // Reset the marker of the currently selected user
                    for (item in arrayList) {
                        // Example: for linked users u1 and u2 with u2 selected, the u2 row gets
                        // ItemLoadState.DEFAULT and an empty badge, u1 keeps its defaults, and the
                        // row order stays the same.
                        if (item.userId == selectedUserId) {
                            item.loadState = loadState
                            item.badge = ""
                        }
                        arrayList2.add(item)
                    }
                    // This model carries DEFAULT_VALUE as its action, whereas logout posts
                    // NAVIGATE_TO_LOGIN_PAGE_AFTER_LOGOUT with an empty list.
                    val loaded = UserListModel.UserListModelLoaded(arrayList2, ViewAction.DEFAULT_VALUE)
                    uiState.value = loaded
                }
                event is ProjectSelectionEvent.AsyncCountError -> {
                    // Async count errors are handled on Default and selected users on IO, and both
                    // handlers receive this view model.
                    withContext(Dispatchers.Default, HandleAsyncCountErrorContinuation(0, 0, this@LobbyUsersListViewModel, null) as suspend CoroutineScope.() -> Any?)
                }
                event is ProjectSelectionEvent.ProjectSelectionUserEvent -> {
                    val selectedUser = event.user
                    withContext(Dispatchers.IO, HandleSelectedUserContinuation(this@LobbyUsersListViewModel, selectedUser, null) as suspend CoroutineScope.() -> Any?)
                }
            }
        }
    }
}
