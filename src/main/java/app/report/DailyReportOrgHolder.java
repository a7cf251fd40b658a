/*
 * Mutable holder for user-added organisation DTOs; the list starts empty rather than null.
 */
package app.report;

import com.oracle.aconex.domain.dailyReports.model.DailyReportUserAddedOrgDto;

import java.util.ArrayList;

public final class DailyReportOrgHolder {
   public ArrayList<DailyReportUserAddedOrgDto> userAddedOrgs = new ArrayList<>();
}
