/*
 * Binding for the empty drawing screen: a RelativeLayout root holding a title, a description, an
 * action button and an image. inflate builds the layout, finds the four children by id and passes
 * them to the constructor. The root doubles as the binding's root view. A missing child stops
 * inflation with an exception naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oracle.aconex.R;

public final class NoDrawingScreenBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    public final TextView descriptionText;
    public final TextView titleText;
    public final Button actionButton;
    public final ImageView imageView;

    /**
     * The parameters come in a different order from the fields; each is matched to its field by
     * name, not by position.
     */
    public NoDrawingScreenBinding(@NonNull Button markForDownloadActionButton, @NonNull ImageView noItemsImage, @NonNull RelativeLayout rootLayout, @NonNull TextView drawingErrorDescription, @NonNull TextView drawingErrorTitle) {
        this.rootLayout = rootLayout;
        this.descriptionText = drawingErrorDescription;
        this.titleText = drawingErrorTitle;
        this.actionButton = markForDownloadActionButton;
        this.imageView = noItemsImage;
    }

    @Override
    public @NonNull View getRoot() {
        return rootLayout;
    }

    /**
     * Returns the same object as getRoot, but typed as RelativeLayout.
     */
    public @NonNull RelativeLayout getRootLayout() {
        RelativeLayout relativeLayout = this.rootLayout;
        return relativeLayout;
    }

    /**
     * Inflates without attaching to parent, then checks the description, title, button and image
     * in that order. id is updated before each lookup, so the first one absent is reported.
     */
    public static @NonNull NoDrawingScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.component_no_drawing_screen, parent, false);
        int id = R.id.drawing_error_description;
        TextView descriptionText = (TextView) ViewBindings.findChildViewById(root, R.id.drawing_error_description);
        if (descriptionText != null) {
            id = R.id.drawing_error_title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(root, R.id.drawing_error_title);
            if (titleText != null) {
                id = R.id.mark_for_download_action_button;
                Button actionButton = (Button) ViewBindings.findChildViewById(root, R.id.mark_for_download_action_button);
                if (actionButton != null) {
                    id = R.id.no_items_image;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.no_items_image);
                    if (imageView != null) {
                        // The root is cast directly; a layout whose root is not a RelativeLayout
                        // throws ClassCastException.
                        return new NoDrawingScreenBinding(actionButton, imageView, (RelativeLayout) root, descriptionText, titleText);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
