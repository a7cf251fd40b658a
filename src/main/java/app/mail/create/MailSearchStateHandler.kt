/*
 * Applies one-shot directory actions to a ProjectDirectoryFragment. Loaded and searched results
 * are wrapped in a MailDirectoryLists state and handed to the fragment's shared event handler. A
 * search also swaps in a GlobalDirectorySearchFragment child. A filter rebuilds the adapter list
 * and picks a state view, and a refresh replaces the recipients. Query and project changes pick a
 * tab through handleSubject, which reads the same "should_show_to_field" argument as the search
 * branch.
 */
package app.mail.create

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import app.base.OneShot
import app.mail3.MailDirectoryAction
import app.mail3.MailDirectoryUiState
import accessibility.ViewState
import app.ui4.FragmentUtils
import app.ui4.ViewUtils

class MailSearchStateHandler(
    private val fragment: ProjectDirectoryFragment
) : (OneShot<MailDirectoryAction>) -> Unit {

    override fun invoke(action: OneShot<MailDirectoryAction>) {
        // A null from take() ends the call, so nothing on the fragment is touched when there is no
        // action to apply.
        val newAction = action.take() ?: return

        when (newAction) {
            is MailDirectoryAction.MailDirectoryLoaded -> {

                val mailDirectoryUiState = MailDirectoryUiState.MailDirectoryLists(
                    newAction.directories,
                    newAction.otherDirectories,
                    newAction.projectDirectories
                )

                fragment.handleSharedEvent(mailDirectoryUiState)
            }
            is MailDirectoryAction.MailDirectorySearched -> {
                val mailDirectoryUiState = MailDirectoryUiState.MailDirectoryLists(
                    newAction.directories,
                    newAction.otherDirectories,
                    newAction.projectDirectories
                )

                fragment.handleSharedEvent(mailDirectoryUiState)

                val args = fragment.arguments

                // Comparing with true turns missing arguments into false, and Bundle.getBoolean
                // returns false for an absent key.
                val shouldShowToField = args?.getBoolean("should_show_to_field") == true
                // The child gets the search query under "selected_mailbox" and the parent's
                // to-field flag, so both screens work in the same mode.
                val data = Bundle()
                data.putString("selected_mailbox", newAction.query)
                data.putBoolean("should_show_to_field", shouldShowToField)
                val newFragment = GlobalDirectorySearchFragment()
                newFragment.arguments = data

                FragmentUtils.replaceChildFragment(
                    fragment,
                    newFragment,
                    "global_directory_search_fragment"
                )

            }
            is MailDirectoryAction.MailDirectoryFiltered -> {
                // The empty-state view starts hidden and is shown again only when a non-empty
                // query yields an empty list.
                fragment.binding.emptyStateView?.visibility = View.GONE
                val query = newAction.query
                val items = newAction.items

                // TextUtils.isEmpty also treats null as empty, so a missing query falls through to
                // populateDirectories with the items.
                if (!TextUtils.isEmpty(query)) {
                    fragment.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

                    fragment.binding.stateBinding?.rootLayout?.let { ViewUtils.hide(it) }
                    // The adapter is emptied before the result is examined, so a null item list
                    // leaves it empty instead of showing the previous rows.
                    fragment.adapter.items.clear()
                    fragment.adapter.notifyDataSetChanged()

                    fragment.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                    if (items != null && items.size == 0) {
                        fragment.binding.emptyStateView?.visibility = View.VISIBLE
                        // Offline, the no-result view gets no action; online, it gets a
                        // NoSearchResultAction. In both cases the query is shown quoted, so abc
                        // appears as "abc".
                        if (!fragment.networkChecker.isConnected()) {
                            fragment.showStateView(
                                fragment.context,
                                ViewState.PROJECT_DIRECTORY_NO_SEARCH_RESULT,
                                null,
                                "\"$query\""
                            )

                        } else {
                            fragment.showStateView(
                                fragment.context,
                                ViewState.PROJECT_DIRECTORY_NO_SEARCH_RESULT,
                                NoSearchResultAction(fragment, 1),
                                "\"$query\""
                            )
                        }

                        fragment.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                    }

                    // A non-null list, even an empty one, replaces the adapter's contents; a null
                    // list skips this step.
                    if (items != null) {
                        fragment.adapter.items.apply {
                            clear()
                            addAll(items)
                        }
                    }

                    fragment.adapter.notifyDataSetChanged()

                    fragment.initRecyclerView()
                } else {
                    fragment.populateDirectories(items)
                }
            }
            is MailDirectoryAction.MailDirectoryRefreshed -> {
                fragment.adapter.setRecipients(
                    newAction.directories,
                    newAction.otherDirectories,
                    newAction.projectDirectories
                )
                fragment.adapter.notifyDataSetChanged()

                fragment.initRecyclerView()
            }
            is MailDirectoryAction.MailDirectoryClosed -> if (!fragment.networkChecker.isConnected()) {
                fragment.binding.stateBinding?.rootLayout?.let { ViewUtils.hide(it) }
                fragment.binding.emptyStateView?.visibility = View.VISIBLE
                fragment.showStateView(
                    fragment.context,
                    ViewState.MAILS_NO_INTERNET_SCREEN,
                    NoInternetScreenAction(fragment, 1)
                )
            }

            is MailDirectoryAction.MailDirectoryQueryChanged -> {
                handleSubject(newAction.query)
            }
            is MailDirectoryAction.MailDirectoryListSelected -> {
                fragment.setRefreshing(false)
                fragment.populateDirectories(newAction.items)
            }
            is MailDirectoryAction.MailDirectoryProjectSelected -> {
                // The selected project is shared first, then refreshing stops, the list is filled
                // and a tab is chosen from the query.
                fragment.handleSharedEvent(MailDirectoryUiState.MailProjectDirectorySelected(newAction.project))
                fragment.setRefreshing(false)
                val items = newAction.items
                fragment.populateDirectories(items)
                val query = newAction.query
                handleSubject(query)
            }
        }
    }

    /**
     * With the to field shown, "typeTo" selects tab 0, "typeCc" selects tab 1 and any other query
     * selects tab 2. Without it, "typeCc" selects tab 0 and anything else selects tab 1.
     */
    private fun handleSubject(query: String) {
        val args = fragment.arguments
        val shouldShowToField = args?.getBoolean("should_show_to_field") == true
        if (shouldShowToField) {

            when (query) {
                "typeTo" -> fragment.selectTab(0)
                "typeCc" -> fragment.selectTab(1)
                else -> fragment.selectTab(2)
            }
        } else {

            // The first tab is removed only while more than two exist. With three tabs, the first
            // call leaves two, and later calls remove nothing. A missing tab layout counts as zero
            // tabs.
            if ((fragment.binding.tabLayout?.tabCount ?: 0) > 2) {
                fragment.binding.tabLayout?.removeTabAt(0)
            }
            when (query) {
                "typeCc" -> fragment.selectTab(0)
                else -> fragment.selectTab(1)
            }
        }
    }
}
