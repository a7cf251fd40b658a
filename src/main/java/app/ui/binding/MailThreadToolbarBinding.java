/*
 * Holds a Toolbar root with its back arrow and thread-count text, plus a variant number supplied
 * by the caller. FragmentMailDetailContainerBinding builds it with variant 1 after finding both
 * children.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class MailThreadToolbarBinding implements ViewBinding {
    // Tells which layout this binding was built for.
    public final int variant;

    public final Toolbar rootView;

    public final ImageView backArrow;

    public final TextView threadCountText;

    public MailThreadToolbarBinding(
            Toolbar rootView,
            ImageView backArrow,
            TextView threadCountText,
            int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.threadCountText = threadCountText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
