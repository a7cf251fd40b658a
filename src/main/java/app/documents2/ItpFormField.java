/*
 * Lists the field kinds shown on ITP form and detail screens, each constant paired with a fixed
 * lowercase string key. Declaration order sets each constant's ordinal and the order that
 * getEntries returns, so inserting a constant in the middle shifts every later ordinal. The key is
 * private and can only be set through the constructor, once per constant when the enum class
 * loads.
 */
package app.documents2;

import kotlin.enums.EnumEntries;

public enum ItpFormField {
    ACTIVITY("activity"),
    ACTIVITY_DETAILS_HEADER("activity_details"),
    ACCEPTANCE_CRITERIA("acceptance_criteria"),
    ASSIGNEE("assignee"),
    LINKED_DOCUMENTS("linked_documents"),
    SHOW_MORE("show_more"),
    REVIEWER_HEADER("reviewer_header"),
    HOLD_POINT("hold_point"),
    WITNESS_POINT("witness_point"),
    RECORDS_TO_BE_ADDED("records_to_be_added"),
    TO_BE_PROVIDED("to_be_provided"),
    TEST_PLAN_MANAGER("test_plan_manager"),
    TEST_PLAN_APPROVER("test_plan_approver"),
    TEST_PLAN("test_plan"),
    LOCATION("location"),
    METHOD("method"),
    FREQUENCY("frequency"),
    REFERENCES("references"),
    LINKED_DOCUMENTS_TILE("linked_documents_tile"),
    EMPTY_LINKED_DOCUMENTS_TILE("empty_linked_documents_tile"),
    SHOW_LESS("show_less"),
    RECORDS("records"),
    ATTACHMENTS("attachments"),
    DOCUMENTS("documents"),
    UNDEFINED("undefined"),
    REVIEWERS("reviewers"),
    /**
     * From here on, several keys do not follow the constant name, for example TEST_PLAN_NUMBER
     * maps to "itp_number" and ITP_FILE_ADDED_BY to "itp_file_added".
     */
    TEST_PLAN_NUMBER("itp_number"),
    TEST_PLAN_CATEGORY("category"),
    CREATED_BY("created_by"),
    PUBLISGED_DATE("published_date"),
    PACKAGE("package"),
    TEMPLATE("template"),
    TEST_PLAN_NAME("test_plan_name"),
    TEST_PLAN_DETAILS("test_plan_details"),
    RECORDS_REQUIREMENTS("records_requirements"),
    DIVIDER_VIEW("divider_view"),
    ITP_FILE_TYPE("itp_file_type"),
    ITP_FILE_NAME("itp_file_name"),
    ITP_FILE_ADDED_BY("itp_file_added"),
    ITP_FILE_UPLOAD_DATE("upload_date"),
    ITP_FILE_GEO_LOCATION("geo_location"),
    ITP_FILE_SOURCE("source");

    /**
     * Built once from values(), so every getEntries call returns the same shared list in
     * declaration order.
     */
    private static final EnumEntries<ItpFormField> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String status;

    ItpFormField(String status) {
        this.status = status;
    }

    /**
     * Returns the cached entries rather than a fresh array, which values() would allocate on every
     * call.
     */
    public static EnumEntries<ItpFormField> getEntries() {
        return $ENTRIES;
    }
}
