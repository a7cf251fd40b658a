/*
 * Wraps a root view plus two slots, filterTabs and toolbar, whose contents depend on which layout
 * was bound; kind records which one. bind handles the Toolbar-rooted filter tab bar (kind 1), and
 * bindLineItem handles a ConstraintLayout row with a description text (kind 5). getRoot casts
 * rootView back to the class that kind implies.
 */
package app.ui.binding;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.oracle.aconex.R;

public final class FilterTabsBinding implements ViewBinding {

    // Tells which layout this binding was created for and so which type the root has
    public final int kind;
    public final ViewGroup rootView;

    public final View filterTabs;

    /**
     * Typed Object because it holds a TabLayout for kind 1 and the ConstraintLayout root for kind
     * 5.
     */
    public final Object toolbar;

    public FilterTabsBinding(ViewGroup rootView, View filterTabs, TextView toolbar, final int kind) {
        this.kind =kind;

        this.rootView = rootView;
        this.filterTabs = filterTabs;
        this.toolbar = toolbar;

    }
    /**
     * bind reaches this overload because its third argument, a Toolbar, is not a TextView. As a
     * result the TabLayout lands in toolbar and the Toolbar root in filterTabs.
     */
    public FilterTabsBinding(ViewGroup rootView, Object toolbar, View filterTabs, final int kind) {
        this.kind =kind;

        this.rootView = rootView;
        this.toolbar = toolbar;
        this.filterTabs = filterTabs;
    }

    /**
     * Binds a layout whose root is a Toolbar. The root also fills the filterTabs field and the
     * TabLayout the toolbar field (the filter screens read them so), and kind 1 makes getRoot
     * cast it back to Toolbar. A missing filter_tabs throws NullPointerException
     * naming that resource.
     */
    @SuppressLint("NonConstantResourceId")
    @NonNull
    public static FilterTabsBinding bind(@NonNull final View rootView2) {
        final var filterTabs = (TabLayout) ViewBindings.findChildViewById(rootView2, R.id.filter_tabs);
        if (filterTabs == null) {
            final var missingId = rootView2.getResources().getResourceName(R.id.filter_tabs);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var rootView = (Toolbar) rootView2;
        return new FilterTabsBinding(rootView, filterTabs, rootView, 1);
    }

    @SuppressLint("NonConstantResourceId")
    @NonNull
    public static FilterTabsBinding bindLineItem(@NonNull final View rootView) {
        final var rootView2 = (ConstraintLayout) rootView;
        final var description = (TextView) ViewBindings.findChildViewById(rootView, R.id.lineItemDescription);
        if (description == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.lineItemDescription);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The (Object) cast decides the overload. Without it both constructors apply, and the more
        // specific first one would put the root in filterTabs and the description in toolbar. With
        // it, toolbar gets the root and filterTabs gets the description.
        return new FilterTabsBinding(rootView2, (Object) rootView2, description, 5);
    }

    public final RelativeLayout asRelativeLayout() {
        return (RelativeLayout) this.rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Each case casts to the type its kind was built with; a rootView of another type throws
        // ClassCastException, for example kind 3 paired with a RelativeLayout root.
        return switch(this.kind) {
            case 3 -> (LinearLayout) this.rootView;
            case 1 -> (Toolbar) this.rootView;
            case 5 -> (ConstraintLayout) this.rootView;
            case 6, 0, 2, 4 -> asRelativeLayout();
            default -> (FrameLayout) this.rootView;
        };
    }
}
