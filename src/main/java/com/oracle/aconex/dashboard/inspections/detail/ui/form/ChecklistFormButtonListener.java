/*
 * Routes a view click to a static handler on ChecklistFormBaseFragment, chosen by the index fixed
 * at construction. Index 0 hides the edit toolbar, 1 handles the template attachment count, and 2
 * handles toolbar navigation. Any other value, including negatives, runs the toolbar done handler.
 * The fragment and the clicked view are passed through unchanged.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form;

import android.view.View;

/**
 * Click listener that forwards to the fragment handler selected by {@code index}.
 */
public final class ChecklistFormButtonListener implements View.OnClickListener {
    public final int index;
    public final ChecklistFormBaseFragment fragment;
    public ChecklistFormButtonListener(ChecklistFormBaseFragment fragment, int index) {

        this.index=index;
        this.fragment=fragment;
    }

    @Override
    public void onClick(View view) {
       switch (index) {
           case 0:
              ChecklistFormBaseFragment.onHideEditToolbarClick(fragment, view);
              return;
           case 1:
               ChecklistFormBaseFragment.onTemplateAttachmentCountClickTwo(fragment, view);
               return;
           case 2:
               ChecklistFormBaseFragment.onInitToolbarNavigationClick(fragment, view);
               return;
           // Catches every index other than 0 to 2, so a mistyped index still runs the done
           // handler rather than doing nothing.
           default:
               ChecklistFormBaseFragment.onInitToolbarDoneClick(fragment, view);
               return;
       }

    }
}
