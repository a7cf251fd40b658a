/*
 * Holds typed references to the views of one screen, passed in already found: the constructor
 * stores each argument in the field of the same name, and getRoot hands back the
 * CoordinatorLayout, as ViewBinding requires.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class ActivityItpDetailsBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final TextView activityStatus;
    public final ExtendedFloatingActionButton activityStatusChangeButton;
    public final TextView activityTitle;
    public final FloatingActionButton addRecords;
    public final AppBarLayout appBarIssues;
    public final ProgressBar loader;
    public final TabLayout tabs;
    public final MaterialToolbar toolbar;
    public final CollapsingToolbarLayout toolbarLayout;
    /**
     * Not a view but a nested ImageDetailBinding, so callers reach the views under it through that
     * binding's own fields.
     */
    public final ImageDetailBinding viewPager;
    /**
     * Typed only as View, so a caller that needs a layout-specific method must cast it.
     */
    public final View contentContainer;
    public final BottomNavigationView bottomTabMenu;

    /**
     * Arguments are stored as given, with no null checks, in field order; activityStatus and
     * activityTitle are both TextViews, so swapping them still compiles but binds the wrong views.
     */
    public ActivityItpDetailsBinding(CoordinatorLayout rootView, TextView activityStatus,
            ExtendedFloatingActionButton activityStatusChangeButton, TextView activityTitle,
            FloatingActionButton addRecords, AppBarLayout appBarIssues, ProgressBar loader, TabLayout tabs,
            MaterialToolbar toolbar, CollapsingToolbarLayout toolbarLayout, ImageDetailBinding viewPager,
            View contentContainer, BottomNavigationView bottomTabMenu) {
        this.rootView = rootView;
        this.activityStatus = activityStatus;
        this.activityStatusChangeButton = activityStatusChangeButton;
        this.activityTitle = activityTitle;
        this.addRecords = addRecords;
        this.appBarIssues = appBarIssues;
        this.loader = loader;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.viewPager = viewPager;
        this.contentContainer = contentContainer;
        this.bottomTabMenu = bottomTabMenu;
    }

    @Override
    public View getRoot() {
        // Returns the CoordinatorLayout given as the first argument, not contentContainer or the
        // nested binding's root.
        return rootView;
    }
}
