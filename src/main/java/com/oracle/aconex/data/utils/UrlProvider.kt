package com.oracle.aconex.data.utils

import androidx.annotation.StringDef
import app.core.UrlProvider2

/**
 * Api: A class manages all api needed to support backend and fronted communication.
 */
@Suppress("unused")
class UrlProvider(private var baseUrl: String) : UrlProvider2 {

    //lobby urls
    private var userUpdatedBaseUrl: String = ""

    /**
     * Joins the lobby base chosen by getLobbyBaseUrl with the path, so the result follows
     * userUpdatedBaseUrl when it is set and the default lobby base otherwise. No scheme is added
     * here, unlike getCompleteUrl, so a user-entered lobby base has to carry its own.
     */
    private fun getLobbyCompleteUrlLobbyDiscovery(endPoint: String): String {
        return getLobbyBaseUrl() + endPoint
    }

    /**
     * Maps each id to its finished URL. It must stay above the init block: Kotlin runs property
     * initializers and init blocks in source order. If init moved above this line, initialize
     * would see a null map and every ?. put would be skipped, and this initializer would then
     * replace the map with an empty one.
     */
    private var urlHashMap: HashMap<String, String?>? = HashMap()

    /**
     * Fills the map as soon as the object exists, so getURL works without a separate setup call.
     */
    init {
        initialize()
    }

    /*
    * This can be used to update the url at any point
    * */
    fun updateUrlHashMap(key: String, value: String) {
        // Stores value exactly as given, with no base prefix or scheme, and replaces whatever was
        // built for key or adds a new key. The override lasts only until setBaseUrl clears and
        // rebuilds the map, and the lobby methods also rewrite their own four keys.
        urlHashMap?.set(key, value)
    }

    private fun putUrl(key: String, url: String, urlType: URL_TYPE = URL_TYPE.DEFAULT) {
        when (urlType) {
            URL_TYPE.DEFAULT -> urlHashMap?.put(
                key,
                getCompleteUrl(url)
            )
            URL_TYPE.LOBBY_BASE_URL -> urlHashMap?.put(
                key,
                getLobbyCompleteUrlLobbyDiscovery(
                    url
                )
            )
            URL_TYPE.LOBBY_IDCS_URL -> {
                urlHashMap?.put(key, url)
            }
        }
    }

