/*
 * Inflates one row of the issue export list and keeps the row root, the assignee container, two
 * status images, a selection checkbox, six text views and a divider. inflate checks eighteen child
 * IDs. Eleven of the views it finds reach the constructor; the other seven, the detail and icon
 * layouts, are checked only for presence. The first absent ID aborts with a NullPointerException
 * that names the resource, so a built binding has no null fields.
 */
package app.ui.binding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oracle.aconex.R;

/**
 * Binding for issue_item_export_from_evsaria with a RelativeLayout root. Field names differ from
 * IDs: errorImage is issue_error_img, sharedIssueIndicator is issue_error_shared_issue_indicator,
 * selectCheckBox is select_issue, and dividerView is view.
 */
public final class ExportIssueItemBinding implements ViewBinding {
    /**
     * This is the view getRoot returns and the one a list adapter would add to its parent.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Found under issue_error_assignee_container; the assignee icon and text are looked up
     * separately.
     */
    @NonNull
    public final RelativeLayout assigneeContainer;

    @NonNull
    public final ImageView errorImage;


    @NonNull
    public final ImageView sharedIssueIndicator;

    @NonNull
    public final CheckBox selectCheckBox;

    /**
     * The six text fields map to the txt_issue_error_* IDs with that prefix dropped, for example
     * assigneeText is txt_issue_error_assignee and descriptionText is txt_issue_error_description.
     */
    @NonNull
    public final TextView assigneeText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView locationText;

    @NonNull
    public final TextView numberText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final View dividerView;

    /**
     * Arguments follow field order. The six TextViews share one type, so swapping two of them
     * compiles but shows text in the wrong place.
     */
    public ExportIssueItemBinding(@NonNull RelativeLayout rootLayout, @NonNull RelativeLayout assigneeContainer, @NonNull ImageView errorImage, @NonNull ImageView sharedIssueIndicator, @NonNull CheckBox selectCheckBox, @NonNull TextView assigneeText, @NonNull TextView descriptionText, @NonNull TextView locationText, @NonNull TextView numberText, @NonNull TextView statusText, @NonNull TextView typeText, @NonNull View dividerView) {
        this.rootLayout = rootLayout;
        this.assigneeContainer = assigneeContainer;
        this.errorImage = errorImage;
        this.sharedIssueIndicator = sharedIssueIndicator;
        this.selectCheckBox = selectCheckBox;
        this.assigneeText = assigneeText;
        this.descriptionText = descriptionText;
        this.locationText = locationText;
        this.numberText = numberText;
        this.statusText = statusText;
        this.typeText = typeText;
        this.dividerView = dividerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootLayout;
    }

    @SuppressLint("NonConstantResourceId")
    @NonNull
    public static ExportIssueItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup) {
        // attachToRoot is false, so the caller decides when to attach the row; viewGroup still
        // supplies layout params for the root.
        final var rootView = layoutInflater.inflate(R.layout.issue_item_export_from_evsaria, viewGroup, false);
        // Lookups run in alphabetical ID order, not field order, and each failure message names
        // the exact missing resource.
        final var assigneeContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.issue_error_assignee_container);
        if (assigneeContainer == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.issue_error_assignee_container);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // issue_error_details_layout, the image layout, the three small icons,
        // issue_error_layout_img and layout_issue_error_detail must all exist, but none of them
        // gets a field.
        final var errorDetailLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.issue_error_details_layout);
        if (errorDetailLayout == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.issue_error_details_layout);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var errorImageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.issue_error_image_layout);
        if (errorImageLayout == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.issue_error_image_layout);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var errorImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.issue_error_img);
        if (errorImage == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.issue_error_img);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The assignee, location and status icons must be present for the row to bind, yet callers
        // cannot reach them through this binding.
        final var errorImgAssigner = (ImageView) ViewBindings.findChildViewById(rootView, R.id.issue_error_img_assignee);
        if (errorImgAssigner == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.issue_error_img_assignee);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var errorImgLocation = (ImageView) ViewBindings.findChildViewById(rootView, R.id.issue_error_img_location);
        if (errorImgLocation == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.issue_error_img_location);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var errorImgStatus = (ImageView) ViewBindings.findChildViewById(rootView, R.id.issue_error_img_status);
        if (errorImgStatus == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.issue_error_img_status);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var errorLayoutImg = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.issue_error_layout_img);
        if (errorLayoutImg == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.issue_error_layout_img);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var errorSharedIssueIndicator = (ImageView) ViewBindings.findChildViewById(rootView, R.id.issue_error_shared_issue_indicator);
        if (errorSharedIssueIndicator == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.issue_error_shared_issue_indicator);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var errorDetaiLLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_issue_error_detail);
        if (errorDetaiLLayout == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.layout_issue_error_detail);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast runs before the null check, so if another widget type carries this ID the
        // result is a ClassCastException, not the NullPointerException below.
        final var selectIssue = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.select_issue);
        if (selectIssue == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.select_issue);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var txtIssueErrorAssignee = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_issue_error_assignee);
        if (txtIssueErrorAssignee == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.txt_issue_error_assignee);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var txtIssueErrorDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_issue_error_description);
        if (txtIssueErrorDesc == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.txt_issue_error_description);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var txtIssueErrorLocation = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_issue_error_location);
        if (txtIssueErrorLocation == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.txt_issue_error_location);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var txtIssueErrorNumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_issue_error_number);
        if (txtIssueErrorNumber == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.txt_issue_error_number);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var txtIssueErrorStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_issue_error_status);
        if (txtIssueErrorStatus == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.txt_issue_error_status);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var txtIssueErrorType = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_issue_error_type);
        if (txtIssueErrorType == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.txt_issue_error_type);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // R.id.view is checked last, so a layout missing only the divider passes every other
        // lookup first.
        final var view = ViewBindings.findChildViewById(rootView, R.id.view);
        if (view == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root cast to RelativeLayout is the final step, so a layout with a different root
        // type passes every child check and only then throws ClassCastException.
        return new ExportIssueItemBinding(
                (RelativeLayout) rootView,
                assigneeContainer,
                errorImage,
                errorSharedIssueIndicator,
                selectIssue,
                txtIssueErrorAssignee,
                txtIssueErrorDesc,
                txtIssueErrorLocation,
                txtIssueErrorNumber,
                txtIssueErrorStatus,
                txtIssueErrorType,
                view
        );

    }

}
