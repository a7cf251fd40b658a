/*
 * Base presenter for an issue detail page. It holds two issues supplied by subclasses: the one
 * being edited (getIssue) and the one as loaded (getBaseIssue). From these it decides which fields
 * are editable or visible and whether anything changed. Store calls go through getRepository,
 * which uses the offline gateway for inspection-sourced issues and the remote source otherwise, so
 * issueSource should be set before any store call. Turning edit mode on sets the store's syncing
 * flag and snapshots the original issue as JSON; a background lookup at construction fills the
 * current user.
 */
package app.issues.presenter

import android.content.Context
import android.os.Environment
import androidx.fragment.app.Fragment
import app.base.AconexCoroutineScopes
import app.base.ValueHolder
import app.common.IssueField
import app.common.AconexSharedPreferenceManager
import app.core.builder.MediaPicker
import app.currentcontext.CurrentContext
import app.issues.dto.CustomFieldDto
import app.issues.dto.OrganizationDto
import app.issues.dto.UserDto
import app.issues.mapping.IssueMapper
import app.issues2.IssueDataSource
import app.issues2.IssueRemoteSource
import app.issues2.IssueTaskGateway
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.issues.issuesmodel.IssuePhotoSource
import com.oracle.aconex.data.utils.parser.GsonParser
import com.oracle.aconex.data.utils.queue.IssueSource
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.domain.issues.issuesmodel.IssueCustomFieldValue
import com.oracle.aconex.domain.issues.issuesmodel.IssueEditPermission
import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem
import com.oracle.aconex.utils.AppUtils
import fieldmetadata2.FieldMetaDataTask
import inspections.InspectionListTask
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pins.PinTask
import app.ui4.DateUtils
import account.model.Area
import com.oracle.aconex.issues.IssueDetailBaseFragment

/**
 * T is the page type, held as the base presenter's value and reached through view; the constructor
 * only keeps the collaborators, which subclasses may override.
 */
