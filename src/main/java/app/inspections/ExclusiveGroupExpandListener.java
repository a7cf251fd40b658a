package app.inspections;

import android.widget.ExpandableListView;

import app.ui.binding.ChecklistTemplateBinding;

/**
 * Keeps at most one group of the template list expanded.
 */
public final class ExclusiveGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    public final ChecklistTemplateFragment fragment;

    public ExclusiveGroupExpandListener(ChecklistTemplateFragment checklistTemplateFragment) {
        this.fragment = checklistTemplateFragment;
    }

    @Override
    public final void onGroupExpand(int i) {
        ExpandableListView expandableListView;
        ChecklistTemplateFragment checklistTemplateFragment = this.fragment;
        TemplateListAdapter templateListAdapter = checklistTemplateFragment.adapter;
        Integer valueOf = templateListAdapter != null ? Integer.valueOf(templateListAdapter.getGroupCount()) : null;
        int intValue = valueOf.intValue();
        // Collapse every other group so only one stays expanded
        for (int i2 = 0; i2 < intValue; i2++) {
            if (i2 != i) {
                ChecklistTemplateBinding binding = checklistTemplateFragment.getBinding();
                if (!(binding == null || (expandableListView = binding.expandableList) == null)) {
                    expandableListView.collapseGroup(i2);
                }
            }
        }
    }
}
