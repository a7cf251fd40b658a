/*
 * Binds an already inflated no-network screen by checking that four child views exist, then keeps
 * only the root. The children it finds are not stored; bind uses them purely as a presence check.
 * If one is absent, bind fails with a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.oracle.aconex.R;

import androidx.viewbinding.ViewBinding;
import app.callbacks.ViewFinder;

public final class NoNetworkBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final RelativeLayout contentLayout;

    public NoNetworkBinding(RelativeLayout rootLayout, RelativeLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
    }

    @Override
    public @NonNull View getRoot() {
        return rootLayout;
    }
    @NonNull
    public static NoNetworkBinding bind(@NonNull View root) {
        int id;
        missingId: {
            id = R.id.doc_no_network_img;
            // Only a null result matters here; a found view is discarded right away.
            if (ViewFinder.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.itp_no_internet_screen_action_button;
            if (ViewFinder.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.network_error_description;
            if (ViewFinder.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = R.id.network_error_title;
            if (ViewFinder.findChildViewById(root, id) == null) {
                break missingId;
            }

            // Both fields receive the same root view, so rootLayout and contentLayout refer to one
            // object.
            return new NoNetworkBinding((RelativeLayout) root, (RelativeLayout) root);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
