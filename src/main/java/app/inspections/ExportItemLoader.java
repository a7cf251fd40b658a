/*
 * Export-screen item holder that fetches one checklist through the inspection list task and keeps
 * it.
 */
package app.inspections;

import app.issues.ui.BaseItemHolder;
import inspections.InspectionListTask;
import com.oracle.aconex.dashboard.inspections.InspectionExportActivity;
import app.dto.ChecklistDto;
import app.common.NetworkMonitor;

public final class ExportItemLoader extends BaseItemHolder<InspectionExportActivity> {

    public ChecklistDto cachedItem;

    public ExportItemLoader(InspectionListTask repository, NetworkMonitor netRes) {
        super();
        this.repository = repository;
        this.resolver = netRes;
    }

    public final ChecklistDto loadItem(String internalId) {
        // Once filled, the cache ignores internalId, so a later call with another id returns the
        // first checklist; a null result is not kept and is fetched again.
        if (cachedItem == null) {
            cachedItem = repository.getInspection(internalId);
        }

        return cachedItem;
    }

    public final NetworkMonitor resolver;

    public final InspectionListTask repository;
}
