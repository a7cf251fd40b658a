/*
 * Keeps the three views of a checklist location row in final fields set once by the constructor,
 * with rootView as the view reported by getRoot, so callers can reach the container and its value
 * text without any lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ChecklistItemLocationBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RelativeLayout locationContainer;
    public final TextView locationValue;

    public ChecklistItemLocationBinding(LinearLayout rootView, RelativeLayout locationContainer,
            TextView locationValue) {
        this.rootView = rootView;
        this.locationContainer = locationContainer;
        this.locationValue = locationValue;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