    /**
     * Use this method to dynamically set all urls.
     *
     * Note: it needs to be called whenever base url changed.
     */
    private fun initialize() {
        // The server keys are built only when the base is not blank, where blank means empty or
        // whitespace-only. Otherwise they stay absent and getURL returns "" for them. Every call
        // in this block passes no type, so each endpoint goes through getCompleteUrl.
        if (!baseUrl.isBlank()) {
            putUrl(ID_LOGIN, AUTH_ENDPOINT)
            putUrl(ID_SSO_REQUEST_URL, SSO_REQUEST_WEB_URL)
            putUrl(ID_SSO_LOGIN, SSO_AUTH_ENDPOINT)
            putUrl(ID_PROJECTS, PROJECT_ENDPOINT)
            putUrl(ID_PROJECT_PERMISSIONS, PROJECT_PERMISSIONS_ENDPOINT)
            putUrl(ID_DRAWINGS, DRAWING_ENDPOINT)
            putUrl(ID_SAVED_SEARCH, DOCUMENT_SAVED_SEARCH_ENDPOINT)
            putUrl(ID_CURRENTSET, CURRENTSET_ENDPOINT)
            putUrl(ID_ISSUES, ISSUE_ENDPOINT)
            putUrl(ID_INSPECTIONS, INSPECTION_ENDPOINT)
            putUrl(ID_FIELD_METADATA, FIELD_META_DATA_URL)
            putUrl(ID_TOKEN_REFRESH, TOKEN_REFRESH_ENDPOINT)
            putUrl(ID_DRAWING_PREVIEW, DRAWING_PREVIEW_URL)
            putUrl(ID_CONFIG_FETCH, CONFIG_ENDPOINT)
            putUrl(ID_ISSUE_UPDATE, ISSUE_UPDATE)
            putUrl(ID_ISSUE_CREATE, ISSUE_CREATE)
            putUrl(ID_UPLOAD_FILE, FILE_UPLOAD)
            putUrl(ID_DRAWING_METADATA, DRAWING_METADATA)
            putUrl(ID_RECORD_PINS, GET_RECORD_PINS)
            putUrl(ID_PIN_CREATE, PIN_CREATE)
            putUrl(ID_PING_ENDPOINT, PING_API)
            putUrl(ID_INDIVIDUAL_ISSUE_FETCH, INDIVIDUAL_ISSUE_FETCH)
            putUrl(ID_GET_UPDATED_DRAWINGS, GET_UPDATED_DRAWINGS)
            putUrl(ID_INSPECTIONS_TEMPLATE, INSPECTION_TEMPLATE_ENDPOINT)
            putUrl(ID_INSPECTIONS_METADATA, INSPECTION_METADATA_ENDPOINT)
            putUrl(ID_INSPECTIONS_DETAIL, INSPECTION_DETAIL_ENDPOINT)
            putUrl(ID_START_CHECKLIST, START_CHECKLIST_END_POINT)
            putUrl(ID_PIN_UPDATE, PIN_UPDATE)
            putUrl(ID_UPDATE_FILE, FILE_UPDATE)
            putUrl(ID_CHECKLIST_PDF, CHECKLIST_PDF_EXPORT)
            putUrl(ID_FIELD_ISSUES_EXPORT, ISSUES_LIST_EXPORT)
            putUrl(ID_ISSUE_COMMENT_LIST, ISSUE_COMMENT_LIST)
            putUrl(ID_ISSUE_ADD_COMMENT, ISSUE_ADD_COMMENT)
            putUrl(ID_PIN_THUMBAIL_BY_ISSUE, PIN_THUMBNAIL_BY_ISSUE)
            putUrl(ID_INSPECTIONS_SEARCH, INSPECTION_SEARCH_ENDPOINT)
            putUrl(ID_SEARCH_ISSUE, ISSUE_SEARCH)
            putUrl(ID_CHECKLIST_UPDATE, EDIT_CHECKLIST_END_POINT)
            putUrl(ID_INSPECTION_PHOTO_UPLOAD, INSPECTION_PHOTO_UPLOAD)
            putUrl(ID_INSPECTION_PHOTO_UPLOAD2, INSPECTION_PHOTO_UPLOAD2)
            putUrl(ID_INSPECTION_PHOTO_URL, INSPECTION_PHOTO_URL)
            putUrl(ID_TEMPLATE_DETAIL_END_POINT, TEMPLATE_DETAIL_END_POINT)
            putUrl(ID_DOCUMENTS, DOCUMENTS_DOWNLOAD_ENDPOINT)
            putUrl(ID_DOCUMENTS_META_DATA, DOCUMENTS_META_DATA_DOWNLOAD_ENDPOINT)
            putUrl(ID_DOCUMENT_PROJECT_FIELD, DOCUMENT_PROJECT_FIELDS)
            putUrl(ID_DOCUMENT_PROJECT_FIELD_SCHEMA, DOCUMENT_PROJECT_FIELD_SCHEMA)
            putUrl(ID_GET_MAIL_LIST_END_POINT, GET_MAIL_LIST_END_POINT)
            putUrl(ID_POST_MAIL_LIST_END_POINT, POST_MAIL_LIST_END_POINT)
            putUrl(ID_MAIL_DETAIL_END_POINT, MAIL_DETAIL_END_POINT)
            putUrl(ID_MAIL_SAVED_SEARCH_END_POINT, MAIL_SAVED_SEARCH_END_POINT)
            putUrl(ID_MAIL_THREAD_END_POINT, MAIL_THREAD_END_POINT)
            putUrl(ID_DOCUMENT_REGISTER, DOCUMENT_REGISTER_END_POINT)
            putUrl(ID_SUPERSEDE_DOCUMENT, DOCUMENT_SUPERSEDE_END_POINT)
            putUrl(ID_MAIL_META_DATA_END_POINT, MAIL_META_DATA_END_POINT)
            putUrl(
                ID_MAIL_FORM_RESTRICTED_FIELDS_END_POINT,
                MAIL_FORM_RESTRICTED_FIELDS_END_POINT
            )
            putUrl(ID_PROJECT_DIRECTORY_END_POINT, PROJECT_DIRECTORY_END_POINT)
            putUrl(ID_GLOBAL_DIRECTORY_END_POINT, GLOBAL_DIRECTORY_END_POINT)
            putUrl(ID_CREATE_MAIL_END_POINT, CREATE_MAIL_END_POINT)
            putUrl(
                ID_ATTACHED_DOCUMENT_PROPERTIES_END_POINT,
                ATTACHED_DOCUMENT_PROPERTIES_END_POINT
            )
            putUrl(ID_MAIL_REPLY_METADATA_ENDPOINT, MAIL_REPLY_META_DATA_END_POINT)
            putUrl(ID_MAIL_FORWARD_METADATA_ENDPOINT, MAIL_FORWARD_META_DATA_END_POINT)
            putUrl(ID_MODELS, MODELS_END_POINT)
            putUrl(ID_GEOMETRY_MODEL, MODEL_GEOMETRY_END_POINT)
            putUrl(ID_MODEL_PROPERTY, MODEL_PROPERTY_END_POINT)
            putUrl(ID_MODEL_PLACEMENTS, MODEL_PLACEMENT_END_POINT)
            putUrl(ID_MODEL_REVISIONS, MODEL_REVISIONS_END_POINT)
            putUrl(ID_MODEL_LINKED_DOCUMENTS, MODEL_LINKED_DOCUMENT_END_POINT)
            putUrl(ID_MAIL_REPLY_ENDPOINT, MAIL_REPLY_END_POINT)
            putUrl(ID_MAIL_FORWARD_ENDPOINT, MAIL_FORWARD_END_POINT)
            putUrl(ID_FETCH_PROJECTS, FETCH_PROJECTS)
            putUrl(ID_ISSUES_SUMMARY, ISSUE_SUMMARY_ENDPOINT)
            putUrl(ID_MAIL_READ_UNREAD, MAIL_READ_UNREAD_ENDPOINT)
            putUrl(ID_DAILY_REPORTS_LIST, DAILY_REPORT_DATA)
            putUrl(ID_DAILY_REPORTS_UPSERT, DAILY_REPORT_UPSERT)
            putUrl(ID_DAILY_REPORTS_TEMPLATE, DAILY_REPORT_TEMPLATE)
            putUrl(ID_DAILY_REPORT_UPDATE, DAILY_REPORT_UPDATE)
            putUrl(ID_DAILY_REPORT_SUBMIT, DAILY_REPORT_SUBMIT)
            putUrl(
                ID_DAILY_REPORT_SECTION_PHOTO_UPLOAD_SINGLE_API,
                DAILY_REPORT_SECTION_PHOTO_UPLOAD_SINGLE_API
            )
            putUrl(ID_DAILY_REPORT_PHOTO_UPLOAD, DAILY_REPORT_PHOTO_UPLOAD)
            putUrl(ID_INSPECTION_ATTACHMENT_LIST, INSPECTION_ATTACHMENT_LIST)
            putUrl(ID_DAILY_REPORT_EXPORT, DAILY_REPORT_EXPORT)
            putUrl(ID_INSPECTION_ATTACHMENT_LIST, INSPECTION_ATTACHMENT_LIST)
            putUrl(ID_TASK_COUNT, TASKS_COUNT)
            putUrl(ID_USER_TASK_COUNT, USER_TASKS_COUNT)
            putUrl(ID_TASK_LIST, TASKS_LIST)
            putUrl(ID_EVSARIA_FETCH, EVSARIA_FETCH)
            putUrl(ID_EVSARIA_EXPORT, EVSARIA_EXPORT)
            putUrl(ID_EVSARIA_ISSUE_EXPORT, EVSARIA_ISSUE_EXPORT)
            putUrl(ID_EVSARIA_ISSUE_FETCH, EVSARIA_ISSUE_FETCH)
            putUrl(ID_EVSARIA_ISSUE_CREATE, EVSARIA_ISSUE_CREATE)
            putUrl(ID_EVSARIA_CREATE, EVSARIA_CREATE)
            putUrl(ID_MAIL_DRAFT_DELETE, MAIL_DRAFT_DELETE)
            putUrl(ID_EVSARIA_UPDATE, EVSARIA_UPDATE)
            putUrl(ID_EVSARIA_SERVER_ISSUE_LIST, EVSARIA_SERVER_ISSUE_ID_LIST)
            putUrl(ID_INSPECTION_ISSUES_LIST, INSPECTION_ISSUES_LIST)
            putUrl(ID_EVSARIA_DETAIL_FETCH, EVSARIA_DETAIL_FETCH)
            putUrl(ID_REMOVE_ISSUE_FROM_EVSARIA, REMOVE_ISSUE_FROM_EVSARIA)
            putUrl(ID_MOVE_ISSUE_FROM_EVSARIA, MOVE_ISSUE_FROM_EVSARIA)
            putUrl(
                ID_DR_FETCH_URL_FOR_ATTACHMENT_UPLOAD,
                DR_FETCH_URL_FOR_ATTACHMENT_UPLOAD_ENDPOINT
            )
            putUrl(
                ID_DR_UPDATE_ATTACHMENT_UPLOAD_SUCCESS_STATUS,
                DR_ATTACHMENT_UPLOAD_SUCCESS_ENDPOINT
            )
            putUrl(ID_INDIVIDUAL_INSPECTION_FETCH, INDIVIDUAL_INSPECTION_FETCH)
            //ITP endpoints
            putUrl(ID_ITP_LIST, ITP_LIST_ENDPOINT)
            putUrl(ID_ITP_DETAIL, ITP_DETAIL_ENDPOINT)
            putUrl(ID_ITP_ACTIVITIES_PER_SECTION, ITP_ACTIVITIES_PER_SECTION)
            putUrl(ID_ITP_ACTIVITY_RECORDS_LIST, ITP_ACTIVITY_RECORDS_LIST)
            putUrl(ID_ITP_CHECKLIST_DETAIL, ITP_CHECKLIST_DETAIL)
            putUrl(ID_ITP_ACTIVITY_DETAIL, ITP_ACTIVITY_DETAIL)
            putUrl(ID_ACTIVITY_STATUS_CHANGE, ACTIVITY_CHANGE_STATUS)
            putUrl(ID_ITP_METADATA, ITP_METADATA_ENDPOINT)

        }
        // From here on, entries are stored whatever the server base holds. The two LOBBY_BASE_URL
        // keys use the lobby base, and the rest use getCompleteUrl with the current baseUrl.
        putUrl(ID_LOBBY_DISCOVERY, LOBBY_DISCOVERY, URL_TYPE.LOBBY_BASE_URL)
        putUrl(ID_LOBBY_USER_LIST, LOBBY_USER_LIST_PART, URL_TYPE.LOBBY_BASE_URL)
        // ID_LOBBY_LOGIN_URL and ID_LOBBY_ASESSION_ID_GENERATOR use the default type, so they are
        // joined to baseUrl and not to the lobby base.
        putUrl(ID_LOBBY_LOGIN_URL, LOBBY_LOGIN)
        putUrl(ID_FILE_FIELD, LEGACY_PHOTO_UPLOAD_URL)
        putUrl(ID_LOBBY_ASESSION_ID_GENERATOR, LOBBY_ASESSION_ID)
        // This entry joins SCP_AUTH_CODE_URL to the server base. getSCPUrl builds the same path on
        // an SCP instance base instead and does not read this entry.
        putUrl(ID_SCP_AUTH_CODE_URL, SCP_AUTH_CODE_URL)
        putUrl(ID_ITP_ATTACH_INSPECTION, ITP_ATTACH_INSPECTION)
        putUrl(ID_ACTIVITY_STATUS_CHANGE, ACTIVITY_CHANGE_STATUS)
        putUrl(ID_ITP_STATUS_UPDATE, ITP_STATUS_UPDATE)
        putUrl(ID_ACTIVITY_ATTACHMENT_LIST, ITP_ACTIVITY_ATTACHMENT_LIST)
        putUrl(ID_ITP_FILE_UPLOAD_URL, ITP_FILE_UPLOAD_URL)
        putUrl(ID_ITP_DOC_UPLOAD_URL, ITP_DOC_UPLOAD_URL)
    }

