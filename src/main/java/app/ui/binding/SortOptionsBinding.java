/*
 * Holds a sort options panel: a header, a prompt, a reset button, a radio group with two options
 * and an order-by text. Every field is final and is set from the constructor's arguments in the
 * order given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class SortOptionsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatButton resetBtn;
    public final TextView selectSortOptionText;
    public final TextView sortByHeaderTxt;
    /**
     * The two option buttons are separate fields from the group, and the constructor does not
     * check how they relate to sortOrderByRadioGroup.
     */
    public final RadioButton sortOrderByOption1;
    public final RadioButton sortOrderByOption2;
    public final RadioGroup sortOrderByRadioGroup;
    public final TextView rvOrderBy;

    public SortOptionsBinding(LinearLayout rootView, AppCompatButton resetBtn, TextView selectSortOptionText,
            TextView sortByHeaderTxt, RadioButton sortOrderByOption1, RadioButton sortOrderByOption2,
            RadioGroup sortOrderByRadioGroup, TextView rvOrderBy) {
        this.rootView = rootView;
        this.resetBtn = resetBtn;
        this.selectSortOptionText = selectSortOptionText;
        this.sortByHeaderTxt = sortByHeaderTxt;
        this.sortOrderByOption1 = sortOrderByOption1;
        this.sortOrderByOption2 = sortOrderByOption2;
        this.sortOrderByRadioGroup = sortOrderByRadioGroup;
        this.rvOrderBy = rvOrderBy;
    }

    /**
     * Returns the LinearLayout root as a View; the reset button and the radio controls are reached
     * only through their own fields.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
