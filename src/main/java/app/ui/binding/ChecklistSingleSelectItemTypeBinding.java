/*
 * Holds the views of a checklist item with one choice, with texts, a required-type image and a
 * nested InspectionItemExtrasBinding for the shared extras. Unlike the multi-select binding, it
 * has no second root layout and adds a Group.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.oracle.aconex.databinding.InspectionItemExtrasBinding;

public final class ChecklistSingleSelectItemTypeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView holdPointLevel;
    public final TextView holdPointLevelMsg;
    /**
     * As a ConstraintLayout Group, inSingleSelectView lets one visibility call show or hide all
     * the views it references together.
     */
    public final Group inSingleSelectView;
    public final InspectionItemExtrasBinding extras;
    public final ImageView reqSingleSelectType;
    public final TextView selectedItem;
    public final TextView heading;
    public final TextView itemNumber;

    public ChecklistSingleSelectItemTypeBinding(ConstraintLayout root, TextView holdPointLevel,
            TextView holdPointLevelMsg, Group inSingleSelectView, InspectionItemExtrasBinding extras,
            ImageView reqSingleSelectType, TextView selectedItem, TextView heading, TextView itemNumber) {
        this.root = root;
        this.holdPointLevel = holdPointLevel;
        this.holdPointLevelMsg = holdPointLevelMsg;
        this.inSingleSelectView = inSingleSelectView;
        this.extras = extras;
        this.reqSingleSelectType = reqSingleSelectType;
        this.selectedItem = selectedItem;
        this.heading = heading;
        this.itemNumber = itemNumber;
    }

    /**
     * getRoot returns root, the ConstraintLayout passed first to the constructor.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
