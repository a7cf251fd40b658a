/*
 * Confirms a picked type for the stored key by dispatching a DialogConfirmState to the creation
 * fragment, then closes the selection dialog.
 */
package app.issues.ui2;

import app.assignee.AssigneeSelectionDialog;

import dailyreports.viewmodel.DailyReportsDialogState;

import listeners.ItemClickListener;

public final class TypeClickListener implements ItemClickListener<String> {
    public final DailyReportsCreationFragment owner;
    public final String key;
    public final AssigneeSelectionDialog dialog;

    public TypeClickListener(DailyReportsCreationFragment owner, String key, AssigneeSelectionDialog dialog) {
        this.owner = owner;
        this.key = key;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(String item, int position) {
        // Only the item string and the key go out, with the confirm flag true; the position is not
        // used.
        owner.dispatchAction(new DailyReportsDialogState.DialogConfirmState(key, item, true));
        dialog.dismiss();
    }
}
