package app.repository;

import com.oracle.aconex.data.dailyReports.model.DRGroup;
import com.oracle.aconex.data.dailyReports.model.DailyReport;
import com.oracle.aconex.data.dailyReports.model.DailyReportRow;
import com.oracle.aconex.data.dailyReports.model.DailyReportTable;
import com.oracle.aconex.data.dailyReports.model.DailyReportUserAddedOrgList;
import com.oracle.aconex.data.dailyReports.model.DailyReports;
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto;
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto;
import com.oracle.aconex.domain.dailyReports.model.DailyReportResponseDto;
import com.oracle.aconex.domain.dailyReports.model.DailyReportTableDto;
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto;
import com.oracle.aconex.domain.mail.dtos.UnpublishedErrorItemsDto;

import app.model4.PageInfo;
import app.report.DailyReportOrgHolder;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * toDailyReportDto and toDailyReportEntity convert in opposite directions between the stored
 * report and its Dto.
 */
public interface DailyReportMapper {
    RealmList<DailyReportRow> toDailyReportRows(List<DailyReportsRowsDto> list);

    DRGroupDto toDrGroupDtoFromGroup(DRGroup dRGroup);

    /**
     * Element types as the implementation maps them, like toDailyReportArrayList, toRowArrayList
     * and toRealmResults.
     */
    ArrayList<DailyReportTableDto> toArrayList(RealmList<DailyReportTable> items);

    DailyReportDto toDailyReportDto(DailyReport dailyReport);

    ArrayList<DailyReportsRowsDto> toDailyReportArrayList(RealmList<DailyReportRow> items);

    DailyReport toDailyReportEntity(DailyReportDto dailyReportDto);

    ArrayList<DailyReportDto> toRowArrayList(List<DailyReport> list);

    DailyReportOrgHolder toOrgList(DailyReportUserAddedOrgList dailyReportUserAddedOrgList);

    /**
     * Takes the report id as well as the list, unlike the other list converters.
     */
    RealmList<DRGroup> toRealmResults(String dailyReportId, List<DRGroupDto> list);

    UnpublishedErrorItemsDto toUnpublishedErrorItemsDto(PageInfo pageInfo);

    DailyReportResponseDto toResponseDto(DailyReports dailyReports);
}
