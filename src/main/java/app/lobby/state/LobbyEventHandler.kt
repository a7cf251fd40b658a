/*
 * Reacts to each loaded UserListModel by driving LobbyUserListFragment: it leaves for another
 * screen, refreshes the user list, or shows an alert dialog. Control branches first on whether the
 * model has any items and then on its viewAction. Most branches act on the fragment and return
 * early. Only the three plain alert actions fall through to the shared dialog code at the end,
 * where isTwoAction picks a two-button or a one-button dialog. Items are picked out of users by
 * their type, so one model carries rows, label text, flags and alert content together.
 */
package app.lobby.state

import android.content.Intent
import androidx.fragment.app.DialogFragment
import app.dialog.AlertDialogBuilder
import app.base.BaseActivity
import app.dialog.OneActionDialogBuilder
import app.dialog.TwoActionDialogBuilder
import app.lobby.LobbyUserAdapter
import app.scp.selection.LobbyItem
import app.scp.selection.UserListModel
import app.scp.selection.ViewAction
import app.state.Command
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.auth.login.LoginActivity
import com.oracle.aconex.homescreen.HomeScreenActivity
import app.ui4.FragmentUtils

/**
 * Used as a plain function over UserListModel; all UI work goes through the held fragment and its
 * activity.
 */
