/*
 * Binds the documents network error screen: an image, an action button, and title and description
 * texts under a RelativeLayout root. inflate creates the tree, using the parent only for layout
 * parameters, and hands it to bind. bind can also wrap a view inflated elsewhere. It looks up the
 * children in image, button, description, title order and turns the first missing one into a
 * NullPointerException naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.oracle.aconex.R;

/**
 * This class acts as a binding for network error screen
 */
public final class DocumentsNetworkErrorBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final Button actionButton;

    public final ImageView noInternetImage;

    public final TextView errorDescription;

    public final TextView errorTitle;

    /**
     * The parameter order (button, image, root, description, title) differs from the field order.
     * bind passes its values in this same order, so reordering either side would silently swap
     * views of equal type, such as the two TextViews.
     */
    public DocumentsNetworkErrorBinding(
            Button actionButton,
            ImageView noInternetImage,
            RelativeLayout rootView,
            TextView errorDescription,
            TextView errorTitle) {
        this.rootView = rootView;
        this.noInternetImage = noInternetImage;
        this.actionButton = actionButton;
        this.errorDescription = errorDescription;
        this.errorTitle = errorTitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static DocumentsNetworkErrorBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Attach is false, so the parent only supplies layout parameters and the caller adds the
        // root itself.
        return bind(inflater.inflate(R.layout.documents_network_error_screen, parent, false));
    }

    public static DocumentsNetworkErrorBinding bind(View rootView) {
        // Looks up every required child view; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.doc_no_network_img;
            ImageView noInternetImage = (ImageView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
            if (noInternetImage == null) {
                break missingId;
            }

            id = R.id.documents_no_internet_screen_action_button;
            Button actionButton = (Button) app.callbacks.ViewFinder.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.network_error_description;
            TextView errorDescription = (TextView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
            if (errorDescription == null) {
                break missingId;
            }

            id = R.id.network_error_title;
            TextView errorTitle = (TextView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
            if (errorTitle == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all four children are found.
            return new DocumentsNetworkErrorBinding(actionButton, noInternetImage,
                    (RelativeLayout) rootView, errorDescription,
                    errorTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
