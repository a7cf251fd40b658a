/*
 * Holds the views of a checklist title row, where the title is typed into a Material
 * TextInputEditText wrapped by its TextInputLayout, beside an image for the required mark, with
 * every reference set once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ChecklistItemTitleBinding implements ViewBinding {
    public final RelativeLayout root;
    public final TextInputEditText titleValue;
    /**
     * Material shows hint and error text on the TextInputLayout, while the typed text itself is
     * read from titleValue.
     */
    public final TextInputLayout titleValueLayout;
    public final RelativeLayout root2;
    public final ImageView requiredImage;

    public ChecklistItemTitleBinding(RelativeLayout root, TextInputEditText titleValue,
            TextInputLayout titleValueLayout, RelativeLayout root2, ImageView requiredImage) {
        this.root = root;
        this.titleValue = titleValue;
        this.titleValueLayout = titleValueLayout;
        this.root2 = root2;
        this.requiredImage = requiredImage;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
