/*
 * RecyclerView adapter that lists ITP reviewers and marks those found in the selected list. Each
 * row label comes from the reviewer: a USER with a first or last name shows a name built from both
 * plus the organization's trading name, and any other reviewer, or a user with no name, shows only
 * a trading name taken from the organization or from the details. Selection is shown through
 * checkbox visibility in updateSelection. Each bind attaches a new SwitchingClickListener holding
 * the adapter, the row binding and the reviewer.
 */
package app.itp.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.data.itp.itpModels.ItpDetails;
import com.oracle.aconex.data.itp.itpModels.ItpReviewer;

import account.model.Organization;
import app.common.AccessibilityHelper;
import app.ui.binding.AssigneeSelectionItemBinding;
import app.ui.clicks.SwitchingClickListener;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import app.text.StringUtils;

import java.util.ArrayList;

public final class ReviewerAdapter extends RecyclerView.Adapter {
    /**
     * Row source, in order; getItemCount is its size.
     */
    public final ArrayList<ItpReviewer> reviewers;
    /**
     * Checked with contains, so whether a row shows as selected depends on ItpReviewer equality.
     */
    public final ArrayList<ItpReviewer> selectedReviewers;
    /**
     * Takes a flag, a reviewer list and a reviewer; this class stores it but never calls it
     * directly.
     */
    public final Function3<Boolean, ArrayList<ItpReviewer>, ItpReviewer, Unit> onReviewerClick;

    public ReviewerAdapter(ArrayList arrayList, ArrayList arrayList2, Function3<Boolean, ArrayList<ItpReviewer>, ItpReviewer, Unit> function3) {
        this.reviewers = arrayList;
        this.selectedReviewers = arrayList2;
        this.onReviewerClick = function3;
    }

    public final void updateSelection(Context context, AssigneeSelectionItemBinding assigneeSelectionItemBinding, boolean z) {
        // 0 and 8 are View.VISIBLE and View.GONE, so an unselected row's checkbox takes no space.
        int visibility = z ? 0 : 8;
        ImageView checkbox = assigneeSelectionItemBinding.checkbox;
        checkbox.setVisibility(visibility);
        // The description is built from the label's current text, so the label must be set first,
        // as onBindViewHolder does.
        AccessibilityHelper.ContentDescriptionHelper.setCheckContentDescription(context, checkbox, assigneeSelectionItemBinding.assigneeLabel.getText().toString());
    }

    @Override
    public final int getItemCount() {
        return this.reviewers.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItpManagerAdapter2.ViewHolder holder = (ItpManagerAdapter2.ViewHolder) viewHolder;
        ItpReviewer itpReviewer = this.reviewers.get(position);
        String type = itpReviewer.getType();
        // The match is case-sensitive (false), so a type of "user" is not treated as USER and
        // takes the trading-name path.
        boolean isUser = StringUtils.equals(type, "USER", false);
        String tradingName = null;
        String name;
        String organizationName;
        resolved: {
            userName: {
                if (isUser) {
                    ItpDetails details = itpReviewer.getDetails();
                    String firstName;
                    if (details != null) {
                        firstName = details.getFirstName();
                    } else {
                        firstName = null;
                    }
                    // A row still counts as named with only one name: an empty first name with
                    // last name "Lee" takes the name path; both null or empty fall through.
                    if (firstName == null || firstName.length() == 0) {
                        ItpDetails details1 = itpReviewer.getDetails();
                        String lastName;
                        if (details1 != null) {
                            lastName = details1.getLastName();
                        } else {
                            lastName = null;
                        }
                        // A user without any name falls back to the trading name
                        if (lastName == null || lastName.length() == 0) {
                            break userName;
                        }
                    }
                    ItpDetails details1 = itpReviewer.getDetails();
                    String first = details1 != null ? details1.getFirstName() : null;
                    ItpDetails details2 = itpReviewer.getDetails();
                    name = androidx.emoji2.text.TextAndSchemaHelper.concat(first, " ", details2 != null ? details2.getLastName() : null);
                    ItpDetails details3 = itpReviewer.getDetails();
                    if (details3 != null) {
                        Organization organization = details3.getOrganization();
                        if (organization != null) {
                            tradingName = organization.getTradingName();
                        }
                    }
                    // String.valueOf turns a missing organization into "null", which is non-empty,
                    // so the label still gets " - null" appended.
                    organizationName = String.valueOf(tradingName);
                    break resolved;
                }
            }
            ItpDetails details = itpReviewer.getDetails();
            // The organization's trading name comes first; the details' own trading name is used
            // only when there is no organization.
            if ((details != null ? details.getOrganization() : null) != null) {
                ItpDetails details1 = itpReviewer.getDetails();
                if (details1 != null) {
                    Organization organization = details1.getOrganization();
                    if (organization != null) {
                        tradingName = organization.getTradingName();
                    }
                }
            } else {
                ItpDetails details1 = itpReviewer.getDetails();
                if (details1 != null) {
                    tradingName = details1.getTradingName();
                }
            }
            // With null details or trading name the row shows "null"; organizationName stays
            // empty, so the label is just this name.
            name = String.valueOf(tradingName);
            organizationName = "";
        }
        // E.g. name "Ana Lee" and organization "North Yard" give "Ana Lee - North Yard"; an empty
        // organization leaves only the name.
        String label = organizationName.length() > 0 ? name + " - " + organizationName : name;
        AssigneeSelectionItemBinding binding = holder.getBinding();
        HeapInternal.suppress_android_widget_TextView_setText(binding.assigneeLabel, label);
        View root = binding.getRoot();
        updateSelection(root.getContext(), binding, this.selectedReviewers.contains(itpReviewer));
        // The tag is reset to this row's reviewer on every bind, replacing the value left on a
        // recycled row.
        root.setTag(itpReviewer);
        // A new listener per bind ties the row's click to this reviewer and binding.
        root.setOnClickListener(new SwitchingClickListener(this, binding, itpReviewer, 9));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Rows reuse ItpManagerAdapter2.ViewHolder, which is why onBindViewHolder casts to that type.
        AssigneeSelectionItemBinding binding = AssigneeSelectionItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new ItpManagerAdapter2.ViewHolder(binding);
    }
}
