/*
 * Routes a click by index: 0 goes to onItpNavigationIconClick, and any other value goes to
 * onTemplateAttachmentCountClick. The latter is a different handler from the
 * onTemplateAttachmentCountClickTwo that ChecklistFormButtonListener uses for its index 1.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form;

import android.view.View;

/**
 * Click listener that forwards to the fragment handler selected by {@code index}.
 */
public final class ChecklistFormClickListener implements View.OnClickListener {
    public final int index;
    public final ChecklistFormBaseFragment fragment;
    public ChecklistFormClickListener(ChecklistFormBaseFragment fragment, int index) {
        this.index=index;
        this.fragment=fragment;
    }

    @Override
    public void onClick(View view) {

        switch (index){
            case 0:
                ChecklistFormBaseFragment.onItpNavigationIconClick(fragment, view);
                return;
            default:
                ChecklistFormBaseFragment.onTemplateAttachmentCountClick(fragment, view);
                return;
        }
    }
}
