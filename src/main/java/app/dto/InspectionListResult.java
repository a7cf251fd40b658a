/*
 * Wraps a list of inspection summaries, storing the given ArrayList itself rather than a copy.
 */
package app.dto;

import java.util.ArrayList;
import java.util.List;

public final class InspectionListResult {
    public final List<InspectionSummary> inspections;

    public InspectionListResult(ArrayList arrayList) {
        this.inspections = arrayList;
    }
}