    /**
     * reset() can be used to remove all url added in hashmap
     */
    private fun reset() {
        // Clearing an already-empty map changes nothing, so the check only skips a no-op.
        // Everything is removed, including updateUrlHashMap overrides and the lobby keys, but
        // userUpdatedBaseUrl is a separate field and survives.
        if (urlHashMap?.isNotEmpty() == true)
            urlHashMap?.clear()
    }

    /**
     * getBaseUrl() can be used to get project base url
     *
     * @return baseUrl
     */
    override fun getBaseUrl(): String {
        return baseUrl
    }

    /**
     * setBaseUrl() can be used set the server base url
     */
    fun setBaseUrl(baseUrl: String) {
        // The order matters. baseUrl must change before initialize, which reads it through
        // getCompleteUrl. reset must run first so that keys skipped by a blank new base keep
        // nothing from the old one. Example: switching from "abc" to "" leaves ID_LOGIN absent, so
        // getURL(ID_LOGIN) gives "".
        this.baseUrl = baseUrl
        reset()
        initialize()
    }

    /**
     * fetch the url by passing the key
     *
     *  <li>returns the url by taking the key as param
     *  <li>if the url is not found, return empty string
     *
     * @param key takes the key
     * @return the complete url stored for the key
     */
    override fun getURL(key: String): String {
        // A null map, a missing key and a key stored with a null value all reach the elvis and
        // give "". Callers therefore cannot tell an unknown id from an unset one and must check
        // for an empty result.
        return urlHashMap?.let {
            it[key]
        } ?: return ""
    }

    /**
     * getCompleteUrl() can be used to append the base url to the end point
     *
     * @return base Url + endPoint
     */
    fun getCompleteUrl(endPoint: String): String {
        val urlBuilder = if (!baseUrl.startsWith("https", false)) {
            StringBuilder("https://").append(baseUrl).append(endPoint)
        } else StringBuilder(baseUrl + endPoint)
        return urlBuilder.toString()
    }

    /**
     * Stores the user's lobby base and rebuilds the lobby keys at once, since the map holds
     * finished strings and would otherwise keep the old base. Only ID_LOBBY_DISCOVERY and
     * ID_LOBBY_USER_LIST take the new value; the other two are rebuilt from baseUrl. Passing ""
     * behaves like resetLobbyBaseUrl, because getLobbyBaseUrl treats empty as unset. The value
     * survives setBaseUrl, whose initialize reads it again.
     */
    fun updateUserEnteredLobbyBaseUrl(baseUrl: String) {
        userUpdatedBaseUrl = baseUrl
        putUrl(ID_LOBBY_DISCOVERY, LOBBY_DISCOVERY, URL_TYPE.LOBBY_BASE_URL)
        putUrl(ID_LOBBY_USER_LIST, LOBBY_USER_LIST_PART, URL_TYPE.LOBBY_BASE_URL)
        putUrl(ID_LOBBY_LOGIN_URL, LOBBY_LOGIN)
        putUrl(ID_LOBBY_ASESSION_ID_GENERATOR, LOBBY_ASESSION_ID)
    }

    /**
     * Returns "" when no lobby base has been entered or after resetLobbyBaseUrl. Unlike
     * getLobbyBaseUrl, it never falls back to the default.
     */
    fun getCustomLobbyBaseUrl(): String {
        return userUpdatedBaseUrl
    }

    /**
     * Clears the user's lobby base and rebuilds the same four keys, so the two lobby-based entries
     * return to LOBBY_PROD_COMPLETE_BASE_URL.
     */
    fun resetLobbyBaseUrl() {
        userUpdatedBaseUrl = ""
        putUrl(ID_LOBBY_DISCOVERY, LOBBY_DISCOVERY, URL_TYPE.LOBBY_BASE_URL)
        putUrl(ID_LOBBY_USER_LIST, LOBBY_USER_LIST_PART, URL_TYPE.LOBBY_BASE_URL)
        putUrl(ID_LOBBY_LOGIN_URL, LOBBY_LOGIN)
        putUrl(ID_LOBBY_ASESSION_ID_GENERATOR, LOBBY_ASESSION_ID)
    }

    /**
     * Only an empty string counts as unset; a whitespace-only value is returned and used as a
     * base.
     */
    fun getLobbyBaseUrl(): String {
        if (userUpdatedBaseUrl.isEmpty())
            return LOBBY_PROD_COMPLETE_BASE_URL
        return userUpdatedBaseUrl
    }

