/*
 * Groups the list screen's views so code reaches each through a final field, and two of those
 * fields hold nested bindings. The error banner and toolbar are bindings rather than views, so
 * their inner views are read through those objects.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.oracle.aconex.databinding.IssueListErrorBannerBinding;

/**
 * The evsaria list screen's views. Has no bind or inflate; the list fragment looks each view up
 * and the constructor stores its arguments as given, without null checks.
 */
public final class PunchlistListFragmentBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final FloatingActionButton createEvsaria;
    public final LinearLayout evsaRiaEmptyLayout;
    /**
     * A nested binding, not a View, so the banner's own views are reached through its fields.
     */
    public final IssueListErrorBannerBinding evsaRiaErrorBanner;
    public final ProgressBar evsaRiaLoader;
    public final ToolbarBinding2 evsaRiaToolbar;
    public final RecyclerView dalveFenItemList;
    /**
     * The pull-to-refresh container, stored in a field apart from the evsaRiaLoader progress bar.
     */
    public final SwipeRefreshLayout dalveFenListSwipeContainer;

    public PunchlistListFragmentBinding(RelativeLayout rootView, FloatingActionButton createEvsaria,
            LinearLayout evsaRiaEmptyLayout, IssueListErrorBannerBinding evsaRiaErrorBanner,
            ProgressBar evsaRiaLoader, ToolbarBinding2 evsaRiaToolbar, RecyclerView dalveFenItemList,
            SwipeRefreshLayout dalveFenListSwipeContainer) {
        this.rootView = rootView;
        this.createEvsaria = createEvsaria;
        this.evsaRiaEmptyLayout = evsaRiaEmptyLayout;
        this.evsaRiaErrorBanner = evsaRiaErrorBanner;
        this.evsaRiaLoader = evsaRiaLoader;
        this.evsaRiaToolbar = evsaRiaToolbar;
        this.dalveFenItemList = dalveFenItemList;
        this.dalveFenListSwipeContainer = dalveFenListSwipeContainer;
    }

    /**
     * Narrows the interface's View return type to RelativeLayout, so callers of this class get the
     * root's layout type without a cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
