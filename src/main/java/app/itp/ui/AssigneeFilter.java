/*
 * Filters the adapter's allAssignees with a case-insensitive substring match against each
 * assignee's name and organization, joined with no separator. The matches become the adapter's
 * filteredAssignees. As with any android.widget.Filter, performFiltering runs on a worker thread
 * and publishResults on the UI thread, so only publishResults replaces the displayed list.
 */
package app.itp.ui;

import android.widget.Filter;

import com.oracle.aconex.data.itp.itpModels.ItpAssignee;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filters into a new list and hands it back as the results for publishResults to apply.
 */
public final class AssigneeFilter extends Filter {
    private final AssigneeAdapter2 adapter;

    public AssigneeFilter(AssigneeAdapter2 adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence constraint) {
        ArrayList<ItpAssignee> filteredList = new ArrayList<ItpAssignee>();
        // The adapter's list is swapped in publishResults, before it calls notifyDataSetChanged.
        String filterText = "" + constraint;
        boolean isEmpty = filterText.length() == 0;
        // An empty constraint yields an empty list, so clearing the query shows no rows rather
        // than every assignee.
        if (isEmpty) {
            filteredList.clear();
        } else {
            for (ItpAssignee assignee : this.adapter.allAssignees) {
                kotlin.Pair nameAndOrganization = this.adapter.getNameAndOrganization(assignee);
                // For example, Ann Lee and Acme join to Ann LeeAcme, so the query leeac also
                // matches.
                String location = "" + nameAndOrganization.getFirst() + nameAndOrganization.getSecond();
                if (location == null) {
                    location = "";
                }

                if (kotlin.text.StringsKt.contains(location.toLowerCase(), filterText.toLowerCase(), false)) {
                    filteredList.add(assignee);
                }
            }
        }

        Filter.FilterResults results = new Filter.FilterResults();
        Collection filtered = filteredList;
        results.values = filtered;
        results.count = filtered.size();
        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void publishResults(CharSequence constraint, Filter.FilterResults results) {
        this.adapter.filteredAssignees = (ArrayList<ItpAssignee>) results.values;
        this.adapter.notifyDataSetChanged();
        kotlin.jvm.functions.Function2<String, Integer, kotlin.Unit> onFilterPublished = this.adapter.onFilterPublished;
        String filterText = "" + constraint;
        Integer count = adapter.filteredAssignees.size();
        // The callback gets the query text and the number of matching rows after the list has been
        // swapped.
        onFilterPublished.invoke(filterText, count);
    }

}
