/*
 * Pairs a root view with a pager supplied by the caller; getRoot returns that root unchanged and
 * nothing checks either argument.
 */
package app.ui.binding;

import android.view.View;

import com.oracle.aconex.customviews.AconexViewPager;

public final class ViewPagerBinding implements androidx.viewbinding.ViewBinding {
    public final View root;
    public final AconexViewPager viewPager;

    public ViewPagerBinding(View root, AconexViewPager aconexViewPager) {
        this.root = root;
        this.viewPager = aconexViewPager;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
