/*
 * Builds a daily report key from the project id, the report date and the owner id, joined by
 * underscores; a missing project or owner id is left out along with its underscore. For example,
 * project "P1", date D and owner "U2" give "P1_D_U2", and without a project the key is "D_U2".
 */
package com.oracle.aconex.data.utils

import com.oracle.aconex.data.dailyReports.model.DailyReport

class DailyReportUtils {

    companion object {
        fun constructPrimaryKey(dailyReport: DailyReport): String {
            val strBuilder: StringBuilder = StringBuilder()
            dailyReport.project?.let { project ->
                project.projectId?.let {
                    strBuilder.append(it)
                    strBuilder.append("_")
                }
            }
            strBuilder.append(dailyReport.dailyReportDate)
            dailyReport.reportOwner?.let { reportOwner ->
                reportOwner.id?.let {
                    strBuilder.append("_")
                    strBuilder.append(reportOwner.id)
                }
            }
            return strBuilder.toString()
        }
    }
}
