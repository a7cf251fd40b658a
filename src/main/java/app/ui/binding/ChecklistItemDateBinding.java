/*
 * Holds a ConstraintLayout root, an ImageView, five TextViews and a nested
 * InspectionItemExtrasBinding, each stored as passed; getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.oracle.aconex.databinding.InspectionItemExtrasBinding;

public final class ChecklistItemDateBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView crossMark;
    public final TextView dateText;
    public final TextView holdPointLevel;
    public final TextView holdPointLevelMsg;
    /**
     * A nested binding rather than a view; the views it wraps are reached through its own fields.
     */
    public final InspectionItemExtrasBinding extras;
    public final TextView heading;
    public final TextView itemNumber;

    /**
     * The five TextViews arrive positionally, with extras between holdPointLevelMsg and heading;
     * swapping any two of them still compiles but binds the wrong views.
     */
    public ChecklistItemDateBinding(ConstraintLayout root, ImageView crossMark, TextView dateText,
            TextView holdPointLevel, TextView holdPointLevelMsg, InspectionItemExtrasBinding extras, TextView heading,
            TextView itemNumber) {
        this.root = root;
        this.crossMark = crossMark;
        this.dateText = dateText;
        this.holdPointLevel = holdPointLevel;
        this.holdPointLevelMsg = holdPointLevelMsg;
        this.extras = extras;
        this.heading = heading;
        this.itemNumber = itemNumber;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