    /**
     * Maps an instance id to its SCP base without reading the map or baseUrl. The three fixed ids
     * return their constants, and ID_SCP_OTHER_INSTANCE uses the caller's url with https forced.
     * Any other id falls back to the commercial base, as does the other-instance case with a null
     * or empty url.
     */
    fun getSCPBaseURL(id: String, url: String?): String {
        val baseUrl: String
        baseUrl = when (id) {
            ID_SCP_EARLY_ACCESS_INSTANCE -> SCP_EARLY_ACCESS_INSTANCE_BASE_URL
            ID_SCP_COMMERCIAL_INSTANCE -> SCP_COMMERCIAL_INSTANCE_BASE_URL
            ID_SCP_AU2_INSTANCE -> SCP_AU2_INSTANCE_BASE_URL
            ID_SCP_OTHER_INSTANCE -> {
                if (url != null && url.isNotEmpty()) {
                    //check if url contains https:// or not
                    if (!url.startsWith("https://", false)) {
                        "https://${url.removePrefix("http://")}"
                    } else url
                } else {
                    SCP_COMMERCIAL_INSTANCE_BASE_URL
                }
            }
            else -> {
                SCP_COMMERCIAL_INSTANCE_BASE_URL
            }
        }
        return baseUrl
    }

    fun getSCPAuthUrl(id: String, url: String?): String {
        // Example: ID_SCP_AU2_INSTANCE gives SCP_AU2_INSTANCE_BASE_URL followed by "/auth/token",
        // and an unknown id gives the commercial base with the same suffix. The suffix is appended
        // directly, with no slash handling.
        return getSCPBaseURL(id, url) + SCP_AUTH_TOKEN_URL
    }

    fun getSCPLoginUrl(url: String): String {
        // Unlike its neighbours, this takes the base directly and skips getSCPBaseURL, so no
        // scheme is added and no fallback applies; an empty url gives just the path.
        return url + SCP_LOGIN_URL
    }

    fun getSCPUrl(id: String, url: String?): String {
        // The result still contains the {code_challenge} placeholder, which must be replaced
        // before use. The S256 method in its query means the challenge is the base64url-encoded
        // SHA-256 of the code verifier that the token request later sends.
        return getSCPBaseURL(id, url) + SCP_AUTH_CODE_URL
    }

