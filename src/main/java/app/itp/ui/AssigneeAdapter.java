/*
 * Shows a selectable list of assignees in a RecyclerView. Each row is labelled with a person's
 * name or an organization's trading name, and it has a check mark when the assignee is in the
 * selection list. onCreateViewHolder inflates the selection row into a holder type borrowed from
 * ItpManagerAdapter2. onBindViewHolder builds the label, sets the check mark through bindAvatar,
 * stores the assignee as the row's tag and installs a click listener built around this adapter.
 * The constructor keeps the caller's lists by reference, so changes the caller makes appear on the
 * next bind.
 */
package app.itp.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.AccessibilityHelper;
import app.ui.binding.AssigneeSelectionItemBinding;
import app.ui.clicks.SwitchingClickListener;
import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.data.itp.itpModels.ItpActivityDetails;
import com.oracle.aconex.data.itp.itpModels.ItpAssignee;
import com.oracle.aconex.data.itp.itpModels.ItpOrganization;

import java.util.ArrayList;

public final class AssigneeAdapter extends RecyclerView.Adapter {
    public final ArrayList<ItpAssignee> assignees;
    /**
     * Takes a Boolean, a list of assignees and the assignee concerned; it is public so code
     * outside the adapter can reach it.
     */
    public final kotlin.jvm.functions.Function3<Boolean, ArrayList<ItpAssignee>, ItpAssignee, kotlin.Unit> onAssigneeToggled;
    public final ArrayList<ItpAssignee> selectedAssignees;

    public AssigneeAdapter(ArrayList arrayList, ArrayList arrayList2, kotlin.jvm.functions.Function3<Boolean, ArrayList<ItpAssignee>, ItpAssignee, kotlin.Unit> assigneeToggleCallback) {
        this.assignees = arrayList;
        this.selectedAssignees = arrayList2;
        this.onAssigneeToggled = assigneeToggleCallback;
    }

    /**
     * Shows the check image only for a selected row: VISIBLE when z is true, GONE otherwise. Its
     * content description is built from the label's current text, so the label must be set before
     * this runs, as onBindViewHolder does.
     */
    public final void bindAvatar(Context context, AssigneeSelectionItemBinding assigneeSelectionItemBinding, boolean z) {
        ImageView imageView = assigneeSelectionItemBinding.checkbox;
        imageView.setVisibility(z ? 0 : 8);
        int initMarker = AccessibilityHelper.DEFAULT_VALUE;
        AccessibilityHelper.ContentDescriptionHelper.setCheckContentDescription(context, imageView, assigneeSelectionItemBinding.assigneeLabel.getText().toString());
    }

    @Override
    public final int getItemCount() {
        return this.assignees.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItpManagerAdapter2.ViewHolder holder = (ItpManagerAdapter2.ViewHolder) viewHolder;
        ItpAssignee itpAssignee = this.assignees.get(i);
        String type = itpAssignee.getType();
        // Exact, case-sensitive comparison; a null type simply does not count as a user.
        boolean isUser = kotlin.text.StringsKt.equals(type, "USER", false);
        String tradingName = null;
        boolean hasName = false;
        if (isUser) {
            ItpActivityDetails details = itpAssignee.getDetails();
            String firstName = details != null ? details.getFirstName() : null;
            // A user counts as named when either the first or the last name is non-empty. The last
            // name is checked only when the first is missing or empty.
            hasName = firstName != null && firstName.length() != 0;
            if (!hasName) {
                ItpActivityDetails details1 = itpAssignee.getDetails();
                String lastName = details1 != null ? details1.getLastName() : null;
                hasName = lastName != null && lastName.length() != 0;
            }
        }
        String name;
        String organizationName;
        // A user with a first or last name is shown by name, with the organization as suffix
        if (hasName) {
            ItpActivityDetails details1 = itpAssignee.getDetails();
            String firstName = details1 != null ? details1.getFirstName() : null;
            ItpActivityDetails details2 = itpAssignee.getDetails();
            // Either part may be null here, because only one of the two names had to be non-empty.
            name = androidx.emoji2.text.TextAndSchemaHelper.concat(firstName, " ", details2 != null ? details2.getLastName() : null);
            ItpActivityDetails details3 = itpAssignee.getDetails();
            if (details3 != null) {
                ItpOrganization organization = details3.getOrganization();
                if (organization != null) {
                    tradingName = organization.getTradingName();
                }
            }
            // A missing organization gives an empty suffix, so no " - " part is added later.
            organizationName = tradingName != null ? tradingName : "";
        } else {
            ItpActivityDetails details = itpAssignee.getDetails();
            if (details != null) {
                ItpOrganization organization = details.getOrganization();
                if (organization != null) {
                    tradingName = organization.getTradingName();
                }
            }
            // String.valueOf turns a missing trading name into the text "null", which then becomes
            // the label.
            name = String.valueOf(tradingName);
            organizationName = "";
        }
        // Example: with the name "Ann Lee" and the trading name "Acme", the label is "Ann Lee -
        // Acme". An organization-only row has an empty suffix and shows just its trading name.
        String text = organizationName.length() == 0 ? name : name + " - " + organizationName;
        AssigneeSelectionItemBinding assigneeSelectionItemBinding = holder.getBinding();
        HeapInternal.suppress_android_widget_TextView_setText(assigneeSelectionItemBinding.assigneeLabel, text);
        View root = assigneeSelectionItemBinding.getRoot();
        // Selection is tested with contains, so it relies on how ItpAssignee defines equals. The
        // call comes after setText because bindAvatar reads the label back.
        bindAvatar(root.getContext(), assigneeSelectionItemBinding, this.selectedAssignees.contains(itpAssignee));
        // Replaces any tag left by an earlier bind of this recycled row view.
        root.setTag(itpAssignee);
        // A new listener is built on every bind, so a recycled row never keeps the listener for
        // the previous assignee.
        root.setOnClickListener(new SwitchingClickListener(this, assigneeSelectionItemBinding, itpAssignee, 8));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        AssigneeSelectionItemBinding inflate = AssigneeSelectionItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        // The borrowed holder exposes the row binding through getBinding, which onBindViewHolder
        // relies on.
        return new ItpManagerAdapter2.ViewHolder(inflate);
    }
}
