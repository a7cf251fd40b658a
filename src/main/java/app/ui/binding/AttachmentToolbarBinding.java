/*
 * Holds the title text and the delete and back icons found inside an attachment toolbar. bind
 * resolves the three children by ID from an existing view, in title, delete, back order, and
 * reports the first one absent. Only after all three are found is the root cast to Toolbar. The
 * variant field records how the binding was made: bind passes 1, while the two four-argument
 * constructors fix it at 2 and 3.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.oracle.aconex.R;

public final class AttachmentToolbarBinding implements ViewBinding {
    // Tells which constructor built this binding.
    public final int variant;

    public final Toolbar rootView;

    public final TextView attachmentTitle;

    public final ImageView deleteButton;

    public final ImageView backArrow;

    public AttachmentToolbarBinding(
            Toolbar rootView,
            TextView attachmentTitle,
            ImageView deleteButton,
            ImageView backArrow,
            int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.attachmentTitle = attachmentTitle;
        this.deleteButton = deleteButton;
        this.backArrow = backArrow;
    }

    /**
     * Differs from the next constructor only in the order of its parameter types, which lets both
     * overloads exist side by side; it always records variant 2.
     */
    public AttachmentToolbarBinding(
            Toolbar rootView,
            ImageView deleteButton,
            TextView attachmentTitle,
            ImageView backArrow) {
        this.variant = 2;
        this.rootView = rootView;
        this.deleteButton = deleteButton;
        this.attachmentTitle = attachmentTitle;
        this.backArrow = backArrow;
    }

    public AttachmentToolbarBinding(
            Toolbar rootView,
            ImageView deleteButton,
            ImageView backArrow,
            TextView attachmentTitle) {
        this.variant = 3;
        this.rootView = rootView;
        this.deleteButton = deleteButton;
        this.backArrow = backArrow;
        this.attachmentTitle = attachmentTitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static AttachmentToolbarBinding bind(View rootView) {
        // Looks up every required child view; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.attachment_title;
            TextView attachmentTitle = (TextView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
            if (attachmentTitle == null) {
                break missingId;
            }

            id = R.id.delete_btn;
            ImageView deleteButton = (ImageView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.mail_attachment_back_arrow;
            ImageView backArrow = (ImageView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }

            // The root is cast here, after the lookups, so a missing child is reported before a
            // root of the wrong type would raise ClassCastException.
            return new AttachmentToolbarBinding((Toolbar) rootView, attachmentTitle, deleteButton, backArrow, 1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
