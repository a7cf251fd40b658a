/*
 * Holds one document row: the root view, two LinearLayouts for the item and its details, and a
 * Button for the row's menu. All are fixed in the constructor, so no further lookups are needed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DocumentRowBinding implements ViewBinding {
    public final View rootView;
    public final LinearLayout detailsLayout;
    public final LinearLayout itemLayout;
    public final Button menuButton;

    public DocumentRowBinding(View rootView, LinearLayout detailsLayout, LinearLayout itemLayout,
            Button menuButton) {
        this.rootView = rootView;
        this.detailsLayout = detailsLayout;
        this.itemLayout = itemLayout;
        this.menuButton = menuButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
