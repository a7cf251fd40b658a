/*
 * Holds the views of one inspection list row: its text fields, status marker and indicator images,
 * all given by the caller. getRoot returns the row's outer LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class InspectionListItemBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final TextView assigneeNameOrgName;
    public final TextView lastModifiedDate;
    public final TextView number;
    public final TextView percentCompleted;
    public final View statusCircle;
    public final TextView statusText;
    public final TextView title;
    public final ImageView sharedInspectionIndicator;
    public final ImageView syncStatusImg;
    public final View innerView;

    /**
     * Stores eleven arguments by position, without checks. Six are TextView, split into a run of
     * four and a run of two by the View statusCircle, and two are ImageView, so misordered calls
     * compile silently.
     */
    public InspectionListItemBinding(LinearLayout rootLayout, TextView assigneeNameOrgName,
            TextView lastModifiedDate, TextView number, TextView percentCompleted, View statusCircle,
            TextView statusText, TextView title, ImageView sharedInspectionIndicator,
            ImageView syncStatusImg, View innerView) {
        this.rootLayout = rootLayout;
        this.assigneeNameOrgName = assigneeNameOrgName;
        this.lastModifiedDate = lastModifiedDate;
        this.number = number;
        this.percentCompleted = percentCompleted;
        this.statusCircle = statusCircle;
        this.statusText = statusText;
        this.title = title;
        this.sharedInspectionIndicator = sharedInspectionIndicator;
        this.syncStatusImg = syncStatusImg;
        this.innerView = innerView;
    }

    /**
     * Returns rootLayout, the first constructor argument, as the row's root view.
     */
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
