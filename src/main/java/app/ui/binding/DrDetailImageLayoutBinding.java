/*
 * Inflates the dr_detail_image_layout layout, or wraps an existing root, and gathers its views
 * into one object. The three inflate overloads all end in the three-argument one, which inflates
 * the layout, optionally attaches it, then hands the root to bind. bind makes every findViewById
 * call once. Afterwards callers reach views through the fields without searching the tree again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oracle.aconex.R;

public final class DrDetailImageLayoutBinding implements ViewBinding {
    public final View rootView;
    public final View actionButton;
    public final View contentRoot;
    public final LinearLayout dataContainer;
    public final TextView dateLabel;
    public final TextView dateValue;
    public final TextView drLearnMoreText;
    public final View drVirusEmptyScreen;
    public final TextView drVirusEmptyScreenDescription;
    public final TextView drVirusEmptyScreenHeader;
    public final LinearLayout imageContentLayout;
    public final View loadingAnim;
    public final View loadingView;
    public final TextView tvCapturedBy;
    public final TextView tvPhotosCount;
    public final TextView txtCapturedBy;

    public DrDetailImageLayoutBinding(View rootView, View actionButton, View contentRoot, LinearLayout dataContainer,
            TextView dateLabel, TextView dateValue, TextView drLearnMoreText, View drVirusEmptyScreen, TextView drVirusEmptyScreenDescription,
            TextView drVirusEmptyScreenHeader, LinearLayout imageContentLayout, View loadingAnim,
            View loadingView, TextView tvCapturedBy, TextView tvPhotosCount, TextView txtCapturedBy) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.contentRoot = contentRoot;
        this.dataContainer = dataContainer;
        this.dateLabel = dateLabel;
        this.dateValue = dateValue;
        this.drLearnMoreText = drLearnMoreText;
        this.drVirusEmptyScreen = drVirusEmptyScreen;
        this.drVirusEmptyScreenDescription = drVirusEmptyScreenDescription;
        this.drVirusEmptyScreenHeader = drVirusEmptyScreenHeader;
        this.imageContentLayout = imageContentLayout;
        this.loadingAnim = loadingAnim;
        this.loadingView = loadingView;
        this.tvCapturedBy = tvCapturedBy;
        this.tvPhotosCount = tvPhotosCount;
        this.txtCapturedBy = txtCapturedBy;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is built without parent layout params and is left detached.
     */
    @NonNull
    public static DrDetailImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaches exactly when a parent is given: a non-null parent gives attachToParent true, and a
     * null one gives false.
     */
    @NonNull
    public static DrDetailImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static DrDetailImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, even when a parent is passed. The parent is still
        // used so the inflater can build the root's layout params from it, while the attaching is
        // done below by addView.
        View root = inflater.inflate(R.layout.dr_detail_image_layout, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the new root either way, so the returned binding's getRoot is this inflated
        // view, not the parent.
        return bind(root);
    }

    /**
     * Looks up each view by id under rootView. findViewById returns null for an id not present
     * there, so any field may be null if rootView is not this layout; rootView itself is stored
     * unchecked.
     */
    @NonNull
    public static DrDetailImageLayoutBinding bind(@NonNull View rootView) {
        View actionButton = rootView.findViewById(R.id.action_button);
        View contentRoot = rootView.findViewById(R.id.contentRoot);
        LinearLayout dataContainer = rootView.findViewById(R.id.data_container);
        TextView dateLabel = rootView.findViewById(R.id.date_label);
        TextView dateValue = rootView.findViewById(R.id.date_value);
        TextView drLearnMoreText = rootView.findViewById(R.id.drLearnMoreText);
        View drVirusEmptyScreen = rootView.findViewById(R.id.drVirusEmptyScreen);
        TextView drVirusEmptyScreenDescription = rootView.findViewById(R.id.drVirusEmptyScreenDescription);
        TextView drVirusEmptyScreenHeader = rootView.findViewById(R.id.drVirusEmptyScreenHeader);
        LinearLayout imageContentLayout = rootView.findViewById(R.id.image_content_layout);
        View loadingAnim = rootView.findViewById(R.id.loading_anim);
        View loadingView = rootView.findViewById(R.id.loadingView);
        TextView tvCapturedBy = rootView.findViewById(R.id.tv_captured_by);
        TextView tvPhotosCount = rootView.findViewById(R.id.tv_photos_count);
        TextView txtCapturedBy = rootView.findViewById(R.id.txt_captured_by);
        return new DrDetailImageLayoutBinding(rootView, actionButton, contentRoot, dataContainer, dateLabel, dateValue, drLearnMoreText, drVirusEmptyScreen, drVirusEmptyScreenDescription, drVirusEmptyScreenHeader, imageContentLayout, loadingAnim, loadingView, tvCapturedBy, tvPhotosCount, txtCapturedBy);
    }
}
