/*
 * Holds a row's root RelativeLayout, an indicator icon, a childName text and two separator views,
 * all passed to the constructor, with getRoot returning the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class MoreTemplateItemBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView indicator;
    public final TextView childName;
    public final View separator1;
    public final View separator2;

    /**
     * separator1 and separator2 are both plain Views, so passing them in swapped order compiles
     * and just exchanges which divider each field names.
     */
    public MoreTemplateItemBinding(RelativeLayout rootView, ImageView indicator, TextView childName,
            View separator1, View separator2) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.childName = childName;
        this.separator1 = separator1;
        this.separator2 = separator2;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
