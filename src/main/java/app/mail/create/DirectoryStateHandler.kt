/*
 * Applies directory screen states to the owning GlobalDirectoryFragment's list, tabs, error layout
 * and status screens. The two item states, Items and GroupsLoaded, feed the adapter and show the
 * list, and both end by dispatching DirectoryTabEvent.Cleared. Flag decides which view hosts the
 * adapter, and Selected turns a text key into a tab index. Unchanged, Cleared and Reset end in
 * owner.showState with a status screen. Every view access goes through nullable binding fields, so
 * a missing layout part is skipped rather than failing.
 */
package app.mail.create

import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.oracle.aconex.R
import com.oracle.indicatorfastscroll.FastScrollView
import app.ui4.hide
import app.itp.ui.isTablet
import app.mail3.DirectoryTabEvent
import app.mail3.DirectoryTabState
import app.mail3.SolvaTroUiState
import accessibility.ViewState

/**
 * Observer that applies each SolvaTroUiState to the owner's views. A null state matches no
 * branch and leaves the views unchanged.
 */
class DirectoryStateHandler(private val owner: GlobalDirectoryFragment) :
    (SolvaTroUiState?) -> Unit {
    override fun invoke(
        p1: SolvaTroUiState?
    ) {
        when (p1) {
            is SolvaTroUiState.Items -> {
                (owner.fragmentGlobalDirectoryBinding.recipientListLayout?.globalDirectoryRecyclerView as RecyclerView?)?.visibility =
                    View.VISIBLE
                (owner.fragmentGlobalDirectoryBinding.recipientListLayout?.globalDirectorySwipeContainer as SwipeRefreshLayout?)?.visibility =
                    View.VISIBLE
                owner.fragmentGlobalDirectoryBinding.globalDirectoryErrorLayout?.hide()
                (owner.fragmentGlobalDirectoryBinding.recipientListLayout?.globalDirectoryButtonLayout as RelativeLayout?)?.hide()
                owner.setAdapterItems(p1.items)
                // Runs on every Items state, and only after setAdapterItems, so the owner is
                // registered for tab selection once the list already holds data.
                owner.fragmentGlobalDirectoryBinding.globalDirectoryTabLayout?.addOnTabSelectedListener(owner)
                owner.dispatchViewAction(
                    DirectoryTabEvent.Cleared.INSTANCE
                )
            }
            is SolvaTroUiState.GroupsLoaded -> {
                owner.setAdapterItems(p1.items)
                owner.fragmentGlobalDirectoryBinding.globalDirectoryErrorLayout?.hide()
                (owner.fragmentGlobalDirectoryBinding.recipientListLayout?.globalDirectoryRecyclerView as RecyclerView?)?.visibility =
                    View.VISIBLE
                // The tab is stored before the first refresh. The second refresh follows
                // setRecipients, so the final redraw uses both the new tab and the replaced
                // To/Cc/Bcc lists.
                owner.projectDirectoryAdapter.selectedTab = p1.tab
                owner.dispatchSharedAction(DirectoryTabState.EmptyTabs.INSTANCE)
                owner.projectDirectoryAdapter.notifyDataSetChanged()
                owner.projectDirectoryAdapter.apply {
                    setRecipients(p1.toRecipients, p1.ccRecipients, p1.bccRecipients)
                }.notifyDataSetChanged()
                owner.dispatchViewAction(
                    DirectoryTabEvent.Cleared.INSTANCE
                )
            }
            is SolvaTroUiState.Flag -> {
                // When disabled, a phone binds the adapter through the FastScrollView found in
                // owner.view, and a tablet binds it to the plain recycler view. When enabled, the
                // plain recycler view is used on any device. If owner.view is null, no adapter is
                // attached.
                when (p1.enabled) {
                    false -> {
                        if (owner.isTablet().not()) {
                            owner.view?.findViewById<FastScrollView>(R.id.global_fastscroll_view)?.run {
                                setLayoutManager(LinearLayoutManager(owner.context))
                                setAdapter(owner.projectDirectoryAdapter)
                            }
                        } else {
                            (owner.fragmentGlobalDirectoryBinding.recipientListLayout?.globalDirectoryRecyclerView as RecyclerView?)?.run {
                                setHasFixedSize(true)
                                layoutManager = LinearLayoutManager(context)
                                adapter = owner.projectDirectoryAdapter
                            }
                        }
                    }
                    true -> {
                        (owner.fragmentGlobalDirectoryBinding.recipientListLayout?.globalDirectoryRecyclerView as RecyclerView?)?.run {
                            setHasFixedSize(true)
                            layoutManager = LinearLayoutManager(context)
                            adapter = owner.projectDirectoryAdapter
                        }
                    }
                }
            }
            is SolvaTroUiState.Selected -> {
                val tabText = p1.text
                // With the flag set, three tabs are assumed: "typeTo" maps to 0, "typeCc" to 1,
                // and any other text, including an unknown one, to 2.
                if (p1.flag) {
                    when (tabText) {
                        "typeTo" -> owner.selectTab(0)
                        "typeCc" -> owner.selectTab(1)
                        else -> owner.selectTab(2)
                    }
                } else {
                    // Without the flag, the first tab is removed only when more than two exist,
                    // shifting the old indices 1 and 2 to 0 and 1. For example, "typeCc" then
                    // selects 0 and anything else selects 1. A null tab layout counts as 0 tabs,
                    // so nothing is removed or selected.
                    if ((owner.fragmentGlobalDirectoryBinding.globalDirectoryTabLayout?.tabCount ?: 0) > 2) {
                        owner.fragmentGlobalDirectoryBinding.globalDirectoryTabLayout?.removeTabAt(0)
                        when (tabText) {
                            "typeCc" -> owner.selectTab(0)
                            else -> owner.selectTab(1)
                        }
                    }
                }
            }
            is SolvaTroUiState.Unchanged -> {
                // The error layout is shown directly here. The Cleared and Reset branches below
                // call hideStatusViews instead before showing their screens.
                owner.fragmentGlobalDirectoryBinding.globalDirectoryErrorLayout?.visibility = View.VISIBLE
                (owner.fragmentGlobalDirectoryBinding.recipientListLayout?.globalDirectoryButtonLayout as RelativeLayout?)?.hide()
                owner.setupSaveButton()
                owner.showState(
                    owner.context,
                    ViewState.GLOBAL_DIRECTORY_NO_SEARCH_RESULT
                )
            }
            is SolvaTroUiState.Cleared -> {
                // Cleared and Reset differ only in the ViewState passed. Both attach a new
                // DirectoryClickListener(owner, 1) to the shown screen.
                owner.setupSaveButton()
                owner.hideStatusViews()
                owner.showState(
                    owner.context,
                    ViewState.GLOBAL_DIRECTORY_API_ERROR_SCREEN,
                    DirectoryClickListener(owner, 1)
                )
            }
            is SolvaTroUiState.Reset -> {
                owner.setupSaveButton()
                owner.hideStatusViews()
                owner.showState(
                    owner.context,
                    ViewState.GLOBAL_DIRECTORY_NO_PERMISSION_SCREEN,
                    DirectoryClickListener(owner, 1)
                )
            }
        }
    }
}
