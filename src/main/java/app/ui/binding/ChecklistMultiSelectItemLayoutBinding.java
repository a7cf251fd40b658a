/*
 * Holds the views of a checklist item that allows several choices, with texts, two images and a
 * nested InspectionItemExtrasBinding. The constructor fills every final field once, and getRoot
 * returns root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.oracle.aconex.databinding.InspectionItemExtrasBinding;

public final class ChecklistMultiSelectItemLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView holdPointLevel;
    public final TextView holdPointLevelMsg;
    /**
     * The nested extras binding carries its own views; they are reached through extras and are not
     * held as separate fields here.
     */
    public final InspectionItemExtrasBinding extras;
    /**
     * A second ConstraintLayout, held apart from root; only root is returned by getRoot.
     */
    public final ConstraintLayout root2;
    public final ImageView reqMultiErrorTypeMsg;
    public final ImageView selectSingleMultiSelect;
    public final TextView itemNumber;
    public final TextView heading;
    public final TextView selectedItems;

    public ChecklistMultiSelectItemLayoutBinding(ConstraintLayout root, TextView holdPointLevel,
            TextView holdPointLevelMsg, InspectionItemExtrasBinding extras, ConstraintLayout root2,
            ImageView reqMultiErrorTypeMsg, ImageView selectSingleMultiSelect, TextView itemNumber,
            TextView heading, TextView selectedItems) {
        this.root = root;
        this.holdPointLevel = holdPointLevel;
        this.holdPointLevelMsg = holdPointLevelMsg;
        this.extras = extras;
        this.root2 = root2;
        this.reqMultiErrorTypeMsg = reqMultiErrorTypeMsg;
        this.selectSingleMultiSelect = selectSingleMultiSelect;
        this.itemNumber = itemNumber;
        this.heading = heading;
        this.selectedItems = selectedItems;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
