/*
 * Inflates the layout_selected_issues_search_fragment resource and binds its list, refresh
 * container, search bar EditText, AppCompat toolbar, search result views and empty-state views.
 * inflate always ends in bind, which makes nine lookups by id under the root and hands them with
 * the root to the constructor. The constructor stores them and then fills searchEditText with the
 * same object as searchbarEdittext. The class therefore has eleven view fields but only ten
 * distinct views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.oracle.aconex.R;

public final class LayoutSelectedIssuesSearchFragmentBinding implements ViewBinding {
    public final View rootView;
    public final RecyclerView issuesSelectionRecyclerView;
    public final SwipeRefreshLayout pageRefresh;
    public final EditText searchbarEdittext;
    public final Toolbar selectedIssuesToolbar;
    public final View searchResults;
    public final TextView searchCountView;
    public final View emptyView;
    public final View emptyLayout;
    public final TextView emptyMessage;
    /**
     * This is not a separate widget: it refers to the same EditText as searchbarEdittext, so
     * listeners, focus or text set through either field act on one view.
     */
    public final EditText searchEditText;

    public LayoutSelectedIssuesSearchFragmentBinding(View rootView, RecyclerView issuesSelectionRecyclerView,
            SwipeRefreshLayout pageRefresh, EditText searchbarEdittext, Toolbar selectedIssuesToolbar,
            View searchResults, TextView searchCountView, View emptyView, View emptyLayout, TextView emptyMessage) {
        this.rootView = rootView;
        this.issuesSelectionRecyclerView = issuesSelectionRecyclerView;
        this.pageRefresh = pageRefresh;
        this.searchbarEdittext = searchbarEdittext;
        this.selectedIssuesToolbar = selectedIssuesToolbar;
        this.searchResults = searchResults;
        this.searchCountView = searchCountView;
        this.emptyView = emptyView;
        this.emptyLayout = emptyLayout;
        this.emptyMessage = emptyMessage;
        // The screen's one search box is the search bar's edit text.
        this.searchEditText = searchbarEdittext;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSelectedIssuesSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSelectedIssuesSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static LayoutSelectedIssuesSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only supplies layout parameters during inflation. The view is
        // added by the addView call below, which throws NullPointerException if attachToParent is
        // true and parent is null.
        View root = inflater.inflate(R.layout.layout_selected_issues_search_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSelectedIssuesSearchFragmentBinding bind(@NonNull View rootView) {
        RecyclerView issuesSelectionRecyclerView = rootView.findViewById(R.id.issuesSelectionRecyclerView);
        // Several ids here are snake_case while the fields are camelCase. Renaming an id in the
        // layout means changing the matching constant here, or the lookup quietly returns null.
        SwipeRefreshLayout pageRefresh = rootView.findViewById(R.id.page_refresh);
        EditText searchbarEdittext = rootView.findViewById(R.id.searchbar_edittext);
        // This Toolbar is the AppCompat class, so the layout must declare that class or a subclass
        // under this id. A framework Toolbar there would fail the implicit cast with
        // ClassCastException.
        Toolbar selectedIssuesToolbar = rootView.findViewById(R.id.selectedIssuesToolbar);
        View searchResults = rootView.findViewById(R.id.searchResults);
        TextView searchCountView = rootView.findViewById(R.id.searchCountView);
        View emptyView = rootView.findViewById(R.id.emptyView);
        View emptyLayout = rootView.findViewById(R.id.empty_layout);
        TextView emptyMessage = rootView.findViewById(R.id.empty_message);
        return new LayoutSelectedIssuesSearchFragmentBinding(rootView, issuesSelectionRecyclerView, pageRefresh, searchbarEdittext, selectedIssuesToolbar,
                searchResults, searchCountView, emptyView, emptyLayout, emptyMessage);
    }
}
