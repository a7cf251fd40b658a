/*
 * Callbacks from an issue form to its host, covering text and area edits and the discard, save and
 * cancel actions.
 */
package app.issues;

import app.itp.attachments.ItpListItemDto;
import com.oracle.aconex.domain.issues.issuesmodel.IssueArea;

public interface IssueFormListener {

    void onTitleChanged(String text);

    void onAreaPicked(ItpListItemDto item);

    void onDiscardClicked();

    void onSaveClicked();

    void onCancelClicked();

    void onIssueAreaChanged(IssueArea issueArea, String value);
}
