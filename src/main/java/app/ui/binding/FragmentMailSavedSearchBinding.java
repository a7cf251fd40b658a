/*
 * Inflates the mail saved-search layout and gathers its eleven views, the root included, into one
 * immutable object. The two shorter inflate overloads delegate to the three-argument one, and that
 * one always finishes by calling bind on the new root. bind looks each view up by id under the
 * given root and passes them all to the constructor in a fixed order. Callers can use either entry
 * point, but must keep the returned object, since nothing here caches it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.oracle.aconex.R;

public final class FragmentMailSavedSearchBinding implements ViewBinding {
    public final View rootView;
    public final LinearLayout errorLayout;
    public final View layoutMssFilter;
    /**
     * One of two RecyclerView fields, searchResults being the other; the constructor tells them
     * apart only by argument position.
     */
    public final RecyclerView mailListSearchRecyclerView;
    public final SwipeRefreshLayout mailSavedSearchRefreshLayout;
    public final View mailSearchView;
    public final ProgressBar progressBar;
    public final LinearLayout recentLayout;
    public final View savedSearchList;
    public final View searchHeader;
    public final RecyclerView searchResults;

    /**
     * Stores the eleven arguments as given, with no checks. The two LinearLayout arguments, the
     * two RecyclerView arguments and the five plain View arguments can each be swapped without a
     * compile error.
     */
    public FragmentMailSavedSearchBinding(View rootView, LinearLayout errorLayout, View layoutMssFilter,
            RecyclerView mailListSearchRecyclerView, SwipeRefreshLayout mailSavedSearchRefreshLayout,
            View mailSearchView, ProgressBar progressBar, LinearLayout recentLayout, View savedSearchList,
            View searchHeader, RecyclerView searchResults) {
        this.rootView = rootView;
        this.errorLayout = errorLayout;
        this.layoutMssFilter = layoutMssFilter;
        this.mailListSearchRecyclerView = mailListSearchRecyclerView;
        this.mailSavedSearchRefreshLayout = mailSavedSearchRefreshLayout;
        this.mailSearchView = mailSearchView;
        this.progressBar = progressBar;
        this.recentLayout = recentLayout;
        this.savedSearchList = savedSearchList;
        this.searchHeader = searchHeader;
        this.searchResults = searchResults;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMailSavedSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMailSavedSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // A null parent leads to a detached root; any other parent leads to the root being added
        // to it.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static FragmentMailSavedSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent without attaching gives the root that parent's layout
        // params. The manual addView below then does the attach, and it throws a
        // NullPointerException if attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.fragment_mail_saved_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMailSavedSearchBinding bind(@NonNull View rootView) {
        // findViewById is generic, so each assignment casts to the declared type. A layout view of
        // an incompatible class throws ClassCastException here, and a missing id gives null.
        LinearLayout errorLayout = rootView.findViewById(R.id.error_layout);
        View layoutMssFilter = rootView.findViewById(R.id.layoutMssFilter);
        RecyclerView mailListSearchRecyclerView = rootView.findViewById(R.id.mailListSearchRecyclerView);
        SwipeRefreshLayout mailSavedSearchRefreshLayout = rootView.findViewById(R.id.mailSavedSearchRefreshLayout);
        View mailSearchView = rootView.findViewById(R.id.mail_search_view);
        ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
        LinearLayout recentLayout = rootView.findViewById(R.id.recentLayout);
        View savedSearchList = rootView.findViewById(R.id.savedSearchList);
        View searchHeader = rootView.findViewById(R.id.searchHeader);
        RecyclerView searchResults = rootView.findViewById(R.id.searchResults);
        // Argument order here must match the constructor's parameter order exactly, since many
        // neighbouring parameters share a type.
        return new FragmentMailSavedSearchBinding(rootView, errorLayout, layoutMssFilter, mailListSearchRecyclerView, mailSavedSearchRefreshLayout, mailSearchView, progressBar, recentLayout, savedSearchList, searchHeader, searchResults);
    }
}
