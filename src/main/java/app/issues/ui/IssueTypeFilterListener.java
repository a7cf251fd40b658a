package app.issues.ui;

import app.issues.dto.IssueTypeDto;
import mail.ui.SelectableItem;

public final class IssueTypeFilterListener implements ItemSelectionListener {
    public final IssueFilterPresenter owner;

    public IssueTypeFilterListener(IssueFilterPresenter issueFilterPresenter) {
        this.owner = issueFilterPresenter;
    }

    @Override
    public final void onItemChecked(SelectableItem value, boolean z) {
        String id = ((IssueTypeDto) value).id;
        IssueFilterPresenter presenter = this.owner;
        // The ids set is updated from the checked flag. The names are re-joined as they stand,
        // then both go into the filter before onFilterChanged.
        if (z) {
            presenter.selectedIssueTypeIds.remove(id);
        } else {
            presenter.selectedIssueTypeIds.add(id);
        }
        presenter.filter.setIssueTypeNames(presenter.joinValues(presenter.selectedIssueTypeNames));
        presenter.filter.setIssueTypeIds(presenter.joinValues(presenter.selectedIssueTypeIds));
        presenter.onFilterChanged();
    }
}
