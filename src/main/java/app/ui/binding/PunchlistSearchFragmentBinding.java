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
 * The evsaria search screen binds its layout by hand and keeps only these views: the progress bar,
 * the empty layout, the result list, the search view, the results count and the recent label.
 */
public final class PunchlistSearchFragmentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ProgressBar progress;
    public final LinearLayout evsaRiaEmptyLayout;
    public final RecyclerView dalveFenItemList;
    public final AconexSearchView evsariaSearchView;
    public final TextView searchResultsCount;
    public final TextView tvRecent;

    public PunchlistSearchFragmentBinding(LinearLayout rootView, ProgressBar progress,
            LinearLayout evsaRiaEmptyLayout, RecyclerView dalveFenItemList,
            AconexSearchView evsariaSearchView, TextView searchResultsCount, TextView tvRecent) {
        this.rootView = rootView;
        this.progress = progress;
        this.evsaRiaEmptyLayout = evsaRiaEmptyLayout;
        this.dalveFenItemList = dalveFenItemList;
        this.evsariaSearchView = evsariaSearchView;
        this.searchResultsCount = searchResultsCount;
        this.tvRecent = tvRecent;
    }

    @Override
    public @NonNull View getRoot() {
        return rootView;
    }
}
