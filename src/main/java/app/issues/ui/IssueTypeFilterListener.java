/*
 * Keeps a filter presenter's chosen issue types in line with checkbox changes. After each change
 * it writes the joined type names and ids into the filter and refreshes the type label.
 */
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
        // The cast is unchecked, so an item that is not an IssueTypeDto throws a
        // ClassCastException.
        String id = ((IssueTypeDto) value).getIssueTypeId();
        IssueFilterPresenter presenter = this.owner;
        if (z) {
            presenter.getIssueTypeIds().remove(id);
        } else {
            presenter.getIssueTypeIds().add(id);
        }
        // Only the id list changes here, and the names are joined from whatever getIssueTypeNames
        // already holds.
        presenter.getFilter().setIssueTypeNames(presenter.joinValues(presenter.getIssueTypeNames()));
        presenter.getFilter().setIssueTypeIds(presenter.joinValues(presenter.getIssueTypeIds()));
        presenter.updateTypeText();
    }
}
