/*
 * Holds one string list row: its value text, a selection icon, a divider and four RelativeLayouts.
 * The constructor stores all seven arguments as given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Row of the string list (item_string_list): the root fills both root slots.
 */
public final class StringListItemBinding implements ViewBinding {
    public final RelativeLayout rowView;
    public final RelativeLayout rootLayout;
    public final RelativeLayout iconContainer;
    public final RelativeLayout layout;
    public final ImageView selectionIcon;
    public final TextView valueText;
    public final View divider;

    public StringListItemBinding(RelativeLayout rowView, RelativeLayout rootLayout, RelativeLayout iconContainer,
            RelativeLayout layout, ImageView selectionIcon, TextView valueText, View divider) {
        this.rowView = rowView;
        this.rootLayout = rootLayout;
        this.iconContainer = iconContainer;
        this.layout = layout;
        this.selectionIcon = selectionIcon;
        this.valueText = valueText;
        this.divider = divider;
    }

    /**
     * Returns rowView; rootLayout, iconContainer and layout are never returned here and are read
     * only through their fields.
     */
    @Override
    public View getRoot() {
        return rowView;
    }
}
