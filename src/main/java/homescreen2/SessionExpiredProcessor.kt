/*
 * On a refresh event, builds a BaseFilter whose FilterState describes a session-expired prompt,
 * then posts it to the view model's stateLiveData from a background dispatcher. The prompt's
 * settings depend on whether SessionCache reports related info as available. The expired and
 * sign-back-in message strings are stored in searchText and sortBy, and every other event is
 * ignored.
 */
package homescreen2

import app.scp.selection.ReauthSource
import app.state.BaseFilter
import app.state.FilterState
import app.state.UserType
import app.state.ViewEvent
import com.oracle.aconex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.SessionCache

class SessionExpiredProcessor(val event: ViewEvent, val viewModel: HomeScreenStateViewModel) {

    suspend fun processRequests() {
         when (event) {
            is ViewEvent.ViewEventRefresh -> {
                // The block runs on Dispatchers.Default, off the main thread, so the result is
                // published with postValue rather than setValue.
                withContext(Dispatchers.Default) {
                    val filterState = BaseFilter().apply {

                        // These vals have no initializer, so the compiler requires each branch
                        // below to assign every one exactly once.
                        val mode: UserType
                        val toastMessage: String?
                        val intentType: String?
                        val reauthSource: ReauthSource?
                        val source: Boolean?

                        val isCompletedInfoAvailable = SessionCache.isRelatedInfoAvailable()
                        // With related info available, the result is LOBBY_USER, owner
                        // "lobby_discovery_source_key", dateRange FROM_SCP_MANUAL_REAUTH, and null
                        // assignee and overdueOnly. Otherwise it is ACONEX_USER, assignee
                        // "fromManualReauth", overdueOnly true, and null owner and dateRange.
                        if (isCompletedInfoAvailable) {
                            mode = UserType.LOBBY_USER
                            toastMessage = null
                            intentType = "lobby_discovery_source_key"
                            reauthSource = ReauthSource.FROM_SCP_MANUAL_REAUTH
                            source = null
                        } else {
                            mode = UserType.ACONEX_USER
                            toastMessage = "fromManualReauth"
                            intentType = null
                            source = true
                            reauthSource = null
                        }

                        // Inside this inner apply, this refers to the FilterState, while a bare
                        // name such as mode resolves to the local val above, because locals take
                        // precedence over receiver members.
                        this.filterState = FilterState().apply {
                            this.mode = mode
                            this.searchText = viewModel.app.getString(R.string.your_session_has_expired_message)
                            this.sortBy = viewModel.app.getString(R.string.sign_back_in_message)
                            this.category = "intent_from_broadcast"
                            this.includeClosed = false
                            this.includeArchived = false
                            this.status = "hasSessionExpired"
                            this.owner = intentType
                            this.dateRange = reauthSource
                            this.assignee = toastMessage
                            this.overdueOnly = source
                        }
                    }
                    viewModel.stateLiveData.postValue(filterState)
                }
            }
            else -> {}
        }
    }
}
