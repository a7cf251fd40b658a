/*
 * Lists reviewers for selection with a text filter. getDisplayLabel turns a reviewer into a main
 * text and a suffix; onBindViewHolder joins them into the row label, and ReviewerFilter matches
 * the query against the same parts. Rows come from filteredReviewers, which starts empty and
 * changes only when the filter publishes results, so no rows show until a filter has run.
 * allReviewers is a copy of the first constructor list. reviewers, the selection, is the caller's
 * list held by reference, and it decides which rows are checked.
 */
package app.itp.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import account.model.Organization;
import app.common.AccessibilityHelper;
import app.ui.binding.AssigneeSelectionItemBinding;
import app.ui.clicks.DispatchingClickListener;
import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.data.itp.itpModels.ItpDetails;
import com.oracle.aconex.data.itp.itpModels.ItpReviewer;

import java.util.ArrayList;

public final class ReviewerAdapter2 extends RecyclerView.Adapter implements Filterable {
    public final ArrayList<ItpReviewer> allReviewers;
    /**
     * Not final because ReviewerFilter replaces this list each time it publishes results.
     */
    public ArrayList<ItpReviewer> filteredReviewers;
    public final kotlin.jvm.functions.Function3<Boolean, ItpReviewer, ArrayList<ItpReviewer>, kotlin.Unit> onReviewerToggled;
    /**
     * Receives the query text and the number of matches after each filter result is published.
     */
    public final kotlin.jvm.functions.Function2<String, Integer, kotlin.Unit> onSearchResult;
    public final ArrayList<ItpReviewer> reviewers;

    /**
     * The first list is copied into allReviewers, so later changes to it are not seen. The second
     * list is kept as it is and serves as the selection.
     */
    public ReviewerAdapter2(ArrayList arrayList, ArrayList arrayList2, kotlin.jvm.functions.Function3<Boolean, ItpReviewer, ArrayList<ItpReviewer>, kotlin.Unit> reviewerToggleCallback, kotlin.jvm.functions.Function2<String, Integer, kotlin.Unit> searchResultCallback) {
        this.reviewers = arrayList2;
        this.onReviewerToggled = reviewerToggleCallback;
        this.onSearchResult = searchResultCallback;
        ArrayList<ItpReviewer> arrayList3 = new ArrayList<>();
        this.allReviewers = arrayList3;
        ArrayList<ItpReviewer> arrayList4 = new ArrayList<>();
        this.filteredReviewers = arrayList4;
        arrayList3.addAll(arrayList);
    }

    /**
     * The check image is VISIBLE when z is true and GONE otherwise. Its description is built from
     * the label text, so the label must be set first.
     */
    public final void bindAvatar(Context context, AssigneeSelectionItemBinding assigneeSelectionItemBinding, boolean z) {
        ImageView imageView = assigneeSelectionItemBinding.checkbox;
        imageView.setVisibility(z ? 0 : 8);
        int initMarker = AccessibilityHelper.DEFAULT_VALUE;
        AccessibilityHelper.ContentDescriptionHelper.setCheckContentDescription(context, imageView, assigneeSelectionItemBinding.assigneeLabel.getText().toString());
    }

