/*
 * Drives a single-screen upload flow. onCreate reads the launching intent's extras into the string
 * fields and picks the first fragment: the upload form when a saved file path or an edit screen
 * type is given, otherwise a file chooser. Files picked later come back through onActivityResult,
 * which sends each accepted result through handlePickedFile into showUploadForm; that call either
 * creates the form or reloads it in place. The supersede callbacks find the form by its tag to
 * revalidate, refresh, adjust the document number field and start a project-field fetch, and back
 * presses are routed by the tag of the topmost fragment.
 */
package com.oracle.aconex.document

import dagger.internal.Preconditions
import app.dialog.TwoActionDialogBuilder
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.base.BaseActivity
import app.base.ValueHolder
import app.ui.binding.ImageDetailBinding
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.domain.documentsMetaData.model.DocumentsUploadSupersedeListItem
import app.provider.AppConfigTask
import app.dialog.AlertDialogBuilder
import app.document.upload.DocumentUploadSelectFragment
import app.di23.ParentHolder
import kotlinx.coroutines.launch
import app.dashboard.documents.SupersedeItemListener
import app.dashboard.documents.SupersedeListener
import app.di20.ViewModelScopes
import app.document.background.DefaultStateHolder
import app.document.background.SelectFileDialogListener
import app.ui4.ActivityUtils
import app.upload.DocumentUploadFragment
import app.versioning.VersioningTask
import java.io.File

/**
 * Hosts the document upload flow: a file chooser, the upload/edit form and the drill-down option
 * picker all share one fragment container, and the fragment tags used here are what onBackPressed
 * and onSupersedeConfirmed look up.
 */
