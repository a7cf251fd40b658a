package app.evsaria.ui;

import java.util.ArrayList;

import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionListener;
import app.lormetro.EvsaRiaEditViewModel;
import app.dalvefen.EvsariaNavState;

/**
 * Handles the remove-issues confirmation dialog of the selected-issues export screen.
 */
public final class ConfirmSubmitDialogListener implements TwoActionListener {
    public final EvsariaSelectedIssuesExportFragment host;

    public ConfirmSubmitDialogListener(EvsariaSelectedIssuesExportFragment host) {
        this.host = host;
    }

    @Override
    public void onNegative(AlertDialogFragment dialog) {
        dialog.dismiss();
    }

    /**
     * Positive answer stores the current selection and then sends the request that removes it from the evsaria.
     */
    @Override
    public void onPositive(AlertDialogFragment dialog) {
        EvsariaSelectedIssuesExportFragment evsariaSelectedIssuesExportFragment = this.host;
        EvsariaNavState.EvsaRiaRequestKind.EmptyNavRequest request = new EvsariaNavState.EvsaRiaRequestKind.EmptyNavRequest();
        EvsaRiaEditViewModel evsaRiaEditViewModel = evsariaSelectedIssuesExportFragment.getSelectedIssuesViewModel();
        ArrayList<String> selectedIssues = evsariaSelectedIssuesExportFragment.getSelectedIssueIds();
        // Stored before the request is processed, so the removal step reads this selection from
        // editState.
        evsaRiaEditViewModel.editState.tags = selectedIssues;
        evsariaSelectedIssuesExportFragment.getSelectedIssuesViewModel().processViewRequest(request);
        dialog.dismiss();
    }
}
