/*
 * Groups a filter parameter row, a switch, a text input and three labels within two linear
 * layouts, all passed in by the caller and stored without checks. getRoot returns layout, so that
 * first LinearLayout is the view a container adds; layout2 is only held for callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class FragmentFilterParamsBinding implements ViewBinding {
    public final LinearLayout layout;
    public final SwitchCompat docNoSwitch;
    public final TextInputEditText editText;
    public final TextView restrictionsText;
    public final TextView unitNameText;
    public final TextView labelText;
    public final LinearLayout layout2;

    public FragmentFilterParamsBinding(LinearLayout layout, SwitchCompat docNoSwitch,
            TextInputEditText editText, TextView restrictionsText, TextView unitNameText, TextView labelText,
            LinearLayout layout2) {
        this.layout = layout;
        this.docNoSwitch = docNoSwitch;
        this.editText = editText;
        this.restrictionsText = restrictionsText;
        this.unitNameText = unitNameText;
        this.labelText = labelText;
        this.layout2 = layout2;
    }

    @Override
    public View getRoot() {
        return layout;
    }
}
