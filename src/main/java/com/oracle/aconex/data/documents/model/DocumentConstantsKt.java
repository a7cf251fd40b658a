/*
 * Shared constants for document screens: property and sort keys, date-filter keys and
 * relative-period tokens, integer view-type and mode codes, error and status codes kept as
 * strings, and display labels. Every member is a compile-time constant inlined into callers, apart
 * from LIST_SIZE, a mutable static read and written through getLIST_SIZE and setLIST_SIZE. Keys
 * are compared by exact text, so case and spelling must match, and several names share one value.
 */
package com.oracle.aconex.data.documents.model;

public final class DocumentConstantsKt {
    /**
     * These property keys are all lower case. The camel-case forms further down, such as
     * vendorDocumentNumber, are different strings, so String.equals never treats the two spellings
     * as the same key.
     */
    public static final String VENDOR_DOCUMENT_NUMBER = "vendordocumentnumber";
    public static final String VENDOR_REV = "vendorrev";
    public static final String CONTRACTOR_DOCUMENT_NUMBER = "contractordocumentnumber";
    public static final String CONTRACTOR_REV = "contractorrev";
    public static final String DISCIPLINE = "discipline";

    /**
     * Short keys docno, title and revision, separate from the longer vendor and contractor
     * document-number keys above.
     */
    public static final String DOCUMENT_NUMBER = "docno";
    public static final String DOCUMENT_TITLE = "title";
    public static final String REVISION = "revision";

    /**
     * FILE_SIZE is the camel-case fileSize, while FILE_SIZE_SORT_IDENTIFIER below is size, so the
     * two are not interchangeable.
     */
    public static final String FILE_SIZE = "fileSize";
    public static final String FILE_NAME = "filename";
    /**
     * Three distinct document-number mode codes, 0 to 2. DOC_NO_AUTO_TOGGLE shares the value 0
     * with ZERO, so an int comparison cannot tell those two apart.
     */
    public static final int DOC_NO_AUTO_TOGGLE = 0;
    public static final int DOC_NO_AUTOASSIGNED = 1;
    public static final int DOC_NO_EDITTABLE = 2;
    /**
     * Signed day counts in pairs of equal size around ZERO, 1, 2, 7, 30 and 90 in each direction;
     * for example SUB_SEVEN is -7 and ADD_SEVEN is 7. The same 7, 30 and 90 appear in the text of
     * the period tokens below.
     */
    public static final int ZERO = 0;
    public static final int SUB_ONE = -1;
    public static final int ADD_ONE = 1;
    public static final int SUB_TWO = -2;
    public static final int ADD_TWO = 2;
    public static final int SUB_SEVEN = -7;
    public static final int ADD_SEVEN = 7;
    public static final int SUB_THIRTY = -30;
    public static final int ADD_THIRTY = 30;
    public static final int SUB_NINETY = -90;
    public static final int ADD_NINETY = 90;
    /**
     * Relative-period tokens are upper case with no spaces, for example NEXT7DAYS, and any caller
     * building or parsing them must keep that exact form.
     */
    public static final String TOMORROW = "TOMORROW";
    public static final String TODAY = "TODAY";
    public static final String YESTERDAY = "YESTERDAY";
    public static final String NEXT_7_DAYS = "NEXT7DAYS";
    public static final String LAST_7_DAYS = "LAST7DAYS";
    public static final String NEXT_30_DAYS = "NEXT30DAYS";
    public static final String LAST_30_DAYS = "LAST30DAYS";
    public static final String NEXT_90_DAYS = "NEXT90DAYS";
    public static final String LAST_90_DAYS = "LAST90DAYS";
    public static final String QUALIFIER_BETWEEN = "BETWEEN";
    public static final String QUALIFIER_BEFORE = "BEFORE";
    public static final String QUALIFIER_ON = "ON";
    public static final String QUALIFIER_AFTER = "AFTER";