abstract class IssueDetailBasePresenter<T>(
    open val onlineRepository: IssueRemoteSource,
    open val offlineRepository: IssueTaskGateway,
    open val settingsStore: InspectionListTask,
    open val pinRepository: PinTask,
    open val customFieldProvider: FieldMetaDataTask,
    open val userSession: CurrentContext,
    open val permissionChecker: AconexSharedPreferenceManager,
    open val dispatcher: AconexCoroutineScopes
) : app.base.BasePresenter<T>() {

    /**
     * Filled asynchronously by init, so it can still be null right after construction;
     * saveAsCurrentUser fetches it again when null, while buildUserSummary does not.
     */
    var currentUser: User? = null
    /**
     * Chooses the store in getRepository and the lookup in findIssueById; while null, the remote
     * store is used and findIssueById returns null.
     */
    var issueSource: IssueSource? = null

    // The page this presenter serves (the holder's value).
    var view: T?
        get() = value
        set(page) {
            setValue(page)
        }

    /**
     * Read by both isEditMode and isEditing; setEditing changes only this flag, whereas
     * setEditMode also touches the store and the page.
     */
    var inEditMode: Boolean = false
    // Set while the user edits the page; the list and the queue leave the page alone meanwhile.
    var isUserEditing: Boolean = false

    fun isEditMode(): Boolean = inEditMode

    fun isEditing(): Boolean = inEditMode

    fun setEditing(editing: Boolean) {
        inEditMode = editing
    }
    /**
     * When true, hasChanges reports a change even if every compared field matches.
     */
    var hasUnsavedChanges: Boolean = false

    /**
     * Taken once by storeOriginalJson and kept until reset clears it, so later calls do not
     * replace it.
     */
    var originalIssue: Issue? = null
    open var readOnly = false
    open var pendingRequest: MediaPicker? = null
    /**
     * Any non-empty list here makes hasChanges return true.
     */
    open var attachmentPaths: ArrayList<String>? = null

    /**
     * The user is fetched on the IO dispatcher and stored on Main; a null result leaves
     * currentUser as it was.
     */
    init {
        CoroutineScope(Dispatchers.IO).launch {
            val user = userSession.getCurrentUser()
            withContext(Dispatchers.Main) {
                if (user != null) {
                    currentUser = user
                }
            }
        }
    }

    /**
     * Subclasses supply both issues; the methods below call these on every use rather than caching
     * the result.
     */
    abstract fun getIssue(): Issue?
    abstract fun getBaseIssue(): Issue?

    // The issue being edited and the issue as loaded, as the screens read them.
    @get:JvmName("issueValue")
    val issue: Issue?
        get() = getIssue()

    @get:JvmName("baseIssueValue")
    val baseIssue: Issue?
        get() = getBaseIssue()

    fun editedIssue(): Issue? = getIssue()

    // The issue store, the signed-in user and an issue's value of a custom field, as the pages read them.
    @get:JvmName("repositoryValue")
    val repository: IssueDataSource
        get() = getRepository()

    fun getUser(): User? = currentUser

    // The area the form shows, set when the issue is bound or another area is picked.
    var formArea: Area? = null

    /**
     * Only records the area; loadBreadcrumbs reads it later to show the path.
     */
    suspend fun setArea(area: Area) {
        formArea = area
    }

    /**
     * Looks up the path of the form's area and shows it as the issue's location. An issue with no area (a new one
     * before its location is picked) is bound with an area of null id, which has no path.
     */
    suspend fun loadBreadcrumbs() {
        // An area whose id is null returns here, so no path lookup is made for it.
        val area = formArea?.takeIf { it.areaId != null } ?: return
        val path = customFieldProvider.getAreaPath(area)
        // The page is updated on Main, and only when it is an IssueDetailBaseFragment; other page
        // types ignore the path.
        withContext(Dispatchers.Main) {
            (value as? IssueDetailBaseFragment<*>)?.updateLocationPath(path)
        }
    }

    fun getCustomField(issue: Issue?, field: CustomFieldDto): IssueCustomFieldValue? = findCustomField(issue, field)
    abstract fun showMessage(message: String)
    abstract fun onIssueUpdated(issue: Issue?)

    @JvmField
    val positionsById: HashMap<String,Int> = HashMap<String,Int>()
    var lastSearchText: String = ""

    /**
     * Builds a photo entry credited to the current user and appends it to the edited issue.
     * Nothing is added when there is no user or no issue. The SyncStatus parameter named
     * issueSource shadows the property of the same name.
     */
    fun addPhoto(
        photographFile: File,
        issueSource: SyncStatus?,
        issuePhotoSource: IssuePhotoSource? = null,
        resultData: PhotosItem? = null
    ) {
        val user: User = userSession.getCurrentUser() ?: return
        val issuePhotosAccount = UserDto()
        val issuePhotosAccountOrg = OrganizationDto()
        issuePhotosAccount.fullName = user.name
        issuePhotosAccount.firstName = user.firstName
        issuePhotosAccount.lastName = user.lastName
        issuePhotosAccountOrg.tradingName = user.organizationName
        issuePhotosAccountOrg.id = user.organizationId
        issuePhotosAccount.organization = issuePhotosAccountOrg

        val issue = getIssue()

        // The uploader is attached only when the user has a name. The name falls back to the
        // file's name and the type to "image/jpg" when resultData does not give them.
        val newItem = PhotosItem(
            null,
            null,
            issue?.status?.name,
            Date(),
            if (user.name != null) issuePhotosAccount else null,
            photographFile.absolutePath,
            AppUtils.DeviceInfo.randomUuid(),
            Date(),
            photoSource = issuePhotoSource,
            name = resultData?.name ?: photographFile.name,
            size = resultData?.size,
            comment = resultData?.comment,
            type = resultData?.type ?: "image/jpg"
        )

        issueSource?.let { newItem.syncStatus = it.status }

        // A given status is copied as is. With no status and no resultData, the item becomes
        // AWAITING_SYNC. With no status and an image attachment as resultData, the item keeps the
        // status PhotosItem starts with.
        if (issueSource == null && (resultData == null || !resultData.isImageAttachment())) {
            newItem.syncStatus = SyncStatus.AWAITING_SYNC.status
        }

        val photoIssue = getIssue() ?: return

        // Creates the list lazily so the first photo can be appended to an issue that had none.
        if (photoIssue.photos == null) {
            photoIssue.photos = arrayListOf()
        }

        photoIssue.photos?.add(newItem)

    }

    fun getSavedAttachments(): ArrayList<String>? {
        return getRepository().getSelectedIds()
    }

    fun getPhotos(): ArrayList<PhotosItem>? {
        return getRepository().getPhotos()
    }

    /**
     * The copy is made by mapping the issue to its DTO and back, so it carries only what that
     * mapping keeps; a null issue gives null.
     */
    fun copyIssue(issue: Issue?): Issue? {
        val issueCopy = issue?.copy()
        val mapper = IssueMapper()
        return if (issue != null) IssueMapper.toDomainIssue(IssueMapper.toIssueDTO(issue)) else issueCopy
    }



    /**
     * Matches by familyId only and returns the first hit, so the field's own id plays no part.
     */
    protected fun findCustomField(issue: Issue?, target: CustomFieldDto): IssueCustomFieldValue? {
        return issue?.customFields?.find { it.familyId == target.familyId }
    }

    /**
     * For example, familyId "F1" and id "7" give "F1-7".
     */
    fun customFieldKey(customField: CustomFieldDto): String {
        return "${customField.familyId}-${customField.id}"
    }

    /**
     * Fields not listed, and null, map to null, which canEdit treats as not editable.
     */
    protected fun toEditPermission(field: IssueField?): IssueEditPermission? {
        return when (field) {
            IssueField.DESCRIPTION,
            IssueField.ISSUE_TYPE,
            IssueField.DUE_DATE,
            IssueField.LOCATION,
            IssueField.LOCATION_DETAIL,
            IssueField.CUSTOM_FIELD,
            IssueField.PHOTO -> IssueEditPermission.METADATA
            IssueField.STATUS -> IssueEditPermission.STATUS
            IssueField.ASSIGNEE -> IssueEditPermission.ASSIGNED_TO
            else -> null
        }
    }


    /**
     * readOnly overrides everything, and a null issue or null permissions give false. A photo
     * needs METADATA or STATUS, while other fields need their mapped permission. For example, an
     * issue holding only STATUS can edit PHOTO and STATUS but not DESCRIPTION.
     */
    open fun canEdit(issue: Issue?, field: IssueField?): Boolean {
        if (readOnly) return false
        if (field == IssueField.PHOTO) {
            val permissions = issue?.permissions ?: return false
            return permissions.contains(IssueEditPermission.METADATA) ||
                    permissions.contains(IssueEditPermission.STATUS)
        }

        val required = toEditPermission(field) ?: return false
        val permissions = issue?.permissions ?: return false
        return permissions.contains(required)
    }

    fun getVisibleCustomFields(issue: Issue?): List<CustomFieldDto> {

        // New issues are recognised by the presenter's own subclass; for them, only fields in use
        // are shown.
        val isNewIssue = (this is IssueCreationPresenter || this is IssueClonePresenter)

        val issueTypeId = issue?.issueType?.issueTypeId
        // Keeps the metadata groups of this issue's type; only the first matching group's fields
        // are used below.
        val marshalledFields = customFieldProvider.getMarshalledFieldList()
            ?.filter { it.issueTypeId == issueTypeId }

        // Fields in use are always shown; for existing issues, fields that already hold values are shown too
        var visibleFields = marshalledFields?.firstOrNull()
            ?.customFields
            ?.filter { field ->
                field.inUse == true || (!isNewIssue && issue?.customFields?.find {
                    it.familyId == field.familyId
                }?.values?.isNotEmpty() == true)
            }
            .orEmpty()

        // Mark the fields in use as editable
        visibleFields.forEach { field ->
            field.isEditable = field.inUse ?: false
        }

        // The editable flag is written onto the field objects themselves, so a field shown only
        // because it holds a value comes back visible but not editable.
        return visibleFields
    }

    /**
     * Null when the page is not a Fragment or the fragment has no context.
     */
    fun resolveContext(): Context? = (value as? Fragment)?.context

    /**
     * Renames through the current store under the user's id; with no user available, nothing
     * happens.
     */
    fun saveAsCurrentUser(newFileName: String) {
        if (currentUser == null) {
            currentUser = userSession.getCurrentUser()
        }
        currentUser?.let { user ->
            getRepository().renameIssue(newFileName, user.userId)
        }
    }

    fun hasChanges(): Boolean {
        // Due dates are compared by day only: 09:00 and 17:00 on the same day format to the same
        // string and count as unchanged.
        val dateFormat = SimpleDateFormat("yyyyMMdd")
        val initialDueDate = getBaseIssue()?.dueDate?.let {
            dateFormat.format(it)
        }
        val modifiedDueDate = getIssue()?.dueDate?.let {
            dateFormat.format(it)
        }
        // Holds the edited issue's location detail; null and empty compare equal through the ""
        // defaults below.
        val firstLoadIssueAsJson = getIssue()?.locationDetail

        val  initialLocation= getBaseIssue()?.locationDetail ?: ""
        val  firstLoadLocation= firstLoadIssueAsJson ?: ""

        // Photo lists are compared with equals, so a null list and an empty list count as
        // different.
        val  isPhotoUpdated= getBaseIssue()?.photos != getIssue()?.photos

        // Pending attachment paths, selected ids or store photos count as changes even when the
        // issue fields match.
        val hasAttachments = !attachmentPaths.isNullOrEmpty() ||
                !getRepository().getSelectedIds().isNullOrEmpty()
        val hasPhotoItems = !getRepository().getPhotos().isNullOrEmpty()
        // True when the counts differ or any loaded field's values differ from the edited field
        // with the same familyId. A loaded field missing from the edited issue compares its values
        // with null.
        val hasCustomFieldChanges = (getBaseIssue()?.customFields?.size != getIssue()?.customFields?.size) ||
                (getBaseIssue()?.customFields?.any { baseField ->
                    val current = getIssue()?.customFields?.find { it.familyId == baseField.familyId }
                    current?.values != baseField.values
                } == true)


        val hasChanges = initialDueDate != modifiedDueDate
                ||getBaseIssue()?.issueType != getIssue()?.issueType
                ||getBaseIssue()?.description != getIssue()?.description
                ||getBaseIssue()?.status != getIssue()?.status
                ||getBaseIssue()?.area?.id != getIssue()?.area?.id
                ||hasCustomFieldChanges
                ||initialLocation != firstLoadLocation
                ||getBaseIssue()?.assignedOrganization != getIssue()?.assignedOrganization
                ||getBaseIssue()?.assignedToUser != getIssue()?.assignedToUser
                ||isPhotoUpdated
                ||hasAttachments
                ||hasPhotoItems
                ||hasUnsavedChanges

       return hasChanges
    }

    /**
     * Splits on the literal marker; text without it gives a one-element list.
     */
    protected fun splitBySeparator(text: String): List<String> = text.split("~~~Splitter~~~")

    /**
     * Clears the position map and calls the store's deleteIssue with null. Dropping the original
     * lets the next storeOriginalJson take a new one.
     */
    fun reset() {
        positionsById.clear()
        getRepository().deleteIssue(null)
        originalIssue = null
    }

    /**
     * Null dates give null; others are formatted with the page's context as weekday, day, month
     * name and year.
     */
    fun formatDate(date: Date?): String? {
        return date?.let { DateUtils.formatWithPattern(it, resolveContext(), "EEE, dd MMM yyyy") }
    }

    /**
     * Built from currentUser at call time; before the user has loaded, every field is null.
     */
    fun buildUserSummary(): UserDto {
        val organization = OrganizationDto().apply {
            id = currentUser?.organizationId
            name = currentUser?.organizationName
            tradingName = currentUser?.organizationName
        }
        return UserDto().apply {
            fullName = currentUser?.name
            id = currentUser?.userId
            firstName = currentUser?.firstName
            lastName = currentUser?.lastName
            this.organization = organization
        }
    }

    /**
     * Inspection issues are looked up by key, and plain or SOURCE_EVSARIA issues by id. For pins,
     * a null id is searched as "", and a missing pin or pin issue falls back to findIssue. Any
     * other source gives null.
     */
    fun findIssueById(issueId: String?): Issue? {
        val source = issueSource ?: return null
        return when (source) {
            IssueSource.SOURCE_ISSUE, IssueSource.SOURCE_EVSARIA -> getRepository().findIssue(issueId)
            IssueSource.SOURCE_INSPECTION -> getRepository().getIssueByKey(issueId)
            IssueSource.SOURCE_PIN -> pinRepository.pinStore.findPinById(issueId ?: "")?.let { pin ->
                pinRepository.pinMapper.toModel(pin).issue
            } ?: getRepository().findIssue(issueId)
            else -> null
        }
    }
    /**
     * Every store call in this class goes through here, so changing issueSource switches the store
     * used by the next call.
     */
    protected fun getRepository(): IssueDataSource =
        if (issueSource == IssueSource.SOURCE_INSPECTION) offlineRepository else onlineRepository

    // Removes the "Original_" copy kept in the pictures folder once the photo itself exists
    protected fun deleteOriginalCopy(context: Context, originalPhotoFile: File) {
        // The pictures subfolder of the app's external files directory is created when missing.
        val folder: File? = context.getExternalFilesDir("${Environment.DIRECTORY_PICTURES}/SampleApp")
        if (folder != null && !folder.exists()) {
            folder.mkdirs()
        }
        val file = File("$folder/Original_" + originalPhotoFile.name)

        file.let {
            // The copy is deleted only when both the photo and its "Original_" copy exist.
            if (originalPhotoFile.exists() && it.exists()) {
                try {
                    it.delete()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        }
    }

    fun storeOriginalJson(issue: Issue? = getIssue()) {
        // The page hands in the issue as loaded from the store: with no original yet, it becomes the
        // original (the page reads the original's custom fields next).
        if (originalIssue == null) originalIssue = issue
        // The JSON is written only once per issue, taken from originalIssue rather than the passed
        // issue, and shared with the original. The page is notified only in that case.
        if (issue?.originalIssueAsJson == null) {
            issue?.originalIssueAsJson = GsonParser.getInstance().gson.toJson(IssueMapper.toIssueDTO(originalIssue))
            originalIssue?.originalIssueAsJson = issue?.originalIssueAsJson
            onIssueUpdated(issue)
        }
    }

    /**
     * The steps run in this order: set the store's syncing flag, snapshot the original on entry,
     * notify the page with the issue (or with null on exit), then call the store's deleteIssue
     * with the issue. The flag is set last, so the callbacks still see the previous mode.
     */
    fun setEditMode(editMode: Boolean) {
        val issue = getIssue()
        getRepository().setSyncing(editMode)
        if (editMode) {
            storeOriginalJson()
            onIssueUpdated(issue)
        } else {
            onIssueUpdated(null)
        }
        getRepository().deleteIssue(issue)
        this.inEditMode = editMode
    }
}
