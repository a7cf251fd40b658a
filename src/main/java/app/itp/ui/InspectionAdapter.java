/*
 * RecyclerView adapter that draws inspection checklist rows. It counts and binds from
 * displayedInspections, which the constructor creates empty, not from the inspections list passed
 * in, so rows appear only once something fills that list. Each bind writes the title, status text
 * with its background and text style, a line naming the first assignment's reviewer or
 * organization, accessibility descriptions and a click handler. onCreateViewHolder inflates the
 * row layout and checks each required child view before building the holder. The status mappings
 * cover four values and throw NoWhenBranchMatchedException for any other.
 */
package app.itp.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;

import app.base.ClickHandler;
import app.callbacks.ViewFinder;
import app.dto.ChecklistDto;
import app.dto.Status;
import app.issues.dto.OrganizationDto;
import app.issues.dto.UserDto;
import app.ui.binding.InspectionItemBinding;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.ui4.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class InspectionAdapter extends RecyclerView.Adapter {
    /**
     * Stored as given; nothing in this class reads it to build rows.
     */
    public List<ChecklistDto> inspections;
    public final Context context;
    /**
     * Takes a ChecklistDto; this class stores it but never calls it directly.
     */
    public final Function1<ChecklistDto, Unit> onInspectionClick;
    /**
     * Raw list of ChecklistDto, cast back on each bind; its size is the item count.
     */
    public final ArrayList displayedInspections;

    public InspectionAdapter(ArrayList list, Context context, Function1<ChecklistDto, Unit> callback) {
        this.inspections = list;
        this.context = context;
        this.onInspectionClick = callback;
        this.displayedInspections = new ArrayList<>();
    }

    /**
     * Maps each status to its label, e.g. NOT_STARTED to R.string.dr_not_started; the caller must
     * filter out null, because a switch on a null enum throws NullPointerException.
     */
    public final String statusLabelText(Status status) {
        int i;
        switch (status) {
            case OPEN:
                i = R.string.open;
                break;
            case NOT_STARTED:
                i = R.string.dr_not_started;
                break;
            case IN_PROGRESS:
                i = R.string.dr_status_in_progress;
                break;
            case CLOSED:
                i = R.string.closed;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return this.context.getString(i);
    }

    @Override
    public final int getItemCount() {
        return this.displayedInspections.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        InspectionViewHolder inspectionViewHolder = (InspectionViewHolder) viewHolder;
        ChecklistDto checklistDto = (ChecklistDto) this.displayedInspections.get(i);
        String title = androidx.emoji2.text.TextAndSchemaHelper.concat(checklistDto.getChecklistNumber(), ". ", checklistDto.getChecklistTitle());
        TextView titleView = inspectionViewHolder.titleView;
        HeapInternal.suppress_android_widget_TextView_setText(titleView, title);
        Status status = checklistDto.getChecklistStatus();
        String assigneeOrganization = null;
        // A null status leaves the status text null and skips the background and style steps
        // below.
        String statusText = status != null ? statusLabelText(status) : null;
        TextView statusView = inspectionViewHolder.statusView;
        HeapInternal.suppress_android_widget_TextView_setText(statusView, statusText);
        Status status1 = checklistDto.getChecklistStatus();
        if (status1 != null) {
            int i2;
            switch (status1) {
                // OPEN and IN_PROGRESS share the blue background but get different text styles
                // below.
                case OPEN:
                case IN_PROGRESS:
                    i2 = R.drawable.status_background_blue;
                    break;
                case NOT_STARTED:
                    i2 = R.drawable.status_background_orange;
                    break;
                case CLOSED:
                    i2 = R.drawable.status_background_neutral;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            statusView.setBackgroundResource(i2);
        }
        Status status2 = checklistDto.getChecklistStatus();
        if (status2 != null) {
            int i3;
            switch (status2) {
                case OPEN:
                    i3 = R.style.ReadyToInspectStatusLabel;
                    break;
                case NOT_STARTED:
                    i3 = R.style.NotStartedStatusLabel;
                    break;
                case IN_PROGRESS:
                    i3 = R.style.InProgressStatusLabel;
                    break;
                case CLOSED:
                    i3 = R.style.ClosedStatusLabel;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            statusView.setTextAppearance(i3);
        }
        // Only the first assignment is used: a reviewer with a non-null id wins, then the assignee
        // organization's trading name, otherwise the empty string.
        Collection collection = checklistDto.getAssignments();
        String assignee;
        resolved: {
            if (collection != null && !collection.isEmpty()) {
                // Prefer the assigned user, then the assigned organization
                if (checklistDto.getAssignments().get(0).getReviewer() != null) {
                    UserDto user = checklistDto.getAssignments().get(0).getReviewer();
                    if ((user != null ? user.getId() : null) != null) {
                        UserDto user1 = checklistDto.getAssignments().get(0).getReviewer();
                        String fullName = user1 != null ? user1.buildFullName() : null;
                        UserDto user2 = checklistDto.getAssignments().get(0).getReviewer();
                        if (user2 != null) {
                            OrganizationDto organization = user2.getOrganization();
                            if (organization != null) {
                                assigneeOrganization = organization.tradingName;
                            }
                        }
                        assignee = androidx.emoji2.text.TextAndSchemaHelper.concat(fullName, " - ", assigneeOrganization);
                        break resolved;
                    }
                }
                if (checklistDto.getAssignments().get(0).getAssignee() != null) {
                    OrganizationDto organization = checklistDto.getAssignments().get(0).getAssignee();
                    // assigneeOrganization is still null here, so a null trading name becomes the
                    // text "null" and the row still shows.
                    assignee = String.valueOf(organization != null ? organization.tradingName : assigneeOrganization);
                } else {
                    assignee = "";
                }
            } else {
                assignee = "";
            }
        }
        TextView assigneeView = inspectionViewHolder.assigneeView;
        View assigneeLayout = inspectionViewHolder.assigneeLayout;
        // Only the empty string hides the assignee row; any other text, including "null", shows
        // it.
        if (assignee.length() == 0) {
            ViewUtils.hide(assigneeLayout);
        } else {
            assigneeLayout.setVisibility(View.VISIBLE);
            HeapInternal.suppress_android_widget_TextView_setText(assigneeView, assignee);
        }
        Context context = this.context;
        // Descriptions are rebuilt on every bind from string resources and the text just set, so
        // they follow the row's current content.
        titleView.setContentDescription(context.getString(R.string.inspection_number) + " " + checklistDto.getChecklistNumber() + " " + checklistDto.getChecklistTitle());
        assigneeView.setContentDescription(context.getString(R.string.issue_assigned_to) + " " + assigneeView.getText());
        statusView.setContentDescription(context.getString(R.string.status) + " " + statusView.getText());
        // A new handler is created per bind, tied to this row's checklist.
        ClickHandler clickHandler = new ClickHandler(20, this, checklistDto);
        inspectionViewHolder.rootLayout.setOnClickListener(clickHandler);
        // The last item has no bottom separator
        if (i == getItemCount() - 1) {
            ViewUtils.hide(inspectionViewHolder.statusCircleView);
        } else {
            // The explicit VISIBLE matters for recycled holders: without it, a holder once bound
            // as the last row would stay hidden.
            inspectionViewHolder.statusCircleView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = androidx.fragment.app.LayoutAndSchemaHelper.inflate(viewGroup, R.layout.itp_inspection_item_layout, viewGroup, false);
        // i2 tracks the id being checked, so the exception can name the first view that is
        // missing.
        int i2 = R.id.assignee_layout;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.assignee_layout);
        if (linearLayout != null) {
            i2 = R.id.inspection_assignee_name_org_name;
            TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.inspection_assignee_name_org_name);
            if (textView != null) {
                LinearLayout linearLayout2 = (LinearLayout) inflate;
                i2 = R.id.inspection_status_circle;
                View findViewById = ViewFinder.findChildViewById(inflate, R.id.inspection_status_circle);
                if (findViewById != null) {
                    i2 = R.id.inspection_status_text;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.inspection_status_text);
                    if (textView2 != null) {
                        i2 = R.id.inspection_title;
                        TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, R.id.inspection_title);
                        if (textView3 != null) {
                            i2 = R.id.profile_indicator;
                            // These three indicator views are only checked for presence; they are
                            // not passed into the binding.
                            if ((ImageView) ViewFinder.findChildViewById(inflate, R.id.profile_indicator) != null) {
                                i2 = R.id.shared_inspection_indicator;
                                if ((ImageView) ViewFinder.findChildViewById(inflate, R.id.shared_inspection_indicator) != null) {
                                    i2 = R.id.sync_status_img;
                                    if ((ImageView) ViewFinder.findChildViewById(inflate, R.id.sync_status_img) != null) {
                                        i2 = R.id.view;
                                        View findViewById2 = ViewFinder.findChildViewById(inflate, R.id.view);
                                        if (findViewById2 != null) {
                                            InspectionItemBinding binding = new InspectionItemBinding(linearLayout2, linearLayout, textView, findViewById, textView2, textView3, findViewById2);
                                            return new InspectionViewHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2));
        throw new NullPointerException(message);
    }

    /**
     * Caches the row's views once per holder; rootLayout is the inflated root, which is also
     * passed to super as the item view.
     */
    public final class InspectionViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView statusView;
        public final TextView assigneeView;
        public final LinearLayout assigneeLayout;
        public final LinearLayout rootLayout;
        public final View statusCircleView;

        public InspectionViewHolder(InspectionItemBinding inspectionItemBinding) {
            super(inspectionItemBinding.linearLayout2);
            this.titleView = inspectionItemBinding.textView3;
            this.statusView = inspectionItemBinding.textView2;
            this.assigneeView = inspectionItemBinding.textView;
            this.assigneeLayout = inspectionItemBinding.linearLayout;
            this.rootLayout = inspectionItemBinding.linearLayout2;
            // The view with id R.id.view, hidden on the last row and shown on all others.
            this.statusCircleView = inspectionItemBinding.findViewById2;
        }
    }
}
