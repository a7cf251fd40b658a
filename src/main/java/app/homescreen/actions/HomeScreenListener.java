/*
 * Callbacks that the home-screen host activity implements, so that tab and click handlers can open
 * module screens. The handlers use these callbacks only when the fragment's activity implements
 * this interface.
 */
package app.homescreen.actions;

import com.oracle.aconex.data.projects.model.DefaultFunction;

import document.dto.DocumentDto;

public interface HomeScreenListener {
    void openDocuments();
    void openInspections(boolean canEdit);
    void openIssues();
    void showUnsavedRecords(int unsavedRecordCount);
    void openModels();
    void openItp();
    void openDocument(DocumentDto document, boolean canEdit);
    void openFunction(DefaultFunction function, boolean showNewActions);
    void openDailyReports();
    void openDalvefen();
}
