/*
 * Inflates the drawing footer layout and checks for its end image and loading progress bar,
 * throwing a NullPointerException that names the first missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.oracle.aconex.R;

import app.callbacks.ViewFinder;

public final class FooterDrawingBinding implements androidx.viewbinding.ViewBinding {
    public final ImageView endImage;
    public final RelativeLayout footerLayout;
    public final ProgressBar loadingProgress;
    public final RelativeLayout rootLayout;
    public FooterDrawingBinding(final RelativeLayout rootLayout, final ImageView endImage, final RelativeLayout footerLayout, final ProgressBar loadingProgress) {
        this.rootLayout = rootLayout;
        this.endImage = endImage;
        this.footerLayout = footerLayout;
        this.loadingProgress = loadingProgress;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * The root is not attached to parent, so the caller has to add it to the hierarchy.
     */
    public static FooterDrawingBinding inflate(final LayoutInflater inflater, final ViewGroup parent) {
        final View inflate = inflater.inflate(R.layout.footer_drawing, parent, false);
        int id = R.id.drawing_footer_end_image;
        final ImageView endImage = (ImageView) ViewFinder.findView(inflate, id);
        if (endImage != null) {
            // The inflated root serves as both rootLayout and footerLayout, so both fields refer
            // to one view.
            final RelativeLayout footerLayout = (RelativeLayout) inflate;
            id = R.id.loading_anim;
            final ProgressBar loadingProgress = (ProgressBar) ViewFinder.findView(inflate, id);
            if (loadingProgress != null) {
                return new FooterDrawingBinding(footerLayout, endImage, footerLayout, loadingProgress);
            }
        }
        // id names the missing view, for example R.id.loading_anim when the end image was found
        // but the progress bar was not.
        final String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