    /**
     * Most date fields follow one key pattern, a base key plus the suffixes 1, 2 and Qualifier,
     * for example received, received1, received2 and receivedQualifier. The upload-date keys mix
     * cases, uploaddateQualifier beside uploadDate1, so each must be used as written.
     */
    public static final String DATE_1_QUALIFIER = "date1Qualifier";
    public static final String DATE_2_QUALIFIER = "date2Qualifier";
    public static final String DATE_1 = "date1";
    public static final String DATE_2 = "date2";
    public static final String UPLOAD_DATE_QUALIFIER = "uploaddateQualifier";
    public static final String UPLOAD_DATE_1 = "uploadDate1";
    public static final String UPLOAD_DATE_2 = "uploadDate2";
    /**
     * This has the same text as DOC_STATUS_ID_SORT_IDENTIFIER; changing one constant leaves the
     * other as it was.
     */
    public static final String DOC_STATUS_ID_SMALL_CASE = "docstatus";
    public static final String DOCUMENT_STATUS = "statusid";
    public static final String DOCUMENT_TYPE_ID = "doctype";
    public static final String DATE_TO_CLIENT = "toclient";
    public static final String TO_CLIENT_QUALIFIER = "toclientQualifier";
    public static final String TO_CLIENT_1 = "toclient1";
    public static final String TO_CLIENT_2 = "toclient2";
    /**
     * Lower-case type labels; the camel-case SINGLE_SELECT and MULTI_SELECT below and the
     * upper-case DATA_TYPE_ values are separate strings.
     */
    public static final String DATE_LABEL = "date";
    public static final String BOOLEAN_LABEL = "boolean";
    public static final String SINGLE_SELECT_LABEL = "singleselect";
    public static final String MULTI_SELECT_LABEL = "multiselect";
    public static final String SINGLE_SELECT = "singleSelect";
    public static final String MULTI_SELECT = "multiSelect";
    public static final String IDENTIFIER_ATTRIBUTE_1 = "attribute";
    public static final String IDENTIFIER_ATTRIBUTE_2 = "secondaryattribute";
    public static final String IDENTIFIER_SORT_DISCIPLINE = "sortdiscipline";

    /**
     * Integer codes, separate from the string keys with similar names such as DATE_LABEL and
     * ATTRIBUTE_1.
     */
    public static final int DATE = 1;
    public static final int ATTRIBUTE = 2;
    /**
     * Keys come in pairs: attributeN with attributeNValues for N from 1 to 4 and, further down,
     * selectListN with selectListNValues for N from 1 to 10.
     */
    public static final String ATTRIBUTE_1 = "attribute1";
    public static final String ATTRIBUTE_1_VALUES = "attribute1Values";
    public static final String ATTRIBUTE_2 = "attribute2";
    public static final String ATTRIBUTE_2_VALUES = "attribute2Values";
    public static final String ATTRIBUTE_3 = "attribute3";
    public static final String ATTRIBUTE_3_VALUES = "attribute3Values";
    public static final String VENDOR_DOCUMENT_NUMBER_CAMEL_CASE = "vendorDocumentNumber";
    public static final String VENDOR_REV_CAMEL_CASE = "vendorRev";
    public static final String CONTRACTOR_DOCUMENT_NUMBER_CAMEL_CASE = "contractorDocumentNumber";
    public static final String CONTRACT_REV_CAMEL_CASE = "contractorRev";
    public static final String CONTRACT_NUMBER_CAMEL_CASE = "contractNumber";
    public static final String PACKAGE_NUMBER_CAMEL_CASE = "packageNumber";
    public static final String CONTRACT_NUMBER = "contractnumber";
    public static final String PACKAGE_NUMBER = "packagenumber";
    public static final String ATTRIBUTE_4 = "attribute4";
    public static final String ATTRIBUTE_4_VALUES = "attribute4Values";

