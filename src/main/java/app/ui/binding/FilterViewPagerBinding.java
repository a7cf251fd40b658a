/*
 * Wraps three small layouts, each with one required child, in one class. bindFilterPager gives
 * variant 1 with a RelativeLayout root and a ViewPager. inflateShowMore gives variant 2 with a
 * ConstraintLayout root and a Button, and bindToolbar gives variant 4 with an AppBarLayout root
 * and a Toolbar. contentView holds the child and rootGroup the root, and getRoot uses the variant
 * to cast the root back to its type. A missing child throws a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.oracle.aconex.R;

public final class FilterViewPagerBinding implements androidx.viewbinding.ViewBinding {
    public final ViewGroup rootGroup;
    public final View contentView;
    // Selects which layout this binding wraps and how its root is typed.
    public final int variant;

    /**
     * No checks are made here, but getRoot later casts rootGroup by variant. Variants 0, 1 and 3
     * need a RelativeLayout, 2 needs a ConstraintLayout, and 4 or any other value needs an
     * AppBarLayout.
     */
    public FilterViewPagerBinding(int variant, View contentView, ViewGroup rootGroup) {
        this.variant = variant;
        this.rootGroup = rootGroup;
        this.contentView = contentView;
    }

    public static FilterViewPagerBinding bindFilterPager(View rootView) {
        ViewPager viewPager = (ViewPager) app.callbacks.ViewFinder.findChildViewById(rootView, R.id.filter_viewpager);
        if (viewPager != null) {
            // The root cast runs only after the pager is found, so a wrong root type shows up as
            // ClassCastException rather than as the missing-view error.
            return new FilterViewPagerBinding(1, viewPager, (RelativeLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(R.id.filter_viewpager);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FilterViewPagerBinding bindToolbar(View rootView) {
        Toolbar toolbar = (Toolbar) app.callbacks.ViewFinder.findChildViewById(rootView, R.id.toolbar);
        if (toolbar != null) {
            return new FilterViewPagerBinding(4, toolbar, (AppBarLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(R.id.toolbar);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Every branch makes the same cast, so the variant does not change the result, and a rootGroup
     * that is not a RelativeLayout always throws ClassCastException.
     */
    public final RelativeLayout getRelativeLayout() {
        switch (this.variant) {
            case 0:
                return (RelativeLayout) this.rootGroup;
            default:
                return (RelativeLayout) this.rootGroup;
            case 3:
                return (RelativeLayout) this.rootGroup;
        }
    }

    public static FilterViewPagerBinding inflateShowMore(LayoutInflater inflater, ViewGroup parent) {
        // Inflated against parent so layout params resolve, but not attached to it.
        View inflate = inflater.inflate(R.layout.list_item_show_more_mss, parent, false);
        Button button = (Button) app.callbacks.ViewFinder.findChildViewById(inflate, R.id.show_more_mss);
        if (button != null) {
            return new FilterViewPagerBinding(2, button, (ConstraintLayout) inflate);
        }
        String missingId = inflate.getResources().getResourceName(R.id.show_more_mss);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return getRelativeLayout();
            case 1:
                return getRelativeLayout();
            case 2:
                return (ConstraintLayout) this.rootGroup;
            case 3:
                return getRelativeLayout();
            case 4:
                return (AppBarLayout) this.rootGroup;
            default:
                return (AppBarLayout) this.rootGroup;
        }
    }
}
