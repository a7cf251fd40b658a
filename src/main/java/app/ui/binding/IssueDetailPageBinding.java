/*
 * Inflates the issue detail page layout, confirms that every view ID the code looks up is present,
 * and keeps typed references to the views the screen works with. inflate walks the tree one ID at
 * a time through ViewFinder.find, stops at the first lookup that returns null and throws a
 * NullPointerException naming that ID. When all lookups succeed it builds the three toolbar
 * sub-bindings and the comment sub-binding and passes the kept views to the constructor. The
 * constructor stores them and fetches three more views by ID from the root. getRoot hands the root
 * layout to callers through the ViewBinding contract.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.oracle.aconex.R;
import com.oracle.aconex.issues.CommentEditText;

import app.callbacks.ViewFinder;

/**
 * Every field is final and set once in the constructor, so an instance built by inflate describes
 * one inflated view tree, and each inflate call returns a fresh instance. Nothing in this class
 * alters the views it references; text, visibility and listeners are left to its callers.
 */
public final class IssueDetailPageBinding implements ViewBinding {
    /**
     * Toolbar sub-binding built by ToolbarBinding2.bind from the view with ID issue_edit_toolbar;
     * inflate calls bind only after that lookup returned non-null, so on that path bind never
     * receives a null root.
     */
    public final ToolbarBinding2 editToolbar;
    /**
     * Comes from the ID arrow__location_drawing, spelled with two underscores. Among the arrow
     * ImageViews that inflate checks, this is the only one kept; the rest are looked up only to
     * prove they exist.
     */
    public final ImageView locationDrawingArrow;
    /**
     * Found under shared_issues_banner. The separate TextView issue_detail_bridging_generic_banner
     * is validated by inflate but gets no field, so code that needs it must look it up itself.
     */
    public final TextView sharedIssuesBanner;
    /**
     * The inflated layout root, cast to RelativeLayout in inflate. getRoot returns it, and the
     * constructor calls findViewById on it, so passing null as rootView fails with a
     * NullPointerException before the binding exists.
     */
    public final RelativeLayout rootView;
    /**
     * inflate passes the same RelativeLayout here as for rootView, so both names refer to one
     * object and a change made through either one is seen through the other.
     */
    public final RelativeLayout containerLayout;
    /**
     * Built in inflate from the comment_layout view and four children looked up from it:
     * comments_hint, comments_textinputedittext, comments_textinputlayout and send_button.
     */
    public final CommentInputBinding commentBinding;
    /**
     * Typed as plain View, and inflate applies no cast when it looks up comments_cover_layout, so
     * any view class under that ID satisfies the lookup.
     */
    public final View commentsCoverLayout;
    /**
     * From custom_field_container_divider; the surrounding custom_field_container and
     * custom_attributes_holder are checked by inflate but not kept.
     */
    public final View customFieldContainerDivider;
    /**
     * TextView under the ID discipline, looked up from the page root like every other kept view
     * except the comment widgets.
     */
    public final TextView discipline;
    /**
     * From document_number. inflate looks it up right after discipline and right before
     * document_title, so if all three were absent the error would name discipline.
     */
    public final TextView documentNumber;
    /**
     * From document_title and cast to TextView, so a view of another class under that ID fails the
     * cast with ClassCastException instead of producing the missing-view message.
     */
    public final TextView documentTitle;
    /**
     * LinearLayout under error_container. The texts for the error state are kept separately as
     * errorText and errorActionText, while tv_error_message is validated but has no field.
     */
    public final LinearLayout errorContainer;
    /**
     * From tv_error_action, one of the last IDs inflate checks; only tv_error_message and
     * tv_revision_number are looked up after it.
     */
    public final TextView errorActionText;
    /**
     * From issue_error_textview, not from tv_error_message, although inflate checks both as
     * TextViews.
     */
    public final TextView errorText;
    /**
     * Plain View from filler_view_detail, looked up without a cast like commentsCoverLayout and
     * locationDrawingDivider.
     */
    public final View fillerViewDetail;
    /**
     * From issue_assignedto_container, with no underscore between assigned and to; its label and
     * value TextViews are checked by inflate but not kept.
     */
    public final RelativeLayout issueAssignedToContainer;
    /**
     * From issue_description_container; issue_description_label and issue_description_value are
     * validated only, so the description widgets are reachable only through this container.
     */
    public final RelativeLayout issueDescriptionContainer;
    /**
     * Despite the name, a RelativeLayout from issue_detail_issue_type; the TextView holding the
     * type is issueTypeValue, from the ID issue_type.
     */
    public final RelativeLayout issueDetailIssueType;
    /**
     * NestedScrollView from issue_detail_scroll_view, the AndroidX widget rather than the platform
     * ScrollView.
     */
    public final NestedScrollView issueDetailScrollView;
    /**
     * SwipeRefreshLayout from issue_detail_swipe_container; inflate looks it up immediately after
     * the scroll view.
     */
    public final SwipeRefreshLayout issueDetailSwipeContainer;
    /**
     * From issue_duedate_container. The date shortcut views duedate_today, duedate_oneday,
     * duedate_oneweek, their duedate_shortcuts_layout and due_date_cross_mark are all validated
     * earlier in inflate, but none of them is kept.
     */
    public final RelativeLayout issueDuedateContainer;
    /**
     * Second of the three ToolbarBinding2 fields, bound from non_edit_toolbar; editToolbar and
     * pinToolbar are bound the same way from their own IDs.
     */
    public final ToolbarBinding2 nonEditToolbar;
    /**
     * From issue_location_detail_container; its label and value TextViews are checked but not
     * kept.
     */
    public final RelativeLayout issueLocationDetailContainer;
    /**
     * From issue_location_drawing_container; inflate checks it before
     * issue_location_drawing_label, the pin container and the drawing image.
     */
    public final RelativeLayout issueLocationDrawingContainer;
    /**
     * FrameLayout from issue_location_drawing_pin_container, looked up right after the drawing
     * label.
     */
    public final FrameLayout issueLocationDrawingPinContainer;
    /**
     * An ImageView, not a TextView, although most other value fields hold text; its ID is
     * issue_location_drawing_value.
     */
    public final ImageView issueLocationDrawingValue;
    /**
     * From issue_location_value. Unlike the detail, description or status values, this value
     * TextView is kept as a field.
     */
    public final TextView issueLocationValue;
    /**
     * From issue_photo_label; photo_compress_fail_msg, which inflate checks later, has no field.
     */
    public final TextView issuePhotoLabel;
    /**
     * From issue_status_container; issue_status_value is validated but not kept.
     */
    public final RelativeLayout issueStatusContainer;
    /**
     * From the ID issue_type, not from an ID ending in _value.
     */
    public final TextView issueTypeValue;
    /**
     * Plain View from location_drawing_divider, looked up without a cast.
     */
    public final View locationDrawingDivider;
    /**
     * FrameLayout from photo_container. photo_layout, checked right after it, is exposed instead
     * through photoLayout, which the constructor looks up again.
     */
    public final FrameLayout photoContainer;
    /**
     * Third toolbar sub-binding, bound from pin_toolbar; inflate binds it only after confirming
     * photo_layout and before looking for progress_bar.
     */
    public final ToolbarBinding2 pinToolbar;
    /**
     * From progress_bar, found after all three toolbars have been bound.
     */
    public final ProgressBar progressBar;
    /**
     * From tv_revision_number, the last ID inflate checks, so it can appear in the error message
     * only when every earlier lookup succeeded.
     */
    public final TextView revisionNumber;
    /**
     * Not a constructor parameter: set at the end of the constructor by findViewById on the root,
     * and typed View even though inflate checks the same ID as a RelativeLayout.
     */
    public final View issueLocationContainer;
    /**
     * Also filled by findViewById in the constructor; inflate validates photo_layout as a
     * RelativeLayout but does not pass that result in.
     */
    public final View photoLayout;
    /**
     * Third of the fields filled in the constructor by findViewById; on the inflate path,
     * issues_attachment_label has already been checked as a TextView.
     */
    public final TextView issuesAttachmentLabel;

