package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * This class has no inflate or bind, so the caller supplies every view: the drawings screen's
 * toolbar binding, detail container, unsaved-items banner, left pane, overlay (sort) container, tab
 * container, tabs and pager. The banner, left pane and tab container may be absent from the layout.
 */
public final class TabbedPagerBinding implements ViewBinding {


    @NonNull
    public final View rootView;

    @NonNull
    public final ToolbarBinding2 pagerHost;

    @NonNull
    public final FrameLayout frameContainer;

    @Nullable
    public final ItemViewBinding sectionBinding;

    @Nullable
    public final RelativeLayout toolbarLayout;

    @NonNull
    public final FrameLayout overlayFrame;

    @Nullable
    public final LinearLayout linearContainer;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 pager;

    /**
     * frameContainer and overlayFrame are both FrameLayouts. Swapping them compiles, so keep this order.
     */
    public TabbedPagerBinding(@NonNull View rootView, @NonNull ToolbarBinding2 pagerHost, @NonNull FrameLayout frameContainer, @Nullable ItemViewBinding sectionBinding, @Nullable RelativeLayout toolbarLayout, @NonNull FrameLayout overlayFrame, @Nullable LinearLayout linearContainer, @NonNull TabLayout tabs, @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.pagerHost = pagerHost;
        this.frameContainer = frameContainer;
        this.sectionBinding = sectionBinding;
        this.toolbarLayout = toolbarLayout;
        this.overlayFrame = overlayFrame;
        this.linearContainer = linearContainer;
        this.tabs = tabs;
        this.pager = pager;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
