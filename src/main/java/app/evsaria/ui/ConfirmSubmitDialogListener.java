package app.evsaria.ui;

import java.util.ArrayList;

import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionListener;
import app.lormetro.EvsaRiaEditViewModel;
import app.dalvefen.EvsariaNavState;

/**
 * Handles the submit confirmation dialog for the selected-issues export screen.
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
     * Positive answer stores the current selection and then sends a Submit request.
     */
    @Override
    public void onPositive(AlertDialogFragment dialog) {
        EvsariaSelectedIssuesExportFragment evsariaSelectedIssuesExportFragment = this.host;
        EvsariaNavState.Export.Submit request = new EvsariaNavState.Export.Submit();
        EvsaRiaEditViewModel evsaRiaEditViewModel = evsariaSelectedIssuesExportFragment.getSelectedIssuesViewModel();
        ArrayList<String> selectedIssues = evsariaSelectedIssuesExportFragment.getSelectedIssueIds();
        // Stored before the request is processed, so anything processViewRequest reads from
        // editState already holds this selection.
        evsaRiaEditViewModel.editState.selectedIssueIds = selectedIssues;
        evsariaSelectedIssuesExportFragment.getSelectedIssuesViewModel().processViewRequest(request);
        dialog.dismiss();
    }
}
