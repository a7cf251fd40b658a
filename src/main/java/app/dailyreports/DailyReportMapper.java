package app.dailyreports;

import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate;
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto;
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto;
import com.oracle.aconex.domain.dailyReports.model.DailyReportListDto;
import com.oracle.aconex.domain.dailyReports.model.DailyReportOwnerDto;
import com.oracle.aconex.domain.dailyReports.model.DailyReportResponseDto;
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.dailyreports.dialog.DailyReportSummaryAdapter;

import dailyreports.viewmodel.DailyReportsDetailViewModel;

import kotlin.Triple;

/**
 * Raw ArrayList and HashMap types carry no element type, so callers must know what each returned
 * list or map holds.
 */
public interface DailyReportMapper {
    ArrayList buildReportFromTemplate(DailyReportsTemplate template, DailyReportsDetailViewModel viewModel, HashMap map, DailyReportOwnerDto owner);

    ArrayList buildRow(DailyReportDto report, DailyReportItemAdder adder, HashMap map);

    ArrayList<DailyReportListDto> extractReportList(DailyReportResponseDto response);

    ArrayList<DailyReportDto> extractReports(DailyReportResponseDto response);

    ArrayList filterGroup(DRGroupDto group, String text);

    ArrayList getGroupReports(DRGroupDto group);

    boolean isReportEditable(DailyReportDto report);

    HashMap<String, DailyReportsColumnDto> mapColumns(List<DailyReportsColumnDto> columns);

    ArrayList<DailyReportListDto> toListDtos(List<DailyReportDto> reports);

    /**
     * Returns a Float, an Integer and the summary items together in one Triple. Read them by
     * position: first, second, third.
     */
    Triple<Float, Integer, List<DailyReportSummaryAdapter.ScheduleDelayListDisplayItem>> sumGroupTotals(DRGroupDto group);
}
