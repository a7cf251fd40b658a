/*
 * Mutable holder for a project's loaded issues and mails, a daily report page, a data page and
 * paging counters. The list references are final, but their contents can change. Numbers start at
 * 0 and references start at null.
 */
package app.state;

import app.dailyreport.DailyReportPage;
import app.dto.DataPage;

import com.oracle.aconex.domain.issues.issuesmodel.Issue;
import com.oracle.aconex.domain.mail.dtos.MailDto;

import java.util.ArrayList;

public final class ProjectSnapshot {

    public final ArrayList<Issue> issues = new ArrayList<>();
    public final ArrayList<MailDto> mails = new ArrayList<>();

    public DailyReportPage viewport;
    public DataPage loader;

    public int selectedIndex;
    public int totalCount;
    public int pageNumber;
    public int pageSize;
}
