/*
 * Holds a LinearLayout root that contains a banner TextView and a ListView, all passed in by the
 * caller. getRoot returns the LinearLayout itself, so callers must pass the real outer view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class InstanceListBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView banner;
    public final ListView list;

    public InstanceListBinding(LinearLayout rootView, TextView banner, ListView list) {
        this.rootView = rootView;
        this.banner = banner;
        this.list = list;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
