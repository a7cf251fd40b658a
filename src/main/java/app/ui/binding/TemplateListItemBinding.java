/*
 * Holds a template row: two RelativeLayouts and a title label with its value text. There is no
 * rootView field; the first layout is the root that getRoot returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TemplateListItemBinding implements ViewBinding {
    public final RelativeLayout layout;
    /**
     * Not returned by getRoot, so it is reached only through this field.
     */
    public final RelativeLayout layout2;
    public final TextView templateTitle;
    public final TextView templateTitleValue;

    public TemplateListItemBinding(RelativeLayout layout, RelativeLayout layout2, TextView templateTitle,
            TextView templateTitleValue) {
        this.layout = layout;
        this.layout2 = layout2;
        this.templateTitle = templateTitle;
        this.templateTitleValue = templateTitleValue;
    }

    @Override
    public View getRoot() {
        return layout;
    }
}