    /**
     * DATE_CREATED and DATE_MODIFIED hold the keys received and registered, not text that matches
     * their names, so look keys up by value when tracing a field.
     */
    public static final String DATE_CREATED = "received";
    public static final String RECEIVED_1 = "received1";
    public static final String RECEIVED_2 = "received2";
    public static final String RECEIVED_QUALIFIER = "receivedQualifier";
    public static final String DATE_UPLOADED = "uploaddate";
    public static final String DATE_MODIFIED = "registered";
    public static final String USER = "user";
    public static final String REGISTERED_1 = "registered1";
    public static final String REGISTERED_2 = "registered2";
    public static final String REGISTERED_QUALIFIER = "registeredQualifier";
    public static final String DATE_APPROVED = "approved";
    public static final String DATE_FOR_REVIEW = "forreview";
    public static final String DATE_REVIEWED = "reviewed";
    public static final String APPROVED_1 = "approved1";
    public static final String APPROVED_2 = "approved2";
    public static final String APPROVED_QUALIFIER = "approvedQualifier";
    public static final String FOR_REVIEW_1 = "forreview1";
    public static final String FOR_REVIEW_2 = "forreview2";
    public static final String FOR_REVIEW_QUALIFIER = "forreviewQualifier";
    public static final String REVIEWED_1 = "reviewed1";
    public static final String REVIEWED_2 = "reviewed2";
    public static final String REVIEWED_QUALIFIER = "reviewedQualifier";
    public static final String REFERENCE = "reference";
    /**
     * Unlike most keys here, these start with a capital letter and must keep that case to match.
     */
    public static final String SCALE = "Scale";
    public static final String REVIEW_STATUS = "reviewstatus";
    public static final String COMMENTS = "Comments";
    public static final String COMMENTS_2 = "Comments2";
    public static final String AUTHOR = "Author";
    public static final String CHECK1 = "Check1";
    public static final String CHECK2 = "Check2";
    public static final String CONFIDENTIAL = "confidential";
    public static final String SELECT_LIST_1 = "selectList1";
    public static final String SELECT_LIST_1_VALUES = "selectList1Values";
    public static final String SELECT_LIST_2_VALUES = "selectList2Values";
    public static final String SELECT_LIST_3_VALUES = "selectList3Values";
    public static final String SELECT_LIST_4_VALUES = "selectList4Values";
    public static final String SELECT_LIST_5_VALUES = "selectList5Values";
    public static final String SELECT_LIST_6_VALUES = "selectList6Values";
    public static final String SELECT_LIST_7_VALUES = "selectList7Values";
    public static final String SELECT_LIST_8_VALUES = "selectList8Values";
    public static final String SELECT_LIST_9_VALUES = "selectList9Values";
    public static final String SELECT_LIST_10_VALUES = "selectList10Values";
    public static final String CATEGORY_VALUES = "categoryValues";
    public static final String VDR_CODE = "vdrcode";
    public static final String VDR_CODE_VALUES = "vdrCodeValues";
    public static final String CONTRACT_NUMBER_VALUES = "contractNumberValues";
    public static final String PACKAGE_NUMBER_VALUES = "packageNumberValues";
    /**
     * These are fixed display labels in English, not keys.
     */
    public static final String SHOW_MORE = "Show More";
    public static final String DOC_QUEUE_ERROR_KEY = "DOC_QUEUE_ERROR";
    public static final String SHOW_LESS = "Show Less";
    public static final String MILESTONE_DATE = "milestonedate";
    public static final String MILESTONE_DATE_QUALIFIER = "milestonedateQualifier";
    public static final String MILESTONE_DATE_1 = "milestonedate1";
    public static final String MILESTONE_DATE_2 = "milestonedate2";
    public static final String PLANNED_SUBMISSION_DATE = "plannedsubmissiondate";
    public static final String PLANNED_SUBMISSION_DATE_QUALIFIER = "plannedsubmissiondateQualifier";
    public static final String PLANNED_SUBMISSION_DATE_1 = "plannedsubmissiondate1";
    public static final String PLANNED_SUBMISSION_DATE_2 = "plannedsubmissiondate2";
    public static final String REVISION_DATE = "revisiondate";
    public static final String REVISIO_DATE_QUALIFIER = "revisiondateQualifier";
    public static final String REVISION_DATE_1 = "revisiondate1";
    public static final String REVISION_DATE_2 = "revisiondate2";
    public static final String MARK_UP_DATE_2 = "markupdate2";
    public static final String MARK_UP_DATE_QUALIFIER = "markupdateQualifier";
    public static final String MARKUP_DATE = "markupdate";
    public static final String MARK_UP_DATE_1 = "markupdate1";
    public static final String AS_BUILT_REQUIRED = "AsBuiltRequired";
    /**
     * SPECIFIC_DATE and SPECIFIC_PERIOD are keys, while TEXT_SPECIFIC_DATE and
     * TEXT_SPECIFIC_PERIOD hold matching display text with spaces and capitals.
     */
    public static final String SPECIFIC_DATE = "specificdate";
    public static final String SPECIFIC_PERIOD = "specificperiod";
    public static final String TEXT_SPECIFIC_DATE = "Specific Date";
    public static final String TEXT_SPECIFIC_PERIOD = "Specific Period";
    /**
     * View-type codes 1001 to 1012, consecutive and distinct; a new element type needs a value
     * outside that range so the existing codes keep their meaning.
     */
    public static final int UI_ELEMENT_TEXT_INPUT = 1001;
    public static final int UI_ELEMENT_DATE = 1002;
    public static final int UI_ELEMENT_SINGLE_SELECT = 1003;
    public static final int UI_ELEMENT_MULTI_SELECT = 1004;
    public static final int UI_ELEMENT_SHOW_MORE_OPTION = 1005;
    public static final int UI_ELEMENT_SCALE = 1006;
    public static final int UI_ELEMENT_SWITCH_BUTTON = 1007;
    public static final int UI_ELEMENT_ADDITIONAL_FILTER_HEADER = 1008;
    public static final int UI_ELEMENT_TEXT_SWITCH = 1009;
    public static final int UI_ELEMENT_TEXT_DISABLED = 1010;
    public static final int UI_ELEMENT_SPECIFIC_PERIOD = 1011;
    public static final int UI_ELEMENT_SPECIFIC_DATE = 1012;
    public static final String CATEGORY = "category";
    /**
     * Upper-case data-type names matched by exact text, so a lower-case form such as date will not
     * equal DATA_TYPE_DATE.
     */
    public static final String DATA_TYPE_STRING = "STRING";
    public static final String DATA_TYPE_SINGLE_LINE_TEXT = "SINGLE_LINE_TEXT";
    public static final String DATA_TYPE_MULTI_LINE_TEXT = "MULTI_LINE_TEXT";
    public static final String DATA_TYPE_NUMBER = "NUMBER";
    public static final String DATA_TYPE_BOOLEAN = "BOOLEAN";
    public static final String DATA_TYPE_DATE = "DATE";
    public static final String DATA_TYPE_SINGLE_SELECT = "SINGLE_SELECT";
    public static final String DATA_TYPE_MULTI_SELECT = "MULTI_SELECT";
    public static final String DATA_TYPE_USER = "USER";
    public static final String PRINT_SIZE = "PrintSize";
    /**
     * Same text as DATE_1_QUALIFIER, and DATE2_QUALIFIER has the same text as DATE_2_QUALIFIER, so
     * either name yields an equal string.
     */
    public static final String DATE1_QUALIFIER = "date1Qualifier";
    public static final String DATE11 = "date11";
    public static final String DATE12 = "date12";
    public static final String DATE21 = "date21";
    public static final String DATE22 = "date22";
    public static final String DATE2_QUALIFIER = "date2Qualifier";
    public static final String MARKUP_LASTDATE_MODIFIED_1 = "markupLastModifiedDate1";
    public static final String MARKUP_LASTDATE_MODIFIED_2 = "markupLastModifiedDate2";
    public static final String MARKUP_LASTDATE_MODIFIED_QUALIFIER = "markupLastModifiedDateQualifier";
    public static final String PROJECT_FIELD_1 = "ProjectField1";
    public static final String PROJECT_FIELD_2 = "ProjectField2";
    public static final String PROJECT_FIELD_3 = "ProjectField3";
    public static final String SELECT_LIST_10 = "selectList10";
    public static final String SELECT_LIST_2 = "selectList2";
    public static final String SELECT_LIST_3 = "selectList3";
    public static final String SELECT_LIST_4 = "selectList4";
    public static final String SELECT_LIST_5 = "selectList5";
    public static final String SELECT_LIST_6 = "selectList6";
    public static final String SELECT_LIST_7 = "selectList7";
    public static final String SELECT_LIST_8 = "selectList8";
    public static final String SELECT_LIST_9 = "selectList9";
    public static final String CONTENT_SEARCH_KEY = "CONTENT_SEARCH";
    public static final String MARKUP_LAST_MODIFIED_DATE = "markupLastModifiedDate";
    public static final String FILE_SIZE_SORT_IDENTIFIER = "size";
    public static final String DOC_STATUS_ID_SORT_IDENTIFIER = "docstatus";
    /**
     * Group titles compared by exact text. MY_ORG_SEARCH uses the typographic apostrophe U+2019
     * while MY_PROJECT_SEARCH uses a plain ASCII apostrophe, so typing one in place of the other
     * breaks equality.
     */
    public static final String MY_SEARCH = "My Searches";
    public static final String MY_ORG_SEARCH = "My Organization\u2019s Searches";
    public static final String MY_PROJECT_SEARCH = "My Project's Searches";
    public static final String STANDARD_SEARCH = "Standard Searches";
    public static final String DOCUMENT_REFRESH_DOWNLOAD_WORK_REQUEST = "DOCUMENT_REFRESH_DOWNLOAD_WORK_REQUEST";
    public static final String DOCUMENT_DOWNLOAD_WORK_REQUEST = "DOCUMENT_DOWNLOAD_WORK_REQUEST";
    public static final String AV_SCAN_ERROR_CODE = "AV_SCAN_ERROR_CODE";
    /**
     * Status codes such as 422 and 409 are held as strings, so they are compared with
     * String.equals, not as ints.
     */
    public static final String AV_SCAN_VIRUS_INFECTED_STATUS_CODE = "422";
    public static final String AV_SCAN_IN_PROGRESS_STATUS_CODE = "409";
    public static final String NO_MEMORY_AVAILABLE_MSG = "not_enough_memory_available";
    public static final String MAIL_ATTACHMENT_DOCUMENT = "MAIL_ATTACHMENT_DOCUMENT";
    public static final String ACCESS_LIST = "AccessList";
    public static final String PROJECT_FIELDS_KEY = "projectFields";
    public static final String USER_FILTER_DATA = "userFilterData";
    public static final String CHANGED_FILTER_COUNT_KEY = "changed_filter_count_key";
    public static final String PROJECT_FIELDS_LIST_KEY = "projectFieldsList";
    /**
     * Preview codes are strings too; 700 sits beside 400, 403, 500 and 502 and must be compared
     * the same way.
     */
    public static final String PREVIEW_SET_DEFAULT_CODE = "700";
    public static final String PREVIEW_ERROR_CODE_400 = "400";
    public static final String PREVIEW_ERROR_CODE_403 = "403";
    public static final String PREVIEW_ERROR_CODE_502 = "502";
    public static final String PREVIEW_ERROR_CODE_500 = "500";
    /**
     * FROM_SEARCH_SCREEN is camel case and FROM_SAVED_SEARCH_SCREEN is snake case, and both must
     * be used as written.
     */
    public static final String FROM_SEARCH_SCREEN = "fromSearchScreen";
    public static final String FROM_SAVED_SEARCH_SCREEN = "from_saved_search";
    public static final String AUTHORISED_BY = "AuthorisedBy";
    public static final String CREATED_BY = "author";
    public static final String TAG_NUMBER = "TagNumber";
    public static final String SAMPLE = "SAMPLE";
    public static final String CONTRACT_DELIVERABLE = "ContractDeliverable";
    public static final String AV_SCAN_HELP_LINK = "https://help.example/DisplayContent/resolve-a-corrupt-or-infected-file";
    public static final String PERCENT_COMPLETE = "PercentComplete";

    /**
     * Returns the current shared LIST_SIZE, which starts at 3 and reflects the latest setLIST_SIZE
     * call from anywhere in the process.
     */
    public static final int getLIST_SIZE() {
        return LIST_SIZE;
    }

    /**
     * Changes the value for every later caller; nothing here bounds it, so zero or a negative
     * number is stored as given.
     */
    public static final void setLIST_SIZE(int value) {
        LIST_SIZE = value;
    }

    /**
     * Not final, so unlike the constants above it is read at run time instead of being inlined
     * into callers.
     */
    private static int LIST_SIZE = 3;
}
