/*
 * Holds a row's root, a check box, a date type view, a header layout and a selection progress bar,
 * all passed to the constructor, with getRoot returning the first argument and nothing inflated or
 * looked up here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

public final class LobbyProjectItemBinding implements ViewBinding {
    public final View rootView;
    public final CheckBox checkBox;
    public final View dateTypeView;
    public final LinearLayout headerLayout;
    public final ProgressBar selectionProgress;

    public LobbyProjectItemBinding(View rootView, CheckBox checkBox, View dateTypeView,
            LinearLayout headerLayout, ProgressBar selectionProgress) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.dateTypeView = dateTypeView;
        this.headerLayout = headerLayout;
        this.selectionProgress = selectionProgress;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
