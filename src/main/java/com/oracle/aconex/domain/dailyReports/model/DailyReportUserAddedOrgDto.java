/*
 * Mutable holder pairing an organization name with the Date it was added; both fields stay null
 * until their setters are called.
 */
package com.oracle.aconex.domain.dailyReports.model;

import java.util.Date;

public final class DailyReportUserAddedOrgDto {
    /**
     * The setter stores the caller's Date reference, so later changes to that Date object show
     * through the getter.
     */
    private Date orgAddedDate;
    private String orgName;

    public final Date getOrgAddedDate() {
        return this.orgAddedDate;
    }

    public final String getOrgName() {
        return this.orgName;
    }

    public final void setOrgAddedDate(Date orgAddedDate) {
        this.orgAddedDate = orgAddedDate;
    }

    public final void setOrgName(String orgName) {
        this.orgName = orgName;
    }
}
