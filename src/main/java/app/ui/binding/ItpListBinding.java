package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ItpListBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final EmptyScreenBinding emptyScreen;
    public final View itpList;
    public final ToolbarBinding2 toolbar;
    public final View itpRecyclerView;
    public final LocationBinding locationSelector;
    public final NoNetworkBinding noNetwork;
    public final View progressBar;

    public ItpListBinding(RelativeLayout rootLayout, EmptyScreenBinding emptyScreen, View itpList,
            ToolbarBinding2 toolbar, View itpRecyclerView, LocationBinding locationSelector,
            NoNetworkBinding noNetwork, View progressBar) {
        this.rootLayout = rootLayout;
        this.emptyScreen = emptyScreen;
        this.itpList = itpList;
        this.toolbar = toolbar;
        this.itpRecyclerView = itpRecyclerView;
        this.locationSelector = locationSelector;
        this.noNetwork = noNetwork;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
