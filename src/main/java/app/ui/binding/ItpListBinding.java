/*
 * Holds the ITP list screen. Its RelativeLayout root contains a RecyclerView inside a
 * SwipeRefreshLayout and a progress bar. The empty screen, toolbar, location selector and
 * no-network state are included layouts, each kept as its own binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class ItpListBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final EmptyScreenBinding emptyScreen;
    public final SwipeRefreshLayout swipeContainer;
    public final ToolbarBinding2 toolbar;
    public final RecyclerView recyclerView;
    public final LocationBinding locationSelector;
    public final NoNetworkBinding noNetwork;
    public final ProgressBar progressBar;

    /**
     * Stores whatever the caller passes, with no checks. getRoot returns rootLayout, so it should
     * be the outermost view of the same layout the nested bindings came from.
     */
    public ItpListBinding(RelativeLayout rootLayout, EmptyScreenBinding emptyScreen, SwipeRefreshLayout swipeContainer,
            ToolbarBinding2 toolbar, RecyclerView recyclerView, LocationBinding locationSelector,
            NoNetworkBinding noNetwork, ProgressBar progressBar) {
        this.rootLayout = rootLayout;
        this.emptyScreen = emptyScreen;
        this.swipeContainer = swipeContainer;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.locationSelector = locationSelector;
        this.noNetwork = noNetwork;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
