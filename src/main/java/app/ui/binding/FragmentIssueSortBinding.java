/*
 * Stores eight views for a sort chooser: an icon and a row for each of assignee, date captured and
 * location, a reset button and a ScrollView root. Nothing is inflated or looked up here, so the
 * binding is only as complete as the views it is given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

/**
 * The issue sort screen: a check icon and a tappable row per sort, and the reset button. The
 * screen looks its views up itself and builds this binding from them.
 */
public final class FragmentIssueSortBinding implements ViewBinding {
    public final ScrollView rootView;
    public final AppCompatButton resetSortButton;
    public final ImageView assigneeIcon;
    public final ImageView dateCapturedIcon;
    public final ImageView locationIcon;
    public final RelativeLayout assigneeRow;
    public final RelativeLayout dateCapturedRow;
    public final RelativeLayout locationRow;

    /**
     * The NonNull marks guide lint and callers only. The constructor does not check them, so a
     * null passed in is stored and fails only later, when that field is used.
     */
    public FragmentIssueSortBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton resetSortButton,
            @NonNull ImageView assigneeIcon, @NonNull ImageView dateCapturedIcon, @NonNull ImageView locationIcon,
            @NonNull RelativeLayout assigneeRow, @NonNull RelativeLayout dateCapturedRow,
            @NonNull RelativeLayout locationRow) {
        this.rootView = rootView;
        this.resetSortButton = resetSortButton;
        this.assigneeIcon = assigneeIcon;
        this.dateCapturedIcon = dateCapturedIcon;
        this.locationIcon = locationIcon;
        this.assigneeRow = assigneeRow;
        this.dateCapturedRow = dateCapturedRow;
        this.locationRow = locationRow;
    }

    /**
     * Returns the ScrollView root, which is the view a container must add to show these rows.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
