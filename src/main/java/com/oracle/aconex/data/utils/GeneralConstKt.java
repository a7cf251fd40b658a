/*
 * Holds app-wide constant values: string keys for intents, bundles, preferences and request
 * parameters, server error and status codes, date patterns, pieces of the sign-in URL, request
 * codes and size limits. Every public field is a static final String or number set from a literal,
 * so it is a compile-time constant. javac copies each such value into the classes that read it, so
 * changing a value means rebuilding those classes, and reading one does not load this class. The
 * arrays and the list are private and reached only through the getters at the end, and calling a
 * getter triggers class initialization, including the AppUtils call that builds the endpoint list.
 */
package com.oracle.aconex.data.utils;

import java.util.List;

import app.callbacks.AppUtils;

/**
 * Holds only static members; it declares no constructor, so Java supplies a public no-argument
 * one, but nothing here needs an instance.
 */
public final class GeneralConstKt {
   /**
    * Account and password error keys. SESSION_EXPIRY_ERROR_KEY_LIST repeats the same literal text
    * rather than referring to these fields, so a change to any of these values must be copied
    * there as well.
    */
   public static final String USER_ACCOUNT_DISABLED = "USER_ACCOUNT_DISABLED";
   public static final String USER_ACCOUNT_LOCKED = "USER_ACCOUNT_LOCKED";
   public static final String MAX_RETRY_REACHED = "MAX_RETRY_REACHED";
   public static final String LOGIN_LAST_CHANCE = "LOGIN_LAST_CHANCE";
   public static final String USER_PASSWORD_EXPIRED = "USER_PASSWORD_EXPIRED";
   public static final String USER_PASSWORD_RESET = "USER_PASSWORD_RESET";
   public static final String USER_AGENT = "User-Agent";
   /**
    * A plain message with no argument slot, unlike ACCOUNT_DISABLED_ERROR below.
    */
   public static final String ACCOUNT_LOCKED_ERROR = "User account is locked contact organization administrator";
   /**
    * {0} is a java.text.MessageFormat argument slot: MessageFormat.format(ACCOUNT_DISABLED_ERROR,
    * name) puts the name in its place, while String.format would leave the braces as they are
    * because the text has no % specifier.
    */
   public static final String ACCOUNT_DISABLED_ERROR = "User account {0} is disabled";
   /**
    * Role names are lowercase, and String.equals is case-sensitive, so a value such as "Admin"
    * does not equal USER_ADMIN unless it is lowercased first.
    */
   public static final String USER_ADMIN = "admin";
   public static final String USER_SUBMITTER = "submitter";
   public static final String USER_CONTRIBUTOR = "contributor";
   public static final String USER_EDITOR = "editor";
   public static final String USER_OBSERVER = "observer";
   public static final String USER = "USER";
   public static final String MULTIPLE = "MULTIPLE";
   public static final String SINGLE = "SINGLE";
   /**
    * Three names share the four-dash text and three share the one-dash text. "----" begins with
    * "-", so any startsWith test for the one-dash marker also matches every value that carries the
    * four-dash prefix.
    */
   public static final String GENERIC_DASH_DELIMITER = "----";
   public static final String NEW_INSPECTION_IDENTIFIER = "----";
   public static final String NEW_INSPECTION_NUMBER_IDENTIFIER = "-";
   public static final String NEW_INSPECTION = "-";
   public static final String TEMP_ISSUE_ID_PREFIX = "----";
   public static final String CHECKLIST_QUEUE_IDENTIFIER = "-";
   public static final String USER_ADMIN_OWNER = "admin_owner";
   public static final String USER_OWNER = "owner";
   public static final String NO_ORGANIZATION = "no-organization";
   public static final String INCLUDE_SHARED = "include_shared";
   public static final String MOVE_IDS = "movedIds";
   public static final String OBJECT_IDS = "objectIds";
   /**
    * Path fragments. The checklist fragment has slashes on both ends, the field-management one has
    * none, so a String.contains test with the latter also matches any longer path segment
    * containing that word.
    */
   public static final String DIRECT_CHECKLIST_API_CALL_IDENTIFIER = "/checklists/checklists/";
   public static final String DIRECT_FIELD_MANAGEMENT_API_CALL_IDENTIFIER = "field-management";
   public static final String DIRECT_BIM_API_CALL_IDENTIFIER = "/bim";
   /**
    * Permission flag names spelled in camel case; JSON keys and map lookups are case-sensitive, so
    * the spelling must match the data exactly.
    */
   public static final String LINE_ITEM_EDIT_PERMISSION = "canEditResponse";
   public static final String LINE_ITEM_COMMENT_EDIT_PERMISSION = "canEditItemComment";
   public static final String LINE_ITEM_PHOTO_EDIT_PERMISSION = "canAddItemPhoto";
   public static final String LINE_ITEM_ISSUE_EDIT_PERMISSION = "canAddItemIssue";
   public static final String INSPECTION_TITLE_EDIT_PERMISSION = "canEditTitle";
   public static final String INSPECTION_STATUS_EDIT_PERMISSION = "canEditStatus";
   public static final String INSPECTION_LOCATION_EDIT_PERMISSION = "canEditLocation";
   public static final String INSPECTION_DUEDATE_EDIT_PERMISSION = "canEditDueDate";
   public static final String INSPECTION_ASSIGNEE_EDIT_PERMISSION = "canAssign";
   public static final String INSPECTION_UNASSIGN_EDIT_PERMISSION = "canUnassign";
   /**
    * Menu labels in display order. They repeat the literal text of PROPERTIES, EDIT, COPY, DELETE
    * and PASTE further down, so a chosen label compared with those constants matches only while
    * both spellings stay the same. Only the text variant has Edit, and the image variant has no
    * Properties.
    */
   private static final String[] CONTEXTUAL_MENU_LIST = new String[]{"Properties", "Copy", "Delete"};
   private static final String[] CONTEXTUAL_MENU_LIST_FOR_TEXT = new String[]{"Properties", "Edit", "Copy", "Delete"};
   private static final String[] CONTEXTUAL_MENU_LIST_FOR_IMAGE = new String[]{"Copy", "Delete"};
   private static final String[] CONTEXTUAL_MENU_LIST_FOR_PASTE = new String[]{"Paste"};
   public static final String MODIFIED_ON = "modified_on";
   public static final String CREATED_ON = "created_on";
   /**
    * SESSION_EXPIRY_KEY_DUMMY holds the same text, so either name reads or writes the same entry.
    * Equal string literals are interned, so even == between them is true.
    */
   public static final String SESSION_EXPIRY_KEY = "sessionExpiry";
   public static final String SESSION_EXPIRY_KEY_DUMMY = "sessionExpiry";
   public static final String SSO_2SV_CONFIGURED_USER = "sso2svUser";
   /**
    * Capitalized status words. The ISSUE_FILTER_* values below are lowercase, and equals() treats
    * "Open" and "open" as different strings.
    */
   public static final String OPEN = "Open";
   public static final String CLOSED = "Closed";
   public static final String YES = "Yes";
   public static final String NO = "No";
   public static final String IN_DISPUTE = "InDispute";
   public static final String ISSUE_FILTER_OPEN = "open";
   public static final String ISSUE_FILTER_READY_TO_INSPECT = "readytoinspect";
   public static final String ISSUE_FILTER_WORK_DONE = "workdone";
   public static final String ISSUE_FILTER_CLOSED = "closed";
   public static final String ISSUE_FILTER_IN_DISPUTE = "indispute";
   /**
    * Markers for reading the URL fragment returned after sign-in. The first includes its "=", and
    * the later ones also start with "&", so the text between one marker and the next is that
    * parameter's value.
    */
   public static final String LOBBY_ACCESS_TOKEN = "access_token=";
   public static final String LOBBY_EXPIRES_IN = "&expires_in=";
   public static final String LOBBY_TOKEN_TYPE = "&token_type=";
   /**
    * Ends with "?", which is why LOBBY_OAUTH_CLIENT_ID_PARAM has no leading "&" while every later
    * parameter piece does. The authorize URL is host + this + "client_id=" + id +
    * "&response_type=token" + "&scope=" + scope, followed by the nonce and redirect pieces.
    */
   public static final String LOBBY_OAUTH_WEB_PART_URL = "/oauth2/v1/authorize?";
   /**
    * In OAuth 2.0, response_type=token asks for the implicit grant, which returns the access token
    * in the redirect URL's fragment after "#" rather than in a query string.
    */
   public static final String LOBBY_OAUTH_WEB_PART_URL_RESPONSE_TYPE = "&response_type=token";
   public static final String LOBBY_OAUTH_CLIENT_ID_PARAM = "client_id=";
   public static final String LOBBY_OAUTH_SCOPE_PARAM = "&scope=";
   /**
    * Followed by a fresh random value for each authorize request (CommonUtils.getRandomUUIDInLowerCase()),
    * so a returned token cannot be replayed against another request.
    */
   public static final String LOBBY_OAUTH_NONCE = "&nonce=";
   public static final String LOBBY_OAUTH_REDIRECT_URI = "&redirect_uri=";
   /**
    * OAuth 2.0 requires the redirect_uri in a request to match the one registered for the client.
    * SCP_REDIRECT_URI holds the same text, so the two flows share one callback.
    */
   public static final String LOBBY_OAUTH_REDIRECT_URI_CALL_BACK_URL = "aconexmobile://localhost/callback";
   /**
    * The callback URI plus "#". Matching this prefix separates a redirect that carries a token
    * fragment from other URLs, and everything after it is the fragment read with the
    * LOBBY_ACCESS_TOKEN markers.
    */
   public static final String LOBBY_SIGN_IN_URL_STARTS_WITH = "aconexmobile://localhost/callback#";
   public static final String LICENSE_AGREEMENT_FILEPATH = "file:///android_asset/aconex_terms.html";
   public static final String DISCIPLINES_KEY = "disciplines";
   public static final String TEMPLATES_FILTER_KEY = "templates";
   /**
    * Custom-field type identifiers. Each value is distinct, so a switch on the type string has one
    * branch per kind.
    */
   public static final String ISSUE_FILTER_SINGLE_SELECT = "single_select";
   public static final String ISSUE_FILTER_TEXT_AREA = "multi_line_text";
   public static final String ISSUE_FILTER_YES_NO = "boolean";
   public static final String ISSUE_FILTER_MULTI_SELECT = "multi_select";
   public static final String ISSUE_FILTER_NUMBER = "number";
   public static final String ISSUE_FILTER_TEXT_FIELD = "single_line_text";
   public static final String ISSUE_FILTER_MULTI_SELECT_USER = "user";
   public static final String ISSUE_CREATE = "issue_create";
   public static final String ISSUE_SOURCE_EVSARIA = "EVSARIA";
   public static final String ISSUE_SOURCE = "issueSource";
   public static final String ISSUE_LIST_SORT_TYPE = "issue_sort_type";
   /**
    * Request and result codes for activity results. Every request code in this class is below
    * 65536, the limit that the AndroidX FragmentActivity places on request codes.
    */
   public static final int ISSUE_TAB_ACTIVITY = 2991;
   public static final int ISSUE_FILTER_RESULT_CODE = 996;
   public static final int LOCATION_SEARCH_RESULT_CODE = 997;
   public static final String ISSUE_FILTER_SOURCE = "source";
   public static final String ISSUE_FILTER_LISTEDIN = "listed_in";
   public static final String ISSUE_FILTER_ASSIGNED_TO_ORG = "assigned_to";
   public static final String ISSUE_FILTER_ASSIGNED_TO_USER = "assigned_to_user";
   public static final String ISSUE_FILTER_CREATED_BY = "created_by";
   public static final String ISSUE_FILTER_DUE_DATE = "due_by";
   public static final String ISSUE_FILTER_INCLUDE_SHARED = "include_shared";
   public static final String ISSUE_FILTER_EXTRA_DETAILS = "extra_details";
   public static final String ISSUE_FILTER_TYPES = "issue_type";
   public static final String ISSUE_FILTER_DATE = "date";
   public static final String ISSUE_FILTER_ISSUE_ID = "issueId";
   /**
    * Multi-character separators for joining filter values and key–value pairs. The asterisks are
    * regex metacharacters, so String.split needs Pattern.quote on these values, and a value
    * containing this text would be split in the wrong place.
    */
   public static final String ISSUE_FILTER_COMMA_SEPERATOR = "~~**seperator**~~";
   public static final String ISSUE_FILTER_KEY_VALUE_SEPERATOR = "~~**keyValueSeperator**~~";
   public static final String ISSUE_FILTER_ASSIGNEE_FRAGMENT_TAG = "ASSIGNEE";
   public static final String ISSUE_FILTER_ISSUE_DIALOG_TAG = "ISSUETYPE";
   public static final String ISSUE_FILTER_ASSIGNEE_DIALOG_TITLE = "Assignee";
   public static final String ISSUE_FILTER_ISSUE_DIALOG_TITLE = "Issue Type";
   public static final String ISSUE_FILTER_ASSIGNEE_SEARCH_HINT = "Search Assignees";
   /**
    * Eight digits with no separators, year then month then day, in the same layout as AfterDate
    * and dateFormatDailyReportsDisplay.
    */
   public static final String ISSUE_FILTER_DUE_BY_FORMAT = "yyyyMMdd";
   public static final String CREATE_MAIL_FORM_RESTRICTED_FIELD_DATE_FORMAT = "yyyy-MM-dd";
   /**
    * Uses slashes where CREATE_MAIL_FORM_RESTRICTED_FIELD_DATE_FORMAT uses dashes, so text written
    * with one pattern will not parse with the other.
    */
   public static final String MAIL_FILTER_FORM_RESTRICTED_FIELD_DATE_FORMAT = "yyyy/MM/dd";
   public static final String ISSUE_ALL_FILTER = "All";
   /**
    * Comma-joined copies of the five ISSUE_FILTER_* status values. Splitting on "," gives five
    * entries, and there are no spaces to trim.
    */
   public static final String ISSUE_FILTER_STATUS_ALL_STRING = "open,readytoinspect,indispute,workdone,closed";
   /**
    * The first three entries of the "all" list; workdone and closed are left out.
    */
   public static final String ISSUE_FILTER_STATUS_DEFAULT_STRING = "open,readytoinspect,indispute";
   public static final String ISSUE_ID_KEY = "issueId";
   public static final String DOCUMENT_ID = "documentId";
   public static final String FROM_KEY = "from";
   /**
    * Has no zone field, so SimpleDateFormat reads and writes this time in the formatter's own time
    * zone.
    */
   public static final String PROJECT_START_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS";
   /**
    * BUTTON_CLICK_DURATION_OFFSET is exactly one more millisecond than the 1500 ms duration.
    */
   public static final int BUTTON_CLICK_DURATION = 1500;
   public static final int BUTTON_CLICK_DURATION_OFFSET = 1501;
   public static final String SECTION_ID = "section_id";
   public static final String USER_IDENTIFIER = "user";
   /**
    * HH is the hour from 0 to 23, while hh paired with "a" is the hour from 1 to 12 plus an AM/PM
    * marker. For example, 21:05:09 formats as "21:05:09" or "09:05:09 PM".
    */
   public static final String MAIL_REPLY_FROWARD_24HRS_FORMAT = "HH:mm:ss";
   public static final String MAIL_REPLY_FORWARD_12HRS_FORMAT = "hh:mm:ss a";
   public static final String MAIL_DATE_SENT = "dd MMM yyyy, hh:mm a";
   /**
    * EEEE prints the full weekday name and EEE prints its short form. Both depend on the
    * formatter's Locale.
    */
   public static final String MAIL_LIST_DATE_SENT = "EEEE, dd MMM yyyy, hh:mm a";
   public static final String ERROR_REQUEST_ID_KEY = "requestId";
   public static final String MAIL_ID = "mailId";
   public static final String MAIL_TYPE = "mail_type_id";
   public static final String MAIL_TYPE_ID_KEY = "mail_type_id";
   public static final String PAGE_NUMBER_KEY = "page_number";
   public static final String SORT_FIELD = "sort";
   public static final String SORT_DIRECTION = "sort_direction";
   public static final String TOTAL_ISSUE_COUNT = "total_issue_count";
   public static final String PAGE_NUMBER = "page_number";
   public static final String PARAM_STATUS = "status";
   public static final String PAGE_SIZE_KEY = "page_size";
   /**
    * General page size of 100; ITP lists use ITP_DEFAULT_PAGE_SIZE, which is 25.
    */
   public static final int PAGE_SIZE = 100;
   public static final String INBOX = "inbox";
   public static final String SENTBOX = "sentbox";
   public static final String DRAFTBOX = "draftbox";
   public static final String MAIL_SEARCH = "mail_search";
   public static final String KEYWORD = "keyword";
   public static final String ONLY_ME_KEY = "only_me";
   public static final String AllBOX = "allbox";
   public static final String FROM_ORG = "from_org";
   public static final String FROM_USER_KEY = "from_user";
   public static final String COPY_TYPE = "copy_type";
   public static final String COPY_TO_DATE = "copy_to_date";
   public static final String TARGET_TEMPLATE_ID = "target_template_id";
   public static final String COPY_FROM = "copyfrom";
   public static final String COPY_TO = "copyto";
   public static final String AREA_ID = "areaId";
   public static final String MAIL_LIST = "mail_list";
   public static final String MAIL_SOURCE = "mail_source";
   /**
    * Token error keys, repeated as literals at the start of SESSION_EXPIRY_ERROR_KEY_LIST.
    */
   public static final String TOKEN_INVALID = "TOKEN_INVALID";
   public static final String TOKEN_EXPIRE = "TOKEN_EXPIRE";
   public static final String TOKEN_MISSING = "TOKEN_MISSING";
   /**
    * Three-letter weekday, two-digit day, short month name and four-digit year, separated by
    * commas and spaces.
    */
   public static final String MAIL_FILTER_CUSTOM_DATE_FORMAT = "EEE, dd MMM yyyy";
   public static final String LAST_MODIFIED_TIME = "last_modified_time";
   public static final String MODIFIED_SINCE = "modified_since";
   public static final String DEMO1_INSTANCE = "demo1";
   public static final String SSO_DISABLED_HELP_LINK = "https://help.vendor.example/DisplayContent/create-a-vendor-account";
   public static final int AREA_RESULT_CODE = 995;
   public static final String AREA_NAME = "areaName";
   public static final String AREA_PATH = "areaPath";
   public static final String MALFORMED_URL_STRING = "malformed url";
   public static final String ERROR_MESSAGE = "errorMessage";
   /**
    * Twelve error keys written as literals, not as references to the matching constants above.
    * FIELD_ERROR, INVALID_TOKEN and AUTHENTICATION_FAILED are also defined further down. A
    * String.equals check is case-sensitive, so an incoming key must match the spelling exactly.
    */
   private static final String[] SESSION_EXPIRY_ERROR_KEY_LIST = new String[]{"TOKEN_INVALID", "TOKEN_EXPIRE", "TOKEN_MISSING", "USER_ACCOUNT_LOCKED", "MAX_RETRY_REACHED", "USER_ACCOUNT_DISABLED", "LOGIN_LAST_CHANCE", "USER_PASSWORD_EXPIRED", "USER_PASSWORD_RESET", "FIELD_ERROR", "INVALID_TOKEN", "AUTHENTICATION_FAILED"};
   public static final String TITLE = "title";
   /**
    * Lowercase file extensions. "PDF" from a file name does not equal PDF unless it is lowercased
    * first.
    */
   public static final String PDF = "pdf";
   public static final String PNG = "png";
   public static final String JPG = "jpg";
   public static final String JPEG = "jpeg";
   public static final String DOC = "doc";
   public static final String DOCX = "docx";
   public static final String PPT = "ppt";
   public static final String PPTX = "pptx";
   public static final String XLS = "xls";
   public static final String XLSX = "xlsx";
   public static final String OPEN_INSPECTION = "open_inspection";
   public static final String OVERDUE_INSPECTION = "overdue_inspection";
   /**
    * The quoted 'T' and 'Z' are literal characters, not pattern letters. SimpleDateFormat
    * therefore treats the time as being in its own zone, so the text is read as UTC only if the
    * formatter's zone is set to UTC.
    */
   public static final String yyyy_MM_dd_t_HH_mm_ss_SSS_z = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
   /**
    * A MIME type, unlike the bare extension held in PDF.
    */
   public static final String PDF_SHARE_TYPE = "application/pdf";
   public static final String FORMAT_EXCEL = "Excel";
   public static final String FORMAT_CSV = "CSV";
   public static final String FORMAT_PDF = "PDF";
   /**
    * Export parameter names. Several hold the same text as the ISSUE_FILTER_* keys, for example
    * include_shared, due_by and assigned_to, so a filter key can be sent unchanged as an export
    * key.
    */
   public static final String EXPORT_ISSUES_AREA_ID = "areaId";
   public static final String EXPORT_ISSUES_INCLUDE_SHARED = "include_shared";
   public static final String EXPORT_ISSUES_CREATED_BY = "created_by";
   public static final String EXPORT_ISSUES_DUE_DATE = "due_by";
   public static final String EXPORT_ISSUES_STATUS = "status";
   public static final String EXPORT_ISSUES_INCLUDE_COMMENTS = "include_comments";
   public static final String EXPORT_ISSUES_INCLUDE_FILES = "include_files";
   public static final String EXPORT_ISSUES_SHARED_ISSUES = "include_shared";
   public static final String EXPORT_ISSUES_ISSUE_TYPE = "issue_type";
   public static final String EXPORT_ISSUES_SORT = "sort_by";
   public static final String EXPORT_ISSUES_PROJECT_ID = "projectId";
   public static final String EXPORT_ISSUES_ASSIGNED_TO_ORG = "assigned_to";
   public static final String EXPORT_ISSUES_ASSIGNED_TO_USER = "assigned_to_user";
   public static final String EXPORT_PHOTO_TYPE = "photo_type";
   public static final String EXPORT_INCLUDE_DRAWINGS = "include_drawings";
   public static final String EXPORT_FILE_NAME = "file_name";
   public static final String EXPORT_DIALOG_MESSAGE = "File Downloading";
   /**
    * A prefix ending in an underscore; joined in front of a custom-field key k, it gives "cf_" +
    * k.
    */
   public static final String EXPORT_CUSTOM_FIELD_PREFIX = "cf_";
   public static final String EXPORT_PHOTO_TYPE_VALUE = "thumbnail";
   /**
    * 60 × 1000 = 60000 ms.
    */
   public static final long ONE_MIN_MARK_VALUE_IN_MILISECONDS = 60000L;
   /**
    * 4 × 60000 − 1 = 239999, one millisecond below four minutes. A check of elapsed > 239999
    * therefore fires once four full minutes have passed.
    */
   public static final long FOUR_MIN_MARK_VALUE_IN_MILSECONDS = 239999L;
   /**
    * 19 × 60000 − 1 = 1139999, one millisecond below nineteen minutes.
    */
   public static final long NINETEEN_MIN_MARK_VALUE_IN_MILSECONDS = 1139999L;
   public static final String DOWNLOAD_ERROR = "Download Error";
   public static final String FILE_PATH = "file_path";
   /**
    * MIME types, matched by exact string. "video/qt" and "video/quicktime" are listed as separate
    * entries.
    */
   private static final String[] DR_SUPPORTED_VIDEO_FORMATS = new String[]{"video/mp4", "video/mpg", "video/mov", "video/avi", "video/mpeg", "video/qt", "video/quicktime"};
   public static final String ITP_ID = "itp_id";
   /**
    * The activity-level close value is "complete" while the ITP-level one is "close", so the two
    * levels cannot share one close constant.
    */
   public static final String ITP_ACTIVITY_STATUS_START = "start";
   public static final String ITP_ACTIVITY_STATUS_CLOSE = "complete";
   public static final String ITP_STATUS_START = "start";
   public static final String ITP_STATUS_CLOSE = "close";
   public static final String ITP_ACTIVITY_STATUS = "activity_status";
   public static final String ITP_ACTIVITY_ID = "activityId";
   public static final String ITP_STATUS = "itp_status";
   public static final String ITP_CHECKLIST_ID = "checklist_id";
   public static final String ITP_CHECKLIST_AREA_ID = "area_id";
   public static final String PROJECT_ID_ITP = "project_id";
   public static final String ITP_NOT_STARTED = "not_started";
   public static final String ITP_IN_PROGRESS = "in_progress";
   public static final String ITP_COMPLETE = "complete";
   public static final String ITP_READY_TO_SUBMIT = "readytosubmit";
   public static final String ITP_SUBMITTED = "submitted";
   public static final String ITP_CLOSED = "closed";
   public static final String ITP_ALL_STATUS = "all";
   public static final int ITP_DEFAULT_PAGE_SIZE = 25;
   public static final String ITP_PAGE_SIZE = "page_size";
   public static final String ITP_PAGE_NUMBER = "page_number";
   /**
    * Four of the ITP statuses joined by commas; ITP_COMPLETE and ITP_CLOSED are left out.
    */
   public static final String ITP_FILTER_STATUS_DEFAULT_STRING = "not_started,in_progress,readytosubmit,submitted";
   public static final String ITP_REVIEW = "review";
   public static final String ITP_SORT_BY_TPN_KEY = "number";
   public static final String ITP_SORT_BY_STATUS_KEY = "status";
   public static final String ITP_SORT_BY_LOCATION_KEY = "areaId";
   /**
    * Dotted paths into nested fields, unlike the flat keys beside them.
    */
   public static final String ITP_SORT_BY_ASSIGNEE_KEY = "assignee.details.firstName";
   public static final String ITP_SORT_BY_MANAGER_KEY = "manager.details.id";
   public static final String ITP_SORT_BY_START_DATE = "createdOn";
   public static final String ITP_SORT_BY_ACTIVITY_SECTION_KEY = "activityId";
   public static final String ITP_SORT_BY_DATE_CREATED_ON = "created_on";
   public static final String ITP_SORT_BY_UPDATED_DATE = "updatedOn";
   /**
    * Sort-field indexes from 0 to 5. The ascending and descending values reuse 1 and 2, so a sort
    * field and a sort direction must be kept in separate variables.
    */
   public static final int ITP_SORT_BY_TPN = 0;
   public static final int ITP_SORT_BY_STATUS = 1;
   public static final int ITP_SORT_BY_DATE = 2;
   public static final int ITP_SORT_DATE_STARTED = 3;
   public static final int ITP_SORT_DATE_MODIFIED = 4;
   public static final int ITP_SORT_DATE_PUBLISHED = 5;
   public static final int ITP_SORT_TPN_ASC = 1;
   public static final int ITP_SORT_TPN_DES = 2;
   /**
    * Task sort fields start at 0, and the direction values again use 1 and 2.
    */
   public static final int ITP_TASK_SORT_BY_ACTIVITY_SECTION = 0;
   public static final int ITP_TASK_SORT_BY_STATUS = 1;
   public static final int ITP_TASK_SORT_ASC = 1;
   public static final int ITP_TASK_SORT_DES = 2;
   public static final String ITP_JUSTIFICATION_KEY = "bundleKey";
   public static final String ITP_REOPEN_REQUEST_KEY = "requestKey";
   public static final String ITP_ROOT_AREA_ID = "root_area_id";
   public static final String ITP_METADATA_INCLUDE_CHILD_AREAS = "include_child_areas";
   /**
    * Log or error text that names the task and method in one string.
    */
   public static final String APPCONFIG_FETCH_FAILED = "AppConfigTask : getAppConfig fetch failed";
   public static final String INSPECTION_DATE_LINE_ITEM_FORMAT = "yyyy-MM-dd";
   public static final String INSPECTION_DUEDATE_FORMAT = "yyyy-MM-dd";
   public static final String DOCUMENTS_LAST_UPDATED_TIME = "Documents_last_updated_time";
   public static final String DRAWING_LAST_UPDATED_TIME = "Drawing_last_updated_time";
   public static final String REQUEST_ID = "Request_Id";
   public static final String SHARED_INSPECTIONS = "shared_inspections";
   public static final String COPY = "Copy";
   public static final String PASTE = "Paste";
   public static final String EDIT = "Edit";
   public static final String PROPERTIES = "Properties";
   public static final String SERVER_ERROR = "Server Error";
   public static final String SINGLE_ACTION_BUTTON = "singleActionButton";
   public static final String DOUBLE_ACTION_BUTTON = "doubleActionButton";
   public static final String MARK_UP = "Markup";
   public static final String MARK_UP_TOOL_LIST = "mark up tool list";
   public static final String MARK_UP_INPUT_BOX = "Add text input box";
   public static final int MATERIAL_VENDOR_TEXT_LIMIT = 400;
   public static final int VISITOR_NAME_TEXT_LIMIT = 50;
   /**
    * Float sizes use the F suffix; the opacity is an int.
    */
   public static final float DEFAULT_MARK_UP_THICKNESS = 2.0F;
   public static final int DEFAULT_MARK_UP_OPACITY = 100;
   public static final float TEXT_SIZE_SWIPE_DELETE = 60.0F;
   public static final float DEFAULT_MARK_UP_TEXT_SIZE = 12.0F;
   /**
    * #rrggbb hex strings, the form that android.graphics.Color.parseColor accepts.
    */
   public static final String MARKUP_RED_COLOR = "#d80202";
   public static final String MARKUP_BLACK_COLOR = "#1a1a1a";
   public static final String MARKUP_GREEN_COLOR = "#7ed321";
   public static final String MARKUP_BLUE_COLOR = "#0072bc";
   public static final String MARKUP_WHITE_COLOR = "#ffffff";
   public static final String AFTER = "after";
   public static final String READ_STATUS_KEY = "new_status";
   /**
    * RC_MARKUP_PHOTO and LICENSE_REQUEST both equal 1001, and RC_MARKUP_PHOTO_FROM_CAMERA,
    * SEARCH_ACTIVITY_REQUEST_CODE and MAIL_ATTACHMENT_CODE all equal 1005.
    */
   public static final int RC_TAKE_PHOTO = 998;
   public static final int RC_ATTACH_PHOTO_FROM_GALLERY = 999;
   public static final int CHECKLIST_CREATION_RESULT_CODE = 1002;
   public static final int RC_MARKUP_PHOTO = 1001;
   public static final int RC_MARKUP_PHOTO_FROM_CAMERA = 1005;
   public static final int RC_MAIL_TAKE_PHOTO = 600;
   public static final int RC_MAIL_TAKE_VIDEO = 601;
   public static final int RC_ATTACH_EXISTING_FILE = 602;
   public static final int RC_ATTACH_PHOTO_VIDEO_FILE = 603;
   public static final int LICENSE_REQUEST = 1001;
   public static final int SNACKBAR_COORDINATE_BUFFER = -80;
   public static final String SELECTED_PHOTO_FROM_PHOTO_LIST = "selected_photo_position";
   /**
    * PHOTO_MARKUP_BACKUP_PATH and PHOTO_MARKUP_BACK_UP_PATH hold different text, so whoever writes
    * an extra and whoever reads it must use the same one of the two.
    */
   public static final String PHOTO_MARKUP_BACKUP_PATH = "originalFileAbsolutePath";
   public static final String PHOTO_MARKUP_BACK_UP_PATH = "Photo_Markup_backUp_Path";
   public static final String PHOTO_MARKUP_ORIGINAL_PATH = "Photo_Markup_original_Path";
   public static final String PHOTO_MARKUP_THUMBNAIL_PATH = "Photo_Markup_Thumbnail_Path";
   public static final String PHOTO_MARKUP_PATH = "Photo_Markup_Path";
   public static final String PHOTO_MARKUP_PROJECT_ID = "Photo_Markup_Project_Id";
   public static final String PHOTO_MARKUP_ISSUE_ID = "Photo_Markup_Issue_Id";
   public static final String PHOTO_MARKUP_ATTACHMENT_ID = "Photo_Markup_Attachment_Id";
   public static final String PHOTO_MARKUP_AREA_ID = "Photo_Markup_Area_Id";
   public static final int RETAIN_TAB_SELECTION = 1010;
   public static final int DAILY_REPORT_UNPUBLISHED_ACTIVITY_REQUEST_CODE = 901;
   public static final String REPLACED_URI = "ReplacedUri";
   public static final int MAIL_ERROR_LIST_REQUEST_CODE = 2303;
   public static final int OPEN_UNSUPPORTED_ATTACHMENT = 1011;
   public static final String CHECKLIST_REQUEST_MIGRATED = "CHECKLIST_REQUEST_MIGRATED";
   public static final String IS_DEVICE_ONLINE = "is_device_online";
   public static final String IS_NAV_DRAWER_OPEN = "isNavBarOpen";
   public static final String SELECTED_ISSUES = "selectedIssues";
   public static final String EVSARIA_PERMISSION_SHARED_WITH = "SHAREDWITH";
   public static final String EVSARIA_PERMISSION_TITLE = "TITLE";
   public static final String EVSARIA_PERMISSION_STATUS = "STATUS";
   public static final String EVSARIA_PERMISSION_DUE_DATE = "DUEDATE";
   public static final String EVSARIA_EDIT_DUE_DATE_FORMAT = "EEE, dd MMM yyyy";
   public static final String OVERDUE_ISSUE = "overdue_issue";
   public static final String CURRENT_EVSARIA = "currentPL";
   /**
    * Built once when the class is initialized, from four path strings passed to
    * AppUtils.asListOrEmpty; a failure there would stop this class from initializing at all.
    */
   private static final List<String> noAuthNeededEndpoints = AppUtils.asListOrEmpty(new String[]{"/auth/login", "/auth/idp", "/config/android", "/auth/token"});
   /**
    * PKCE parameter names. The code_challenge derived from a verifier goes in the authorize
    * request, and that same code_verifier must then go in the token request.
    */
   public static final String SCP_CODE_CHALLENGE = "code_challenge";
   public static final String SCP_CODE_VERIFIER = "code_verifier";
   public static final String SCP_AUTH_CODE_KEY = "code";
   public static final String SCP_KEY_CODE = "code";
   /**
    * Form field names for the token request, in which grant_type selects the exchange.
    */
   public static final String SCP_KEY_GRANT_TYPE = "grant_type";
   public static final String SCP_KEY_REDIRECT_URL = "redirect_uri";
   /**
    * The parameter names that OAuth 2.0 uses for an authorization error response returned to the
    * redirect URI.
    */
   public static final String SCP_AUTHORIZATION_ERROR_KEY = "error";
   public static final String SCP_AUTHORIZATION_ERROR_DESCRIPTION_KEY = "error_description";
   public static final String SCP_AUTHORIZATION_ERROR_URI_KEY = "error_uri";
   public static final String SCP_ACCOUNT_NOT_FOUND_ERROR_STRING = "aconex_account_not_found";
   public static final String SCP_REDIRECT_URI = "aconexmobile://localhost/callback";
   /**
    * "refresh_token" is both a grant_type value and the name of the field that carries the token,
    * hence two constants with the same text.
    */
   public static final String SCP_REFRESH_GRANT_TYPE_REFRESH_TOKEN = "refresh_token";
   public static final String SCP_REFRESH_TOKEN = "refresh_token";
   /**
    * 60 × 60 × 1000 = 3600000 ms.
    */
   public static final long SCP_ONE_HOUR_IN_MILI_SEC = 3600000L;
   /**
    * 15 × 60000 = 900000 ms, a fifteen-minute period.
    */
   public static final long SCP_AUTH_WORKER_PERIODICITY = 900000L;
   /**
    * 30 × 60000 = 1800000 ms, half of SCP_ONE_HOUR_IN_MILI_SEC.
    */
   public static final long SCP_TOKEN_EXPIRY_CHECK_OFFSET_IN_MILLI_SEC = 1800000L;
   public static final String SCP_SHOULD_SHOW_REAUTH_SCREEN = "scp_should_show_reauth_screen";
   /**
    * Two request codes next to each other, 10092 and 10093, so results from the two logout paths
    * can be told apart.
    */
   public static final int LOBBY_LOGOUT_2SV_REQUEST_CODE = 10093;
   public static final int LOBBY_LOGOUT_SSO_REQUEST_CODE = 10092;
   public static final String SCP_AUTO_REAUTH_SESSION_TIME_OUT_ERROR_TYPE = "scp_auto_reauth_session_time_out_error_type";
   public static final String SCP_TOKEN_FETCH_SINGLE_TIME_WORKER_ID = "scp_token_fetch_single_time_worker_id";
   public static final String SCP_LOGIN_SOURCE_KEY = "lobby_discovery_source_key";
   public static final String SCP_NONCE = "nonce";
   public static final String SCP_TOKEN_FETCH_WORKER_TAG = "scp_token_fetch_worker_tag";
   public static final String SCP_TOKEN_FETCH_WORKER_TAG_ONE_TIME_REQUEST = "scp_token_fetch_worker_tag_one_time_request";
   public static final String SCP_AUTO_REAUTH_ERROR_KEY = "scp_auto_reauth_error_key";
   public static final String SCP_CLIENT_ID_KEY = "client_id";
   public static final String LOBBY_USER_LIST_SCREEN_FROM_SESSION_EXPIRY = "lobby_user_list_screen_from_session_expiry";
   public static final String AV_SCAN_LEARN_MORE_URL = "https://help.vendor.example/DisplayContent/resolve-a-corrupt-or-infected-file";
   public static final String AV_SCAN_THUMBNAIL_QUERY_PARAM = "?isDefaultThumbnailForVirusError=false";
   /**
    * 409 is HTTP Conflict and 422 is Unprocessable Entity. Each is declared twice under different
    * names with the same value.
    */
   public static final int CODE_FILE_SCAN_IN_PROGRESS = 409;
   public static final int SEARCH_ACTIVITY_REQUEST_CODE = 1005;
   public static final int CODE_FILE_QUARANTINED = 422;
   public static final int SCAN_IN_PROGRESS_ERROR_CODE = 409;
   public static final int INFECTED_FILE_ERROR_CODE = 422;
   public static final String CONTENT_TYPE_JSON = "application/json";
   /**
    * 500, 503, 404 and 408 are ints, while 401 and 403 below are Strings, so compare those two
    * with a String form of the code rather than with an int.
    */
   public static final int ERROR_CODE_500 = 500;
   public static final int ERROR_CODE_503 = 503;
   public static final String ERROR_CODE_401 = "401";
   public static final String ERROR_CODE_403 = "403";
   public static final int ERROR_CODE_404 = 404;
   public static final int ERROR_SOCKET_TIME_OUT = 408;
   /**
    * Message text rather than an exception type, so matching on it depends on the exact wording of
    * the underlying error message.
    */
   public static final String NO_NETWORK_ERROR_IDENTIFIER = "Unable to resolve host";
   public static final String HTTP_CACHE_PRIVATE = "private";
   /**
    * A String.format pattern; String.format(HTTP_MAX_AGE, 60) gives "max-age=60", a Cache-Control
    * directive whose value is in seconds.
    */
   public static final String HTTP_MAX_AGE = "max-age=%d";
   public static final String HTTP_NO_CACHE = "no-cache";
   public static final String HTTP_CACHE_HEADER = "Cache-Control";
   /**
    * 24 × 60 × 60 × 1000 = 86400000, one day in milliseconds.
    */
   public static final int HTTP_DRAWING_CACHE_MAX_AGE = 86400000;
   public static final String REPORT_OWNER_ID = "report_owner_id";
   public static final int DAILY_REPORTS_ACTIVITY_REQUEST_CODE = 1006;
   public static final String DAILY_REPORT_ID = "dailyReportId";
   public static final String DAILY_REPORT_SECTIONS = "daily_report_sections";
   public static final String EMAIL_DATE_FORMAT = "yyyy-MM-dd";
   public static final String PARAM_REPORT_OWNER = "report_owner";
   public static final String PARAM_START_DATE = "start_date";
   public static final String PARAM_END_DATE = "end_date";
   public static final String EMAIL_ID = "emailId";
   public static final String SCP_URL_SCOPE = "https://mobile-app.vendor.example/api";
   public static final String IS_FILTER_DATA_MIGRATION_SUCCESSFUL = "IS_FILTER_DATA_MIGRATION_SUCCESSFUL";
   public static final String IS_DRAWING_FILTER_DATA_MIGRATION_SUCCESSFUL = "IS_DRAWING_FILTER_DATA_MIGRATION_SUCCESSFUL";
   public static final String PROJECT_FIELD_SCHEMA_URL = "projectFiledSchema";
   public static final String DOCUMENTS_PROJECT_FIELD_DATE_FORMAT = "yyyy-MM-dd";
   /**
    * The three document filter keys that follow, joined by commas in the same order.
    */
   public static final String DOCUMENT_FILTER_KEY = "doc_type,status,disciplines";
   public static final String DOCUMENT_FILTER_TYPE = "doc_type";
   public static final String DOCUMENT_FILTER_STATUS = "status";
   public static final String DOCUMENT_FILTER_DISCIPLINE = "disciplines";
   public static final String DISCIPLINES_KEY_FOR_DOC_FILTERS_API = "sortdiscipline";
   public static final String DOCUMENT_FILTER_APPLIED = "filter_applied";
   public static final String DOCUMENTS_FILTER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
   /**
    * Twelve digits, down to the minute, unlike the eight-digit yyyyMMdd used by AfterDate.
    */
   public static final String DRAWING_UPDATE_DATE_FORMAT = "yyyyMMddHHmm";
   /**
    * The first day of the Unix epoch in yyyyMMdd form; millisecond timestamps in Java count from
    * that day's midnight UTC.
    */
   public static final String AfterDate = "19700101";
   public static final String IS_PHOTO_MARKED_UP = "is_Photo_Marked_up";
   public static final String IS_REPLACE_PHOTO_SAVED = "isReplacedPhotoSaved";
   /**
    * Mixed case: ReadyToInspect and WorkDone are in camel case, while in_progress is lowercase
    * with an underscore.
    */
   public static final String READY_TO_INSPECT = "ReadyToInspect";
   public static final String IN_PROGRESS = "in_progress";
   public static final String WORK_DONE = "WorkDone";
   public static final String IS_LOBBY_UPGRADE_BANNER_SHOWN = "IS_LOBBY_UPGRADE_BANNER_SHOWN";
   public static final String QR_DATA = "qrData";
   public static final int LOBBY_PROJECT_USER_LIST_ACTIVITY_FINISH_BACK_PRESS_RESULT = 201;
   public static final String LOBBY_PROJECT_USER_LIST_ACTIVITY_FINISH_BACK_PRESS_KEY = "lobby_project_user_list_activity_finish_back_press_key";
   public static final String SCP_CLIENT_ID_VAL = "YOUR_CLIENT_ID";
   public static final String CONFIG_SERVER_VERSION = "CONFIG_SERVER_VERSION";
   public static final String IS_CHECKLIST_EDITABLE = "is_checklist_editable";
   /**
    * LOBBY_TWO_STEP_REQUIRED_FOR_ACCESS_ERROR and LOBBY_2SV_ERROR_KEY hold the same text, as do
    * the two SSO constants, so either name matches the same error.
    */
   public static final String LOBBY_TWO_STEP_REQUIRED_FOR_ACCESS_ERROR = "TWO_STEP_VERIFICATION_REQUIRED_FOR_ACCESS";
   public static final String LOBBY_SSO_ERROR_KEY = "SSO_REQUIRED_FOR_ACCESS";
   public static final String LOBBY_2SV_ERROR_KEY = "TWO_STEP_VERIFICATION_REQUIRED_FOR_ACCESS";
   public static final String LOBBY_SSO_REQUIRED_FOR_ACCESS_ERROR = "SSO_REQUIRED_FOR_ACCESS";
   public static final String TWO_SV_ERROR_HELP_LINK = "https://help.vendor.example/en/DisplayContent/manage-two-step-verification-2sv-for-your-account";
   public static final String SSO_ERROR_HELP_LINK = "https://help.vendor.example/en/DisplayContent/enable-single-sign-on-(sso)-for-your-organization-via-the-lobby";
   public static final String SD_DELAY = "DELAY_TYPE";
   /**
    * Contains no regex metacharacter, so String.split takes it literally.
    */
   public static final String SD_FILTER_SEPARATOR = "###";
   public static final String PARAM_SD_FILTER = "schedule_delay";
   public static final String SELECTED_DR_DATE = "selected_dr_date";
   public static final String PROJECT_SELECTION_UI_SOURCE_KEY = "project_selection_ui_source_key";
   public static final String IS_20_6_MIGRATION_SUCCESSFUL = "IS_20_6_MIGRATION_SUCCESSFUL";
   public static final String NO_INVITED_PROJECTS = "NO_INVITED_PROJECTS";
   public static final String NO_ACTIVE_PROJECTS = "NO_ACTIVE_PROJECTS";
   public static final String NO_ACTIVE_EAP_PROJECTS = "NO_EAP_ACTIVE_PROJECTS";
   public static final String NO_ACTIVE_PROJ_ERROR = "User does not have active projects";
   /**
    * 86400000 ms, equal to ONE_DAY_IN_MILLISECONDS and TWENTY_FOUR_HOURS.
    */
   public static final int ONE_DAY = 86400000;
   public static final String IS_DRAWING_KEY = "is_drawing";
   /**
    * 3 × 60000 = 180000 ms.
    */
   public static final int THREE_MINUTE = 180000;
   public static final int ONE_HOUR = 60;
   public static final int ONE_MINUTE = 60000;
   public static final String NO_MAIL_DETAIL_IN_DB = "No mail detail in db";
   public static final String EVSARIA_ID = "evsariaId";
   public static final String EVSARIA_TITLE = "punch_list_title";
   public static final String DESTINATION_EVSARIA_TITLE = "destPLTitle";
   public static final String PROJECT_ID = "projectId";
   public static final String IS_FROM_ITP = "is_from_itp";
   public static final String TRACKING_ID_KEY = "trackingId";
   public static final String PROJECT_ID_KEY_PUNCH_LIST_UPDATE = "project_id";
   public static final String EVSARIA_SYNC_STATUS = "evsaria_sync_status";
   public static final String DALVEFEN_UPDATE_ID = "dalvefen_id";
   public static final String ERROR_KEY = "errorKey";
   /**
    * 7 × 86400000 = 604800000, which still fits in an int whose maximum is 2147483647.
    */
   public static final int WEEK_IN_MILLI_SEC = 604800000;
   /**
    * Every separator is an underscore, and the quoted 't' is literal text. The z at the end writes
    * the zone name, for example UTC.
    */
   public static final String SiGNATURE_DATE_FORMAT = "yyyy_MM_dd_'t'_HH_mm_ss_SSS_z";
   public static final int PHOTO_THUMBNAIL_DIMENSIONS = 256;
   /**
    * The layout that java.util.Date.toString() produces, so this pattern parses such text back
    * into a Date.
    */
   public static final String PHOTOS_PAGE_DATE_INPUT_FORMAT = "E MMM dd HH:mm:ss zzz yyyy";
   /**
    * '{', '0' and '}' are not pattern letters, so SimpleDateFormat copies "{0}" into its output
    * unchanged, where a MessageFormat step can then fill it.
    */
   public static final String PHOTOS_PAGE_DATE_OUTPUT_FORMAT = "dd MMM yyyy, {0}";
   public static final String ISSUE_CAPTURED_DATE_FORMAT = "EEE, dd MMM yyyy, {0}";
   public static final String INSPECTIONS_COMMENTS_INPUT_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
   public static final String INSPECTIONS_COMMENTS_OUTPUT_FORMAT = "{0}, dd MMM yyyy";
   /**
    * A single h gives no leading zero: 9:05 in the evening formats as "9:05 PM" here and as "09:05
    * PM" with COMMENT_CAPTURED_TIME_FORMAT.
    */
   public static final String ISSUE_TIME_12HRS_FORMAT = "h:mm a";
   public static final String ISSUE_TIME_24HRS_FORMAT = "HH:mm";
   /**
    * The leading and trailing spaces are part of the output.
    */
   public static final String COMMENT_CAPTURED_DATE_FORMAT = " dd MMM yyyy ";
   public static final String COMMENT_CAPTURED_TIME_FORMAT = "hh:mm a";
   public static final String NA = "N/A";
   /**
    * Fixed-width fields from year down to second, so for four-digit years the string order of two
    * values matches their time order.
    */
   public static final String IMAGE_CAPTURED_FORMAT = "yyyyMMdd_HHmmss";
   public static final String STATUS = "status";
   public static final String INCLUDE_CHILD_AREAS = "include_child_areas";
   public static final int MALFORMED_URL = 333;
   public static final String LOGIN_FAILED = "LOGIN_FAILED";
   public static final String INVALID_TOKEN = "INVALID_TOKEN";
   public static final String AUTHENTICATION_FAILED = "AUTHENTICATION_FAILED";
   public static final String APP_OS_UPDATE_DATE_FROMAT = "yyyy-MM-dd'T'HH:mm";
   public static final String APP_OS_SUPPORT_EXPIRY_DATE = "2022-10-01T10:00:00-0700";
   public static final String APP_UPDATE_DATE_KEY = "date";
   public static final String SHOW_GOV_APP_ALERT = "show_gov_app_alert";
   /**
    * Dialog states 0, 1 and 2, where 0 means no dialog is shown.
    */
   public static final int DIALOG_STATUS_DONT_SHOW = 0;
   public static final int DIALOG_STATUS_SHOW_NINETY = 1;
   public static final int DIALOG_STATUS_SHOW_BOTH = 2;
   public static final String HIGH_COMPLIANCE_INSTANCE = "usdod.govvendor.example";
   public static final String HIGH_COMPLIANCE_QA_INSTANCE = "sentqa303.govvendor.example";
   public static final String PLAY_STORE_LINK = "https://play.google.com/store/apps/details?id=com.oracle.aconex";
   public static final String HIGH_COMPLIANCE_APP_LINK = "https://play.google.com/store/apps/details?id=com.oracle.aconex.gov";
   public static final String APP_REVIEW_URL_DETAILS = "au1.vendor.example";
   public static final String APP_REVIEW_DATA = "appreviewer";
   public static final String APP_REVIEW_INSTANCE_UID = "8A3167B3-8454-460A-8ED7-280494B3E677";
   public static final String AU2_INSTANCE = "au2";
   public static final String CN1_INSTANCE_NAME = "CN1";
   public static final String JAPAN_UID = "28A76C00-1DC4-4CFC-8184-DA4FD0B0D1DE";
   public static final String INSPECTION_ATTACH_SOURCE = "InspectionLineItemAttachment";
   public static final int INSPECTION_ATTACH_CODE = 1267;
   public static final int INSPECTION_ATTACH_RESULT_CODE = 1268;
   public static final String INSPECTION_ATTACH_SOURCE_FOR_DRAWING = "InspectionLineItemAttachmentDrawing";
   public static final String INSPECTION_DOC_ATTACH = "InspectionDocAttach";
   public static final int INSPECTION_ATTACH_CODE_DRAWING = 1269;
   public static final String INSPECTION_DRAWING_ATTACH = "InspectionDocAttach";
   public static final String SELECTED_AREA = "selected_area";
   public static final int COLOUMN_WIDTH_MARGIN = 2;
   public static final String SELECTED_ITEM_DESCRIPTION = "selected_item_description";
   public static final String SELECTED_ITEM_ID_FOR_PHOTO_LIST = "selected_item_id";
   public static final String SELECTED_ITEM_NUMBER = "selected_item_number";
   public static final String SELECTED_INSPECTION_ID_FOR_PHOTO_LIST = "selected_inspection_id";
   public static final String SELECTED_ITEM_PHOTO_COUNT = "selected_item_photo_count";
   public static final int INSPECTION_PHOTO_LIST_REQUEST_CODE = 1007;
   public static final int INSPECTION_PHOTO_REMOVAL_AND_MARKUP_REQUEST_CODE = 1009;
   public static final int INSPECTION_PHOTO_REMOVAL_AND_MARKUP_RESULT_CODE = 1003;
   public static final int INSPECTION_EMPTY_ATTACHMENT_RESULT_CODE = 1111;
   public static final String SELECTED_OPTION_FLAG = "selected_option_flag";
   public static final String INTENT_ATTACHMENT_ID = "attachmentId";
   public static final String INTENT_GROUP_ID = "groupId";
   public static final String INTENT_PHOTO_URL = "photoUrl";
   public static final String INTENT_ITEM_ID = "itemId";
   public static final String INTENT_INSPECTION_ID = "InspectionId";
   public static final String INTENT_DELETE_PHOTO = "deletePhoto";
   public static final String INTENT_USER_ADDED_PHOTO = "userAddedPhoto";
   public static final String SAVE_TO_GALLERY = "save_to_gallery";
   public static final int PERMISSIONS_REQUEST_CODE = 1234;
   public static final int PHOTO_DETAIL_FOR_IMAGE_REMOVAL_REQUEST_CODE = 991;
   /**
    * Contains no regex metacharacter, so String.split on it splits on this exact text.
    */
   public static final String PHOTO_DETAILS_DELIMETER = "~~~Splitter~~~";
   /**
    * Allowed bounds: 0 to 100 people and 0 to 1000 hours.
    */
   public static final int WORKFORCE_PEOPLE_MIN_COUNT = 0;
   public static final int WORKFORCE_PEOPLE_MAX_COUNT = 100;
   public static final int WORKFORCE_HOURS_MIN_COUNT = 0;
   public static final int WORKFORCE_HOURS_MAX_COUNT = 1000;
   public static final int WORKFORCE_ORG_TEXT_LIMIT = 400;
   public static final int WORKFORCE_WORKTAKEN_TEXT_LIMIT = 4000;
   public static final int ONE_DAY_IN_MILLISECONDS = 86400000;
   public static final String SEARCH_KEY = "search_query";
   public static final int TWENTY_PERCENT = 20;
   public static final int TEN_PERCENT = 10;
   public static final int ZERO_PERCENT = 0;
   public static final String SEARCH_QUERY = "search_keyword";
   public static final String SEARCH_FILE_CONTENT = "content_search";
   public static final String ACTIVITY_ID = "activity_id";
   /**
    * Three characters, not one, and '$' is a regex anchor, so String.split or replaceAll must
    * quote this value.
    */
   public static final String PLACEHOLDER_CHAR = "$&#";
   public static final String ISSUE_FILTER_SYNC_STATUS = "sync_status";
   public static final String DR_REOPEN_INDICATOR = "open";
   public static final String DR_SUBMIT_INDICATOR = "submit";
   public static final String ACONEX_FOLDER = "Aconex";
   public static final String ADD = "ADD";
   public static final String APP_OS_SETTINGS_INTENT = "android.settings.SYSTEM_UPDATE_SETTINGS";
   public static final String APP_REVIEW_INSTANCE_IDENTIFIER = "au1";
   public static final String APP_REVIEW_INSTANCE_NAME = "Australia/NZ (AU1)";
   public static final String AREA_ID_KEY = "areaId";
   /**
    * HTTP header names. Header names are matched without regard to case, but the values must keep
    * their given form.
    */
   public static final String AUTHORIZATION = "Authorization";
   /**
    * Lobby credentials go in a Cookie header rather than an Authorization header.
    */
   public static final String AUTHORIZATION_LOBBY = "Cookie";
   public static final String BROADCAST_ACTION = "AppAwake";
   public static final String BROADCAST_KEY = "Broadcast_key";
   public static final String CHECKLIST_ID_KEY = "checklistId";
   public static final String CREATED_BY = "created_by";
   public static final String DAILY_REPORT = "DAILY_REPORT";
   /**
    * MMMM writes the full month name, and there are no separators between the day, month and year.
    */
   public static final String DAILY_REPORTS_EXPORT_DATE_FORMAT = "ddMMMMyyyy";
   public static final String DAILY_REPORTS_HEADER_DATE_FORMAT = "dd MMM yyyy";
   public static final String DAILY_REPORTS_HEADER_DATE_FORMAT_EXPORT = "EEEE, dd MMM yyyy";
   /**
    * Adjacent request codes for the copy and copy-to flows.
    */
   public static final int DAILY_REPORT_COPY_REQUEST_CODE = 7001;
   public static final int DAILY_REPORT_COPY_TO_REQUEST_CODE = 7002;
   public static final String DAILY_REPORT_ID_SELECTED = "selected_dr_unpublished";
   public static final String DAILY_REPORT_OWNER_DIALOG_TAG = "DAILY_REPORT_OWNER_DIALOG";
   public static final String DAILY_REPORT_SYNC_STATUS = "dailyReportSyncStatus";
   public static final String DATE = "Date";
   public static final String DAY_AGO = "hour_ago";
   public static final String DEFAULT_LOGIN = "default_login";
   /**
    * One second, in milliseconds.
    */
   public static final long DELAY_FOR_LOADING_RECENTS = 1000L;
   public static final String DELETE = "Delete";
   public static final String DEVICE_ONLINE_STRING = "Device Offline";
   public static final String DOCUMENT_ID_KEY = "documentId";
   public static final String DOC_CURRENTSET_NOT_CHANGED = "CURRENT_SET_NOT_CHANGED";
   public static final String DOC_PROPERTIES_FILE_NAME = "filename";
   public static final String DOC_PROPERTIES_FILE_SIZE = "fileSize";
   public static final String DOC_PROPERTIES_REVISION = "revision";
   public static final String DOC_PROPERTIES_TITLE = "Title";
   /**
    * Content URIs of the platform downloads provider.
    */
   public static final String DOWNLOADS_URI_ALL = "content://downloads/all_downloads";
   public static final String DOWNLOADS_URI_MY = "content://downloads/my_downloads";
   public static final String DOWNLOADS_URI_PUBLIC = "content://downloads/public_downloads";
   public static final String DRAWING = "drawing";
   public static final String DR_DELETE = "DELETE";
   public static final String DR_EXTRA_FILTER = "dr_filter_extra";
   public static final String DR_IN_PROGRESS = "in_progress";
   /**
    * Transition indicators that are separate from the plain DR status values, although
    * DR_NOT_REQUIRED_INDICATOR holds the same text as DR_NOT_REQUIRED.
    */
   public static final String DR_IN_PROGRESS_TO_NOT_REQ_INDICATOR = "in_progress_to_not_req";
   public static final String DR_NOT_REQUIRED = "not_required";
   public static final String DR_NOT_REQUIRED_INDICATOR = "not_required";
   public static final String DR_NOT_STARTED = "not_started";
   public static final String DR_NOT_STARTED_TO_NOT_REQ_INDICATOR = "not_started_to_not_req";
   public static final String DR_OPEN = "open";
   public static final String DR_PENDING_SUBMISSION = "pending_submission";
   public static final String DR_PHOTO_CAPTURE_DATE_FORMAT = "dd MMM yyyy";
   public static final String DR_PROJECT_START_DATE_FORMAT = "yyyy-MM-dd";
   public static final String DR_STATUS = "dr_status";
   public static final String DR_STATUS_UPDATED_TIME = "status_updated_at";
   public static final String DR_SUBMITTED = "submitted";
   public static final int DR_TAKE_PHOTO_OR_VIDEO = 1000;
   public static final String DUE_DATE_FIELD = "date";
   public static final String ERROR_CODE = "errorCode";
   public static final String ERROR_TYPE = "errorType";
   /**
    * A single d and E give no zero padding and the short weekday name.
    */
   public static final String E_d_MMM_yyyy = "E, d MMM yyyy";
   public static final String FAIL = "Fail";
   public static final String FIELD_ERROR = "FIELD_ERROR";
   public static final String FILTER_ASSIGNED_TO_ORG = "assigned_to_org";
   public static final int FROM_ISSUES_EXPORT_EVSARIA = 7300;
   public static final int FROM_ISSUE_ASSIGN_EVSARIA = 7301;
   /**
    * The scheme with its "://", meant to be placed in front of a bare host name.
    */
   public static final String HTTPS_CONST = "https://";
   /**
    * A String.format pattern. Under HTTP Basic authentication the %s is the Base64 encoding of
    * "user:password".
    */
   public static final String HTTP_BASIC_AUTH = "Basic %s";
   /**
    * A String.format pattern that places the access token after "Bearer ".
    */
   public static final String HTTP_BEARER_AUTH = "Bearer %s";
   public static final String ID = "id";
   public static final String INSPECTION = "inspection";
   public static final String INSPECTION_ASSIGNEE_DOWNLOADED = "InspectionAssigneeDownloaded";
   public static final String INSPECTION_FILTER_DATE_FORMAT = "yyyyMMdd";
   public static final String INSPECTION_FILTER_DUE_DATE = "due_date";
   public static final String INSPECTION_FILTER_NO_DATE = "no_date";
   public static final String INSPECTION_FILTER_TEMPLATE_DIALOG_TAG = "TEMPLATE";
   public static final String INSPECTION_RESPONSE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
   /**
    * Only a MessageFormat slot with no date letters, so the caller supplies the whole time text.
    */
   public static final String INSPECTION_TIME_FORMAT = "{0}";
   public static final String INTENT_FROM_BROADCAST = "intent_from_broadcast";
   public static final String INTENT_VALUE_START_INSPECTION = "StartInspectionId";
   public static final String INVALID_AMR_CLAIMS = "invalid_amr_claims";
   public static final String INVALID_AMR_HELP_URL = "https://help.vendor.example/logging-in-to-vendor/signin-with-your-vendor-account";
   public static final String ISSUE_CUSTOMFIELD_DATE_FORMAT = "yyyy-MM-dd";
   public static final String ISSUE_DUE_DATE_FORMAT = "EEE, dd MMM yyyy";
   public static final String ISSUE_FILTER_AFTER_DAYS = "after 7 days";
   public static final String ISSUE_FILTER_NEXT_DAYS = "in next 7 days";
   public static final String ISSUE_FILTER_NO_DATE = "no date";
   public static final String ISSUE_FILTER_OVERDUE = "overdue";
   public static final String ISSUE_FILTER_STATUS = "status";
   public static final String ISSUE_FILTER_TODAY = "today";
   public static final String ISSUE_FILTER_TOMORROW = "tomorrow";
   /**
    * Maximum length of 25 characters for issue number custom fields.
    */
   public static final int ISSUE_NUMBER_CUSTOM_FIELD_MAX_LENGTH = 25;
   public static final int ISSUE_ONEDAY_DUEDATE = 1;
   public static final int ISSUE_ONEWEEK_DUEDATE = 7;
   public static final String ISSUE_SAVE = "issue_save";
   public static final String ISSUE_SORTBY_ASSIGNEE = "assigned_to";
   public static final String ISSUE_SORTBY_DATE_CAPTURED = "captured_on";
   public static final String ISSUE_SORTBY_LOCATION = "areas";
   public static final String ISSUE_SORT_BY = "sort_by";
   public static final String ISSUE_SOURCE_INSPECTION = "CHECKLIST";
   public static final int ISSUE_TODAY_DUEDATE = 0;
   public static final String IS_APP_UPDATE_ALERT_SHOWN = "IS_APP_UPDATE_ALERT_SHOWN";
   public static final String IS_FROM_LISTING_SCREEN = "IS_FROM_LISTING_SCREEN";
   public static final String IS_FROM_SEARCH_SCREEN = "isFromSearch";
   public static final String IS_NEW_PHOTO = "is_newly_added_photo";
   public static final String IS_PUNCH_SHARED = "is_punch_shared";
   public static final String IS_READ_ONLY = "is_read_only";
   public static final String ITEM_ID_KEY = "itemId";
   public static final String ITP_ACTIVITY_STATUS_REOPEN = "reopen";
   /**
    * Uppercase values, unlike the lowercase ITP status strings.
    */
   public static final String ITP_ATTACHMENT_ATTACHMENT_STATUS = "IN_PROGRESS";
   public static final String ITP_ATTACHMENT_ATTACHMENT_TYPE = "LOCAL";
   public static final String ITP_ATTACHMENT_CATEGORY_FILE = "File";
   public static final String ITP_ATTACHMENT_CATEGORY_IMAGE = "Image";
   public static final String ITP_ATTACHMENT_CATEGORY_MEDIA = "Media";
   public static final String ITP_ATTACHMENT_CATEGORY_VIDEO = "Video";
   public static final String ITP_ATTACHMENT_DOCUMENT = "DOCUMENTS";
   public static final String ITP_ATTACHMENT_FILE_PATH = "ITP_ATTACHMENT_FILE_PATH";
   public static final String ITP_ATTACHMENT_FINAL_RESPONSE = "is_final_response";
   public static final String ITP_ATTACHMENT_ID = "attachment_id";
   public static final String ITP_ATTACHMENT_SYNC_STATUS = "ITP_ATTACHMENT_SYNC_STATUS";
   public static final String ITP_DRAFT = "draft";
   public static final String ITP_FILTER_JSON_STRING = "filter_json_string";
   public static final String ITP_MAX_ALLOWED_ATTACHMENTS = "max_allowed_attachments";
   /**
    * 412 is HTTP Precondition Failed, held here as a String, not an int.
    */
   public static final String ITP_STATUS_FAILED_HTTP_CODE = "412";
   public static final String ITP_STATUS_REOPEN = "reopen";
   public static final String ITP_SYNC_STATUS = "ITP_SYNC_STATUS";
   public static final String LAST_DRAWING_UPDATED_TIME_KEY = "updateTimeStamp";
   public static final String LICENSE_AGREEMENT = "LICENSE_AGREEMENT";
   public static final String LOBBY_SCOPE_MOBILE = "/mobile";
   public static final int MAIL_ATTACHMENT_CODE = 1005;
   public static final int MAIL_CREATE_TO_MAIL_SEARCH_REQUEST_CODE = 1121;
   public static final int MAIL_CREATE_TO_MAIL_SEARCH_RESULT_CODE = 1122;
   /**
    * The epoch day in dash form, with the OFFLINE variant adding a fixed time in the
    * SERVER_DATE_FORMAT layout.
    */
   public static final String MAIL_FILTER_OVERDUE_DEFAULT_START_DATE = "1970-01-01";
   public static final String MAIL_FILTER_OVERDUE_DEFAULT_START_DATE_OFFLINE = "1970-01-01T14:00:00.000Z";
   public static final String MARKUP_FILE = "markup_file";
   /**
    * 2 × 1024 × 1024 = 2097152 bytes.
    */
   public static final int MINIMUN_STORAGE_SIZE = 2097152;
   public static final String MODIFY = "MODIFY";
   public static final String NOT_STARTED = "not_started";
   /**
    * The four-letter text "NULL", not a null reference, so a check against it uses equals rather
    * than == null.
    */
   public static final String NULL_STRING = "NULL";
   public static final String OFFSET_FROM_UTC = "offset_from_utc";
   public static final int OVERDUE_INTEGER_CONSTANT = -1;
   public static final String PASS = "Pass";
   public static final String PDF_PRUNABLE_TYPE = "PDF";
   /**
    * A custom permission name used with broadcasts.
    */
   public static final String PERMISSION_BROAD_CAST = "aconex.permission.ALLOW_BROADCAST";
   public static final String PHOTO_REMOVAL_CODE = "Photo_Removal";
   public static final String PROJECT_ID_KEY = "projectId";
   /**
    * Starts with a dot, so it is a suffix to add after another name.
    */
   public static final String PROVIDER = ".provider";
   public static final String EVSARIA_CLOSE = "Closed";
   public static final String EVSARIA_CREATE_TYPE = "evsaria_create_type";
   public static final String EVSARIA_OPEN = "Open";
   public static final String PUNCH_CREATE_FAIL = "punch_create_fail";
   public static final String PUNCH_CREATE_SUCCESS = "punch_create_success";
   public static final String PUNCH_STATUS = "punch_status";
   public static final String ProjectName = "projName";
   public static final String RECIPIENT_KEY = "recipient";
   public static final String SEC_MESSAGE = "MESSAGE";
   public static final String SEC_SHOULD_NAVIGATE_TO_SETTINGS = "SEC_SHOULD_NAVIGATE_TO_SETTINGS";
   public static final String SEC_TITLE = "TITLE";
   public static final String SELECTED_ISSUE_TYPE = "selected_issue_type";
   public static final String SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
   public static final String SHOULD_CONTINUE_CAPTURING_ISSUE = "should_continue_capturing_issue";
   public static final String SHOULD_CONTINUE_CAPTURING_ISSUE_INSPECTION = "should_continue_capturing_issue_inspection";
   public static final String SHOULD_FETCH_FROM_SERVER = "should_fetch_from_server";
   public static final String SHOULD_PERSIST_DATA = "should_persist_data";
   public static final String SHOUL_DESABLE_ADD = "shouldDisable";
   public static final String SINGAPORE_ASIA1_INSTANCE_UID = "447B1A79-B9B5-49C7-9ABC-B5F4DFAE099A";
   public static final String STORAGE_WARNING = "Storage Almost Full";
   public static final String TEMPLATES = "templates";
   public static final String TEMPLATE_ID_KEY = "templateId";
   public static final String THREE_MINUTS_AGO = "three_minutes_ago";
   public static final String TO_KEY = "to";
   public static final String TRACKING_ID_FOR_SUPERSEDE = "trackingIdForSupersede";
   /**
    * 86400000 ms, the same as ONE_DAY.
    */
   public static final int TWENTY_FOUR_HOURS = 86400000;
   public static final String TYPE = "type";
   public static final String UPDATE_DOCUMENT_ON_REFRESH_KEY = "updateDocumentOnRefresh";
   public static final String UUID_NONCE_LOBBY = "755cdd48-9f6b-11ec-b909-0242ac120002";
   /**
    * The same eight-digit yyyyMMdd layout as ISSUE_FILTER_DUE_BY_FORMAT.
    */
   public static final String dateFormatDailyReportsDisplay = "yyyyMMdd";

