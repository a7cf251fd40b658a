/*
 * Keeps the checklist template list down to one open group: whenever a group expands, every other
 * group index in the adapter's range is collapsed through the binding's templates list.
 */
package app.inspections;

import android.widget.ExpandableListView;

import com.oracle.aconex.databinding.ChecklistTemplateFragmentBinding;

public final class ExclusiveGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    public final ChecklistTemplateFragment fragment;

    public ExclusiveGroupExpandListener(ChecklistTemplateFragment checklistTemplateFragment) {
        this.fragment = checklistTemplateFragment;
    }

    @Override
    public final void onGroupExpand(int i) {
        ExpandableListView expandableListView;
        ChecklistTemplateFragment checklistTemplateFragment = this.fragment;
        TemplateListAdapter templateListAdapter = checklistTemplateFragment.getAdapter();
        // The group count is read once per expansion. For example, with 3 groups and group 1
        // expanded, groups 0 and 2 are collapsed.
        Integer valueOf = templateListAdapter != null ? Integer.valueOf(templateListAdapter.getGroupCount()) : null;
        int intValue = valueOf.intValue();
        // Collapse every other group so only one stays expanded
        for (int i2 = 0; i2 < intValue; i2++) {
            if (i2 != i) {
                // The binding is fetched on each pass; if it or its list is null, that index is
                // skipped without collapsing.
                ChecklistTemplateFragmentBinding binding = checklistTemplateFragment.getChecklistTemplateFragmentBinding();
                if (!(binding == null || (expandableListView = binding.templatesList) == null)) {
                    expandableListView.collapseGroup(i2);
                }
            }
        }
    }
}
