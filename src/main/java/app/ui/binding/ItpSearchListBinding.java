package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.oracle.aconex.search.AconexSearchView;

/**
 * The ITP search screen binds its layout by hand and keeps only these views: the result list, the
 * tab holder, the search view, the no-results screen, the progress bar and the results count.
 */
public final class ItpSearchListBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView itpList;
    public final TabHolderBinding tabHolder;
    public final AconexSearchView searchView;
    public final NoResultsScreenBinding noResults;
    public final ProgressBar progress;
    public final TextView searchResultsCount;

    public ItpSearchListBinding(LinearLayout rootView, RecyclerView itpList, TabHolderBinding tabHolder,
            AconexSearchView searchView, NoResultsScreenBinding noResults, ProgressBar progress,
            TextView searchResultsCount) {
        this.rootView = rootView;
        this.itpList = itpList;
        this.tabHolder = tabHolder;
        this.searchView = searchView;
        this.noResults = noResults;
        this.progress = progress;
        this.searchResultsCount = searchResultsCount;
    }

    @Override
    public @NonNull View getRoot() {
        return rootView;
    }
}
