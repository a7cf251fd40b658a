/*
 * Holds an image pager's views, a RelativeLayout root, an app bar, a ViewPager and a nested
 * ToolbarBinding2, all supplied to the constructor. getRoot returns the root typed as View, while
 * the rootView field keeps its RelativeLayout type for callers that need it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

public final class FragmentImageDetailBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final AppBarLayout appBar;
    public final ViewPager imagePager;
    public final ToolbarBinding2 toolbarBinding;

    public FragmentImageDetailBinding(RelativeLayout rootView, AppBarLayout appBar, ViewPager imagePager,
            ToolbarBinding2 toolbarBinding) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.imagePager = imagePager;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