class LobbyEventHandler(
	val fragment: LobbyUserListFragment
) : (UserListModel) -> Unit {

	override fun invoke(userListModel: UserListModel) {
		// Models other than UserListModelLoaded are ignored.
		if (userListModel is UserListModel.UserListModelLoaded) {
			// With no items, only the logout navigation and the async-count error are handled.
			if (userListModel.users.isEmpty()) {
				when (userListModel.viewAction) {
					ViewAction.NAVIGATE_TO_LOGIN_PAGE_AFTER_LOGOUT -> {
						val currentActivity = fragment.activity
						// The gallery preference is saved only when the host extends BaseActivity.
						if (currentActivity is BaseActivity) {
							currentActivity.saveGalleryPreference()
						}
						if (fragment.activity?.applicationContext != null) {
							(fragment.activity?.application as AconexApplication).applicationComponent.networkMonitor().unregister()
						}
						// The new flags make LoginActivity the root of a fresh task, so the lobby
						// cannot be reached with Back after logout.
						val activity = fragment.requireActivity()
						val intent = Intent(activity, LoginActivity::class.java)
						intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
						activity.startActivity(intent)
						fragment.requireActivity().finish()
					}

					ViewAction.FETCH_ERROR_ASYNC_COUNT -> {
						// Sends a Dismiss command back to the view model instead of changing the
						// UI here.
						fragment.fragmentViewModel.dispatchAction(Command.Dismiss(true))
					}

					else -> {
						//ignore
					}
				}
			} else {
				// These two values are read only by the dialog code after the when, so only
				// branches that do not return affect them.
				var alertItem: LobbyItem? = null
				var isTwoAction = true

				when (userListModel.viewAction) {
					ViewAction.DEFAULT_VALUE -> {
						// Keeps only USER_LIST_ITEM rows in order, e.g. [text, row a, logout
						// button, row b] gives [a, b].
						val userListItems = ArrayList<LobbyItem>()
						userListModel.users.forEach { item: LobbyItem ->
							if (item.type == ViewAction.USER_LIST_ITEM) {
								userListItems.add(item)
							}
						}

						val alignTextItem = userListModel.users.find { item: LobbyItem -> item.type == ViewAction.SIGNED_IN_USER_TEXT }

						// The run block lets return@run skip the list and label setup without
						// leaving invoke, so the spinner and logout steps below still run.
						run {
							if (fragment.listAdapter == null) {
								// Without a context the list cannot be set up yet, so nothing is shown
								val context = fragment.activity?.applicationContext ?: return@run
								// The adapter is created once, before setupRecyclerView, and
								// reused by later models.
								fragment.listAdapter = LobbyUserAdapter(context, fragment)
								fragment.setupRecyclerView()
							}
							fragment.refreshList(userListItems)

							if (alignTextItem != null) {
								val textView = fragment.binding.clearButton
								if (textView != null) {
									HeapInternal.suppress_android_widget_TextView_setText(textView, alignTextItem.message)
								}
							}
						}

						val closeActivityItem = userListModel.users.find { item: LobbyItem -> item.type == ViewAction.CLOSE_ACTIVITY }

						val swipeRefreshLayout = userListModel.users.find { item: LobbyItem -> item.type == ViewAction.SWIPE_REFRESH_LAYOUT }
						// The mere presence of a SWIPE_REFRESH_LAYOUT item stops the refresh
						// spinner.
						if (swipeRefreshLayout != null) {
							fragment.binding.swipeRefresh?.isRefreshing = false
						}

						alertItem = userListModel.users.find { item: LobbyItem -> item.type == ViewAction.LOG_OUT_BTN }
						if (alertItem != null) {
							// A LOG_OUT_BTN item rebinds click listeners; the return below means
							// no dialog is shown even though alertItem is set.
							fragment.bindClickListeners(false)
						}
						return
					}

					ViewAction.NAVIGATE_TO_HOME_SCREEN -> {
						// Extras come from the first item, which exists because this branch runs
						// only when users is not empty.
						val extras = userListModel.users[0].extras
						val intent = Intent(fragment.activity, HomeScreenActivity::class.java)
						intent.putExtras(extras)
						intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
						fragment.startActivity(intent)
						fragment.activity?.finish()
						return
					}

					ViewAction.NAVIGATE_TO_PROJECT_LIST -> {
						val userListItems = ArrayList<LobbyItem>()
						userListModel.users.forEach { item: LobbyItem ->
							if (item.type == ViewAction.USER_LIST_ITEM) {
								userListItems.add(item)
							}
						}
						fragment.refreshList(userListItems)

						// The item typed NAVIGATE_TO_PROJECT_LIST carries the arguments for the
						// next screen.
						alertItem = userListModel.users.find { item: LobbyItem -> item.type == ViewAction.NAVIGATE_TO_PROJECT_LIST }
						if (alertItem != null) {
							val extras = alertItem.extras
							val projectSelectionFragment = ProjectSelectionFragment.newInstance()
							projectSelectionFragment.arguments = extras
							// Swaps the lobby container for project selection, tagged with the
							// simple name of the companion class.
							FragmentUtils.replaceFragmentInActivity(
								fragment,
								R.id.lobby_fragment_container,
								projectSelectionFragment,
								ProjectSelectionFragment.Companion::class.java.simpleName
							)
						}
						return
					}

					ViewAction.ALERT_ASYNC_ITEMS_EXIST -> {
						alertItem = userListModel.users.find { item: LobbyItem -> item.type == ViewAction.ALERT_ASYNC_ITEMS_EXIST }
						// Without a matching item, no dialog is built.
						if (alertItem == null) {
							return
						}
					}

					ViewAction.ALERT_NO_ASYNC_DATA_EXIST -> {
						alertItem = userListModel.users.find { item: LobbyItem -> item.type == ViewAction.ALERT_NO_ASYNC_DATA_EXIST }
						if (alertItem == null) {
							return
						}
					}

					ViewAction.ALERT_NO_INTERNET_CONNECTION -> {
						// No-connection alerts get a single button that only dismisses.
						isTwoAction = false
						val swipeRefreshLayout = userListModel.users.find { item: LobbyItem -> item.type == ViewAction.SWIPE_REFRESH_LAYOUT }
						if (swipeRefreshLayout != null) {
							fragment.binding.swipeRefresh?.isRefreshing = false
						}

						alertItem = userListModel.users.find { item: LobbyItem -> item.type == ViewAction.ALERT_NO_INTERNET_CONNECTION }
						if (alertItem == null) {
							return
						}
					}

					// Each of the three alert types is searched for separately, so a model holding
					// several of them shows several dialogs in this order before the list is
					// refreshed.
					ViewAction.TWO_SV_ERROR_ALERT, ViewAction.SSO_ERROR_ALERT, ViewAction.NO_ACTIVE_PROJECT -> {
						alertItem = userListModel.users.find { item: LobbyItem -> item.type == ViewAction.TWO_SV_ERROR_ALERT }
						if (alertItem != null) {
							fragment.showExternalLinkDialog(alertItem.title, alertItem.message, alertItem.positiveText, alertItem.negativeText, alertItem.extraText)
						}

						alertItem = userListModel.users.find { item: LobbyItem -> item.type == ViewAction.SSO_ERROR_ALERT }
						if (alertItem != null) {
							fragment.showExternalLinkDialog(alertItem.title, alertItem.message, alertItem.positiveText, alertItem.negativeText, alertItem.extraText)
						}

						alertItem = userListModel.users.find { item: LobbyItem -> item.type == ViewAction.NO_ACTIVE_PROJECT }
						if (alertItem != null) {
							fragment.showExternalLinkDialog(alertItem.title, alertItem.message, alertItem.positiveText, alertItem.negativeText, alertItem.extraText)
						}

						val userListItems = ArrayList<LobbyItem>()
						userListModel.users.forEach { item: LobbyItem ->
							if (item.type == ViewAction.USER_LIST_ITEM) {
								userListItems.add(item)
							}
						}

						val alignTextItem = userListModel.users.find { item: LobbyItem -> item.type == ViewAction.SIGNED_IN_USER_TEXT }

						run {
							if (fragment.listAdapter == null) {
								// Without a context the list cannot be set up yet, so nothing is shown
								val context = fragment.activity?.applicationContext ?: return@run
								fragment.listAdapter = LobbyUserAdapter(context, fragment)
								fragment.setupRecyclerView()
							}
							fragment.refreshList(userListItems)

							if (alignTextItem != null) {
								val textView = fragment.binding.clearButton
								if (textView != null) {
									HeapInternal.suppress_android_widget_TextView_setText(textView, alignTextItem.message)
								}
							}
						}

						alertItem = userListModel.users.find { item: LobbyItem -> item.type == ViewAction.LOG_OUT_BTN }
						if (alertItem != null) {
							fragment.bindClickListeners(false)
						}
						return
					}

					else -> {
						// Any other action is ignored for a non-empty model.
						return
					}
				}

				val item = alertItem ?: return
				val title = item.title
				val message = item.message
				val positiveText = item.positiveText
				val negativeText = item.negativeText

				val dialogFragment: DialogFragment?

				if (isTwoAction) {
					// The two-button dialog reports the choice to SubmitDialogListener, which
					// holds the fragment.
					val builder = AlertDialogBuilder(TwoActionDialogBuilder())
					builder.setTitle(title)
					builder.setMessage(message)
					builder.setPositiveText(positiveText)
					builder.setNegativeText(negativeText)
					builder.setListener(SubmitDialogListener(fragment))
					dialogFragment = builder.build()
				} else {
					val builder = AlertDialogBuilder(OneActionDialogBuilder())
					builder.setTitle(title)
					builder.setMessage(message)
					// The single button takes its label from negativeText.
					builder.setSingleActionText(negativeText)
					builder.setListener(DismissActionListener())
					dialogFragment = builder.build()
				}
				// Nothing is shown if the builder returns null.
				if (dialogFragment != null) {
					dialogFragment.show(fragment.requireActivity().supportFragmentManager, AlertDialogBuilder::class.java.simpleName)
				}
			}
		}
	}
}
