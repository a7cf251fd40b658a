/*
 * Exposes a user list model as LiveData, with setState taking a project selection event.
 */
package app.livedata;

import androidx.lifecycle.LiveData;

import app.scp.selection.ProjectSelectionEvent;
import app.scp.selection.UserListModel;

public interface StateSource {
    LiveData<UserListModel> getState();
    void setState(ProjectSelectionEvent event);
}
