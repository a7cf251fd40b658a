package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the mail type screen's toolbar. The trailing int is the variant number the callers
 * pass; this toolbar has one variant, so it is not kept.
 */
public final class MailtypeToolBarBinding implements ViewBinding {
    public final Toolbar root;
    public final ImageView mailTypeBackArrow;
    public final TextView mailTypeHeaderText;
    public final ImageView selectMailTypeButton;

    public MailtypeToolBarBinding(Toolbar root, ImageView mailTypeBackArrow, TextView mailTypeHeaderText,
            ImageView selectMailTypeButton, int variant) {
        this.root = root;
        this.mailTypeBackArrow = mailTypeBackArrow;
        this.mailTypeHeaderText = mailTypeHeaderText;
        this.selectMailTypeButton = selectMailTypeButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
