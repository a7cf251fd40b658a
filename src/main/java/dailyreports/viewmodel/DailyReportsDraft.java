/*
 * A mutable draft of a report being created: a title that starts empty, selected ids, columns,
 * field values, template, description, group and an edited flag.
 */
package dailyreports.viewmodel;

import com.oracle.aconex.domain.dailyReports.model.DRGroupDto;
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto;

import java.util.ArrayList;
import java.util.HashMap;

public final class DailyReportsDraft {

    public String title = "";

    public final ArrayList<String> selectedIds = new ArrayList<>();

    public String reportId;

    public final ArrayList<DailyReportsColumnDto> columns = new ArrayList<>();

    /**
     * Unlike the two lists, values is null until something assigns it.
     */
    public HashMap<String, String> values;

    public String templateId;

    public String description;

    public DRGroupDto group;

    public boolean isEdited;
}
