/*
 * Deferred work for the issues list fragment, run as a Runnable whose mode picks one of four jobs.
 * The jobs are to scroll to the selected issue, load the next page, add the loading row and set
 * the sort type, or select the first issue and report it. Mode 1 posts a mode 2 runnable to the
 * recycler view and only then requests the page, so the loading row is added on a later pass of
 * the view's message queue while the request is issued right away. Every mode reads and changes
 * fragment and adapter state.
 */
package app.issues.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oracle.aconex.domain.issues.issuesmodel.Issue;

import app.issues2.IssueRemoteSource;
import androidx.lifecycle.LifecycleKt;
import app.ui.binding.FragmentIssuesListBinding;
import app.ui4.FragmentUtils;

import java.util.HashMap;

public final class IssuesListRunnable implements Runnable {
    /**
     * Any value other than 0, 1 or 2 runs the branch that selects the first issue.
     */
    public final int action;
    public final IssuesListFragment fragment;

    public IssuesListRunnable(IssuesListFragment issuesListFragment, int i) {
        this.action = i;
        this.fragment = issuesListFragment;
    }

    @Override
    public final void run() {
        IssuesListFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                {
                    // Scrolls the list to the selected issue
                    String selectedIssueId = fragment.getIssuesAdapter().getSelectedIssueId();
                    if (selectedIssueId != null) {
                        FragmentIssuesListBinding binding = fragment.getBinding();
                        RecyclerView recyclerView;
                        // There is no scroll when the binding or the recycler view is missing, or
                        // when the layout manager is not a LinearLayoutManager.
                        RecyclerView.LayoutManager layoutManager = (binding == null || (recyclerView = binding.recyclerView) == null) ? null : recyclerView.getLayoutManager();
                        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                        if (linearLayoutManager != null) {
                            // scrollToPosition jumps the list so that row comes into view, without
                            // a smooth scroll.
                            linearLayoutManager.scrollToPosition(fragment.getIssuesAdapter().indexOfIssue(selectedIssueId));
                        }
                    }
                    return;
                }
            case 1:
                {
                    // When isConnected is false, the loading row is removed and the whole list is
                    // redrawn, but the page check below still runs.
                    if (!fragment.getNetworkChecker().isConnected()) {
                        fragment.getIssuesAdapter().removeLoadingItem();
                        fragment.getIssuesAdapter().notifyDataSetChanged();
                    }
                    // Loads the next page while only part of the issues is shown
                    if (fragment.getIssuesAdapter().getIssuesCount() != 0 && fragment.getIssuesAdapter().getIssuesCount() < fragment.getPresenter().getTotalCount() && !fragment.getIssuesAdapter().isLoading()) {
                        FragmentIssuesListBinding binding = fragment.getBinding();
                        RecyclerView recyclerView;
                        RecyclerView.LayoutManager layoutManager = (binding == null || (recyclerView = binding.recyclerView) == null) ? null : recyclerView.getLayoutManager();
                        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                        if (linearLayoutManager != null) {
                            linearLayoutManager.findFirstVisibleItemPosition();
                        }
                        // The adapter's loading flag is set before the request, so later runs skip
                        // while a page is in flight. For example, 20 of 55 shown and not loading
                        // requests the current page, while 0 shown or 55 of 55 does nothing.
                        fragment.getIssuesAdapter().setLoading(true);
                        FragmentIssuesListBinding binding2 = fragment.getBinding();
                        if (binding2 != null) {
                            View listView = binding2.recyclerView;
                            if (listView != null) {
                                // Posted rather than run here, so the loading row is added after
                                // the current pass of the view's message queue.
                                listView.post(new IssuesListRunnable(fragment, 2));
                            }
                        }
                        // In search mode the next page comes from the presenter's saved query, and
                        // no request is made when no query is stored. Outside search mode, the
                        // fragment's issueFilter drives refreshIssues instead.
                        if (fragment.isSearchMode) {
                            String searchQuery = fragment.getPresenter().getSearchQuery();
                            if (searchQuery != null) {
                                fragment.getPresenter().getIssuesList(fragment.getNetworkChecker(), fragment.getPresenter().getPageNumber(), searchQuery, fragment.isSearchTabSelected(), false);
                            }
                        } else {
                            // The lifecycle coroutine scope ties the refresh to the fragment's
                            // lifecycle, so the work is cancelled when that lifecycle is
                            // destroyed.
                            fragment.getPresenter().refreshIssues(LifecycleKt.getCoroutineScope(fragment.getLifecycle()), fragment.getNetworkChecker(),
                                    fragment.getPresenter().getPageNumber(), fragment.issueFilter, false, false);
                        }
                    }
                    return;
                }
            case 2:
                {
                    IssuesListAdapter issuesListAdapter = fragment.getIssuesAdapter();
                    issuesListAdapter.addLoadingRow();
                    HashMap<String, Object> filterMap = fragment.filterMap;
                    String sortType;
                    // sort_by takes priority when present and is turned into text with
                    // String.valueOf, so a stored null becomes the string "null".
                    if (filterMap != null && filterMap.containsKey("sort_by")) {
                        HashMap<String, Object> filterMap1 = fragment.filterMap;
                        sortType = String.valueOf(filterMap1 != null ? filterMap1.get("sort_by") : null);
                    } else {
                        HashMap<String, Object> filterMap1 = fragment.filterMap;
                        if (filterMap1 != null && filterMap1.containsKey("issue_sort_type")) {
                            HashMap<String, Object> filterMap2 = fragment.filterMap;
                            // issue_sort_type must hold an Integer. A null value throws when it is
                            // unboxed, and any other type throws on the cast.
                            int intValue = (Integer) (filterMap2 != null ? filterMap2.get("issue_sort_type") : null);
                            // 0 maps to captured_on, 1 maps to assigned_to, and every other number
                            // maps to areas, so 2 and -1 both give areas.
                            sortType = intValue != 0 ? intValue != 1 ? "areas" : "assigned_to" : "captured_on";
                        } else {
                            // With neither key present, or with no filter map at all, the sort
                            // type is an empty string.
                            sortType = "";
                        }
                    }
                    issuesListAdapter.setSortType(sortType);
                    return;
                }
            default:
                {
                    // Selects the first issue and reports it when the fragment is on screen
                    Issue issue = fragment.getIssuesAdapter().getIssueAt(0);
                    IssueRemoteSource issueRepository = fragment.getPresenter().getIssueRepository();
                    if (issueRepository != null) {
                        issueRepository.select(issue);
                    }
                    // Reporting needs both an attached fragment and the current tab, while
                    // selection in the repository above happens either way.
                    if (FragmentUtils.isAttached(fragment) && fragment.isCurrentTab) {
                        IssuesListFragment.IssueSelectionListener listener = fragment.getIssueSelectionListener();
                        if (listener != null) {
                            String selectedIssueId = issue != null ? issue.getIssueId() : null;
                            boolean readOnly = fragment.isReadOnly;
                            listener.onIssueSelected(selectedIssueId, fragment.getListMode(), readOnly, fragment.getFilterState(), fragment.getSortState());
                        }
                    }
                    return;
                }
        }
    }
}