   /**
    * Returns the shared array itself, not a copy, so an element written by a caller changes the
    * menu for every later caller.
    */
   public static final String[] getCONTEXTUAL_MENU_LIST() {
      return CONTEXTUAL_MENU_LIST;
   }

   /**
    * The same shared array on every call: Copy and then Delete.
    */
   public static final String[] getCONTEXTUAL_MENU_LIST_FOR_IMAGE() {
      return CONTEXTUAL_MENU_LIST_FOR_IMAGE;
   }

   /**
    * A single-entry array holding Paste, returned without copying.
    */
   public static final String[] getCONTEXTUAL_MENU_LIST_FOR_PASTE() {
      return CONTEXTUAL_MENU_LIST_FOR_PASTE;
   }

   /**
    * Returns the four-label text menu array itself, so callers must not write into it.
    */
   public static final String[] getCONTEXTUAL_MENU_LIST_FOR_TEXT() {
      return CONTEXTUAL_MENU_LIST_FOR_TEXT;
   }

   /**
    * Returns the twelve-key array itself. A caller that needs a membership test can wrap it with
    * Arrays.asList, which reads through to this array.
    */
   public static final String[] getSESSION_EXPIRY_ERROR_KEY_LIST() {
      return SESSION_EXPIRY_ERROR_KEY_LIST;
   }

   /**
    * Returns the shared MIME-type array, so writes by a caller would affect every later check.
    */
   public static final String[] getDR_SUPPORTED_VIDEO_FORMATS() {
      return DR_SUPPORTED_VIDEO_FORMATS;
   }

   /**
    * Returns the list built once at class initialization, with the same instance on every call.
    */
   public static final List<String> getNoAuthNeededEndpoints() {
      return noAuthNeededEndpoints;
   }
}