    /**
     * Returns the main text and a suffix; an empty suffix means no " - " part. A user with a
     * non-empty first or last name gets the full name, with the organization's trading name as the
     * suffix. Anyone else gets a trading name and an empty suffix. That trading name comes from
     * the organization when there is one, and otherwise from the details themselves. A null
     * reviewer takes the second path.
     */
    public final kotlin.Pair<String, String> getDisplayLabel(ItpReviewer itpReviewer) {
        ItpDetails itpDetails;
        String str;
        String str2;
        String str3 = null;
        // Case-sensitive comparison on the type; a null reviewer or a null type does not count as
        // a user.
        if (kotlin.text.StringsKt.equals(itpReviewer != null ? itpReviewer.getType() : null, "USER", false)) {
            String firstName = (itpReviewer == null || (itpDetails = itpReviewer.getDetails()) == null) ? null : itpDetails.getFirstName();
            boolean hasName = firstName != null && firstName.length() != 0;
            if (!hasName) {
                String lastName = (itpReviewer == null || (itpDetails = itpReviewer.getDetails()) == null) ? null : itpDetails.getLastName();
                hasName = lastName != null && lastName.length() != 0;
            }
            // A user with a first or last name is shown by name, with the organization as suffix
            if (hasName) {
                if (itpReviewer == null || (itpDetails = itpReviewer.getDetails()) == null) {
                    str = null;
                } else {
                    str = itpDetails.getFirstName();
                }
                if (itpReviewer == null || (itpDetails = itpReviewer.getDetails()) == null) {
                    str2 = null;
                } else {
                    str2 = itpDetails.getLastName();
                }
                String fullName = androidx.emoji2.text.TextAndSchemaHelper.concat(str, " ", str2);
                if (itpReviewer != null) {
                    ItpDetails details = itpReviewer.getDetails();
                    if (details != null) {
                        Organization organization = details.getOrganization();
                        if (organization != null) {
                            str3 = organization.getTradingName();
                        }
                    }
                }
                // String.valueOf turns a missing trading name into the non-empty text "null", so a
                // named user always gets a suffix.
                return new kotlin.Pair<>(fullName, String.valueOf(str3));
            }
        }
        // Covers non-users and unnamed users. The organization's trading name is used first, and
        // the trading name on the details only when no organization is set.
        Organization organization = (itpReviewer == null || (itpDetails = itpReviewer.getDetails()) == null) ? null : itpDetails.getOrganization();
        if (organization != null) {
            if (itpReviewer != null) {
                ItpDetails details = itpReviewer.getDetails();
                if (details != null) {
                    Organization organization1 = details.getOrganization();
                    if (organization1 != null) {
                        str3 = organization1.getTradingName();
                    }
                }
            }
        } else if (itpReviewer != null) {
            ItpDetails details = itpReviewer.getDetails();
            if (details != null) {
                str3 = details.getTradingName();
            }
        }
        // The same String.valueOf conversion applies here, so with neither trading name present
        // the main text is "null".
        return new kotlin.Pair<>(String.valueOf(str3), "");
    }

    @Override
    public final Filter getFilter() {
        // A new filter is made on each call, and each one writes its results back into this
        // adapter.
        return new ReviewerFilter(this);
    }

    @Override
    public final int getItemCount() {
        // Counts only the filtered list, so rows exist only for reviewers the last published
        // filter matched.
        return this.filteredReviewers.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItpManagerAdapter2.ViewHolder viewHolder2 = (ItpManagerAdapter2.ViewHolder) viewHolder;
        ItpReviewer itpReviewer = this.filteredReviewers.get(i);
        kotlin.Pair<String, String> displayLabel = getDisplayLabel(itpReviewer);
        String str = displayLabel.getFirst();
        String suffix = displayLabel.getSecond();
        // Example: ("Ann Lee", "Acme") becomes "Ann Lee - Acme", while ("Acme", "") stays "Acme".
        if (suffix.length() > 0) {
            str = str + " - " + suffix;
        }
        HeapInternal.suppress_android_widget_TextView_setText(viewHolder2.getBinding().assigneeLabel, str);
        AssigneeSelectionItemBinding assigneeSelectionItemBinding = viewHolder2.getBinding();
        // The row is checked when the reviewer is in the selection list, using ItpReviewer's
        // equals.
        bindAvatar(assigneeSelectionItemBinding.getRoot().getContext(), assigneeSelectionItemBinding, this.reviewers.contains(itpReviewer));
        AssigneeSelectionItemBinding assigneeSelectionItemBinding2 = viewHolder2.getBinding();
        assigneeSelectionItemBinding2.getRoot().setTag(itpReviewer);
        // The listener is rebuilt on every bind, so a recycled row acts on the reviewer it now
        // shows.
        assigneeSelectionItemBinding2.getRoot().setOnClickListener(new DispatchingClickListener(this, assigneeSelectionItemBinding2, itpReviewer, 15));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        AssigneeSelectionItemBinding inflate = AssigneeSelectionItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new ItpManagerAdapter2.ViewHolder(inflate);
    }
}
