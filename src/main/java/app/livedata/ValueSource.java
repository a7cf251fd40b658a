/*
 * Exposes a project list model as LiveData, with setValue taking a project list action.
 */
package app.livedata;

import androidx.lifecycle.LiveData;

import app.scp.selection.ProjectListAction;
import app.scp.selection.ProjectListModel;

public interface ValueSource {
    LiveData<ProjectListModel> getValue();
    void setValue(ProjectListAction action);
}
