/*
 * Applies a loaded project list model to the project selection screen by branching on its list
 * type. An empty list acts as a command: dismiss through the settings view model, log out, or go
 * home, finishing the activity for the last two. A non-empty list carries typed entries. Each
 * branch searches those entries by view type to set the back press action, show alerts, update
 * refresh and header, and hand sorted list rows to the recycler view's adapter. Models other than
 * the loaded one leave the views unchanged.
 */
package app.lobby.state

import app.lobby.sorting.ProjectSorting
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.ViewFinder
import app.clicks.ClickHandler
import app.scp.selection.ListType
import app.scp.selection.ProjectEntry
import app.scp.selection.ProjectListModel
import app.scp.selection.ProjectListResult
import app.scp.selection.ViewType
import app.state.Command
import app.ui4.ViewUtils
import com.oracle.aconex.R

/**
 * Applies the loaded project list state to the views of [ProjectSelectionFragment].
 */
class ViewStateHandler(private val fragment: ProjectSelectionFragment) : Function1<ProjectListModel, Unit> {
    override fun invoke(state: ProjectListModel) {
        when (state) {
            is ProjectListModel.ProjectListModelLoaded -> {
                val projectEntryList = state.projects
                val type = state.listType

                // without entries only navigation or the error count are handled
                if (projectEntryList.isEmpty()) {
                    // With no entries there is nothing to render, so the list type alone picks the
                    // action; any other type does nothing.
                    when (type) {
                        ListType.GET_ERROR_ASYNC_COUNT -> {
                            fragment.settingsViewModel.dispatchAction(Command.Dismiss(true))
                        }
                        ListType.NAVIGATE_TO_LOGIN_SCREEN -> {
                            ProjectSelectionFragment.logoutAndDismiss(fragment)
                            fragment.requireActivity().finish()
                        }
                        ListType.NAVIGATE_TO_HOME_SCREEN -> {
                            // The license agreement is recorded as accepted only when the fragment
                            // has a context, but navigation and finishing happen either way.
                            fragment.context?.let {
                                fragment.sessionTracker?.setLicenseAgreementAccepted(it, true)
                            }
                            ProjectSelectionFragment.navigateToHome(fragment)
                            // finishAndRemoveTask also removes the activity's task, unlike the
                            // plain finish used when going home with a non-empty list.
                            fragment.requireActivity().finishAndRemoveTask()
                        }
                        else -> {}
                    }
                } else {
                    when (type) {
                        // With entries, going home finishes the activity without marking the
                        // license accepted, and the return skips every later step.
                        ListType.NAVIGATE_TO_HOME_SCREEN -> {
                            ProjectSelectionFragment.navigateToHome(fragment)
                            fragment.activity?.finish()
                            return
                        }
                        ListType.INIT_ONLY_PROJECT_LIST_TAB -> {
                            // If several entries share a view type, find takes the first one in
                            // list order; without a back button entry the current backPressAction
                            // is kept.
                            projectEntryList.find { it.viewType == ViewType.BACK_BUTTON_TYPE }?.let { entry ->
                                fragment.backPressAction = BackPressAction(entry, fragment)
                            }
                            // hide the progress bar and show the list.
                            fragment.binding.progressBar.visibility = View.GONE
                            fragment.binding.contentLayout.visibility = View.VISIBLE
                            // A new layout manager is attached on each update; the adapter set
                            // here is the same connectivityMonitor that receives the sorted rows
                            // below.
                            val lm = LinearLayoutManager(fragment.requireContext())
                            val adapter = fragment.connectivityMonitor
                            fragment.binding.recyclerView.apply {
                                layoutManager = lm
                                this.adapter = adapter
                            }
                            // Only LIST_ITEM_TYPE entries become rows, while control entries are
                            // read separately. For example, entries [BACK_BUTTON, item A, item B,
                            // SWIPE_TO_REFRESH] yield rows A and B, which are then sorted.
                            val filteredProjectEntries: MutableList<ProjectEntry> = mutableListOf()
                            with(projectEntryList.iterator()) {
                                forEach {
                                    when (it.viewType) {
                                        ViewType.LIST_ITEM_TYPE -> filteredProjectEntries.add(it)
                                        else -> {}
                                    }
                                }
                            }
                            // only the list items are shown, in sorted order
                            val sortedEntries = filteredProjectEntries.sortedWith(ProjectSorting.comparator())
                            // The sorted rows are wrapped together with the list type before being
                            // handed to the adapter.
                            val newEntries = ProjectListResult.ProjectListResultWithList(sortedEntries, type)
                            fragment.connectivityMonitor.applyState(newEntries)
                            projectEntryList.find { it.viewType == ViewType.SWIPE_TO_REFRESH_LAYOUT }?.let { entry ->
                                ProjectSelectionFragment.updateRefresh(fragment, entry)
                            }
                            projectEntryList.find { it.viewType == ViewType.CROSS_BUTTON_TYPE }?.let { entry ->
                                ProjectSelectionFragment.updateHeader(fragment, entry)
                            }
                            // The alert appears only when a NO_INTERNET_ALERT entry exists; this
                            // is the last step of the branch.
                            projectEntryList.find { it.viewType == ViewType.NO_INTERNET_ALERT }?.let { entry ->
                                ProjectSelectionFragment.showAlert(fragment, entry)
                            } ?: return

                        }
                        // This branch shows the content and sets the header and back press, but it
                        // attaches no adapter and applies no rows.
                        ListType.INIT_ONLY_PROJECT_LIST_TAB_NO_CROSS_BUTTON -> {
                            // hide the progress bar and show the list.
                            fragment.binding.progressBar.visibility = View.GONE
                            fragment.binding.contentLayout.visibility = View.VISIBLE
                            projectEntryList.find { it.viewType == ViewType.CROSS_BUTTON_TYPE }?.let { entry ->
                                ProjectSelectionFragment.updateHeader(fragment, entry)
                                ProjectSelectionFragment.updateHeader(fragment, entry)
                            }
                            projectEntryList.find { it.viewType == ViewType.BACK_BUTTON_TYPE }?.let { entry ->
                                fragment.backPressAction = BackPressAction(entry, fragment)
                            } ?: return

                        }
                        // The back button entry is applied first, and a HARDWARE_BACK_BUTTON
                        // entry, when present, then replaces it. If both exist, the hardware
                        // entry's action is the one kept.
                        ListType.INIT_PROJECT_LIST_TYPE -> {
                            projectEntryList.find { it.viewType == ViewType.BACK_BUTTON_TYPE }?.let { fragment.backPressAction = BackPressAction(it, fragment) }
                            projectEntryList.find { it.viewType == ViewType.HARDWARE_BACK_BUTTON }?.let { fragment.backPressAction = LobbyFlagGetter(it) }
                            val acctButton = projectEntryList.find { it.viewType == ViewType.ACCOUNTS_BUTTON }
                            // configure the accounts button, if there is one.
                            with(fragment.binding) {
                                acctButton?.let {
                                    // An archived accounts entry shows the accounts text instead
                                    // of the title, enabled only when the entry is pinned.
                                    // Otherwise the title shows and the accounts text is hidden.
                                    // hideViews runs in both cases, but only when an accounts
                                    // entry exists.
                                    if (acctButton.archived) {
                                        accountsText.setVisibility(View.VISIBLE)
                                        ViewUtils.hide(titleText)
                                        accountsText.isEnabled = acctButton.pinned
                                        accountsText.setOnClickListener(ClickHandler(fragment, 5))
                                    } else {
                                        ViewUtils.hide(accountsText)
                                        titleText.visibility = View.VISIBLE
                                    }
                                    fragment.hideViews()
                                }
                            }
                            projectEntryList.find { it.viewType == ViewType.NO_INTERNET_ALERT }?.let { alertItem ->
                                ProjectSelectionFragment.showAlert(fragment, alertItem)
                            }
                            // background colour of the root layout, falling back to the default colour.
                            projectEntryList.find { it.viewType == ViewType.ROOT_LAYOUT }?.let {
                                // rank is used as a colour resource id. A value of zero or below,
                                // such as 0 or -3, selects R.color.redwood_lilac, while a positive
                                // rank goes straight to getColor, which throws if no colour
                                // resource has that id.
                                val color = when (val rank = it.rank) {
                                    in Int.MIN_VALUE..0 -> R.color.redwood_lilac
                                    else -> rank
                                }
                                val newColor = fragment.requireContext().getColor(color)
                                val colorBackground = ColorDrawable(newColor)
                                fragment.binding.rootLayout.setBackground(colorBackground)
                            }
                            // Content is shown before the progress bar is hidden, the reverse of
                            // the INIT_ONLY_PROJECT_LIST_TAB branch; both end with the list
                            // visible.
                            fragment.binding.contentLayout.visibility = View.VISIBLE
                            fragment.binding.progressBar.visibility = View.GONE
                            val lm = LinearLayoutManager(fragment.requireContext())
                            val adapter = fragment.connectivityMonitor
                            fragment.binding.recyclerView.apply {
                                layoutManager = lm
                                this.adapter = adapter
                            }
                            // This uses the same filtering and sorting as the
                            // INIT_ONLY_PROJECT_LIST_TAB branch, so rows keep one order across
                            // both list types.
                            val filteredProjectEntries: MutableList<ProjectEntry> = mutableListOf()
                            with(projectEntryList.iterator()) {
                                forEach {
                                    when (it.viewType) {
                                        ViewType.LIST_ITEM_TYPE -> filteredProjectEntries.add(it)
                                        else -> {}
                                    }
                                }
                            }
                            // only the list items are shown, in sorted order
                            val sortedEntries = filteredProjectEntries.sortedWith(ProjectSorting.comparator())
                            val newEntries = ProjectListResult.ProjectListResultWithList(sortedEntries, type)
                            fragment.connectivityMonitor.applyState(newEntries)
                            projectEntryList.find { it.viewType == ViewType.SWIPE_TO_REFRESH_LAYOUT }?.let { entry ->
                                ProjectSelectionFragment.updateRefresh(fragment, entry)
                            } ?: return
                        }
                        // When both a double-action entry and a logout entry exist, both alerts
                        // are shown, the double-action one first.
                        ListType.VIEW_DOUBLE_ACTION_ALERT -> {
                            projectEntryList.find { it.viewType == ViewType.DOUBLE_ACTION_ALERT }?.let { doubleAction ->
                                ProjectSelectionFragment.showAlert(fragment, doubleAction)
                            }
                            projectEntryList.find { it.viewType == ViewType.LOGOUT_ALERT }?.let { loggoutAction ->
                                ProjectSelectionFragment.showAlert(fragment, loggoutAction)
                            }
                            projectEntryList.find { it.viewType == ViewType.BACK_BUTTON_TYPE }?.let { entry ->
                                fragment.backPressAction = BackPressAction(entry, fragment)
                            } ?: return

                        }
                        ListType.VIEW_SINGLE_ACTION_ALERT -> {
                            // Only the first entry that matches any of the three alert types is
                            // shown, so at most one alert appears here.
                            projectEntryList.find { it.viewType == ViewType.SINGLE_ACTION_ALERT_ERROR || it.viewType == ViewType.SINGLE_ACTION_NO_ASSOCIATED_HATS || it.viewType == ViewType.NO_INTERNET_ALERT }?.let { singleAction ->
                                ProjectSelectionFragment.showAlert(fragment, singleAction)
                            }
                            // The refresh and header updates run whether or not an alert entry was
                            // found.
                            projectEntryList.find { it.viewType == ViewType.SWIPE_TO_REFRESH_LAYOUT }?.let { entry ->
                                ProjectSelectionFragment.updateRefresh(fragment, entry)
                            }
                            projectEntryList.find { it.viewType == ViewType.CROSS_BUTTON_TYPE }?.let { entry ->
                                ProjectSelectionFragment.updateHeader(fragment, entry)
                            } ?: return

                        }
                        else -> {}
                    }
                }
            }
            else -> {}
        }
    }

}
