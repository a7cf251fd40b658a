/*
 * Mutable holder of inspection sync settings: an enabled flag that starts true, the last query, a
 * changes flag and an initially empty map of pending string values, alongside the task and helper
 * passed to the constructor.
 */
package app.inspections;

import app.issues.ui.IssueSyncHelper;
import inspections.InspectionListTask;

import java.util.HashMap;

public final class InspectionSyncState {
    public boolean enabled;
    public String lastQuery;
    public boolean hasChanges;
    public final InspectionListTask repository;
    public final IssueSyncHelper dispatcher;
    public final HashMap<String, String> pendingValues;

    public InspectionSyncState(IssueSyncHelper issueSyncHelper, InspectionListTask inspectionListTask) {
        this.repository = inspectionListTask;
        this.dispatcher = issueSyncHelper;
        this.pendingValues = new HashMap<>();
        this.enabled = true;
    }
}
