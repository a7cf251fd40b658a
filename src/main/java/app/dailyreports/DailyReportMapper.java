/*
 * Mapping contract for daily reports that turns response, template and group DTOs into list,
 * detail and summary item collections. Two methods are tied to specific callers:
 * buildReportFromTemplate takes the detail view model and buildRow takes a DailyReportItemAdder,
 * each together with a raw map. The other methods take DTOs, DTO lists or a String. Results come
 * back as ArrayList, HashMap, boolean or a kotlin Triple.
 */
package app.dailyreports;

import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate;
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto;
import com.oracle.aconex.domain.dailyReports.model.DailyReportDetailDto;
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto;
import com.oracle.aconex.domain.dailyReports.model.DailyReportListDto;
import com.oracle.aconex.domain.dailyReports.model.DailyReportOwnerDto;
import com.oracle.aconex.domain.dailyReports.model.DailyReportResponseDto;
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.dailyreports.dialog.DailyReportSummaryAdapter;
import app.dailyreports.dialog.ScheduleDelayAdapter;

import dailyreports.viewmodel.DailyReportsDetailViewModel;

import kotlin.Triple;

/**
 * The HashMap arguments are raw: they carry no element type, so callers must know what each map
 * holds.
 */
public interface DailyReportMapper {
    ArrayList<DailyReportDetailDto> buildReportFromTemplate(DailyReportsTemplate template, DailyReportsDetailViewModel viewModel, HashMap map, DailyReportOwnerDto owner);

    ArrayList<DailyReportDetailDto> buildRow(DailyReportDto report, DailyReportItemAdder adder, HashMap map);

    ArrayList<DailyReportListDto> extractReportList(DailyReportResponseDto response);

    ArrayList<DailyReportDto> extractReports(DailyReportResponseDto response);

    /**
     * Returns the same summary item type as getGroupReports, but also takes a String alongside the
     * group.
     */
    ArrayList<ScheduleDelayAdapter.ScheduleDelaySummaryItem> filterGroup(DRGroupDto group, String text);

    ArrayList<ScheduleDelayAdapter.ScheduleDelaySummaryItem> getGroupReports(DRGroupDto group);

    boolean isReportEditable(DailyReportDto report);

    /**
     * Returns the given columns as a HashMap keyed by String.
     */
    HashMap<String, DailyReportsColumnDto> mapColumns(List<DailyReportsColumnDto> columns);

    ArrayList<DailyReportListDto> toListDtos(List<DailyReportDto> reports);

    /**
     * Returns three values at once in a Triple, all computed from one group: a Float, an Integer
     * and a list of summary display items.
     */
    Triple<Float, Integer, List<DailyReportSummaryAdapter.ScheduleDelayListDisplayItem>> sumGroupTotals(DRGroupDto group);
}