class SelectDocumentFileFromDeviceActivity : BaseActivity(),
        SupersedeItemListener, SupersedeListener {

    /**
     * Created at the end of setupViews and returned by createPresenter. Being lateinit, it throws
     * if createPresenter runs before setupViews.
     */
    lateinit var selectDocumentFileFromDevicePresenter: DefaultStateHolder
    /**
     * File path used by request code 998: on success it is parsed into a Uri for the form, and on
     * cancel the file at this path is deleted.
     */
    var cameraFilePath : String ? = null
    /**
     * Holds the DOCUMENT_PROPERTIES_DOCUMENT_ID extra, or empty if that extra is absent. It is
     * used as the fallback id whenever documentId is null.
     */
    var documentIdProperty : String = ""
    var trackingId : String = ""
    var screenType : String = ""
    var documentNumber : String = ""
    var fileName : String = ""
    var fileSize : String = ""
    /**
     * Nullable, unlike the other fields: null means the document_id extra was absent, which makes
     * the `?:` fallbacks in showUploadForm and onCreate choose documentIdProperty.
     */
    var documentId : String?  = null
    /**
     * Holds the Source extra, which is passed on only to the edit-screen form that onCreate
     * builds.
     */
    var source : String = ""

    override fun createPresenter(): ValueHolder = selectDocumentFileFromDevicePresenter


    /**
     * Copies dependencies from the application component into the base-class fields. Each value
     * checked with checkNotNull throws at once if the component returns null. The presenter is
     * created last.
     */
    override fun setupViews() {
        val shellComponent = ParentHolder()
        val component = (application as AconexApplication).applicationComponent
        shellComponent.appComponent = component
        val provider = component.urlProvider()
        Preconditions.checkNotNull(provider)
        urlProvider = provider
        val configClient = component.appConfigCache()
        // AppConfigTask and VersioningTask are built here from the config cache and current
        // context rather than taken ready-made from the component.
        appConfigTask = AppConfigTask(
            configClient,
            component.getEventPublisher(),
            component.getCurrentContext()
        )
        val login = component.loginTask()
        Preconditions.checkNotNull(login)
        loginTask = login
        val session = component.getInstancesTask()
        Preconditions.checkNotNull(session)
        sessionTask = session
        val versioningClient = component.appConfigCache()
        versioningTask = VersioningTask(versioningClient, component.getCurrentContext())
        val preferences = component.sharedPreferenceManager()
        Preconditions.checkNotNull(preferences)
        sharedPreferenceManager = preferences
        selectDocumentFileFromDevicePresenter = DefaultStateHolder()
    }

    override fun onDeviceSecure() {
        setTheme(R.style.AconexTheme_CalendarTheme)
    }

    /**
     * State views attach to the window's root view, and this returns null when the activity has no
     * window.
     */
    override fun getStateContainer(): ViewGroup? {
        return window?.decorView?.rootView as ViewGroup?
    }

    /**
     * The toggle, note, rename, select and upload-state callbacks are accepted and left empty; of
     * the list callbacks, only onItemRemoved and onSupersedeConfirmed act.
     */
    override fun onItemToggled(
        item: DocumentsUploadSupersedeListItem?,
        isChecked: Boolean
    ) {

    }

    override fun onItemNoteChanged(item: DocumentsUploadSupersedeListItem?, note: String?) {

    }

    override fun onItemRenamed(item: DocumentsUploadSupersedeListItem?, newItemName: String?) {

    }

    override fun onItemSelected(item: DocumentsUploadSupersedeListItem?) {

    }

    /**
     * Adds the drill-down option picker to the shared container with this activity as its
     * listener. Its tag is the one onBackPressed matches to pop back to the form.
     */
    override fun onItemRemoved(item: DocumentsUploadSupersedeListItem?) {
        val drillDownFragment = DocumentUploadSelectFragment()
        drillDownFragment.listener = this
        ActivityUtils.addFragment(
            supportFragmentManager, R.id.document_upload_fragment_container,
            drillDownFragment, "DocumentUploadSupersedeDrillDownOptionSelectionFragment"
        )
    }

    override fun onUploadStateChanged(uploading: Boolean) {

    }

    /**
     * Does nothing unless a DocumentUploadFragment is found under the form tag. The steps run in
     * order: supersede validity, list refresh, stored option id, document number field for upload
     * screens, then an asynchronous project-field fetch for the option.
     */
    override fun onSupersedeConfirmed(
        optionId: Long,
        optionName: String?,
        item: DocumentsUploadSupersedeListItem?,
        autoNumbering: Boolean?
    ) {
        val fragment = supportFragmentManager.findFragmentByTag("UploadAndUpdateFormFragment")
        if (fragment != null && fragment is DocumentUploadFragment) {
            // Supersede validity is recomputed only for the plain and edit supersede screens, and
            // only when an item is supplied.
            if (("document_supersede" == fragment.screenType || "DOCUMENT_SUPERSEDE_EDIT" == fragment.screenType) && item != null) {
                val selectedFilterOptions = item.selectedFilterOptions
                fragment.supersedeFieldsValid = fragment.checkSupersedeSelection(item.identifier, selectedFilterOptions)
            }
            fragment.refreshSupersedeList()
            // Stored before fetchProjectFields is launched, so the view model already holds the
            // chosen option id when the fetch starts.
            fragment.uploadAndUpdateViewModel.selectedOptionId = optionId
            if ("document_upload" == fragment.screenType || "DOCUMENT_UPLOAD_EDIT" == fragment.screenType) {
                val formViewModel = fragment.uploadAndUpdateViewModel
                // A null autoNumbering is treated the same as false.
                val isAutoNumbered = autoNumbering ?: false
                val isNumberingEnabled = fragment.uploadAndUpdateViewModel.autoNumberingEnabled
                // Switch the document number field's input type to match the selected option
                for (formItem in formViewModel.formItems) {
                    if (formItem.identifier == "DocumentNumber") {
                        // The default 1010 stays whenever the option is auto-numbered, whether or
                        // not numbering is enabled. With numbering enabled and no auto-numbering
                        // the value is 1009, and with both off it is 1001. Example:
                        // isNumberingEnabled false and autoNumbering null give 1001.
                        var uiElementType = 1010
                        if (isNumberingEnabled) {
                            if (!isAutoNumbered) {
                                uiElementType = 1009
                            }
                        } else if (!isAutoNumbered) {
                            uiElementType = 1001
                        }
                        formItem.uiElementType = uiElementType
                        // Any previously chosen values on the document number item are cleared
                        // each time its type is set.
                        formItem.selectedFilterOptions?.clear()
                    }
                }
            }
            val viewModel = fragment.uploadAndUpdateViewModel
            val networkChecker = fragment.networkChecker
            // The fetch runs in a coroutine on the view model's scope, so this callback returns
            // before the project fields arrive.
            ViewModelScopes.viewModelScope(viewModel).launch {
                viewModel.fetchProjectFields(optionId, optionName, networkChecker)
            }
        }
    }


    /**
     * When the form is attached, it deletes the temporary file (only if the form flags deletion
     * and the file exists) and finishes the activity. In every case the default back handling runs
     * afterwards.
     */
    fun closeUploadForm () {
        val uploadAndCreateIssueFormFragment = supportFragmentManager.findFragmentByTag(
                "UploadAndUpdateFormFragment")
        if (uploadAndCreateIssueFormFragment != null && uploadAndCreateIssueFormFragment is DocumentUploadFragment) {
            if (uploadAndCreateIssueFormFragment.isFileDeletingRequired) {
                val temporaryFile = File(uploadAndCreateIssueFormFragment.temporaryFilePath)
                if (temporaryFile.exists()) {
                    temporaryFile.delete()
                }
            }
            uploadAndCreateIssueFormFragment.activity?.finish()
        }
        super.onBackPressed()
    }

    /**
     * On first use it creates the form under its tag with every argument. If the form already
     * exists, that same fragment gets the new path, id, screen type, tracking id, number and
     * source, then loads the file. In that branch, fileName and fileSize are not used and the name
     * comes from the last segment of the path.
     */
    fun showUploadForm(
        uri: Uri?,
        fileOrigin: String?,
        isForSupersedeMarkupDocument: Boolean,
        isDrawing: Boolean,
        fileName: String?,
        fileSize: String?
    ) {
        val fragment = supportFragmentManager.findFragmentByTag("UploadAndUpdateFormFragment")
        val transaction = supportFragmentManager.beginTransaction()
        // A non-null documentId from the intent takes precedence over documentIdProperty.
        val selectedDocumentId = documentId ?: documentIdProperty
        if (fragment == null) {
            transaction.replace(
                R.id.document_upload_fragment_container,
                DocumentUploadFragment.newInstance(selectedDocumentId, screenType, uri.toString(), trackingId,
                        documentNumber, fileOrigin, null, fileName, fileSize, isForSupersedeMarkupDocument, isDrawing),
                "UploadAndUpdateFormFragment"
            )
            // commit only schedules the transaction, so findFragmentByTag cannot see the new form
            // until the transaction has executed.
            transaction.commit()
        } else {
            val uploadForm = fragment as DocumentUploadFragment
            val filePath = uri.toString()
            uploadForm.filePath = filePath
            uploadForm.documentId = selectedDocumentId
            uploadForm.screenType = screenType
            uploadForm.trackingId = trackingId
            uploadForm.documentNumber = documentNumber
            uploadForm.source = fileOrigin
            uploadForm.loadSelectedFile(filePath, File(filePath).absoluteFile.name)
        }
    }

    /**
     * The topmost fragment decides the action. On the form, a discard/cancel dialog is shown with
     * a SelectFileDialogListener for this activity. On the drill-down picker, the back stack is
     * popped. Anything else, including no fragment at all, goes through closeUploadForm.
     */
    override fun onBackPressed() {
        val fragments = supportFragmentManager.fragments
        val fragment = if (fragments != null) fragments.lastOrNull() else null
        if (fragment != null && "UploadAndUpdateFormFragment" == fragment.tag) {
            val twoActionDialogBuilder = AlertDialogBuilder(TwoActionDialogBuilder())
            twoActionDialogBuilder.setLayout(R.layout.dialog_issue_save)
            twoActionDialogBuilder.setMessage(getString(R.string.document_upload_discard_changes_dialogue_text))
            twoActionDialogBuilder.setPositiveText(getString(R.string.discard))
            twoActionDialogBuilder.setNegativeText(getString(R.string.cancel))
            twoActionDialogBuilder.setListener(SelectFileDialogListener(this))
            val dialog = twoActionDialogBuilder.build()
            // Made non-cancelable so that the dialog is dismissed only through its two buttons.
            dialog?.setCancelable(false)
            dialog?.show(supportFragmentManager, "Document")
        }else if (fragment != null && "DocumentUploadSupersedeDrillDownOptionSelectionFragment" == fragment.tag) {
            supportFragmentManager.popBackStack()
        }else{
            closeUploadForm()

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        // The layout's root must be a FrameLayout, because the cast below throws for any other
        // root.
        val rootView = LayoutInflater.from(this).inflate(R.layout.activity_document_file_chooser, null, false)
            ?: throw NullPointerException("rootView")
        val layout = rootView as FrameLayout
        setContentView(ImageDetailBinding(1, layout, layout).root)
        super.onCreate(savedInstanceState)
        // Each string extra falls back to empty except document_id, which stays null; the boolean
        // extras fall back to false.
        documentIdProperty = intent?.extras?.getString("DOCUMENT_PROPERTIES_DOCUMENT_ID") ?: ""
        trackingId = intent?.extras?.getString("trackingId") ?: ""
        screenType = intent?.extras?.getString("screen_type") ?: ""
        documentNumber = intent?.extras?.getString("DocumentNumber") ?: ""
        fileName = intent.extras?.getString("filename") ?: ""
        documentId = intent.extras?.getString("document_id")
        fileSize = intent.extras?.getString("fileSize") ?: ""
        val isDrawing = intent.extras?.getBoolean("isDrawing") ?: false
        val isForSupersedeMarkupDocument = intent.extras?.getBoolean("IS_FOR_MARKUP_DOCUMENT_TO_SUPERSEDE") ?: false
        source = intent.extras?.getString("Source") ?: ""
        intent.extras?.getString("fab_source")
        var documentFilePath =""
        if (intent.extras!=null) {
            documentFilePath = intent?.extras?.getString("SAVED_DOCUMENT_FILE_PATH") ?: ""
        }
        // Picks the first fragment. A non-empty saved path opens the form on that file. Otherwise
        // the edit screen types open the form with an empty file path and the Source extra, and
        // any other type shows the chooser.
        if(!documentFilePath.isEmpty()) {
            val Path = intent?.extras?.getString("SAVED_DOCUMENT_FILE_PATH")
            showUploadForm(Uri.parse(Path), null, isForSupersedeMarkupDocument,isDrawing, fileName, fileSize)
        }else if(screenType == "document_edit" || screenType == "DOCUMENT_UPLOAD_EDIT" || screenType == "DOCUMENT_SUPERSEDE_EDIT"  ){
            val fragment = DocumentUploadFragment.newInstance(documentIdProperty, screenType, "", trackingId,
                    documentNumber, null, source, fileName, fileSize,isForSupersedeMarkupDocument,isDrawing)
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(
                R.id.document_upload_fragment_container,
                fragment,
                "UploadAndUpdateFormFragment"
            )
            transaction.commit()
        }else {
            val fragment = DocumentFileChooserDialog()
            val args = Bundle()
            // The chooser receives the resolved id, which is documentId when present and
            // documentIdProperty otherwise.
            args.putString("DOCUMENT_PROPERTIES_DOCUMENT_ID", documentId ?: documentIdProperty)
            args.putString("trackingId", trackingId)
            args.putString("screen_type",screenType)
            args.putString("DocumentNumber",documentNumber)
            args.putString("filename",fileName)
            args.putString("fileSize",fileSize)
            fragment.arguments = args
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.document_upload_fragment_container, fragment, "SelectDocumentFileFromDeviceFragment")
            // commitNow runs the transaction synchronously, so the chooser is attached by the time
            // onCreate returns.
            transaction.commitNow()
        }
    }

    /**
     * Code 101 needs a non-null result Uri and otherwise returns without action. Code 998 ignores
     * the returned data and uses cameraFilePath with origin from_camera_or_gallery. Code 999
     * passes the data Uri as is, even if null. A cancelled 998 deletes the file at cameraFilePath
     * when one is set, and any other combination does nothing beyond the super call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var intentData: Uri? = if (data != null) data.data else null
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            if (data == null)
                return
            intentData = data.data ?: return
            handlePickedFile(this, intentData,null,fileName,fileSize)
        } else if(requestCode == 998  && resultCode ==Activity.RESULT_OK) {
            handlePickedFile(this, Uri.parse(cameraFilePath),"from_camera_or_gallery",fileName,fileSize)
        } else if (requestCode == 999  && resultCode ==Activity.RESULT_OK){
            handlePickedFile(this, intentData,null,fileName,fileSize)
        }else if (resultCode == Activity.RESULT_CANCELED && requestCode == 998) {
            val tempJpegFile = File(cameraFilePath ?: return)
            if (tempJpegFile.exists()){
                tempJpegFile.delete()
            }
        }
    }

    companion object {
        @JvmStatic
        fun handlePickedFile(
            activity: SelectDocumentFileFromDeviceActivity,
            uri: Uri?,
            fileOrigin: String?,
            fileName: String?,
            fileSize: String?
        ) {
            // Always opens the form with the markup-supersede and drawing flags set to false,
            // whatever the launching intent held.
            activity.showUploadForm(uri, fileOrigin, false, false, fileName, fileSize)
        }
    }
}
