/*
 * Shows a filterable, selectable list of assignees in a RecyclerView. The constructor copies the
 * given assignees into allAssignees, but rows come only from filteredAssignees. That list starts
 * empty, so rows appear only once a list is assigned to it, as AssigneeFilter's publishResults
 * does. Each row's label is built by getNameAndOrganization. Its checkbox reflects membership in
 * the caller's selectedAssignees list, which is held by reference, not copied. Clicks go through
 * DispatchingClickListener. The two function fields hold callbacks, and AssigneeFilter calls
 * onFilterPublished with each published query and its result count.
 */
package app.itp.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.data.itp.itpModels.ItpAssignee;

import java.util.ArrayList;

import app.common.AccessibilityHelper;
import app.ui.binding.AssigneeSelectionItemBinding;
import app.ui.clicks.DispatchingClickListener;

public final class AssigneeAdapter2 extends RecyclerView.Adapter implements Filterable {
    public final ArrayList<ItpAssignee> allAssignees;
    public final ArrayList<ItpAssignee> selectedAssignees;
    public final kotlin.jvm.functions.Function3<Boolean, ItpAssignee, ArrayList<ItpAssignee>, kotlin.Unit> onSelectionChanged;
    public final kotlin.jvm.functions.Function2<String, Integer, kotlin.Unit> onFilterPublished;
    public ArrayList<ItpAssignee> filteredAssignees;

    public AssigneeAdapter2(ArrayList<ItpAssignee> assignees, ArrayList<ItpAssignee> selectedAssignees, kotlin.jvm.functions.Function3<Boolean, ItpAssignee, ArrayList<ItpAssignee>, kotlin.Unit> onSelectionChanged, kotlin.jvm.functions.Function2<String, Integer, kotlin.Unit> onFilterPublished) {
        super();
        this.selectedAssignees = selectedAssignees;
        this.onSelectionChanged = onSelectionChanged;
        this.onFilterPublished = onFilterPublished;
        this.allAssignees = new ArrayList<>();
        this.filteredAssignees = new ArrayList<>();
        this.allAssignees.addAll(assignees);
    }

    @Override
    public final int getItemCount() {
        return this.filteredAssignees.size();
    }

    // Users with a name show "name" and organization; anything else shows only the organization
    public final kotlin.Pair<String, String> getNameAndOrganization(ItpAssignee assignee) {
        // The type match is case-sensitive, and a USER needs only one non-empty name part. A null
        // assignee falls through to the organization-only result.
        String assigneeName = (assignee != null) ? assignee.getType() : null;

        if (kotlin.text.StringsKt.equals(assigneeName, "USER", false)) {
            String firstName = (assignee != null && assignee.getDetails() != null) ?
                    assignee.getDetails().getFirstName() : null;
            String lastName = (assignee != null && assignee.getDetails() != null) ?
                    assignee.getDetails().getLastName() : null;

            if (!(firstName == null || firstName.length() == 0) ||
                    !(lastName == null || lastName.length() == 0)) {
                String name = androidx.emoji2.text.TextAndSchemaHelper.concat(firstName, " ", lastName);
                String organization = (assignee != null && assignee.getDetails() != null &&
                        assignee.getDetails().getOrganization() != null) ?
                        assignee.getDetails().getOrganization().getTradingName() : null;

                // The organization is never null in this pair: a missing trading name becomes an
                // empty string, so onBindViewHolder leaves out the separator.
                return new kotlin.Pair<>(name, organization != null ? organization : "");
            }
        }

        String organization = (assignee != null && assignee.getDetails() != null &&
                assignee.getDetails().getOrganization() != null) ?
                assignee.getDetails().getOrganization().getTradingName() : null;

        // The organization moves into the first value and the second is empty, so the row shows
        // the organization alone with no separator.
        return new kotlin.Pair<>(String.valueOf(organization), "");
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AssigneeSelectionItemBinding binding = AssigneeSelectionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new AssigneeViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AssigneeViewHolder assigneeViewHolder = (AssigneeViewHolder) holder;
        // position indexes filteredAssignees, the same list getItemCount sizes, not allAssignees.
        ItpAssignee assignee = this.filteredAssignees.get(position);
        kotlin.Pair<String, String> nameAndOrganization = this.getNameAndOrganization(assignee);
        String name = nameAndOrganization.getFirst();
        String organization = nameAndOrganization.getSecond();
        CharSequence organizationText = (CharSequence) organization;
        boolean noOrganization = organizationText == null || organizationText.length() == 0;
        // For example, name Ann Lee with organization Acme gives Ann Lee - Acme, and an empty
        // organization gives just Ann Lee.
        String label = noOrganization ? name : name + " - " + organization;
        AssigneeSelectionItemBinding binding = assigneeViewHolder.binding;
        HeapInternal.suppress_android_widget_TextView_setText(binding.assigneeLabel, label);
        View root = binding.getRoot();
        Context context = root.getContext();
        // The label text must be set before bindAvatar, which reads it back for the checkbox's
        // content description. Selection is an equals-based contains check on selectedAssignees.
        bindAvatar(context, binding, selectedAssignees.contains(assignee));
        // The tag and click listener are reset on every bind, so a recycled row never keeps the
        // previous assignee.
        root.setTag(assignee);
        root.setOnClickListener(new DispatchingClickListener(this, binding, assignee, 13));
    }

    public final void bindAvatar(Context context, AssigneeSelectionItemBinding binding, boolean isSelected) {
        // GONE rather than INVISIBLE means the checkbox takes no space when the assignee is not
        // selected.
        int v = (isSelected) ? View.VISIBLE : View.GONE;
        binding.checkbox.setVisibility(v);

        String assigneeLabel = binding.assigneeLabel.getText().toString();
        AccessibilityHelper.ContentDescriptionHelper.setCheckContentDescription(context, binding.checkbox, assigneeLabel);
    }

    @Override
    public final Filter getFilter() {
        // Each call returns a new AssigneeFilter bound to this adapter.
        return new AssigneeFilter(this);
    }

    public static final class AssigneeViewHolder extends RecyclerView.ViewHolder {
        public final AssigneeSelectionItemBinding binding;

        public AssigneeViewHolder(AssigneeSelectionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
