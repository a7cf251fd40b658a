package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.oracle.aconex.search.AconexSearchView;

public final class ItpListSearchBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final RecyclerView itpList;
    public final TabHolderBinding tabHolder;
    public final AconexSearchView searchView;
    public final NoResultsScreenBinding noResults;
    public final ProgressBar progress;
    public final TextView searchResultsCount;

    public ItpListSearchBinding(LinearLayout rootLayout, RecyclerView itpList, TabHolderBinding tabHolder,
            AconexSearchView searchView, NoResultsScreenBinding noResults, ProgressBar progress,
            TextView searchResultsCount) {
        this.rootLayout = rootLayout;
        this.itpList = itpList;
        this.tabHolder = tabHolder;
        this.searchView = searchView;
        this.noResults = noResults;
        this.progress = progress;
        this.searchResultsCount = searchResultsCount;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