    companion object {

        /**
         * Source retention means this annotation exists only for lint checks, which flag String
         * values marked with it that are not one of the three listed constants. It has no effect
         * at run time.
         */
        @Retention(AnnotationRetention.SOURCE)
        @StringDef(
            SCP_EARLY_ACCESS_INSTANCE_BASE_URL,
            SCP_AU2_INSTANCE_BASE_URL,
            SCP_COMMERCIAL_INSTANCE_BASE_URL
        )
        annotation class SCPInstance

        /**
         * This and IDENTIFIER_IMAGE_UPLOAD_REQUEST are substrings of the paths below that begin
         * with /bim or contain field-management, so they must be kept in step if those paths
         * change.
         */
        const val IDENTIFIER_MODELS_REQUEST = "/bim"
        const val IDENTIFIER_IMAGE_UPLOAD_REQUEST = "field-management"
        /**
         * The same host as LOBBY_PROD_COMPLETE_BASE_URL without the scheme, so the two must be
         * changed together.
         */
        const val LOBBY_PROD_BASE_URL_WITHOUT_HTTPS = "services.example"
        /**
         * getLobbyBaseUrl uses this as the default lobby base when no user value is set. It is
         * also the value of SCP_COMMERCIAL_INSTANCE_BASE_URL, so changing it moves both.
         */
        const val LOBBY_PROD_COMPLETE_BASE_URL = "https://services.example"
        /**
         * Most paths below are built on this prefix with string templates, which still count as
         * compile-time constants because every part is const. Others spell "/mobile" out
         * literally, with the same result.
         */
        const val MOBILE_END_POINT = "/mobile"
        const val AUTH_ENDPOINT = "$MOBILE_END_POINT/auth/login"
        const val SSO_REQUEST_WEB_URL = "$MOBILE_END_POINT/auth/idp"
        const val SSO_AUTH_ENDPOINT = "$MOBILE_END_POINT/auth/idp/login"
        const val LOBBY_LOGIN = "$MOBILE_END_POINT/auth/lobby/login"
        /**
         * Matches LOBBY_DISCOVERY up to and including the email parameter name, without the
         * placeholder or the usecustomlogin flag.
         */
        const val LOBBY_DISC_COMPARISION = "/discovery/noauthrest/mobile?email"
        /**
         * Callers replace {emailId}, and putUrl joins this path to the lobby base rather than the
         * server base.
         */
        const val LOBBY_DISCOVERY = "/discovery/noauthrest/mobile?email={emailId}&usecustomlogin=true"
        const val LOBBY_USER_LIST_PART = "$MOBILE_END_POINT/user/linkedusers?app=ACONEX"
        /**
         * FETCH_PROJECTS is the same string. Separate ids let either entry be overridden on its
         * own through updateUrlHashMap, and the same holds for the other duplicated paths noted
         * below.
         */
        const val PROJECT_ENDPOINT = "$MOBILE_END_POINT/rest/projects"
        const val FETCH_PROJECTS = "$MOBILE_END_POINT/rest/projects"
        const val DRAWING_ENDPOINT = "$MOBILE_END_POINT/rest/projects/{projectId}/documents/search/filter"
        /**
         * The {?projectId,documentId} tail is URI-template query syntax, distinct from the plain
         * {name} path placeholders, so substitution has to handle both forms.
         */
        const val DRAWING_PREVIEW_URL = "$MOBILE_END_POINT/rest/documents/project/{projectId}/document/{documentId}/preview{?projectId,documentId}"
        /**
         * ISSUE_SEARCH resolves to this same string, just as INSPECTION_SEARCH_ENDPOINT does for
         * INSPECTION_ENDPOINT.
         */
        const val ISSUE_ENDPOINT = "$MOBILE_END_POINT/rest/issues/{projectId}/{areaId}"
        const val INSPECTION_ENDPOINT = "$MOBILE_END_POINT/rest/checklists/project/{projectId}/area/{areaId}"
        const val INSPECTION_TEMPLATE_ENDPOINT = "$MOBILE_END_POINT/rest/projects/{projectId}/areas/{areaId}/checklists/templates"

        /**
         * Paths under /checklists, /field-management, /field, /bim and /test-plans-api are joined
         * to the same server base as the /mobile ones, since putUrl uses the default type for all
         * of them.
         */
        const val CHECKLIST_PDF_EXPORT = "/checklists/checklists/{checklistId}?format=pdf"
        const val DRAWING_METADATA = "$MOBILE_END_POINT/rest/documents/project/{projectId}/document/{documentId}/properties"
        const val ISSUES_LIST_EXPORT = "/field-management/api/projects/{projectId}/areas/{areaId}/issues/export/pdf"
        const val INSPECTION_PHOTO_UPLOAD = "/checklists/checklists/{checklistId}/items/{itemId}/photos"
        const val INSPECTION_PHOTO_UPLOAD2 = "/checklists/checklists/{checklistId}/items/{itemId}/attachments/{attachmentId}"
        const val INSPECTION_PHOTO_URL = "/field-management/api/projects/{projectId}/areas/{areaId}/checklists/{checklistId}/items/{itemId}/attachments/{attachmentId}"

        const val LOBBY_ASESSION_ID = "$MOBILE_END_POINT/rest/auth/clientToken"
        /**
         * The {?last_modified_time} part uses the same URI-template query form as
         * DRAWING_PREVIEW_URL.
         */
        const val CURRENTSET_ENDPOINT = "$MOBILE_END_POINT/rest/projects/{projectId}/drawings/currentSet{?last_modified_time}"
        const val PROJECT_PERMISSIONS_ENDPOINT = "$MOBILE_END_POINT/rest/projects/{projectId}"
        const val ISSUE_SUMMARY_ENDPOINT = "$MOBILE_END_POINT/rest/projects/{projectId}/areas/{areaId}/issues/count"
        const val DOCUMENT_SAVED_SEARCH_ENDPOINT = "$MOBILE_END_POINT/rest/projects/{projectId}/documents/savedSearch"
        const val FIELD_META_DATA_URL = "$MOBILE_END_POINT/rest/projects/{projectId}/field_metadata"
        const val TOKEN_REFRESH_ENDPOINT = "$MOBILE_END_POINT/rest/auth/token"
        const val CONFIG_ENDPOINT = "$MOBILE_END_POINT/config"
        const val FILE_UPDATE = "/field-management/api/projects/{projectId}/areas/{areaId}/issues/{issueId}/attachments/{attachmentId}"
        const val ISSUE_CREATE = "/mobile/rest/issues/{projectId}/areas/{areaId}/create"
        const val FILE_UPLOAD = "/field-management/api/projects/{projectId}/areas/{areaId}/issues/{issueId}/attachments"
        const val LEGACY_PHOTO_UPLOAD_URL = "/field/api/{projectId}/issues/{issueId}/attachments"
        const val ISSUE_UPDATE = "/mobile/rest/issues/{projectId}/areas/{areaId}/issue/{issueId}"
        const val GET_RECORD_PINS = "$MOBILE_END_POINT/rest/pins/{projectId}/entities/{trackingId}"
        const val PIN_CREATE = "$MOBILE_END_POINT/rest/pins"
        const val PING_API = "$MOBILE_END_POINT/ping"
        const val DATE_FETCH_URL = "https://www.google.com"
        const val INDIVIDUAL_ISSUE_FETCH = "$MOBILE_END_POINT/rest/issues/{projectId}/{areaId}/{issueId}"
        /**
         * Resolves to the same string as INSPECTION_DETAIL_ENDPOINT. ITP_CHECKLIST_DETAIL has this
         * path too, but with snake_case placeholder names.
         */
        const val INDIVIDUAL_INSPECTION_FETCH = "$MOBILE_END_POINT/rest/checklists/project/{projectId}/area/{areaId}/checklists/{checklistId}"
        const val GET_UPDATED_DRAWINGS = "$MOBILE_END_POINT/rest/projects/{projectId}/documents/register/integrity"
        const val INSPECTION_METADATA_ENDPOINT = "$MOBILE_END_POINT/rest/projects/{projectId}/areas/{areaId}/metadata/checklists"
        const val INSPECTION_DETAIL_ENDPOINT = "$MOBILE_END_POINT/rest/checklists/project/{projectId}/area/{areaId}/checklists/{checklistId}"
        /**
         * EDIT_CHECKLIST_END_POINT and START_CHECKLIST_END_POINT are identical strings kept under
         * separate ids.
         */
        const val EDIT_CHECKLIST_END_POINT = "$MOBILE_END_POINT/rest/projects/{projectId}/areas/{areaId}/checklists"
        const val START_CHECKLIST_END_POINT = "$MOBILE_END_POINT/rest/projects/{projectId}/areas/{areaId}/checklists"
        const val PIN_UPDATE = "/mobile/rest/pins/{pinId}"
        const val GET_MAIL_LIST_END_POINT = "/mobile/rest/projects/{projectId}/mails/{type}"
        const val POST_MAIL_LIST_END_POINT = "/mobile/rest/projects/{projectId}/mails/filter/{mailBoxType}"
        const val MAIL_DETAIL_END_POINT = "$MOBILE_END_POINT/rest/projects/{projectId}/mail/{mailId}"
        const val ISSUE_COMMENT_LIST = "$MOBILE_END_POINT/rest/projects/{projectId}/issues/{issueId}/comments"
        const val ISSUE_ADD_COMMENT = "/mobile/rest/projects/{projectId}/issues/{issueId}/participants/{participantId}/comments"
        const val PIN_THUMBNAIL_BY_ISSUE = "/mobile/rest/pins/project/{projectId}/issue/{issueId}"
        const val ISSUE_SEARCH = "/mobile/rest/issues/{projectId}/{areaId}"
        const val INSPECTION_SEARCH_ENDPOINT = "/mobile/rest/checklists/project/{projectId}/area/{areaId}"
        const val TEMPLATE_DETAIL_END_POINT ="/mobile/rest/projects/{projectId}/checklists/templates/{templateId}"
        const val DOCUMENTS_DOWNLOAD_ENDPOINT = "$MOBILE_END_POINT/rest/projects/{projectId}/documents/search/filter"
        const val DOCUMENTS_META_DATA_DOWNLOAD_ENDPOINT = "$MOBILE_END_POINT/rest/projects/{projectId}/metadata/documents"
        /**
         * The placeholder sits directly after rest with no slash, so the substituted value must
         * supply its own leading slash.
         */
        const val DOCUMENT_PROJECT_FIELDS = "$MOBILE_END_POINT/rest{projectFieldUrl}"
        const val DOCUMENT_PROJECT_FIELD_SCHEMA = "$MOBILE_END_POINT/rest/projects/{projectId}/documents/searchSchema"
        const val MAIL_SAVED_SEARCH_END_POINT = "$MOBILE_END_POINT/rest/projects/{projectId}/mails/savedSearch"
        const val MAIL_THREAD_END_POINT = "$MOBILE_END_POINT/rest/projects/{projectId}/mails/{mailId}/detailsThread"
        const val DOCUMENT_REGISTER_END_POINT = "$MOBILE_END_POINT/rest/projects/{projectId}/documents"
        const val DOCUMENT_SUPERSEDE_END_POINT = "$MOBILE_END_POINT/rest/projects/{projectId}/documents/{documentId}/supersede"
        const val MAIL_META_DATA_END_POINT = "$MOBILE_END_POINT/rest/projects/{projectId}/metadata/mails"
        const val MAIL_FORM_RESTRICTED_FIELDS_END_POINT = "$MOBILE_END_POINT/rest/projects/{projectId}/metadata/mails/fields"
        const val PROJECT_DIRECTORY_END_POINT = "$MOBILE_END_POINT/rest/projects/{projectId}/users"
        const val GLOBAL_DIRECTORY_END_POINT = "$MOBILE_END_POINT/rest/projects/users"
        const val CREATE_MAIL_END_POINT = "$MOBILE_END_POINT/rest/projects/{projectId}/mails"
        /**
         * The same string as DRAWING_METADATA under a different id.
         */
        const val ATTACHED_DOCUMENT_PROPERTIES_END_POINT = "$MOBILE_END_POINT/rest/documents/project/{projectId}/document/{documentId}/properties"
        const val MAIL_REPLY_META_DATA_END_POINT = "$MOBILE_END_POINT/rest/projects/{projectId}/mails/{mailId}/schemas/reply"
        const val MAIL_FORWARD_META_DATA_END_POINT = "$MOBILE_END_POINT/rest/projects/{projectId}/mails/{mailId}/schemas/forward"
        const val MODELS_END_POINT = "/bim/api/projects/{projectId}/combinedModels"
        /**
         * {modelStackBaseUrl} follows /bim/api/ directly here and in the three paths below it. A
         * value that begins with a slash would therefore produce a double slash.
         */
        const val MODEL_GEOMETRY_END_POINT = "/bim/api/{modelStackBaseUrl}/revisions/{revisionId}/geometryStream/v0"
        const val MODEL_PROPERTY_END_POINT = "/bim/api/{modelStackBaseUrl}/revisions/{revisionId}/properties/v0"
        const val MODEL_PLACEMENT_END_POINT = "/bim/api/{modelStackBaseUrl}/placement"
        const val MODEL_REVISIONS_END_POINT = "/bim/api/{modelStackBaseUrl}/revisions"
        /**
         * {?objectIds} uses the URI-template query form rather than a plain path placeholder.
         */
        const val MODEL_LINKED_DOCUMENT_END_POINT = "/bim/api/projects/{projectId}/linked/documents/search{?objectIds}"
        const val MAIL_REPLY_END_POINT = "/mobile/rest/projects/{projectId}/mails/{mailId}/reply"
        const val MAIL_FORWARD_END_POINT = "/mobile/rest/projects/{projectId}/mails/{mailId}/forward"
        const val MAIL_READ_UNREAD_ENDPOINT = "/mobile/rest/projects/{projectId}/mails/{mailId}/status"
        const val DAILY_REPORT_DATA = "/mobile/rest/projects/{projectId}/dailyReports/filter"
        const val DAILY_REPORT_UPSERT = "/mobile/rest/projects/{projectId}/dailyReports"
        const val DAILY_REPORT_TEMPLATE = "/mobile/rest/projects/{projectId}/metadata/dailyReports"
        /**
         * The same string as DAILY_REPORT_UPSERT under a different id.
         */
        const val DAILY_REPORT_UPDATE = "/mobile/rest/projects/{projectId}/dailyReports"
        const val DAILY_REPORT_SUBMIT = "/mobile/rest/projects/{projectId}/dailyReports/{dailyReportId}"
        /**
         * Both daily-report photo paths reuse the /checklists/checklists/ route and fill its first
         * id slot with {dailyReportId}.
         */
        const val DAILY_REPORT_SECTION_PHOTO_UPLOAD_SINGLE_API = "/checklists/checklists/{dailyReportId}/items/{itemId}/attachments/{attachmentId}"
        const val DAILY_REPORT_PHOTO_UPLOAD = "/checklists/checklists/{dailyReportId}/attachments/{attachmentId}"
        /**
         * The format=pdf query is fixed in the constant, as in CHECKLIST_PDF_EXPORT, so any
         * further query parameters must be appended with &.
         */
        const val DAILY_REPORT_EXPORT = "/checklists/projects/{projectId}/daily-reports/{dailyReportId}?format=pdf"
        const val INSPECTION_ATTACHMENT_LIST =
            "$MOBILE_END_POINT/rest/projects/{projectId}/checklists/{checklistId}/attachments"
        const val TASKS_COUNT = "$MOBILE_END_POINT/rest/projects/{projectId}/tasks/count"
        /**
         * {overdueDate} sits in the query string, so the value put there must be URL-safe.
         */
        const val USER_TASKS_COUNT = "$MOBILE_END_POINT/rest/projects/{projectId}/areas/{areaId}/users/tasks?overdue_by={overdueDate}"
        const val TASKS_LIST = "$MOBILE_END_POINT/rest/projects/{projectId}/tasks"
        const val EVSARIA_FETCH = "$MOBILE_END_POINT/rest/projects/{projectId}/dalvefen"
        const val EVSARIA_EXPORT = "/field-management/api/projects/{projectId}/dalvefen/{evsariaId}/export"
        const val EVSARIA_ISSUE_EXPORT = "/field-management/api/projects/{projectId}/dalvefen/{evsariaId}/issues/export/{exportFormat}"
        /**
         * Ends with a bare ?, so any text appended to it becomes the query string.
         */
        const val EVSARIA_ISSUE_FETCH = "$MOBILE_END_POINT/rest/projects/{projectId}/dalvefen/{evsariaId}/issues?"
        /**
         * This placeholder is {evsaria_id}, not {evsariaId}; substitution must match the exact
         * name.
         */
        const val EVSARIA_ISSUE_CREATE = "$MOBILE_END_POINT/rest/projects/{projectId}/dalvefen/{evsaria_id}/issues"
        const val EVSARIA_CREATE = "$MOBILE_END_POINT/rest/projects/{projectId}/dalvefen"
        const val MAIL_DRAFT_DELETE = "$MOBILE_END_POINT/rest/projects/{projectId}/mails/drafts"
        const val EVSARIA_SERVER_ISSUE_ID_LIST = "$MOBILE_END_POINT/rest/projects/{projectId}/dalvefen/sync"
        /**
         * Uses {project_id} and {dalvefen_id}, unlike the camel-case names in the neighbouring
         * evsaria URLs.
         */
        const val EVSARIA_UPDATE = "$MOBILE_END_POINT/rest/projects/{project_id}/dalvefen/{dalvefen_id}"
        /**
         * The p parameter holds a percent-encoded path, where %2F is /, with placeholders inside
         * it. {projectId} and {itemId} each occur twice, so substitution must replace every
         * occurrence, and values placed in the encoded part need encoding as well.
         */
        const val INSPECTION_ISSUES_LIST = "$MOBILE_END_POINT/rest/checklists/projects/{projectId}/items/{itemId}/issues?p=%2Ffield-management%2Fapi%2Fprojects%2F{projectId}%2Fareas%2F{areaId}%2Fchecklists%2F{checklistId}%2Fitems%2F{itemId}%2Fissues"
        const val EVSARIA_DETAIL_FETCH = "$MOBILE_END_POINT/rest/projects/{projectId}/dalvefen/{evsariaId}"
        const val REMOVE_ISSUE_FROM_EVSARIA = "$MOBILE_END_POINT/rest/projects/{projectId}/dalvefen/{evsariaId}/issues"
        const val MOVE_ISSUE_FROM_EVSARIA = "$MOBILE_END_POINT/rest/projects/{projectId}/dalvefen/issues/move"
        /**
         * This and the next constant share the same path up to {attachmentId} and differ only by
         * the /status suffix.
         */
        const val DR_ATTACHMENT_UPLOAD_SUCCESS_ENDPOINT = "$MOBILE_END_POINT/rest/dailyReports/{dailyReportId}/items/{itemId}/attachments/{attachmentId}/status"
        const val DR_FETCH_URL_FOR_ATTACHMENT_UPLOAD_ENDPOINT = "$MOBILE_END_POINT/rest/dailyReports/{dailyReportId}/items/{itemId}/attachments/{attachmentId}"
        //SCP
        const val SCP_LOGIN_URL = "$MOBILE_END_POINT/auth/oauth/login"

        @SCPInstance
        const val SCP_EARLY_ACCESS_INSTANCE_BASE_URL = "Early_access_is_not_used_yet"
        @SCPInstance
        const val SCP_AU2_INSTANCE_BASE_URL = "https://services-au2.example"
        @SCPInstance
        const val SCP_COMMERCIAL_INSTANCE_BASE_URL = LOBBY_PROD_COMPLETE_BASE_URL

        /**
         * getSCPUrl appends this to the SCP base, and initialize joins it to the server base for
         * ID_SCP_AUTH_CODE_URL. Its redirect_uri must equal SCP_REDIRECT_URL_VALUE, because OAuth
         * requires the token request to repeat the redirect URI used here.
         */
        const val SCP_AUTH_CODE_URL = "/auth/authorize?response_type=code&client_id=YOUR_CLIENT_ID&scope=https://mobile-api.example/api&redirect_uri=examplemobile://localhost/callback&code_challenge={code_challenge}&code_challenge_method=S256"
        /**
         * getSCPAuthUrl appends this to the SCP base chosen for the instance id.
         */
        const val SCP_AUTH_TOKEN_URL = "/auth/token"
        /**
         * Must match the redirect_uri inside SCP_AUTH_CODE_URL character for character.
         */
        const val SCP_REDIRECT_URL_VALUE = "examplemobile://localhost/callback"
        /**
         * The OAuth grant type for exchanging the returned authorization code at
         * SCP_AUTH_TOKEN_URL.
         */
        const val SCP_GRANT_TYPE_VALUE = "authorization_code"

        /**
         * The ITP paths use snake_case placeholders such as {project_id} and {itp_id}, unlike the
         * camelCase ones above, so callers must substitute those exact names.
         */
        const val ITP_LIST_ENDPOINT = "$MOBILE_END_POINT/rest/projects/{project_id}/itps"
        const val ITP_DETAIL_ENDPOINT = "$MOBILE_END_POINT/rest/projects/{project_id}/itps/{itp_id}/details"
        const val ITP_ACTIVITIES_PER_SECTION = "$MOBILE_END_POINT/rest/projects/{project_id}/itps/{itp_id}/sections/{section_id}/activities"
        const val ITP_ACTIVITY_RECORDS_LIST = "$MOBILE_END_POINT/rest/projects/{project_id}/itps/{itp_id}/activities/{activity_id}/records"
        const val ITP_CHECKLIST_DETAIL = "$MOBILE_END_POINT/rest/checklists/project/{project_id}/area/{area_id}/checklists/{checklist_id}"
        const val ITP_ACTIVITY_DETAIL = "$MOBILE_END_POINT/rest/projects/{project_id}/itps/{itp_id}/activities/{activity_id}"
        const val ITP_ACTIVITY_ATTACHMENT_LIST = "$MOBILE_END_POINT/rest/projects/{project_id}/itps/{itp_id}/activities/{activity_id}/attachments"
        const val ITP_METADATA_ENDPOINT = "$MOBILE_END_POINT/rest/projects/{project_id}/metadata/itps"

        const val ITP_ATTACH_INSPECTION = "$MOBILE_END_POINT/rest/projects/{project_id}/itps/{itp_id}/activities/{activity_id}/records/checklist"
        /**
         * The same string as ITP_ACTIVITY_DETAIL, kept under its own id.
         */
        const val ACTIVITY_CHANGE_STATUS = "$MOBILE_END_POINT/rest/projects/{project_id}/itps/{itp_id}/activities/{activity_id}"
        const val ITP_STATUS_UPDATE = "$MOBILE_END_POINT/rest/projects/{project_id}/itps/{itp_id}"
        /**
         * Unlike the other ITP paths, this one sits under /test-plans-api rather than
         * /mobile/rest, but it is joined to the same server base.
         */
        const val ITP_FILE_UPLOAD_URL= "/test-plans-api/projects/{project_id}/test-plans/{itp_id}/activity/{activity_id}/attachments/{attachment_id}"
        const val ITP_DOC_UPLOAD_URL = "$MOBILE_END_POINT/rest/projects/{project_id}/itps/{itp_id}/activities/{activity_id}/attachments/{attachment_id}"

        //Lists of ids to be used to identify apis
        const val ID_LOGIN = "auth_request"
        /**
         * These ids are map keys, so they must all differ. Two equal strings would share one
         * entry, and the later put would replace the earlier URL.
         */
        const val ID_SSO_REQUEST_URL = "sso_url_request"
        const val ID_SSO_LOGIN = "sso_auth_request"
        const val ID_PROJECTS = "projects"
        const val ID_DRAWINGS = "drawings"
        const val ID_SAVED_SEARCH = "saved_search"
        const val ID_CURRENTSET = "currentset"
        const val ID_ISSUES = "issues"
        const val ID_ISSUE_UPDATE = "issue_update"
        const val ID_ISSUE_CREATE = "issue_create"
        const val ID_INSPECTIONS = "inspections"
        const val ID_FIELD_METADATA = "field_metadata"
        const val ID_TOKEN_REFRESH = "refresh_token"
        const val ID_DRAWING_PREVIEW = "drawing_preview"
        const val ID_CONFIG_FETCH = "config"
        const val ID_UPLOAD_FILE = "upload_image"
        const val ID_DRAWING_METADATA = "documentProperties"
        const val ID_RECORD_PINS = "record_pins"
        const val ID_PIN_CREATE = "pin_create"
        const val ID_PING_ENDPOINT = "ping_api"
        const val ID_PROJECT_PERMISSIONS = "project_permissions"
        const val ID_INDIVIDUAL_ISSUE_FETCH = "individual_issue_fetch"
        const val ID_GET_UPDATED_DRAWINGS = "drawing_update_check"
        const val ID_INSPECTIONS_TEMPLATE = "inspection_template"
        const val ID_INSPECTIONS_METADATA = "inspection_metada"
        const val ID_INSPECTIONS_DETAIL = "inspection_detail"
        const val ID_CHECKLIST_UPDATE = "checklist_update"
        const val ID_START_CHECKLIST = "start_checklist"
        const val ID_PIN_UPDATE = "pin_update"
        const val ID_UPDATE_FILE = "update_image"
        const val ID_CHECKLIST_PDF = "checklist_pdf_export"
        const val ID_FIELD_ISSUES_EXPORT = "issues_export"
        const val ID_ISSUE_COMMENT_LIST = "issue_comment_list"
        const val ID_ISSUE_ADD_COMMENT = "issue_add_comment"
        const val ID_PIN_THUMBAIL_BY_ISSUE = "pin_by_issue"
        const val ID_SEARCH_ISSUE = "issue_search"
        const val ID_INSPECTIONS_SEARCH = "inspection_search"
        const val ID_TEMPLATE_DETAIL_END_POINT = "template_detail"
        const val ID_DOCUMENTS = "documents"
        const val ID_DOCUMENTS_META_DATA = "documents_meta_data"
        const val ID_DOCUMENT_PROJECT_FIELD = "document_project_field"
        const val ID_DOCUMENT_PROJECT_FIELD_SCHEMA = "document_project_field_schema"
        const val ID_FILE_FIELD = "id_file_field"
        const val ID_GET_MAIL_LIST_END_POINT = "get_mail_list_end_point"
        const val ID_POST_MAIL_LIST_END_POINT = "post_mail_list_end_point"
        const val ID_MAIL_DETAIL_END_POINT = "mail_detail_end_point"
        const val ID_MAIL_SAVED_SEARCH_END_POINT = "mail_saved_search_end_point"
        const val ID_MAIL_THREAD_END_POINT = "mail_thread_end_point"
        const val ID_DOCUMENT_REGISTER = "document_register"
        const val ID_SUPERSEDE_DOCUMENT = "supersede_document"
        const val ID_MAIL_META_DATA_END_POINT = "mail_meta_data_end_point"
        const val ID_MAIL_FORM_RESTRICTED_FIELDS_END_POINT = "mail_form_restricted_fields_data_end_point"
        const val ID_PROJECT_DIRECTORY_END_POINT = "project_directory_end_point"
        const val ID_GLOBAL_DIRECTORY_END_POINT = "global_directory_end_point"
        const val ID_LOBBY_LOGIN_URL = "id_lobby_login_url"
        const val ID_LOBBY_USER_LIST = "id_lobby_user_list"
        const val ID_LOBBY_ASESSION_ID_GENERATOR = "id_lobby_assession_id_generator"
        const val ID_LOBBY_DISCOVERY = "id_lobby_discovery"
        const val ID_CREATE_MAIL_END_POINT = "create_mail_end_point"
        const val ID_ATTACHED_DOCUMENT_PROPERTIES_END_POINT = "attached_document_properties_end_point"
        const val ID_MAIL_REPLY_METADATA_ENDPOINT = "mail_reply_metadata_endpoint"
        const val ID_MAIL_FORWARD_METADATA_ENDPOINT = "mail_forward_metadata_endpoint"
        const val ID_MODELS = "models"
        const val ID_GEOMETRY_MODEL = "geometryModel"
        const val ID_MODEL_PROPERTY = "modelProperty"
        const val ID_MODEL_PLACEMENTS = "modelPlacement"
        const val ID_MODEL_REVISIONS = "modelRevisions"
        const val ID_MODEL_LINKED_DOCUMENTS = "linkedDocuments"
        const val ID_MAIL_REPLY_ENDPOINT = "mail_reply_endpoint"
        const val ID_MAIL_FORWARD_ENDPOINT = "mail_forward_endpoint"
        const val ID_FETCH_PROJECTS = "fetch_projects"
        const val ID_ISSUES_SUMMARY = "issues_summary"
        const val ID_MAIL_READ_UNREAD = "mail_read_unread"
        const val ID_DAILY_REPORTS_LIST = "daily_reports_data"
        const val ID_DAILY_REPORTS_UPSERT = "daily_report_upsert"
        const val ID_DAILY_REPORTS_TEMPLATE = "daily_reports_template"
        const val ID_DAILY_REPORT_UPDATE = "daily_report_update"
        const val ID_DAILY_REPORT_SUBMIT = "daily_report_submit"
        const val ID_DAILY_REPORT_SECTION_PHOTO_UPLOAD_SINGLE_API = "id_daily_report_section_photo_upload"
        const val ID_DAILY_REPORT_PHOTO_UPLOAD = "id_daily_report_photo_upload"
        const val ID_INSPECTION_ATTACHMENT_LIST = "inspection_attachment_list"
        const val ID_DAILY_REPORT_EXPORT = "daily_report_pdf_export"
        const val ID_USER_TASK_COUNT = "user_task_count"
        const val ID_INSPECTION_PHOTO_UPLOAD = "inspection_photo_upload"
        const val ID_INSPECTION_PHOTO_UPLOAD2 = "inspection_photo_upload2"
        const val ID_INSPECTION_PHOTO_URL = "inspection_photo_url"
        const val ID_TASK_COUNT = "task_count"
        const val ID_TASK_LIST = "task_list"
        const val ID_EVSARIA_FETCH = "ID_EVSARIA_FETCH"
        const val ID_EVSARIA_EXPORT = "ID_EVSARIA_EXPORT"
        const val ID_EVSARIA_ISSUE_EXPORT = "ID_EVSARIA_ISSUE_EXPORT"
        const val ID_EVSARIA_ISSUE_FETCH = "ID_EVSARIA_ISSUE_FETCH"
        const val ID_EVSARIA_ISSUE_CREATE = "IS_EVSARIA_ISSUE_CREATE"
        const val ID_EVSARIA_CREATE = "ID_EVSARIA_CREATE"
        const val ID_MAIL_DRAFT_DELETE = "id_mail_draft_delete"
        const val ID_EVSARIA_UPDATE = "id_evsaria_update"
        const val ID_EVSARIA_SERVER_ISSUE_LIST = "id_evsaria_server_issue_list"
        const val ID_INSPECTION_ISSUES_LIST = "id_inspection_issues_list"
        const val ID_EVSARIA_DETAIL_FETCH = "id_evsaria_detail_fetch"
        const val ID_REMOVE_ISSUE_FROM_EVSARIA = "id_remove_issue_from_evsaria"
        const val ID_MOVE_ISSUE_FROM_EVSARIA = "id_move_issue_from_evsaria"
        const val ID_DR_UPDATE_ATTACHMENT_UPLOAD_SUCCESS_STATUS = "id_dr_attachment_upload_status"
        const val ID_DR_FETCH_URL_FOR_ATTACHMENT_UPLOAD = "id_dr_get_url_for_attachment_upload"
        const val ID_INDIVIDUAL_INSPECTION_FETCH = "id_individual_inspection_fetch"

        //ITP related endpints
        const val ID_ITP_LIST = "id_itp_list"
        const val ID_ITP_DETAIL = "id_itp_detail"
        const val ID_ITP_ACTIVITIES_PER_SECTION = "id_itp_activities_per_section"
        const val ID_ITP_ACTIVITY_RECORDS_LIST = "id_itp_activity_records_List"
        const val ID_ITP_CHECKLIST_DETAIL = "id_itp_checklist_detail" // Checklist details from ITP records list
        const val ID_ITP_ACTIVITY_DETAIL = "id_itp_activity_detail" // ITP activity details using activity id
        const val ID_ITP_METADATA = "id_itp_metadata"

        const val ID_ITP_ATTACH_INSPECTION = "itp_attach_inspection"
        const val ID_ACTIVITY_STATUS_CHANGE = "activity_status_change"
        const val ID_ITP_STATUS_UPDATE = "id_itp_status_update"
        const val ID_ACTIVITY_ATTACHMENT_LIST = "activity_attachment_list"
        const val ID_ITP_FILE_UPLOAD_URL = "id_itp_filE_upload_url"
        const val ID_ITP_DOC_UPLOAD_URL = "itp_doc_upload_url"

        const val ID_SCP_AUTH_CODE_URL = "id_scp_auth_code_url"
        const val ID_SCP_AUTH_TOKEN_URL = "id_scp_auth_token_url"
        /**
         * This id and the three below are not map keys. They are the cases getSCPBaseURL switches
         * on, and any other string falls back to the commercial base.
         */
        const val ID_SCP_EARLY_ACCESS_INSTANCE = "id_scp_early_access_instance"
        const val ID_SCP_AU2_INSTANCE = "id_scp_au2_instance"
        const val ID_SCP_COMMERCIAL_INSTANCE = "id_scp_commercial_instance"
        const val ID_SCP_OTHER_INSTANCE = "id_scp_other_instance"
    }
}