    /**
     * Takes views by position, and many parameters share a type (TextView, RelativeLayout, View,
     * ToolbarBinding2), so swapping two of them compiles and binds the wrong widget. The parameter
     * order also differs from the field declaration order, so match arguments by name. No argument
     * is checked for null; only rootView is dereferenced here, by the three findViewById calls.
     */
    public IssueDetailPageBinding(RelativeLayout rootView, ImageView locationDrawingArrow, RelativeLayout containerLayout, CommentInputBinding commentBinding, View commentsCoverLayout, View customFieldContainerDivider, TextView discipline, TextView documentNumber, TextView documentTitle, LinearLayout errorContainer, View fillerViewDetail, RelativeLayout issueAssignedToContainer, RelativeLayout issueDescriptionContainer, RelativeLayout issueDetailIssueType, NestedScrollView issueDetailScrollView, SwipeRefreshLayout issueDetailSwipeContainer, RelativeLayout issueDuedateContainer, ToolbarBinding2 editToolbar, TextView errorText, RelativeLayout issueLocationDetailContainer, RelativeLayout issueLocationDrawingContainer, FrameLayout issueLocationDrawingPinContainer, ImageView issueLocationDrawingValue, TextView issueLocationValue, TextView issuePhotoLabel, RelativeLayout issueStatusContainer, TextView issueTypeValue, View locationDrawingDivider, ToolbarBinding2 nonEditToolbar, FrameLayout photoContainer, ToolbarBinding2 pinToolbar, ProgressBar progressBar, TextView sharedIssuesBanner, TextView errorActionText, TextView revisionNumber) {
        // The order of these assignments has no effect: the findViewById calls below use the
        // rootView parameter, which shadows this field, not the field itself.
        this.rootView = rootView;
        this.locationDrawingArrow = locationDrawingArrow;
        // When called from inflate, this receives the same object as rootView.
        this.containerLayout = containerLayout;
        // Stored as built; this class never reads through it and leaves the comment widgets to
        // callers.
        this.commentBinding = commentBinding;
        this.commentsCoverLayout = commentsCoverLayout;
        this.customFieldContainerDivider = customFieldContainerDivider;
        this.discipline = discipline;
        this.documentNumber = documentNumber;
        this.documentTitle = documentTitle;
        this.errorContainer = errorContainer;
        this.fillerViewDetail = fillerViewDetail;
        this.issueAssignedToContainer = issueAssignedToContainer;
        this.issueDescriptionContainer = issueDescriptionContainer;
        this.issueDetailIssueType = issueDetailIssueType;
        this.issueDetailScrollView = issueDetailScrollView;
        this.issueDetailSwipeContainer = issueDetailSwipeContainer;
        this.issueDuedateContainer = issueDuedateContainer;
        // editToolbar arrives as the eighteenth argument but is the first field declared;
        // assignments here follow the parameter list, not the field list.
        this.editToolbar = editToolbar;
        // errorText holds the issue_error_textview view, which inflate looks up right after
        // binding the edit toolbar.
        this.errorText = errorText;
        this.issueLocationDetailContainer = issueLocationDetailContainer;
        this.issueLocationDrawingContainer = issueLocationDrawingContainer;
        this.issueLocationDrawingPinContainer = issueLocationDrawingPinContainer;
        this.issueLocationDrawingValue = issueLocationDrawingValue;
        this.issueLocationValue = issueLocationValue;
        this.issuePhotoLabel = issuePhotoLabel;
        this.issueStatusContainer = issueStatusContainer;
        this.issueTypeValue = issueTypeValue;
        this.locationDrawingDivider = locationDrawingDivider;
        this.nonEditToolbar = nonEditToolbar;
        this.photoContainer = photoContainer;
        this.pinToolbar = pinToolbar;
        this.progressBar = progressBar;
        this.sharedIssuesBanner = sharedIssuesBanner;
        this.errorActionText = errorActionText;
        // Last parameter assignment; after it every parameter-backed field is set and only the
        // three looked-up fields remain.
        this.revisionNumber = revisionNumber;
        // findViewById checks rootView itself and then its descendants, and returns null rather
        // than throwing when nothing matches. On the inflate path, issue_location_container has
        // already passed its check; a binding built directly from another root gets null here if
        // that root lacks the ID.
        this.issueLocationContainer = rootView.findViewById(R.id.issue_location_container);
        // The field is typed View, so the result is not narrowed to RelativeLayout; callers that
        // need layout methods must cast it.
        this.photoLayout = rootView.findViewById(R.id.photo_layout);
        // Unlike the View-typed photoLayout and issueLocationContainer, this field is a TextView,
        // so if the view findViewById returns under this ID is of another class, the assignment
        // fails with ClassCastException.
        this.issuesAttachmentLabel = rootView.findViewById(R.id.issues_attachment_label);
    }

