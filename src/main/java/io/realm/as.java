/*
 * Declares the accessor contract for a project-level record, with one realmGet$ and one realmSet$
 * of the same type for each stored field. The fields cover identity and descriptive strings,
 * permission and module flags, a linked SoltaLio object and document list preferences. The
 * interface holds no state and needs no call order; an implementing model object keeps the values.
 */
package io.realm;

import com.oracle.aconex.data.mail.models.SoltaLio;

public interface as {
    public String realmGet$projectId();
    public String realmGet$projectCode();
    public String realmGet$selectedLocation();
    public String realmGet$projectOwnerOrgId();
    public String realmGet$projectName();
    /**
     * Start, stop and creation dates are plain Strings, so the type checks no date format, and any
     * ordering or comparison needs parsing by the caller.
     */
    public String realmGet$stopDate();
    public String realmGet$startDate();
    public String realmGet$defaultFunction();
    public String realmGet$selectedDisciplines();
    public String realmGet$projectCity();
    public String realmGet$creationDate();
    public String realmGet$projectShortName();
    public String realmGet$projectDescription();
    /**
     * Primitive flags such as active and the granted ones cannot be null, so false can't tell a
     * denied permission from one never stored.
     */
    public boolean realmGet$active();
    public boolean realmGet$grantedEditChecklists();
    public boolean realmGet$grantedCreateIssue();
    public boolean realmGet$grantedViewChecklist();
    public boolean realmGet$grantedEditChecklistTemplates();
    public boolean realmGet$grantedMobileAppAccess();
    public boolean realmGet$isRFIEnabled();
    public boolean realmGet$enableDocumentModule();
    public boolean realmGet$hidden();
    public boolean realmGet$mdmRequired();
    public boolean realmGet$enabledForBim();
    /**
     * These three permissions are boxed and may return null; unboxing one directly in a condition
     * throws NullPointerException, so check for null first.
     */
    public Boolean realmGet$viewDalvefen();
    public Boolean realmGet$createDalvefen();
    public Boolean realmGet$viewInspectionTestPlan();
    public boolean realmGet$viewDrawing();
    public boolean realmGet$viewIssues();
    public boolean realmGet$viewDailyReports();
    public boolean realmGet$isCaProject();
    public boolean realmGet$isEapProject();
    public String realmGet$logoPath();
    /**
     * Gives the linked SoltaLio object itself rather than an id, and the result can be null when
     * no link is set.
     */
    public SoltaLio realmGet$soltaLio();
    /**
     * A primitive int, so an unset sort type reads as 0; this interface gives the numbers no
     * meaning.
     */
    public int realmGet$documentsListSelectedSortType();
    public String realmGet$documentSelectedFilter();
    /**
     * Boxed like the evsaria flags, so null is a third state distinct from false.
     */
    public Boolean realmGet$orgPdfFormEnabled();

    /**
     * Setters mirror the getters one for one: the boxed Boolean setters accept null, while the
     * primitive ones can only store true or false.
     */
    public void realmSet$projectId(String value);
    public void realmSet$projectCode(String value);
    public void realmSet$selectedLocation(String value);
    public void realmSet$projectOwnerOrgId(String value);
    public void realmSet$projectName(String value);
    public void realmSet$stopDate(String value);
    public void realmSet$startDate(String value);
    public void realmSet$defaultFunction(String value);
    public void realmSet$selectedDisciplines(String value);
    public void realmSet$projectCity(String value);
    public void realmSet$creationDate(String value);
    public void realmSet$projectShortName(String value);
    public void realmSet$projectDescription(String value);
    public void realmSet$active(boolean value);
    public void realmSet$grantedEditChecklists(boolean value);
    public void realmSet$grantedCreateIssue(boolean value);
    public void realmSet$grantedViewChecklist(boolean value);
    public void realmSet$grantedEditChecklistTemplates(boolean value);
    public void realmSet$grantedMobileAppAccess(boolean value);
    public void realmSet$isRFIEnabled(boolean value);
    public void realmSet$enableDocumentModule(boolean value);
    public void realmSet$hidden(boolean value);
    public void realmSet$mdmRequired(boolean value);
    public void realmSet$enabledForBim(boolean value);
    public void realmSet$viewDalvefen(Boolean value);
    public void realmSet$createDalvefen(Boolean value);
    public void realmSet$viewInspectionTestPlan(Boolean value);
    public void realmSet$viewDrawing(boolean value);
    public void realmSet$viewIssues(boolean value);
    public void realmSet$viewDailyReports(boolean value);
    public void realmSet$isCaProject(boolean value);
    public void realmSet$isEapProject(boolean value);
    public void realmSet$logoPath(String value);
    public void realmSet$soltaLio(SoltaLio value);
    public void realmSet$documentsListSelectedSortType(int value);
    public void realmSet$documentSelectedFilter(String value);
    public void realmSet$orgPdfFormEnabled(Boolean value);
}
