/*
 * Declares realmGet$/realmSet$ accessor pairs for a set of flags keyed by a String projectId. They
 * cover viewing the inspection test plan, daily reports, drawings and issues, viewing and creating
 * Dalvefen, BIM enablement, creating issues, and viewing and editing checklists.
 */
package io.realm;

public interface yr {
    /**
     * The first three flags are boxed Booleans that may be null, while the flags after projectId
     * are primitive booleans holding only true or false.
     */
    public Boolean realmGet$viewInspectionTestPlan();

    public void realmSet$viewInspectionTestPlan(Boolean value);

    public Boolean realmGet$viewDalvefen();

    public void realmSet$viewDalvefen(Boolean value);

    public Boolean realmGet$createDalvefen();

    public void realmSet$createDalvefen(Boolean value);

    public String realmGet$projectId();

    public void realmSet$projectId(String value);

    public boolean realmGet$viewDailyReports();

    public void realmSet$viewDailyReports(boolean value);

    public boolean realmGet$viewDrawing();

    public void realmSet$viewDrawing(boolean value);

    public boolean realmGet$viewIssues();

    public void realmSet$viewIssues(boolean value);

    public boolean realmGet$enabledForBim();

    public void realmSet$enabledForBim(boolean value);

    public boolean realmGet$grantedCreateIssue();

    public void realmSet$grantedCreateIssue(boolean value);

    public boolean realmGet$grantedViewChecklist();

    public void realmSet$grantedViewChecklist(boolean value);

    public boolean realmGet$grantedEditChecklists();

    public void realmSet$grantedEditChecklists(boolean value);
}
