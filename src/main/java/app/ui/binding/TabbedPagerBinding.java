package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * This class has no inflate or bind, so the caller supplies every view. Going by type, viewPager
 * holds the TabLayout and viewTabPager the ViewPager2. pager and pagerToolbarIncludeId are nested
 * bindings. getRoot returns rootView, not rootView2.
 */
public final class TabbedPagerBinding implements ViewBinding {


    @NonNull
    public final View rootView;

    @NonNull
    public final ToolbarBinding2 pager;

    @NonNull
    public final FrameLayout pagerContent;

    @NonNull
    public final ItemViewBinding pagerToolbarIncludeId;

    @NonNull
    public final RelativeLayout rootView2;

    @NonNull
    public final FrameLayout toolbar;

    @NonNull
    public final LinearLayout toolbarLayout;

    @NonNull
    public final TabLayout viewPager;

    @NonNull
    public final ViewPager2 viewTabPager;

    /**
     * pagerContent and toolbar are both FrameLayouts. Swapping them compiles, so keep this order.
     */
    public TabbedPagerBinding(@NonNull View rootView, @NonNull ToolbarBinding2 pager, @NonNull FrameLayout pagerContent, @NonNull ItemViewBinding pagerToolbarIncludeId, @NonNull RelativeLayout rootView2, @NonNull FrameLayout toolbar, @NonNull LinearLayout toolbarLayout, @NonNull TabLayout viewPager, @NonNull ViewPager2 viewTabPager) {
        this.rootView = rootView;
        this.pager = pager;
        this.pagerContent = pagerContent;
        this.pagerToolbarIncludeId = pagerToolbarIncludeId;
        this.rootView2 = rootView2;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.viewPager = viewPager;
        this.viewTabPager = viewTabPager;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
