package app.issues;

import app.itp.attachments.ItpListItemDto;
import com.oracle.aconex.domain.issues.issuesmodel.IssueArea;

/**
 * Callbacks from the issue form's fields and from its discard, save and submit actions.
 */
public interface IssueFormListener {

    void onTextChanged(String text);

    void onItpItemSelected(ItpListItemDto item);

    void onDiscardClicked();

    void onSaveClicked();

    void onSubmitClicked();

    void onAreaSelected(IssueArea issueArea, String value);
}
