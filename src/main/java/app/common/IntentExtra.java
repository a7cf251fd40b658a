/*
 * Names the keys for Intent extras as enum constants, each storing its key string once in the
 * constructor. The keys mix snake case, camel case and upper case with prefixes, so no key can be
 * derived from its constant name. Look it up through getValue instead.
 */
package app.common;

/**
 * getValue returns the Intent extra key, which often differs from the constant name in case and
 * wording, e.g. IS_EVSARIA_SHARED uses "INTENT_EXTRA_IS_PUNCH_SHARED". Sender and receiver must
 * use the same constant.
 */
public enum IntentExtra {
    /**
     * No two constants share a key string. A new constant must not reuse an existing string, or
     * two extras put into the same Intent would overwrite each other.
     */
    INTENT_DATA("intent_data"),
    ISSUE_INDEX("INTENT_EXTRA_ISSUE_INDEX"),
    ISSUE_ID("INTENT_EXTRA_ISSUE_ID"),
    IS_FROM_SEARCH("INTENT_EXTRA_IS_FROM_SEARCH"),
    IS_FROM_RECENT("INTENT_EXTRA_IS_FROM_RECENT"),
    IS_FROM_EVSARIA("INTENT_EXTRA_IS_FROM_EVSARIA"),
    IS_EVSARIA_CLOSED("INTENT_EXTRA_IS_EVSARIA_CLOSED"),
    IS_EVSARIA_SHARED("INTENT_EXTRA_IS_PUNCH_SHARED"),
    EVSARIA_ID("evsaria_id"),
    ISSUE_SOURCE("INTENT_EXTRA_ISSUE_SOURCE"),
    SHOULD_CREATE_NEW_ISSUE("shouldCreateNewIssue"),
    SHOULD_SHOW_NONE("shouldShowNone"),
    SHOULD_CREATE_NEW_ISSUE_INSPECTION("shouldCreateNewIssueInspection"),
    SHOULD_COPY_FROM_EXISTING_ISSUE("shouldCopyIssue"),
    TITLE("TITLE"),
    HEADER("HEADER"),
    SHOULD_DISABLE_STATUS_UPDATE("SHOULD_DISABLE_STATUS_UPDATE"),
    SELECTED_ID("selected_id"),
    ITEM_TYPE("item_type"),
    ITEMS("items"),
    ISSUE_TYPE("INTENT_ISSUE_TYPE"),
    ISSUE_LOCATION("INTENT_ISSUE_LOCATION"),
    ISSUE_LOCATION_DETAILS("INTENT_ISSUE_LOCATION_DETAILS"),
    ISSUE_ASSIGNED_TO("INTENT_ISSUE_ASSIGNED_TO"),
    ISSUE_VARIANT_TYPE("IssueVariantType"),
    ORIGINAL_TEXT("original_text"),
    IS_DESCRIPTION("is_description"),
    TEXT_LIMIT("text_limit"),
    IS_INSPECTION_EDIT("inspection_edit"),
    INSPECTION_SYNC_STATUS("inspection_sync_status"),
    INSPECTION_ID("inspection_id"),
    EDITED_ISSUE("edited_issue"),
    /**
     * The area and description keys drop any inspection prefix, so these short literals are the
     * exact strings both sides must read and write.
     */
    INSPECTION_AREA_ID("area_id"),
    INSPECTION_AREA_NAME("area_name"),
    INSPECTION_DESCRIPTION("description"),
    ITEM_ID("itemId"),
    IS_READ_ONLY_ISSUE("isReadOnlyIssue");

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private String value;

    IntentExtra(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
