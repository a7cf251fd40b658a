/*
 * One binding class serves several layouts, told apart by variant, and its loosely typed fields
 * hold different view or nested-binding types depending on which constructor filled them. getRoot
 * dispatches on variant and casts the stored root to the matching layout class. bind builds the
 * variant-3 form from a LinearLayout that contains banner, delete and edit text views.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.oracle.aconex.R;

import app.callbacks.ViewFinder;

public final class ErredDocumentBinding implements androidx.viewbinding.ViewBinding {
    // Selects which of the layouts sharing this class is bound.
    public final int variant;
    public final ViewGroup rootGroup;
    /**
     * Typed as Object because each variant stores a different type here, so readers have to cast
     * according to variant.
     */
    public final Object relativeRoot;
    public final Object bannerText;
    public final View deleteText;
    public final Object editText;

    /**
     * The caller chooses variant and has to pass views whose types match what getRoot and the root
     * accessors will cast to for that variant.
     */
    public ErredDocumentBinding(final ViewGroup rootGroup, final Object relativeRoot, final TextView bannerText, final View deleteText, final View editText, final int variant) {
        this.variant = variant;
        this.rootGroup = rootGroup;
        this.relativeRoot = relativeRoot;
        this.bannerText = bannerText;
        this.deleteText = deleteText;
        this.editText = editText;
    }

    /**
     * Variant 0: whatever their names say, the fields receive a FrameLayout root, nested tab and
     * view-pager bindings, and an AppBarLayout.
     */
    public ErredDocumentBinding(final FrameLayout rootGroup, final FilterTabsBinding bannerText, final AppBarLayout deleteText, final FrameLayout relativeRoot, final FilterViewPagerBinding editText) {
        this.variant = 0;
        this.rootGroup = rootGroup;
        this.bannerText = bannerText;
        this.deleteText = deleteText;
        this.relativeRoot = relativeRoot;
        this.editText = editText;
    }

    /**
     * Variant 2: relativeRoot holds the RelativeLayout that getRelativeRoot returns, while
     * rootGroup holds a FrameLayout.
     */
    public ErredDocumentBinding(final RelativeLayout relativeRoot, final ImageView bannerText, final ImageView deleteText, final TextView editText, final FrameLayout rootGroup) {
        this.variant = 2;
        this.relativeRoot = relativeRoot;
        this.bannerText = bannerText;
        this.deleteText = deleteText;
        this.editText = editText;
        this.rootGroup = rootGroup;
    }

    /**
     * Only variant 2 reads relativeRoot; every other variant casts rootGroup, so a variant whose
     * rootGroup is not a RelativeLayout throws ClassCastException here.
     */
    public final RelativeLayout getRelativeRoot() {
        switch (this.variant) {
            default: {
                return (RelativeLayout)this.rootGroup;
            }
            case 2: {
                return (RelativeLayout)this.relativeRoot;
            }
        }
    }

    /**
     * Every branch casts rootGroup, so the switch does not change the result.
     */
    public final LinearLayout getLinearRoot() {
        switch (this.variant) {
            default: {
                return (LinearLayout)this.rootGroup;
            }
            case 1: {
                return (LinearLayout)this.rootGroup;
            }
            case 3: {
                return (LinearLayout)this.rootGroup;
            }
            case 4: {
                return (LinearLayout)this.rootGroup;
            }
        }
    }

    @Override
    public final View getRoot() {
        // Example: a binding from bind has variant 3 and goes to getLinearRoot, which returns the
        // LinearLayout passed in. Variant 5 reaches getRelativeRoot's default branch and casts
        // rootGroup.
        switch (this.variant) {
            default: {
                return this.getLinearRoot();
            }
            case 5: {
                return this.getRelativeRoot();
            }
            case 2: {
                return this.getRelativeRoot();
            }
            case 0: {
                return (FrameLayout)this.rootGroup;
            }
            case 1: {
                return this.getLinearRoot();
            }
            case 3: {
                return this.getLinearRoot();
            }
            case 4: {
                return this.getLinearRoot();
            }
        }
    }

    public static ErredDocumentBinding bind(final View rootView) {
        int id = R.id.erred_document_banner_text;
        final TextView bannerText = (TextView) ViewFinder.findView(rootView, id);
        if (bannerText != null) {
            id = R.id.erredDocumentDeleteText;
            final TextView deleteText = (TextView) ViewFinder.findView(rootView, id);
            if (deleteText != null) {
                // This cast runs only after two lookups succeed, so a root that is not a
                // LinearLayout is detected at that point, as ClassCastException.
                final LinearLayout linearLayout = (LinearLayout) rootView;
                id = R.id.erredDocumentEditText;
                final TextView editText = (TextView) ViewFinder.findView(rootView, id);
                if (editText != null) {
                    // The same LinearLayout fills both rootGroup and relativeRoot.
                    return new ErredDocumentBinding(linearLayout, linearLayout, bannerText, deleteText, editText, 3);
                }
            }
        }
        // id names the lookup that failed.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