    /**
     * Required by ViewBinding; returns the same root on every call, the one inflate created and
     * did not attach to any parent.
     */
    @Override
    public final View getRoot() {
        // Returns rootView typed as View; callers needing RelativeLayout methods can read the
        // public rootView field instead of casting.
        return this.rootView;
    }

    /**
     * Inflates and validates in one pass. It returns a binding only when every looked-up ID yields
     * a view; otherwise it throws NullPointerException carrying the resource name of the first ID
     * that came back null. parent may be null; when it is given, LayoutInflater uses it only for
     * the root's layout params here.
     */
    public static IssueDetailPageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the new tree comes back unattached and the caller adds it.
        // With true, LayoutInflater would return parent instead, and the later cast of root to
        // RelativeLayout would apply to the wrong view.
        View root = inflater.inflate(R.layout.fragment_issue_detail_page_fragment, parent, false);
        // i2 holds the ID being tested and is reassigned before each lookup, so when a test fails,
        // i2 still names that view. Example: if arrow_assigned_to is absent, this first test
        // fails, control drops to the final throw, and the message ends with the resource name of
        // arrow_assigned_to.
        int i2 = R.id.arrow_assigned_to;
        // Labels the outermost if so that the deepest branch can leave all nested blocks in one
        // jump with break lookup and reach the final throw with i2 unchanged.
        lookup:
        if (((ImageView) ViewFinder.find(root, i2)) != null) {
            // Lookups run in a fixed order and the first null ends the chain. If arrow_attachments
            // and arrow_description were both absent, the message would name only
            // arrow_attachments.
            i2 = R.id.arrow_attachments;
            if (((ImageView) ViewFinder.find(root, i2)) != null) {
                // Same pattern for arrow_description; reordering these steps changes which ID an
                // error reports but not whether inflate succeeds.
                i2 = R.id.arrow_description;
                if (((ImageView) ViewFinder.find(root, i2)) != null) {
                    // arrow_issue_status is validated only; the status container it sits beside is
                    // looked up much later.
                    i2 = R.id.arrow_issue_status;
                    if (((ImageView) ViewFinder.find(root, i2)) != null) {
                        // arrow_issue_type is checked and dropped; the kept type views,
                        // issueDetailIssueType and issueTypeValue, come further down.
                        i2 = R.id.arrow_issue_type;
                        if (((ImageView) ViewFinder.find(root, i2)) != null) {
                            // arrow_location is validated only, like every arrow before the
                            // drawing arrow.
                            i2 = R.id.arrow_location;
                            if (((ImageView) ViewFinder.find(root, i2)) != null) {
                                // The detail-location arrow is checked just before the drawing
                                // arrow, the one arrow whose result is kept.
                                i2 = R.id.arrow_location_detail;
                                if (((ImageView) ViewFinder.find(root, i2)) != null) {
                                    // The ID here is arrow__location_drawing, with two
                                    // underscores, and this is the first lookup whose result is
                                    // stored in a local.
                                    i2 = R.id.arrow__location_drawing;
                                    // Held in a local so it can reach the constructor. The cast to
                                    // ImageView means a view of another class under this ID fails
                                    // with ClassCastException rather than with the missing-view
                                    // message.
                                    ImageView locationDrawingArrow = (ImageView) ViewFinder.find(root, i2);
                                    // Unlike the arrows above, this non-null result is carried all
                                    // the way down to the constructor call.
                                    if (locationDrawingArrow != null) {
                                        // Cast once the arrows pass; if the layout's root element
                                        // were not a RelativeLayout, this throws
                                        // ClassCastException mid-chain. The same reference later
                                        // fills both rootView and containerLayout.
                                        RelativeLayout rootLayout = (RelativeLayout) root;
                                        // change_status_label is checked only.
                                        i2 = R.id.change_status_label;
                                        if (((TextView) ViewFinder.find(root, i2)) != null) {
                                            // Moves from leaf views to a nested layout whose own
                                            // children are checked next.
                                            i2 = R.id.comment_layout;
                                            // Kept as plain View until its first child is
                                            // confirmed, then cast to RelativeLayout.
                                            View commentLayoutRoot = ViewFinder.find(root, i2);
                                            // If comment_layout is absent, its children are
                                            // skipped entirely and the final throw reports
                                            // comment_layout through i2.
                                            if (commentLayoutRoot != null) {
                                                // i3 is a separate ID register for the children of
                                                // comment_layout, so i2 stays at comment_layout
                                                // while they are tested. A missing child is reported
                                                // by the throw right after these checks, which
                                                // resolves i3 through commentLayoutRoot's resources.
                                                int i3 = R.id.comments_hint;
                                                // The search starts from commentLayoutRoot rather
                                                // than from root.
                                                TextView commentsHint = (TextView) ViewFinder.find(commentLayoutRoot, i3);
                                                // Example: if comments_hint is absent, i3 equals
                                                // comments_hint here, the inner throw fires, and i2,
                                                // still comment_layout, is not used.
                                                if (commentsHint != null) {
                                                    // The cast happens after comments_hint is found; the
                                                    // same object is cast again inline when
                                                    // CommentInputBinding is built, so two of its
                                                    // arguments are one RelativeLayout.
                                                    RelativeLayout commentContainerLayout = (RelativeLayout) commentLayoutRoot;
                                                    i3 = R.id.comments_textinputedittext;
                                                    // Cast to CommentEditText, not to a plain EditText,
                                                    // so a widget of another class under
                                                    // comments_textinputedittext fails the cast.
                                                    CommentEditText commentsEditText = (CommentEditText) ViewFinder.find(commentLayoutRoot, i3);
                                                    if (commentsEditText != null) {
                                                        i3 = R.id.comments_textinputlayout;
                                                        // The Material TextInputLayout is looked up after
                                                        // the edit text, so if both were absent the error
                                                        // would name comments_textinputedittext.
                                                        TextInputLayout commentsInputLayout = (TextInputLayout) ViewFinder.find(commentLayoutRoot, i3);
                                                        if (commentsInputLayout != null) {
                                                            // send_button is the last child checked; after it,
                                                            // i3 is not assigned again.
                                                            i3 = R.id.send_button;
                                                            ImageButton sendButton = (ImageButton) ViewFinder.find(commentLayoutRoot, i3);
                                                            if (sendButton != null) {
                                                                // Constructed only when all four children were
                                                                // found, so on this path it never receives null;
                                                                // commentLayoutRoot is passed both as the
                                                                // sub-binding's root and as commentContainerLayout.
                                                                CommentInputBinding commentBinding = new CommentInputBinding((RelativeLayout) commentLayoutRoot, commentsHint, commentContainerLayout, commentsEditText, commentsInputLayout, sendButton);
                                                                // Back to root-level lookups tracked by i2. From
                                                                // here on a failure leaves through break lookup, so
                                                                // the message uses root's resources and i2 rather
                                                                // than the inner throw and i3.
                                                                i2 = R.id.comments_container_issue;
                                                                // comments_container_issue, a FrameLayout, is
                                                                // validated only.
                                                                if (((FrameLayout) ViewFinder.find(root, i2)) != null) {
                                                                    i2 = R.id.comments_cover_layout;
                                                                    // Kept for the constructor; a null here leaves i2 at
                                                                    // comments_cover_layout and exits through break
                                                                    // lookup.
                                                                    View commentsCoverLayout = ViewFinder.find(root, i2);
                                                                    if (commentsCoverLayout != null) {
                                                                        // constraint_layout is tested as a LinearLayout and
                                                                        // then dropped.
                                                                        i2 = R.id.constraint_layout;
                                                                        if (((LinearLayout) ViewFinder.find(root, i2)) != null) {
                                                                            // create_status_divider is an ImageView here, unlike
                                                                            // the View-typed dividers kept as fields.
                                                                            i2 = R.id.create_status_divider;
                                                                            if (((ImageView) ViewFinder.find(root, i2)) != null) {
                                                                                // custom_attributes_holder and
                                                                                // custom_field_container are both validated only;
                                                                                // only their divider, looked up next, is kept.
                                                                                i2 = R.id.custom_attributes_holder;
                                                                                if (((LinearLayout) ViewFinder.find(root, i2)) != null) {
                                                                                    i2 = R.id.custom_field_container;
                                                                                    if (((RelativeLayout) ViewFinder.find(root, i2)) != null) {
                                                                                        // The divider is stored without a cast.
                                                                                        i2 = R.id.custom_field_container_divider;
                                                                                        View customFieldContainerDivider = ViewFinder.find(root, i2);
                                                                                        if (customFieldContainerDivider != null) {
                                                                                            // discipline, document_number and document_title
                                                                                            // form a run of kept TextViews, passed to the
                                                                                            // constructor in this same order.
                                                                                            i2 = R.id.discipline;
                                                                                            TextView discipline = (TextView) ViewFinder.find(root, i2);
                                                                                            if (discipline != null) {
                                                                                                i2 = R.id.document_number;
                                                                                                TextView documentNumber = (TextView) ViewFinder.find(root, i2);
                                                                                                if (documentNumber != null) {
                                                                                                    i2 = R.id.document_title;
                                                                                                    TextView documentTitle = (TextView) ViewFinder.find(root, i2);
                                                                                                    if (documentTitle != null) {
                                                                                                        // Start of the due-date group: the cross mark, three
                                                                                                        // shortcut TextViews and their layout are all
                                                                                                        // checked and dropped; only issueDuedateContainer,
                                                                                                        // looked up later, is kept.
                                                                                                        i2 = R.id.due_date_cross_mark;
                                                                                                        if (((ImageView) ViewFinder.find(root, i2)) != null) {
                                                                                                            i2 = R.id.duedate_oneday;
                                                                                                            if (((TextView) ViewFinder.find(root, i2)) != null) {
                                                                                                                i2 = R.id.duedate_oneweek;
                                                                                                                if (((TextView) ViewFinder.find(root, i2)) != null) {
                                                                                                                    i2 = R.id.duedate_shortcuts_layout;
                                                                                                                    if (((LinearLayout) ViewFinder.find(root, i2)) != null) {
                                                                                                                        i2 = R.id.duedate_today;
                                                                                                                        if (((TextView) ViewFinder.find(root, i2)) != null) {
                                                                                                                            // error_container is kept. issue_error_textview and
                                                                                                                            // tv_error_action, kept as errorText and
                                                                                                                            // errorActionText, are looked up much later in the
                                                                                                                            // chain.
                                                                                                                            i2 = R.id.error_container;
                                                                                                                            LinearLayout errorContainer = (LinearLayout) ViewFinder.find(root, i2);
                                                                                                                            if (errorContainer != null) {
                                                                                                                                // extra_details_label is validated only.
                                                                                                                                i2 = R.id.extra_details_label;
                                                                                                                                if (((TextView) ViewFinder.find(root, i2)) != null) {
                                                                                                                                    // Plain View with no cast, passed to the constructor
                                                                                                                                    // as fillerViewDetail.
                                                                                                                                    i2 = R.id.filler_view_detail;
                                                                                                                                    View fillerViewDetail = ViewFinder.find(root, i2);
                                                                                                                                    if (fillerViewDetail != null) {
                                                                                                                                        // Kept. The next five TextViews, the assigned-to
                                                                                                                                        // label and value plus the captured-by label, time
                                                                                                                                        // and user, are checked and dropped.
                                                                                                                                        i2 = R.id.issue_assignedto_container;
                                                                                                                                        RelativeLayout issueAssignedToContainer = (RelativeLayout) ViewFinder.find(root, i2);
                                                                                                                                        if (issueAssignedToContainer != null) {
                                                                                                                                            i2 = R.id.issue_assignedto_label;
                                                                                                                                            if (((TextView) ViewFinder.find(root, i2)) != null) {
                                                                                                                                                i2 = R.id.issue_assignedto_value;
                                                                                                                                                if (((TextView) ViewFinder.find(root, i2)) != null) {
                                                                                                                                                    // The captured-by views get no fields, so nothing in
                                                                                                                                                    // this binding exposes them.
                                                                                                                                                    i2 = R.id.issue_captured_by_label;
                                                                                                                                                    if (((TextView) ViewFinder.find(root, i2)) != null) {
                                                                                                                                                        i2 = R.id.issue_captured_time;
                                                                                                                                                        if (((TextView) ViewFinder.find(root, i2)) != null) {
                                                                                                                                                            i2 = R.id.issue_captured_user;
                                                                                                                                                            if (((TextView) ViewFinder.find(root, i2)) != null) {
                                                                                                                                                                // The container is kept; the label and value checked
                                                                                                                                                                // after it are not.
                                                                                                                                                                i2 = R.id.issue_description_container;
                                                                                                                                                                RelativeLayout issueDescriptionContainer = (RelativeLayout) ViewFinder.find(root, i2);
                                                                                                                                                                if (issueDescriptionContainer != null) {
                                                                                                                                                                    i2 = R.id.issue_description_label;
                                                                                                                                                                    if (((TextView) ViewFinder.find(root, i2)) != null) {
                                                                                                                                                                        i2 = R.id.issue_description_value;
                                                                                                                                                                        if (((TextView) ViewFinder.find(root, i2)) != null) {
                                                                                                                                                                            // issue_detail_bridging_generic_banner is validated
                                                                                                                                                                            // here; the banner that gets a field is
                                                                                                                                                                            // shared_issues_banner, near the end of the chain.
                                                                                                                                                                            i2 = R.id.issue_detail_bridging_generic_banner;
                                                                                                                                                                            if (((TextView) ViewFinder.find(root, i2)) != null) {
                                                                                                                                                                                // A RelativeLayout, kept as issueDetailIssueType.
                                                                                                                                                                                i2 = R.id.issue_detail_issue_type;
                                                                                                                                                                                RelativeLayout issueDetailIssueType = (RelativeLayout) ViewFinder.find(root, i2);
                                                                                                                                                                                if (issueDetailIssueType != null) {
                                                                                                                                                                                    // The scroll view and the swipe container below are
                                                                                                                                                                                    // both kept and fill consecutive constructor slots.
                                                                                                                                                                                    i2 = R.id.issue_detail_scroll_view;
                                                                                                                                                                                    NestedScrollView issueDetailScrollView = (NestedScrollView) ViewFinder.find(root, i2);
                                                                                                                                                                                    if (issueDetailScrollView != null) {
                                                                                                                                                                                        i2 = R.id.issue_detail_swipe_container;
                                                                                                                                                                                        SwipeRefreshLayout issueDetailSwipeContainer = (SwipeRefreshLayout) ViewFinder.find(root, i2);
                                                                                                                                                                                        if (issueDetailSwipeContainer != null) {
                                                                                                                                                                                            // Kept; its label and value TextViews are then
                                                                                                                                                                                            // checked and dropped.
                                                                                                                                                                                            i2 = R.id.issue_duedate_container;
                                                                                                                                                                                            RelativeLayout issueDuedateContainer = (RelativeLayout) ViewFinder.find(root, i2);
                                                                                                                                                                                            if (issueDuedateContainer != null) {
                                                                                                                                                                                                i2 = R.id.issue_duedate_label;
                                                                                                                                                                                                if (((TextView) ViewFinder.find(root, i2)) != null) {
                                                                                                                                                                                                    i2 = R.id.issue_duedate_value;
                                                                                                                                                                                                    if (((TextView) ViewFinder.find(root, i2)) != null) {
                                                                                                                                                                                                        // First of the three toolbar roots; it is bound as
                                                                                                                                                                                                        // soon as it is found.
                                                                                                                                                                                                        i2 = R.id.issue_edit_toolbar;
                                                                                                                                                                                                        View issueEditToolbarRoot = ViewFinder.find(root, i2);
                                                                                                                                                                                                        if (issueEditToolbarRoot != null) {
                                                                                                                                                                                                            // bind runs immediately, before the remaining
                                                                                                                                                                                                            // lookups; if a later view is absent, this
                                                                                                                                                                                                            // sub-binding is dropped together with everything
                                                                                                                                                                                                            // else when the final throw fires.
                                                                                                                                                                                                            ToolbarBinding2 editToolbar = ToolbarBinding2.bind(issueEditToolbarRoot);
                                                                                                                                                                                                            // issue_error_textview is the view stored as
                                                                                                                                                                                                            // errorText.
                                                                                                                                                                                                            i2 = R.id.issue_error_textview;
                                                                                                                                                                                                            TextView errorText = (TextView) ViewFinder.find(root, i2);
                                                                                                                                                                                                            if (errorText != null) {
                                                                                                                                                                                                                // The listed-in container, label and value are
                                                                                                                                                                                                                // validated only; the ID spelling issue_listedIn
                                                                                                                                                                                                                // uses a capital I.
                                                                                                                                                                                                                i2 = R.id.issue_listedIn_container;
                                                                                                                                                                                                                if (((RelativeLayout) ViewFinder.find(root, i2)) != null) {
                                                                                                                                                                                                                    i2 = R.id.issue_listedIn_label;
                                                                                                                                                                                                                    if (((TextView) ViewFinder.find(root, i2)) != null) {
                                                                                                                                                                                                                        i2 = R.id.issue_listedIn_value;
                                                                                                                                                                                                                        if (((TextView) ViewFinder.find(root, i2)) != null) {
                                                                                                                                                                                                                            // Checked here as a RelativeLayout and dropped; the
                                                                                                                                                                                                                            // constructor looks the same ID up again with
                                                                                                                                                                                                                            // findViewById for the issueLocationContainer field.
                                                                                                                                                                                                                            i2 = R.id.issue_location_container;
                                                                                                                                                                                                                            if (((RelativeLayout) ViewFinder.find(root, i2)) != null) {
                                                                                                                                                                                                                                // Kept; the label and value checked next are not.
                                                                                                                                                                                                                                i2 = R.id.issue_location_detail_container;
                                                                                                                                                                                                                                RelativeLayout issueLocationDetailContainer = (RelativeLayout) ViewFinder.find(root, i2);
                                                                                                                                                                                                                                if (issueLocationDetailContainer != null) {
                                                                                                                                                                                                                                    i2 = R.id.issue_location_detail_label;
                                                                                                                                                                                                                                    if (((TextView) ViewFinder.find(root, i2)) != null) {
                                                                                                                                                                                                                                        i2 = R.id.issue_location_detail_value;
                                                                                                                                                                                                                                        if (((TextView) ViewFinder.find(root, i2)) != null) {
                                                                                                                                                                                                                                            // Kept drawing container; the drawing label after it
                                                                                                                                                                                                                                            // is checked only.
                                                                                                                                                                                                                                            i2 = R.id.issue_location_drawing_container;
                                                                                                                                                                                                                                            RelativeLayout issueLocationDrawingContainer = (RelativeLayout) ViewFinder.find(root, i2);
                                                                                                                                                                                                                                            if (issueLocationDrawingContainer != null) {
                                                                                                                                                                                                                                                i2 = R.id.issue_location_drawing_label;
                                                                                                                                                                                                                                                if (((TextView) ViewFinder.find(root, i2)) != null) {
                                                                                                                                                                                                                                                    // The pin container, a FrameLayout, is kept.
                                                                                                                                                                                                                                                    i2 = R.id.issue_location_drawing_pin_container;
                                                                                                                                                                                                                                                    FrameLayout issueLocationDrawingPinContainer = (FrameLayout) ViewFinder.find(root, i2);
                                                                                                                                                                                                                                                    if (issueLocationDrawingPinContainer != null) {
                                                                                                                                                                                                                                                        // The drawing value is an ImageView and is kept.
                                                                                                                                                                                                                                                        i2 = R.id.issue_location_drawing_value;
                                                                                                                                                                                                                                                        ImageView issueLocationDrawingValue = (ImageView) ViewFinder.find(root, i2);
                                                                                                                                                                                                                                                        if (issueLocationDrawingValue != null) {
                                                                                                                                                                                                                                                            // issue_location_label is validated only, while the
                                                                                                                                                                                                                                                            // value right after it is kept.
                                                                                                                                                                                                                                                            i2 = R.id.issue_location_label;
                                                                                                                                                                                                                                                            if (((TextView) ViewFinder.find(root, i2)) != null) {
                                                                                                                                                                                                                                                                i2 = R.id.issue_location_value;
                                                                                                                                                                                                                                                                TextView issueLocationValue = (TextView) ViewFinder.find(root, i2);
                                                                                                                                                                                                                                                                if (issueLocationValue != null) {
                                                                                                                                                                                                                                                                    // issue_photo_label is kept as issuePhotoLabel.
                                                                                                                                                                                                                                                                    i2 = R.id.issue_photo_label;
                                                                                                                                                                                                                                                                    TextView issuePhotoLabel = (TextView) ViewFinder.find(root, i2);
                                                                                                                                                                                                                                                                    if (issuePhotoLabel != null) {
                                                                                                                                                                                                                                                                        // Source group: container, label and value are all
                                                                                                                                                                                                                                                                        // checked and none of them is kept.
                                                                                                                                                                                                                                                                        i2 = R.id.issue_source_container;
                                                                                                                                                                                                                                                                        if (((RelativeLayout) ViewFinder.find(root, i2)) != null) {
                                                                                                                                                                                                                                                                            i2 = R.id.issue_source_label;
                                                                                                                                                                                                                                                                            if (((TextView) ViewFinder.find(root, i2)) != null) {
                                                                                                                                                                                                                                                                                i2 = R.id.issue_source_value;
                                                                                                                                                                                                                                                                                if (((TextView) ViewFinder.find(root, i2)) != null) {
                                                                                                                                                                                                                                                                                    // The status container is kept; the status value
                                                                                                                                                                                                                                                                                    // TextView after it is not.
                                                                                                                                                                                                                                                                                    i2 = R.id.issue_status_container;
                                                                                                                                                                                                                                                                                    RelativeLayout issueStatusContainer = (RelativeLayout) ViewFinder.find(root, i2);
                                                                                                                                                                                                                                                                                    if (issueStatusContainer != null) {
                                                                                                                                                                                                                                                                                        i2 = R.id.issue_status_value;
                                                                                                                                                                                                                                                                                        if (((TextView) ViewFinder.find(root, i2)) != null) {
                                                                                                                                                                                                                                                                                            // ID issue_type, stored as issueTypeValue.
                                                                                                                                                                                                                                                                                            i2 = R.id.issue_type;
                                                                                                                                                                                                                                                                                            TextView issueTypeValue = (TextView) ViewFinder.find(root, i2);
                                                                                                                                                                                                                                                                                            if (issueTypeValue != null) {
                                                                                                                                                                                                                                                                                                // Checked and dropped here; the constructor fetches
                                                                                                                                                                                                                                                                                                // issues_attachment_label again with findViewById.
                                                                                                                                                                                                                                                                                                i2 = R.id.issues_attachment_label;
                                                                                                                                                                                                                                                                                                if (((TextView) ViewFinder.find(root, i2)) != null) {
                                                                                                                                                                                                                                                                                                    // Uncast View, kept as locationDrawingDivider.
                                                                                                                                                                                                                                                                                                    i2 = R.id.location_drawing_divider;
                                                                                                                                                                                                                                                                                                    View locationDrawingDivider = ViewFinder.find(root, i2);
                                                                                                                                                                                                                                                                                                    if (locationDrawingDivider != null) {
                                                                                                                                                                                                                                                                                                        // meta_data_container is validated only.
                                                                                                                                                                                                                                                                                                        i2 = R.id.meta_data_container;
                                                                                                                                                                                                                                                                                                        if (((RelativeLayout) ViewFinder.find(root, i2)) != null) {
                                                                                                                                                                                                                                                                                                            // Second toolbar root, handled with the same
                                                                                                                                                                                                                                                                                                            // bind-then-continue pattern as the edit toolbar.
                                                                                                                                                                                                                                                                                                            i2 = R.id.non_edit_toolbar;
                                                                                                                                                                                                                                                                                                            View nonEditToolbarRoot = ViewFinder.find(root, i2);
                                                                                                                                                                                                                                                                                                            if (nonEditToolbarRoot != null) {
                                                                                                                                                                                                                                                                                                                ToolbarBinding2 nonEditToolbar = ToolbarBinding2.bind(nonEditToolbarRoot);
                                                                                                                                                                                                                                                                                                                // photo_compress_fail_msg is validated only.
                                                                                                                                                                                                                                                                                                                i2 = R.id.photo_compress_fail_msg;
                                                                                                                                                                                                                                                                                                                if (((TextView) ViewFinder.find(root, i2)) != null) {
                                                                                                                                                                                                                                                                                                                    // The photo container is kept.
                                                                                                                                                                                                                                                                                                                    i2 = R.id.photo_container;
                                                                                                                                                                                                                                                                                                                    FrameLayout photoContainer = (FrameLayout) ViewFinder.find(root, i2);
                                                                                                                                                                                                                                                                                                                    if (photoContainer != null) {
                                                                                                                                                                                                                                                                                                                        // Checked as a RelativeLayout and dropped;
                                                                                                                                                                                                                                                                                                                        // photoLayout is later filled by findViewById in the
                                                                                                                                                                                                                                                                                                                        // constructor.
                                                                                                                                                                                                                                                                                                                        i2 = R.id.photo_layout;
                                                                                                                                                                                                                                                                                                                        if (((RelativeLayout) ViewFinder.find(root, i2)) != null) {
                                                                                                                                                                                                                                                                                                                            // Third toolbar root, bound like the other two.
                                                                                                                                                                                                                                                                                                                            i2 = R.id.pin_toolbar;
                                                                                                                                                                                                                                                                                                                            View pinToolbarRoot = ViewFinder.find(root, i2);
                                                                                                                                                                                                                                                                                                                            if (pinToolbarRoot != null) {
                                                                                                                                                                                                                                                                                                                                ToolbarBinding2 pinToolbar = ToolbarBinding2.bind(pinToolbarRoot);
                                                                                                                                                                                                                                                                                                                                // The progress bar is kept.
                                                                                                                                                                                                                                                                                                                                i2 = R.id.progress_bar;
                                                                                                                                                                                                                                                                                                                                ProgressBar progressBar = (ProgressBar) ViewFinder.find(root, i2);
                                                                                                                                                                                                                                                                                                                                if (progressBar != null) {
                                                                                                                                                                                                                                                                                                                                    // The shared-issues banner is kept.
                                                                                                                                                                                                                                                                                                                                    i2 = R.id.shared_issues_banner;
                                                                                                                                                                                                                                                                                                                                    TextView sharedIssuesBanner = (TextView) ViewFinder.find(root, i2);
                                                                                                                                                                                                                                                                                                                                    if (sharedIssuesBanner != null) {
                                                                                                                                                                                                                                                                                                                                        // toolbar_container, a FrameLayout, is checked only.
                                                                                                                                                                                                                                                                                                                                        i2 = R.id.toolbar_container;
                                                                                                                                                                                                                                                                                                                                        if (((FrameLayout) ViewFinder.find(root, i2)) != null) {
                                                                                                                                                                                                                                                                                                                                            // Kept as errorActionText.
                                                                                                                                                                                                                                                                                                                                            i2 = R.id.tv_error_action;
                                                                                                                                                                                                                                                                                                                                            TextView errorActionText = (TextView) ViewFinder.find(root, i2);
                                                                                                                                                                                                                                                                                                                                            if (errorActionText != null) {
                                                                                                                                                                                                                                                                                                                                                // tv_error_message is checked only.
                                                                                                                                                                                                                                                                                                                                                i2 = R.id.tv_error_message;
                                                                                                                                                                                                                                                                                                                                                if (((TextView) ViewFinder.find(root, i2)) != null) {
                                                                                                                                                                                                                                                                                                                                                    // Last lookup; if it returns null, i2 holds
                                                                                                                                                                                                                                                                                                                                                    // tv_revision_number at the final throw.
                                                                                                                                                                                                                                                                                                                                                    i2 = R.id.tv_revision_number;
                                                                                                                                                                                                                                                                                                                                                    TextView revisionNumber = (TextView) ViewFinder.find(root, i2);
                                                                                                                                                                                                                                                                                                                                                    if (revisionNumber != null) {
                                                                                                                                                                                                                                                                                                                                                        // Reached only when every lookup succeeded.
                                                                                                                                                                                                                                                                                                                                                        // Arguments appear in lookup order, with rootLayout
                                                                                                                                                                                                                                                                                                                                                        // placed first and again third, which matches the
                                                                                                                                                                                                                                                                                                                                                        // parameter list but not the field declaration
                                                                                                                                                                                                                                                                                                                                                        // order.
                                                                                                                                                                                                                                                                                                                                                        return new IssueDetailPageBinding(rootLayout, locationDrawingArrow, rootLayout, commentBinding, commentsCoverLayout, customFieldContainerDivider, discipline, documentNumber, documentTitle, errorContainer, fillerViewDetail, issueAssignedToContainer, issueDescriptionContainer, issueDetailIssueType, issueDetailScrollView, issueDetailSwipeContainer, issueDuedateContainer, editToolbar, errorText, issueLocationDetailContainer, issueLocationDrawingContainer, issueLocationDrawingPinContainer, issueLocationDrawingValue, issueLocationValue, issuePhotoLabel, issueStatusContainer, issueTypeValue, locationDrawingDivider, nonEditToolbar, photoContainer, pinToolbar, progressBar, sharedIssuesBanner, errorActionText, revisionNumber);
                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                // a view after the comment layout is missing: report it against the root
                                                                break lookup;
                                                            }
                                                        }
                                                    }
                                                }
                                                // a required child of the comment layout is missing
                                                throw new NullPointerException("Missing required view with ID: ".concat(commentLayoutRoot.getResources().getResourceName(i3)));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when the chain falls through or after break lookup, with i2 holding the first
        // root-level ID whose lookup returned null; getResourceName turns that ID into its full
        // resource name for the message. A missing child of comment_layout never reaches this
        // line, because the inner throw fires first with i3.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i2)));
    }
}
