/*
 * Shares one class among three layouts, each reduced to a root and one required child.
 * inflateImageDetail gives variant 2, inflateShowMore variant 11 and bind variant 6. getRoot uses
 * the variant to choose a typed getter or a direct cast, and each getter casts rootGroup to a
 * single layout class whichever case matches. Each factory casts the root only after finding the
 * child, and throws a NullPointerException with the resource name when the child is missing. Other
 * variants reach this class only through the public constructor, whose caller must supply a root
 * of the type getRoot expects.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.oracle.aconex.R;

public final class ImageDetailBinding implements androidx.viewbinding.ViewBinding {
    public final ViewGroup rootGroup;

    public final View contentView;

    // Selects which layout this binding wraps and how its root is typed.
    public final int variant;

    /**
     * Unchecked. For example, variant 4 needs an AppBarLayout and variant 0 a MaterialToolbar in
     * rootGroup, or getRoot throws ClassCastException.
     */
    public ImageDetailBinding(int variant, View contentView, ViewGroup rootGroup) {
        this.variant = variant;
        this.rootGroup = rootGroup;
        this.contentView = contentView;
    }

    /**
     * Both branches cast the same way, so the variant never changes the result; a root that is not
     * a FrameLayout throws ClassCastException.
     */
    public final FrameLayout getFrameLayout() {
        int i = this.variant;
        ViewGroup viewGroup = this.rootGroup;
        switch (i) {
            case 1:
                return (FrameLayout) viewGroup;
            default:
                return (FrameLayout) viewGroup;
        }
    }

    public final LinearLayout getLinearLayout() {
        int i = this.variant;
        ViewGroup viewGroup = this.rootGroup;
        switch (i) {
            case 3:
                return (LinearLayout) viewGroup;
            default:
                return (LinearLayout) viewGroup;
        }
    }

    /**
     * Cases 5, 7, 8 and default all cast to RelativeLayout, so the switch does not change the
     * result.
     */
    public final RelativeLayout getRelativeLayout() {
        int i = this.variant;
        ViewGroup viewGroup = this.rootGroup;
        switch (i) {
            case 5:
                return (RelativeLayout) viewGroup;
            case 7:
                return (RelativeLayout) viewGroup;
            case 8:
                return (RelativeLayout) viewGroup;
            default:
                return (RelativeLayout) viewGroup;
        }
    }

    public final ConstraintLayout getConstraintLayout() {
        int i = this.variant;
        ViewGroup viewGroup = this.rootGroup;
        switch (i) {
            case 2:
                return (ConstraintLayout) viewGroup;
            case 11:
                return (ConstraintLayout) viewGroup;
            default:
                return (ConstraintLayout) viewGroup;
        }
    }

    public static ImageDetailBinding inflateImageDetail(LayoutInflater inflater) {
        // Inflated with a null parent, so the root's layout attributes are not applied by any
        // parent and nothing is attached.
        View inflate = inflater.inflate(R.layout.activity_image_detail, null, false);
        FrameLayout frameLayout = (FrameLayout) app.callbacks.ViewFinder.findChildViewById(inflate, R.id.image_fragment_container);
        if (frameLayout != null) {
            // Variant 2 pairs the ConstraintLayout root with the image_fragment_container
            // FrameLayout as contentView.
            return new ImageDetailBinding(2, frameLayout, (ConstraintLayout) inflate);
        }
        String missingId = inflate.getResources().getResourceName(R.id.image_fragment_container);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    public static ImageDetailBinding inflateShowMore(LayoutInflater inflater, ViewGroup parent) {
        View inflate = inflater.inflate(R.layout.list_item_show_more_dss, parent, false);
        MaterialButton materialButton = (MaterialButton) app.callbacks.ViewFinder.findChildViewById(inflate, R.id.show_more_dss);
        if (materialButton != null) {
            // Variant 11 has the same root type as variant 2 but keeps the MaterialButton as
            // contentView; getRoot handles both through getConstraintLayout.
            return new ImageDetailBinding(11, materialButton, (ConstraintLayout) inflate);
        }
        String missingId = inflate.getResources().getResourceName(R.id.show_more_dss);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    public static ImageDetailBinding bind(View view) {
        ImageView ivNoDetails = (ImageView) app.callbacks.ViewFinder.findChildViewById(view, R.id.iv_no_details);
        if (ivNoDetails != null) {
            // Variant 6 goes through getFrameLayout in getRoot, the same path as variant 1.
            return new ImageDetailBinding(6, ivNoDetails, (FrameLayout) view);
        }
        String missingId = view.getResources().getResourceName(R.id.iv_no_details);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @Override
    public final View getRoot() {
        int i = this.variant;
        ViewGroup viewGroup = this.rootGroup;
        // Variants 9 and 10 route to getLinearLayout and getRelativeLayout, while 0 and 4 cast
        // directly. Any unknown value falls through to a ConstraintLayout cast.
        switch (i) {
            case 0:
                return (MaterialToolbar) viewGroup;
            case 1:
                return getFrameLayout();
            case 2:
                return getConstraintLayout();
            case 3:
                return getLinearLayout();
            case 4:
                return (AppBarLayout) viewGroup;
            case 5:
                return getRelativeLayout();
            case 6:
                return getFrameLayout();
            case 7:
                return getRelativeLayout();
            case 8:
                return getRelativeLayout();
            case 9:
                return getLinearLayout();
            case 10:
                return getRelativeLayout();
            case 11:
                return getConstraintLayout();
            default:
                return (ConstraintLayout) viewGroup;
        }
    }
}
