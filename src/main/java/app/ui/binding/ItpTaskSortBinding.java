/*
 * Holds the views of a sort panel, all passed in by the caller: an order label, ascending and
 * descending rows each with its own icon, a selection row with its text, a reset button and the
 * layout around the order choices.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class ItpTaskSortBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView itpOrderLabel;
    public final ImageView ivOrderAscending;
    public final ImageView ivOrderDescending;
    public final AppCompatButton resetSortButton;
    public final RelativeLayout rlAscending;
    public final RelativeLayout rlDescending;
    public final RelativeLayout selectBy;
    public final TextView selectTypesTextView;
    public final LinearLayout sortOrderLayout;

    /**
     * Assigns each argument to the field of the same position without looking anything up or
     * checking it, so a null passed in stays null. The RelativeLayout and ImageView pairs sit next
     * to each other, and swapping either pair is not caught by the compiler.
     */
    public ItpTaskSortBinding(LinearLayout rootView, TextView itpOrderLabel, ImageView ivOrderAscending,
            ImageView ivOrderDescending, AppCompatButton resetSortButton, RelativeLayout rlAscending,
            RelativeLayout rlDescending, RelativeLayout selectBy, TextView selectTypesTextView,
            LinearLayout sortOrderLayout) {
        this.rootView = rootView;
        this.itpOrderLabel = itpOrderLabel;
        this.ivOrderAscending = ivOrderAscending;
        this.ivOrderDescending = ivOrderDescending;
        this.resetSortButton = resetSortButton;
        this.rlAscending = rlAscending;
        this.rlDescending = rlDescending;
        this.selectBy = selectBy;
        this.selectTypesTextView = selectTypesTextView;
        this.sortOrderLayout = sortOrderLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
