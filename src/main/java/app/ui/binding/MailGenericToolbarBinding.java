/*
 * Binds a generic mail toolbar: a back arrow, header text and a select button inside a Toolbar
 * root. bind works on an existing view and requires four children, including the toolbar layout,
 * before casting the root and building variant 0. The five-argument constructor fills the same
 * fields as variant 1, and the variant field is the only difference between the two constructors.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.oracle.aconex.R;

public final class MailGenericToolbarBinding implements ViewBinding {
    // Tells which constructor built this binding.
    public final int variant;

    public final Toolbar rootView;

    public final ImageView backArrow;

    public final TextView header;

    public final ImageView selectButton;

    /**
     * Called from bind, so bindings made there report variant 0.
     */
    public MailGenericToolbarBinding(
            Toolbar rootView,
            ImageView backArrow,
            TextView header,
            ImageView selectButton) {
        this.variant = 0;
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.header = header;
        this.selectButton = selectButton;
    }

    // The last argument only selects this overload; it is not stored.
    public MailGenericToolbarBinding(
            Toolbar rootView,
            ImageView backArrow,
            TextView header,
            ImageView selectButton,
            int ignored) {
        this.variant = 1;
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.header = header;
        this.selectButton = selectButton;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Works on a view that already exists, such as an included toolbar; it inflates nothing.
     */
    public static MailGenericToolbarBinding bind(View rootView) {
        // Looks up every required child view; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.mail_generic_back_arrow;
            ImageView backArrow = (ImageView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }

            id = R.id.mail_generic_header;
            TextView header = (TextView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.mail_generic_select_button;
            ImageView selectButton = (ImageView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
            if (selectButton == null) {
                break missingId;
            }

            id = R.id.mail_genric_toolbar_layout;
            RelativeLayout mailGenricToolbarLayout = (RelativeLayout) app.callbacks.ViewFinder.findChildViewById(rootView, id);
            if (mailGenricToolbarLayout == null) {
                break missingId;
            }

            // The Toolbar cast runs only after all four lookups succeed, so a missing child is
            // reported first, and bind's result always has variant 0.
            return new MailGenericToolbarBinding((Toolbar) rootView, backArrow, header, selectButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
