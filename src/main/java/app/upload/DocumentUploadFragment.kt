/*
 * Hosts the document properties form for uploading a new document or for superseding or editing an
 * existing one. onCreate reads the launch arguments, onViewCreated looks up the views and wires
 * the activity-scoped UploadAndUpdateFormViewModel, and onActivityCreated turns the handed-in file
 * into a preview, a cached-file load or the device-file selector. The view model's LiveData drives
 * the form: a metadata state asks it to resolve values, a populate state makes populateFormFields
 * build the adapter rows and a snapshot of their initial values, and image states show a preview.
 * Each edit reported by the adapter updates that row's selection and, on supersede screens,
 * compares it with the snapshot through checkSupersedeSelection. The check mark that triggers the
 * upload is then enabled or disabled from the result.
 */
package app.upload

import app.base.BaseActivity
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.documents.SupersedeItemListener
import app.dashboard.documents.SupersedeListener
import app.builder.ViewModelFactory
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import com.google.common.collect.ImmutableMap
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.documents.model.DocSyncStatus
import com.oracle.aconex.data.documents.model.Specification
import com.oracle.aconex.document.DocumentFileChooserDialog
import com.oracle.aconex.document.SelectDocumentFileFromDeviceActivity
import com.oracle.aconex.domain.documentsMetaData.model.CreateSelectValue
import com.oracle.aconex.domain.documentsMetaData.model.CreateSelectValue1
import com.oracle.aconex.domain.documentsMetaData.model.CreateSingleOrMultiValueField
import com.oracle.aconex.domain.documentsMetaData.model.DocumentMetaDataDto
import com.oracle.aconex.domain.documentsMetaData.model.DocumentsUploadSupersedeListItem
import com.oracle.aconex.domain.documentsMetaData.model.DocumentsUploadSupersedeListItem1
import com.oracle.aconex.utils.FileUtils
import app.document.viewmodel.SupersedeAdapter
import io.realm.RealmList
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.common.AccessibilityHelper
import app.common.FragmentStateKey
import app.common.AccessibilityHelper.ContentDescriptionHelper
import app.callbacks.ActivityNavigator
import app.di23.MainComponent
import app.di23.NetModuleHolder
import app.dailyreports.ui.MenuItemClickHandler

/**
 * Registers itself as the adapter's listener in initialiseView; the host activity is cast in
 * onAttach to the file-selection activity and to SupersedeListener.
 */
class DocumentUploadFragment : BaseFragment(), SupersedeItemListener, SupersedeListener {
    /**
     * Set from the attaching context in onAttach and cleared in onDetach; when it is null,
     * forwarding through the safe call does nothing.
     */
    private var deviceFileHost: SelectDocumentFileFromDeviceActivity? = null
    private var fragmentCallbacks: SupersedeListener? = null
    private lateinit var uploadAndSupersedeRecyclerView: RecyclerView
    lateinit var documentPropertiesErrorText: TextView
    lateinit var errorAndRefreshViewLayout: LinearLayout
    lateinit var refreshDocumentMetaDataTextView: TextView
    lateinit var toolbar: Toolbar
    /**
     * Assigned in onCreate from the "documnt_uri" argument, or an empty string when it is absent,
     * which the file-selection code treats as no file handed in; reading it before onCreate throws
     * because it is lateinit.
     */
    lateinit var uriString: String
    lateinit var documentFileImgPreview: ImageView
    lateinit var supersedeFileImgPreview: ImageView
    private var menu: Menu? = null
    var documentId: String? = null
    var trackingId: String? = null
    /**
     * Compared against literal screen names such as "document_supersede",
     * "DOCUMENT_SUPERSEDE_EDIT", "document_edit", "document_upload" and "DOCUMENT_UPLOAD_EDIT" to
     * choose the title, the validation rule and auto numbering; a missing argument leaves it
     * empty, which matches none of them.
     */
    var screenType: String = ""
    var documentNumber: String? = null
    private lateinit var filePreviewCloseButton: ImageButton
    lateinit var fileReplaceButton: ImageButton
    lateinit var fileWithPreviewLayout: FrameLayout
    lateinit var supersedeFileWithPreviewLayout: FrameLayout
    lateinit var selectDeviceFileLayout: LinearLayout
    private lateinit var selectFileFromDeviceButton: Button
    lateinit var existingFileNameTextFromSupersede: TextView
    lateinit var deviceFileNameWithExtensionText: TextView
    var source: String? = null
    /**
     * When true, every file name derived or shown drops its first four characters, and the preview
     * close button stays hidden.
     */
    var isForMarkupDocumentToSupersede: Boolean = false
    /**
     * Holds the result of the last checkSupersedeSelection call, where true means at least one
     * tracked field differs from its loaded value; only supersede screens read it, and showPreview
     * resets it to false.
     */
    var supersedeFieldsValid: Boolean = false
    /**
     * On supersede screens this alone enables the check mark, whatever the form validity or the
     * change check says.
     */
    var isDrawingMode: Boolean = false
    /**
     * filename and fileSize must both be non-empty for handleFileSelection to load the cached copy
     * when no uri was given.
     */
    var filename: String? = null
    var fileSize: String? = null
    var pendingPath: String? = null
    /** Set when the picked file was copied into the cache for this form; the host removes the copy on close. */
    var isFileDeletingRequired: Boolean = false
    /** Path of that copy. */
    val temporaryFilePath: String
        get() = uploadAndUpdateViewModel.filePath
    private var checkMarkMenuItem: MenuItem? = null
    private var datePicker: MaterialDatePicker<Long>? = null
    /**
     * The adapter and the factory are filled in by initialiseInjector; the view model is then
     * fetched in onViewCreated through the activity's ViewModelProvider, so it is tied to the
     * activity rather than to this fragment's view.
     */
    lateinit var uploadSupersedeFormAdapter: SupersedeAdapter
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var uploadAndUpdateViewModel: UploadAndUpdateFormViewModel
    /**
     * One set shared by every checkSupersedeSelection call, so its size reflects all fields at
     * once; onDetach empties it.
     */
    private val pendingSupersedeIds = linkedSetOf<String>()
    var selectedFileName : String = ""
    /**
     * Passed to the file chooser dialog as its "filename" argument by openDeviceFileSelector.
     */
    var defaultFileName : String = ""
    var initialFileName : String = ""
    /**
     * Last path handed to loadSelectedFile; the parameter of handleFileSelection with the same
     * name is a different value.
     */
    var filePath : String = ""

    override fun getPresenter(): ValueHolder = FragmentValueHolder()

    override fun getLayout(): Int = R.layout.document_upload_fragment

    override fun getTrackingName(): String = DocumentUploadFragment::class.java.simpleName


    /**
     * If the context does not implement both interfaces, the failed cast is caught, and whichever
     * field was not yet assigned stays null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            deviceFileHost = context as SelectDocumentFileFromDeviceActivity
            fragmentCallbacks = context as SupersedeListener
        } catch (e: Exception) {
            e.message
        }
    }

    companion object {
        const val UNSET_VALUE = 0

        /**
         * Flattens the options of every non-null specification into one list, in order. A null
         * option becomes an entry with an empty value and id -1, and a null or empty list gives an
         * empty result.
         */
        @JvmStatic
        fun getSpecificationOptions(specifications: RealmList<Specification>?): ArrayList<CreateSelectValue> {
            val optionList = ArrayList<CreateSelectValue>()
            if (specifications != null && !specifications.isEmpty()) {
                for (specification in specifications) {
                    if (specification != null) {
                        val options = specification.options
                        if (options != null) {
                            for (option in options) {
                                val value = option?.value ?: ""
                                val id = option?.id?.toLong() ?: -1L
                                optionList.add(CreateSelectValue(value, id, "", null))
                            }
                        }
                    }
                }
            }
            return optionList
        }

        /**
         * Collects the selected values of all fields into one flat list, parsing each field's
         * stored value by its shape and data type; unparsable or empty values contribute nothing.
         */
        @JvmStatic
        fun getSelectedValues(fields: ArrayList<CreateSingleOrMultiValueField>): ArrayList<CreateSelectValue> {
            val selectedValues = ArrayList<CreateSelectValue>()
            for (field in fields) {
                val dataType = field.dataType
                val selected = field.selectedSingleOrMultiValueFields
                val values: ArrayList<CreateSelectValue> = when {
                    selected is String && selected.length > 0 -> when {
                        // Values stored as "[a, b, c]"
                        selected.startsWith("[") && selected.endsWith("]") -> {
                            val result = ArrayList<CreateSelectValue>()
                            // The bracket check comes before the data type, so "[a, b]" gives "a"
                            // and "b" for any field type, and "[]" gives one entry with an empty
                            // value.
                            for (part in selected.substring(1, selected.length - 1).split(",")) {
                                result.add(CreateSelectValue(part.trim().toString(), -1L, "", null))
                            }
                            result
                        }
                        "MULTI_SELECT" == dataType -> {
                            val result = ArrayList<CreateSelectValue>()
                            // Only multi-select fields split plain text: "x, y" gives "x" and "y",
                            // while any other type keeps "x, y" as a single value.
                            for (part in selected.split(",")) {
                                result.add(CreateSelectValue(part.trim().toString(), -1L, "", null, false))
                            }
                            result
                        }
                        else -> arrayListOf(CreateSelectValue(selected, -1L, "", null, false))
                    }
                    // A list is taken as already holding CreateSelectValue entries; the cast is
                    // unchecked, so wrong element types only surface when the entries are read.
                    selected is ArrayList<*> -> selected as ArrayList<CreateSelectValue>
                    else -> ArrayList()
                }
                for (value in values) {
                    selectedValues.add(value)
                }
            }
            return selectedValues
        }

        // UI element type for project specific fields, by data type
        @JvmStatic
        fun getUiElementType(dataType: String): Int = when (dataType) {
            "MULTI_SELECT", "USER" -> 1004
            "SINGLE_SELECT", "BOOLEAN" -> 1003
            "DATE" -> 1002
            "NUMBER", "MULTI_LINE_TEXT", "SINGLE_LINE_TEXT" -> 1001
            else -> 1001
        }

        /**
         * Chooses the icon from the lower-cased extension, so "Plan.PDF" and "plan.pdf" get the
         * same icon, and returns the File so callers can show its name.
         */
        @JvmStatic
        fun setFileIcon(view: ImageView, path: String): File {
            val file = File(path)
            view.setImageResource(FileUtils.getFileIconRes(file.extension.lowercase(Locale.getDefault())))
            return file
        }

        /**
         * Stores each argument under the key onCreate reads back, so the keys, including the
         * spelling "documnt_uri", must stay identical in both places.
         */
        fun newInstance(documentId: String, screenType: String, uri: String,trackingId:String?,documentNumber:String?,source:String?,sourceScreen:String?,filename:String?,fileSize:String?,markupDocumentToSupersede:Boolean,isDrawingMode:Boolean): DocumentUploadFragment = DocumentUploadFragment().apply {

            arguments= Bundle().apply {
                putString("documnt_uri", uri)
                putString("DOCUMENT_PROPERTIES_DOCUMENT_ID", documentId)
                putString("screen_type", screenType)
                putString("trackingId", trackingId)
                putString("DocumentNumber", documentNumber)
                putBoolean("isDrawing",isDrawingMode)
                putBoolean("IS_FOR_MARKUP_DOCUMENT_TO_SUPERSEDE",markupDocumentToSupersede)
                putString("from_camera_or_gallery",source)
                putString("source_screen", sourceScreen)
                putString("filename",filename)
                putString("fileSize",fileSize)
            }
        }
    }

    /**
     * Relies on onViewCreated having already assigned the recycler view, the buttons and the
     * refresh text, and on the host activity's layout containing the toolbar; a missing toolbar
     * makes the !! throw.
     */
    override fun initialiseView() {
        toolbar = requireActivity().findViewById<Toolbar>(R.id.doc_create_properties_toolbar)!!

        // Clearing before inflating keeps repeated calls from adding a second copy of the menu to
        // the activity-owned toolbar.
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.document_metadata_menu)
        menu = toolbar.menu

        checkMarkMenuItem = toolbar.menu.findItem(R.id.doc_metadata_check_mark)

        toolbar.setTitleTextColor(resources.getColor(R.color.white, context?.theme))
        toolbar.background =
                ColorDrawable(resources.getColor(R.color.redwood_color, context?.theme))
        // Supersede and edit screens title the toolbar with the document number; every other
        // screen uses the generic properties title.
        val docTitle = if ("document_supersede" == screenType ||
                "document_edit" == screenType || "DOCUMENT_SUPERSEDE_EDIT" == screenType){
            documentNumber
        } else{
            getString(R.string.document_meta_data_screen_title)
        }
        toolbar.title = docTitle
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white)
        ContentDescriptionHelper.setNavigationContentDescription(context, toolbar, getString(R.string.back))
        uploadAndSupersedeRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            adapter = uploadSupersedeFormAdapter
        }
        // Edits, toggles, removals and date requests from the rows come back to this fragment
        // through this listener.
        uploadSupersedeFormAdapter.documentAllMetadataFilterSelectListener = this
        // The disableCheckMark call at the end of this method leaves the check mark off until
        // populateFormFields or updateCheckMarkState enables it.
        enableCheckMark()
        // Sends the check-mark tap through onOptionsItemSelected, which hands it to the menu
        // handler.
        checkMarkMenuItem?.setOnMenuItemClickListener { item ->
            onOptionsItemSelected(item)
        }
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        // Hides the error panel and asks the view model to load the form again with the current
        // network state; a second failure shows the panel again through the
        // DisplayFormCancelationError state.
        refreshDocumentMetaDataTextView.setOnClickListener {
            errorAndRefreshViewLayout.visibility = View.GONE
            uploadAndUpdateViewModel.userDocumentPropertiesFormScreenTypes(screenType, documentId, false, networkChecker.isNetworkAvailable.value)
        }

        // Closing the preview hides the image and falls back to the selector logic in
        // updateFileSelectorVisibility.
        filePreviewCloseButton.setOnClickListener {
            updateFileSelectorVisibility()
        }

        selectFileFromDeviceButton.setOnClickListener {
            openDeviceFileSelector()
        }

        fileReplaceButton.setOnClickListener {
            openDeviceFileSelector()
        }

        //Intial task for the menu enable and disable.
        disableCheckMark()
    }

    /**
     * Must run before onViewCreated, which uses viewModelFactory and networkChecker. The
     * application must be an AconexApplication or the cast throws, and each checkNotNull throws
     * IllegalStateException if the component returns null for that dependency.
     */
    override fun initialiseInjector() {
        val componentBuilder = NetModuleHolder()
        val appComponent = (activity?.application as AconexApplication).applicationComponent
        componentBuilder.component = appComponent
        // An ActivityNavigator is supplied only when the holder does not already carry a module.
        if (componentBuilder.appModule == null) {
            componentBuilder.appModule = ActivityNavigator()
        }
        val component = MainComponent(componentBuilder.appModule, appComponent)
        val screenViewTask = appComponent.screenViewTrackingTask()
        checkNotNull(screenViewTask)
        screenViewTrackingTask = screenViewTask
        val loginTaskInstance = appComponent.loginTask()
        checkNotNull(loginTaskInstance)
        loginTask = loginTaskInstance
        val networkCheckerInstance = appComponent.networkChecker()
        checkNotNull(networkCheckerInstance)
        networkChecker = networkCheckerInstance
        checkNotNull(appComponent.getDocumentsRepository())
        uploadSupersedeFormAdapter = component.repositoryProvider.get()
        // The factory's map has one entry, UploadAndUpdateFormViewModel, built by the component's
        // workflowFactory.
        viewModelFactory = ViewModelFactory(ImmutableMap.of(UploadAndUpdateFormViewModel::class.java, component.workflowFactory))
    }

    /**
     * Runs after onViewCreated, so the view model and the views exist here. Both branches use
     * uriString as the path; the markup branch drops the first four characters of the name, and a
     * name shorter than four characters makes substring throw.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        super.onActivityCreated(savedInstanceState)
        val path: String
        val fileName: String
        if (isForMarkupDocumentToSupersede) {
            path = uriString
            fileName = File(uriString).absoluteFile.name.substring(4)
        } else {
            path = uriString
            fileName = File(uriString).absoluteFile.name
        }
        handleFileSelection(path,fileName)
        val viewModel = uploadAndUpdateViewModel
        val viewModelDocumentId = viewModel.lastDocumentId
        // lastDocumentId was copied from documentId in onViewCreated; the load runs on the IO
        // dispatcher in the view model's scope, so it continues independently of this fragment's
        // view.
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.loadDocumentProperties(viewModelDocumentId) }
    }

    /**
     * Chooses one of three routes: a uri that is previewed locally or through the view model, a
     * cached file named by filename and fileSize, or the empty selector.
     */
    private fun handleFileSelection(filePath: String, fileName: String) {
        if (TextUtils.isEmpty(uriString).not()) {
            // Camera, gallery and markup files are local paths previewed directly; any other uri
            // goes to setupPreview with the application context, which outlives this fragment
            // while the coroutine runs.
            if ("from_camera_or_gallery" == source || isForMarkupDocumentToSupersede) {
                loadSelectedFile(filePath,fileName)
            } else {
                activity?.applicationContext?.let { applicationContext ->
                    val viewModel = uploadAndUpdateViewModel
                    val uri = Uri.parse(uriString)
                    isFileDeletingRequired = true
                    viewModel.viewModelScope.launch(Dispatchers.Default) { viewModel.setupPreview(applicationContext, uri) }
                }
            }
        } else {
            val currentFilename = filename
            val currentFileSize = fileSize
            when {
                // onCreate turns missing filename and fileSize arguments into empty strings, which
                // fall into the else branch and show the selector.
                currentFilename != null && currentFilename.length > 0 && currentFileSize != null && currentFileSize.length > 0 -> {
                    uploadFromPath(currentFilename)
                }
                else -> {
                    updateFileSelectorVisibility()
                }
            }
        }
    }

    /**
     * Records the path and name, chooses the default name for the file chooser, then previews
     * images asynchronously and every other file at once.
     */
    fun loadSelectedFile(filePath: String, fileName: String) {
        this.filePath = filePath
        selectedFileName = fileName
        // On supersede screens the chooser is offered the selected file's name; on other screens
        // it is offered initialFileName.
        defaultFileName = when("document_supersede" == screenType || "DOCUMENT_SUPERSEDE_EDIT" == screenType){
            true -> {
                selectedFileName
            }
            false -> {
                initialFileName
            }
        }
        val currentFilePath = this.filePath
        // The extension is lower-cased, so "site.JPG" goes to loadPreview on the main dispatcher,
        // while "notes.pdf" and "notes" with no extension go straight to showPreview.
        val extension = File(currentFilePath).extension.lowercase(Locale.getDefault())

        when {
            (TextUtils.isEmpty(extension)) -> showPreview(filePath)
            (("jpg" == extension) || ("png" == extension) || ("jpeg" == extension)) -> {
                val viewModel = uploadAndUpdateViewModel
                viewModel.viewModelScope.launch(Dispatchers.Main) { viewModel.loadPreview(currentFilePath, selectedFileName) }
            }
            else -> showPreview(filePath)
        }
    }

    /**
     * Opens a new date picker on each call; the confirmed selection, a Long of milliseconds, is
     * turned into a string and passed to onItemRenamed, so dates follow the same change-check path
     * as typed text.
     */
    override fun onItemSelected(item: DocumentsUploadSupersedeListItem) {
        datePicker = MaterialDatePicker.Builder.datePicker().build()
        childFragmentManager?.let { fragmentManager ->
            datePicker?.let { picker -> picker.show(fragmentManager, picker.toString()) }
        }
        datePicker?.addOnPositiveButtonClickListener { selection -> onItemRenamed(item, selection.toString()) }
    }

    /**
     * Observers are registered before the views are looked up below; LiveData only delivers once
     * the view lifecycle is started, which happens after this method returns, so the lateinit
     * views are assigned by then.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.also { fragmentActivity ->
            uploadAndUpdateViewModel = ViewModelProvider(fragmentActivity, viewModelFactory).get(UploadAndUpdateFormViewModel::class.java)
            // Requests the form for this screen type and document as soon as the view model is
            // obtained.
            uploadAndUpdateViewModel.userDocumentPropertiesFormScreenTypes(screenType, documentId, false, networkChecker.isNetworkAvailable.value)
            uploadAndUpdateViewModel.uploadSupplyChainFormLiveData.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is UploadAndUpdateFormViewState.SupersedeOrDocumentsUploadMetaData -> {
                        // Each state is acted on only when getContentStateIfNotHandled returns
                        // non-null content.
                        state.getContentStateIfNotHandled()?.also {
                            // Hands the received supersede list and the document id back to the
                            // view model to resolve the form's values.
                            uploadAndUpdateViewModel.retrieveCreateDocumentPropertiesValueFromId(it.supersedesList, documentId.toString())
                        }
                    }

                    is UploadAndUpdateFormViewState.SupersedePopulateFormUi -> {
                        state.getContentStateIfNotHandled()?.also {
                            // Builds the adapter rows and the initial-value snapshot from the
                            // resolved fields.
                            populateFormFields(it.projectSpecificList,
                                    it.supersedesList,
                                    it.trackingId, it.documentMetaData)
                        }
                    }

                    is UploadAndUpdateFormViewState.DisplayFormCancelationError -> {
                        state.getContentStateIfNotHandled()?.let {
                            // Shows the error panel with the received message; the refresh text in
                            // initialiseView hides it again.
                            errorAndRefreshViewLayout.visibility = View.VISIBLE
                            documentPropertiesErrorText.text = it
                        }
                    }

                    is UploadAndUpdateFormViewState.PreviewImage -> {
                        state.getContentStateIfNotHandled()?.also {
                            // The received value is the path to preview; showPreview also
                            // dismisses any progress dialog.
                            showPreview(it)
                        }
                    }
                }
            }
            // The form's own states (upload results, requested uploads, supersede properties) are
            // rendered by SupersedeStateObserver.
            val supersedeStateObserver = SupersedeStateObserver(this@DocumentUploadFragment)
            uploadAndUpdateViewModel.uiState.observe(viewLifecycleOwner) { supersedeStateObserver(it) }
            uploadAndUpdateViewModel.apply {
                // Copies the launch values into the shared view model so that later work, such as
                // loadDocumentProperties in onActivityCreated, uses this screen's mode, document
                // id and tracking id.
                this.uploadMode = this@DocumentUploadFragment.screenType
                this.lastDocumentId = this@DocumentUploadFragment.documentId
                this.trackingId = this@DocumentUploadFragment.trackingId
            }
        }
        view.apply {
            // Each !! throws if the inflated layout lacks that id, so document_upload_fragment
            // must contain all of these views.
            uploadAndSupersedeRecyclerView = findViewById<RecyclerView>(R.id.uploadAndSupersedeRecyclerView)!!
            documentPropertiesErrorText = findViewById<TextView>(R.id.documentPropertiesErrorText)!!
            errorAndRefreshViewLayout = findViewById<LinearLayout>(R.id.errorAndRefreshViewLayout)!!
            refreshDocumentMetaDataTextView = findViewById<TextView>(R.id.documentMetaDataRefreshText)!!
            documentFileImgPreview = findViewById<ImageView>(R.id.documentFileImgPreview)!!
            supersedeFileImgPreview = findViewById<ImageView>(R.id.supersedeDocumentFileImgPreview)!!
            filePreviewCloseButton = findViewById<ImageButton>(R.id.filePreviewCloseButton)!!
            fileReplaceButton = findViewById<ImageButton>(R.id.replacePreviewCloseButton)!!
            fileWithPreviewLayout = findViewById<FrameLayout>(R.id.documentUploadWithFilePreview)!!
            supersedeFileWithPreviewLayout = findViewById<FrameLayout>(R.id.documentSupersedeWithFilePreview)!!
            selectDeviceFileLayout = findViewById<LinearLayout>(R.id.documentUploadOpenNewFilePreview)!!
            existingFileNameTextFromSupersede = findViewById<TextView>(R.id.fileNameWithExtensionText)!!
            deviceFileNameWithExtensionText = findViewById<TextView>(R.id.fileNameWithExtensionText1)!!
            selectFileFromDeviceButton = findViewById<Button>(R.id.documentUploadSelectFileBtn)!!
        }
        // The description is set both on the view and through ContentDescriptionHelper.
        filePreviewCloseButton.apply {
            contentDescription = getString(R.string.file_preview_close_button)
            ContentDescriptionHelper.setAccessibilityDescription(this, getString(R.string.file_preview_close_button))
        }
        fileReplaceButton.apply {
            contentDescription = getString(R.string.file_replace_button)
            ContentDescriptionHelper.setAccessibilityDescription(this, getString(R.string.file_replace_button))
        }
    }

    /**
     * Forwards the removal to the host activity when it is attached and records the item on the
     * view model.
     */
    override fun onItemRemoved(item: DocumentsUploadSupersedeListItem) {
        deviceFileHost?.onItemRemoved(item)
        uploadAndUpdateViewModel.selectedItem = item
    }

    /**
     * Only non-blank text on supersede screens re-runs the change check, and that check uses the
     * item's current selected options; the check mark is re-evaluated in every case.
     */
    override fun onItemRenamed(item: DocumentsUploadSupersedeListItem, text: String) {
        val formattedStr = text.trim().toString()
        if (formattedStr.length > 0 && ("document_supersede" == screenType || "DOCUMENT_SUPERSEDE_EDIT" == screenType)) {
            supersedeFieldsValid = checkSupersedeSelection(item.identifier, item.selectedFilterOptions)

            //Fetch already selected value from the Supersede list
            val matchedItems = uploadAndUpdateViewModel.initialFormItems.filter { it.identifier == item.identifier }.toList()
            for (listItem in matchedItems) {
                for (selectedOption in listItem.selectedFilterOptions) {
                    selectedOption.value == formattedStr
                    selectedOption.value
                }
            }
        }
        updateCheckMarkState()
    }

    /**
     * Replaces the row's selection with the localized yes or no label; without a context no label
     * is added and the row is left empty.
     */
    override fun onItemToggled(item: DocumentsUploadSupersedeListItem, isChecked: Boolean) {
        item.selectedFilterOptions.clear()

        val currentContext = context
        val toggleText: String? = if (isChecked) {
            currentContext?.getString(R.string.yes)
        } else {
            currentContext?.getString(R.string.no)
        }

        if (toggleText != null) {
            item.selectedFilterOptions.add(CreateSelectValue(toggleText, -1L, "", null))
        }
        if ("document_supersede" == screenType || "DOCUMENT_SUPERSEDE_EDIT" == screenType) {
            // For the change check a toggle compares as "true" or "false", except an unchecked
            // AccessList, which compares as an empty list so that it matches an AccessList that
            // started empty.
            val toggledValues: ArrayList<CreateSelectValue> = if ("AccessList" == item.identifier) {
                if (!isChecked) arrayListOf()
                else arrayListOf(CreateSelectValue(isChecked.toString(), -1L, "", null, false))
            } else {
                arrayListOf(CreateSelectValue(isChecked.toString(), -1L, "", null, false))
            }
            supersedeFieldsValid = checkSupersedeSelection(item.identifier, toggledValues)
        }
        updateCheckMarkState()
    }

    /** The check mark uploads the form (the menu handler's upload step). */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == R.id.doc_metadata_check_mark) MenuItemClickHandler(this, 11).onMenuItemClick(item)
        else super.onOptionsItemSelected(item)

    /**
     * Returns whether the check mark ended up enabled. Kotlin's or on Booleans evaluates both
     * sides, so isFormValid runs even in drawing mode. For example, on a supersede screen a valid
     * form with no changed field gives false unless isDrawingMode is true, while other screens
     * depend on isFormValid alone.
     */
    fun updateCheckMarkState(): Boolean = when {
        ("document_supersede" == screenType) or ("DOCUMENT_SUPERSEDE_EDIT" == screenType) -> {
            if ((uploadAndUpdateViewModel.isFormValid() && supersedeFieldsValid)
                            or (isDrawingMode)
            ) {
                enableCheckMark();true
            } else {
                disableCheckMark();false
            }
        }
        else -> {
            if (uploadAndUpdateViewModel.isFormValid()) {
                enableCheckMark();true
            } else {
                disableCheckMark();false
            }
        }
    }

    /**
     * Both steps are no-ops until initialiseView has found the check-mark menu item.
     */
    fun enableCheckMark() {
        checkMarkMenuItem?.let {
            it.isEnabled = true
        }
        checkMarkMenuItem?.let {
            it.setIcon(R.drawable.ic_check_mark_redwood)
        }
    }

    /**
     * Disables the item and swaps in the disabled icon, so the state is visible as well as
     * enforced.
     */
    fun disableCheckMark() {
        checkMarkMenuItem?.let {
            it.isEnabled = false
        }
        checkMarkMenuItem?.let {
            it.setIcon(R.drawable.ic_check_mark_disabled)
        }
    }

    /**
     * Stores the untrimmed text as the only selection, or nothing when the text is blank, so "  "
     * clears the field; supersede screens then compare the new selection with the initial one.
     */
    override fun onItemNoteChanged(item: DocumentsUploadSupersedeListItem, text: String) {
        item.selectedFilterOptions.clear()
        if (text.trim().toString().length > 0) {
            item.selectedFilterOptions.add(CreateSelectValue(text, -1L, "", null, false))
        }

        if ("document_supersede" == screenType || "DOCUMENT_SUPERSEDE_EDIT" == screenType) {
            supersedeFieldsValid = checkSupersedeSelection(item.identifier, item.selectedFilterOptions)
        }
        updateCheckMarkState()
    }

    /**
     * Takes everything after the last dot, so "site.plan.dwg" gives "dwg" and "README" gives an
     * empty extension.
     */
    fun uploadFromPath(filename: String) {
        val fileExtension: String = if (filename.contains(".")) {
            filename.substring(filename.lastIndexOf(".") + 1)
        } else ""
        val drawingType: String = FileUtils.joinWithDot(fileExtension, documentId)

        // The parameter only supplies the extension: the cached file is the document id with that
        // extension. Its preview load receives the filename field and uriString, both read on the
        // main thread before the IO launch.
        val viewModel = uploadAndUpdateViewModel
        val currentFilename = this.filename
        val uri = uriString

        viewModel.viewModelScope.launch(Dispatchers.IO) {
            CheckCacheFilePathCoroutine(viewModel, drawingType, currentFilename, uri)()
        }
    }

    /**
     * Shows DocumentFileChooserDialog with defaultFileName and screenType as arguments;
     * DialogFragment.show adds the dialog and commits the transaction. Without a fragment manager
     * there is no transaction and nothing is shown.
     */
    fun openDeviceFileSelector() {
        val transaction = fragmentManager?.beginTransaction()
        val selectFileFromDeviceFragment = DocumentFileChooserDialog()
        val bundle = Bundle()
        bundle.putString("filename", defaultFileName)
        bundle.putString("screen_type", screenType)
        selectFileFromDeviceFragment.arguments = bundle
        transaction?.apply {
            selectFileFromDeviceFragment.show(this, "SelectDocumentFileFromDeviceFragment")
        }
    }

    /**
     * Switches from the selector to the preview: dismisses the progress dialog, hides the
     * selector, shows the preview layout and fills in the icon and the file name.
     */
    fun showPreview(filePath: String) {
        (activity as? BaseActivity)?.dismissProgressDialog()
        selectDeviceFileLayout.visibility = View.GONE
        deviceFileNameWithExtensionText.visibility = View.VISIBLE
        showFilePreview()
        showFileName(setFileIcon(documentFileImgPreview, filePath))
        // A non-empty path counts as a new file, so the change flag is cleared and the check mark
        // recomputed; on supersede screens a field must then change again, unless drawing mode is
        // on.
        if (filePath.length > 0) {
            supersedeFieldsValid = false
            updateCheckMarkState()
        }
    }

    /**
     * Hides the preview image and the close button; the preview frame's own visibility is left as
     * it was.
     */
    fun updateFileSelectorVisibility() {
        documentFileImgPreview.visibility = View.GONE
        filePreviewCloseButton.visibility = View.GONE
        // The selector appears only when no uri was given and the filename and size pair is
        // incomplete; for example, an empty uri with a filename but no size shows it.
        if (TextUtils.isEmpty(uriString) && (filename.isNullOrEmpty() || fileSize.isNullOrEmpty())) {
            selectDeviceFileLayout.visibility = View.VISIBLE
        } else {
            selectDeviceFileLayout.visibility = View.GONE
        }
    }

    /**
     * The supersede frame is always hidden here; in markup mode the close button is not made
     * visible, so the file can only be replaced.
     */
    fun showFilePreview() {
        supersedeFileWithPreviewLayout.visibility = View.GONE
        fileWithPreviewLayout.visibility = View.VISIBLE
        if (!isForMarkupDocumentToSupersede) {
            filePreviewCloseButton.visibility = View.VISIBLE
        }
        documentFileImgPreview.visibility = View.VISIBLE
    }

    /**
     * A null file or an empty name clears both labels. Otherwise both labels get the same name,
     * and markup mode drops its first four characters, matching the name derived in
     * onActivityCreated.
     */
    fun showFileName(temp: File?) {
        if (temp?.absoluteFile == null || TextUtils.isEmpty(temp.absoluteFile.name)) {
            existingFileNameTextFromSupersede.text = ""
            deviceFileNameWithExtensionText.text = ""
            return
        }
        val fileName = if (isForMarkupDocumentToSupersede) {
            temp.absoluteFile.name.substring(4)
        } else {
            temp.absoluteFile.name
        }
        existingFileNameTextFromSupersede.text = fileName
        deviceFileNameWithExtensionText.text = fileName
    }

    /**
     * Records in the shared pending set whether the field selectedId now differs from its snapshot
     * in initialFormItems, then reports whether any field is pending. An identifier with no
     * snapshot entry leaves the set unchanged.
     */
    fun checkSupersedeSelection(selectedId: String, selectedskillList: ArrayList<CreateSelectValue>): Boolean {
        val selectedMatchedList: List<DocumentsUploadSupersedeListItem1> = try {
            // Any exception while reading the snapshot returns true, so the field is treated as
            // changed.
            uploadAndUpdateViewModel.initialFormItems.filter { it.identifier == selectedId }
        } catch (e: Exception) {
            e.printStackTrace()
            return true
        }

        // Identifiers whose current value differs from the initially loaded one
        val pendingLists: MutableSet<String> = pendingSupersedeIds
        try {
            if (selectedMatchedList.isNotEmpty()) {
                val matchedValue = selectedMatchedList[0]
                val matchedskillList: ArrayList<CreateSelectValue1> = matchedValue.selectedFilterOptions
                // A field that has been emptied is pending only if it started with a value.
                if (selectedskillList.isEmpty()) {
                    if (matchedskillList.isEmpty()) pendingLists.remove(selectedId) else pendingLists.add(selectedId)
                }
                for (skillListValue in selectedskillList) {
                    for (selectValues in matchedskillList) {
                        // Every pair of new and initial values is compared, and the last pair
                        // processed decides; for example, a single "A" against an initial "A"
                        // removes the id, and against an initial "B" adds it.
                        if (selectedskillList.size == matchedskillList.size && skillListValue.value == selectValues.value) {
                            if (pendingLists.contains(selectedId)) {
                                pendingLists.remove(selectedId)
                            }
                            continue
                        }
                        pendingLists.add(selectedId)
                    }
                    // A non-blank value in a field that started empty is pending, while a blank
                    // value against an empty start is removed.
                    if (skillListValue.value.trim().toString().isNotEmpty() && matchedskillList.isEmpty()) {
                        pendingLists.add(selectedId)
                        continue
                    }
                    if (matchedskillList.isEmpty() && skillListValue.value.trim().toString().isEmpty()) {
                        pendingLists.remove(selectedId)
                    }
                }
            }
            // The result covers every identifier in the shared set, not only selectedId, so one
            // pending field keeps it true even after other fields revert.
            return pendingLists.size > 0
        } catch (e: Exception) {
            e.printStackTrace()
            return true
        }
    }

    /**
     * Rebuilds the form from scratch: clears the view model's lists, refills the raw field lists,
     * turns each project-specific field into an adapter row, then snapshots the rows into
     * initialFormItems for later change checks.
     */
    fun populateFormFields(projectSpecificList: List<CreateSingleOrMultiValueField>, supersedesList: List<CreateSingleOrMultiValueField>, trackingId: String?, documentMetaData: DocumentMetaDataDto?) {
        enableCheckMark()
        notifyHostDone()

        uploadAndUpdateViewModel.formItems.clear()
        uploadAndUpdateViewModel.supersedesFormFields.clear()
        uploadAndUpdateViewModel.projectSpecificFormFields.clear()

        uploadAndUpdateViewModel.supersedesFormFields.addAll(supersedesList)
        uploadAndUpdateViewModel.projectSpecificFormFields.addAll(projectSpecificList)


        // get DocumentType detail, to identify if DocumentType has Auto Numbering enabled or not.
        val autoNumberValue: Int? = if ("DOCUMENT_UPLOAD_EDIT" == screenType || "document_upload" == screenType) {
            // Only upload screens with a DocumentTypeId field reach this lookup; every other case
            // leaves the value null.
            val documentTypeFields = projectSpecificList.filter { it.identifier == "DocumentTypeId" }
            if (documentTypeFields.size > 0) {
                try {
                    val documentTypeField = documentTypeFields[0]
                    val selectedOption = documentTypeField.selectedSingleOrMultiValueFields as String?
                    val autoNumberingEnabled = documentMetaData?.autoNumberingEnabled ?: false

                    // The selected document type id is parsed with toLong and matched against that
                    // field's select values; a non-numeric id, no match or a non-String value
                    // throws, and the catch turns that into null so DocumentNumber keeps its usual
                    // element type.
                    val autoNumberState: Boolean = if (selectedOption != null) {
                        //Retrieve Selected Value details of the selected doctype id
                        val currentSelectedOption = documentTypeField.selectValues
                                ?.filter { selectedOption.toLong() == it.id }
                                ?.get(0)
                        currentSelectedOption?.autoNumberingEnabled ?: false
                    } else {
                        false
                    }

                    when {
                        // If the metadata enables auto numbering and the selected type does not,
                        // the result is 1009; a type that enables it gives 1010 whatever the
                        // metadata says; if neither does, the result is 1001.
                        autoNumberingEnabled -> if (autoNumberState) 1010 else 1009
                        else -> if (autoNumberState) 1010 else 1001
                    }
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }

        for (documentProperty in projectSpecificList) {
            // Built-in fields, where hasProjectFields is false, get their element type from their
            // identifier, with unknown identifiers falling back to 1001; project fields get it
            // from getUiElementType by data type.
            val specification: Int = when {
                documentProperty.hasProjectFields.not() -> when (documentProperty.identifier) {
                    "PackageNumber", "reviewstatus", "ContractNumber", "Category", "Vdrcode",
                    "Attribute1", "Attribute2", "Attribute3", "Attribute4" -> 1004
                    "Discipline", "DocumentStatusId", "DocumentTypeId",
                    "SelectList1", "SelectList2", "SelectList3", "SelectList4", "SelectList5",
                    "SelectList6", "SelectList7", "SelectList8", "SelectList9", "SelectList10" -> 1003
                    "DateReviewed", "RevisionDate", "ToClientDate", "DateForReview",
                    "DateCreated", "DateApproved", "Date1", "Date2" -> 1002
                    "Scale" -> 1006
                    "AsBuiltRequired", "AccessList", "ContractDeliverable", "Check1", "Check2" -> 1007
                    "TagNumber", "VendorDocumentNumber", "Comments", "Revision", "Title", "PrintSize",
                    "ContractorRev", "DocumentNumber", "Comments2", "PercentComplete",
                    "ContractorDocumentNumber", "VendorRev", "Reference", "AuthorisedBy", "Author",
                    "ProjectField1", "ProjectField2", "ProjectField3" -> 1001
                    else -> 1001
                }

                else -> getUiElementType(documentProperty.dataType)
            }

            // Only the DocumentNumber row takes the auto-numbering result, and only when one was
            // computed.
            val documentUpdatedSpecification = when {
                ("DocumentNumber" == documentProperty.identifier) && (autoNumberValue != null) -> autoNumberValue
                else -> specification
            }

            val currentPath = uploadAndUpdateViewModel.formItems

            // The modified field name wins over the original name when it is present.
            val title = documentProperty.modifiedFieldName ?: documentProperty.fieldName

            val identifier = documentProperty.identifier
            val dataType = documentProperty.dataType
            val selectOptionsList = documentProperty.selectValues
            val fieldValue = documentProperty.selectedSingleOrMultiValueFields
            val valueSelected: ArrayList<CreateSelectValue> = when {
                // Non-empty strings become selections: multi-select values split on commas, a
                // Scale of "0:0" becomes an empty selection, and any other field keeps the string
                // as one value.
                fieldValue is String && fieldValue.length > 0 -> {
                    if ("DocumentTypeId" != identifier && "DocumentStatusId" != identifier) {
                        when {
                            //Storing Select list and multi select has a comma separated value
                            ("MULTI_SELECT" == dataType) -> {
                                val splitValues = ArrayList<CreateSelectValue>()
                                for (part in fieldValue.split(",")) {
                                    val splitValue = part.trim().toString()
                                    splitValues.add(CreateSelectValue(splitValue, -1L, "", null))
                                }
                                splitValues
                            }
                            ("Scale" == identifier && "0:0" == fieldValue) -> arrayListOf()
                            else -> arrayListOf(CreateSelectValue(fieldValue, -1L, "", null))
                        }
                    } else {
                        //Restore the matching value from the supersedes list using the selected id
                        val matchedFields = supersedesList.filter { it.identifier == identifier }
                        // For DocumentTypeId and DocumentStatusId the string is a numeric id that
                        // is looked up among the same field's select values in supersedesList; for
                        // example, "42" with a select value of id 42 and value "Drawing" gives the
                        // selection "Drawing" with id 42. A non-numeric id or no match gives one
                        // blank placeholder with id -1.
                        if (matchedFields.isNotEmpty()) {
                            val projectDoctypeValue = fieldValue.toLongOrNull()
                            val currentSelectedOption = if (projectDoctypeValue != null) {
                                matchedFields[0].selectValues?.filter { it.id == projectDoctypeValue }
                            } else {
                                null
                            }
                            if (currentSelectedOption != null && currentSelectedOption.isNotEmpty()) {
                                arrayListOf(CreateSelectValue(currentSelectedOption[0].value, fieldValue.toLong(), "", null))
                            } else {
                                arrayListOf(CreateSelectValue("", -1L, ""))
                            }
                        } else {
                            arrayListOf(CreateSelectValue("", -1L, ""))
                        }
                    }
                }
                // List values are taken as they are through an unchecked cast; any other type
                // gives an empty selection.
                fieldValue is ArrayList<*> -> fieldValue as ArrayList<CreateSelectValue>
                else -> arrayListOf()
            }
            val mandatory = documentProperty.mandatory
            val hinttext = documentProperty.specification
            val hintText = documentProperty.hintText
            val screenType = screenType
            // The row's sync status is the trackingId parameter when it is given, otherwise the
            // DataSyncToServer database value.
            val docSyncStatus = trackingId ?: DocSyncStatus.DataSyncToServer.dbVal
            val model = DocumentsUploadSupersedeListItem(title, identifier, dataType, selectOptionsList, documentUpdatedSpecification, valueSelected, documentProperty.hasProjectFields, mandatory, hinttext, hintText, screenType, docSyncStatus)
            currentPath.add(model)
        }
        // The adapter is given the view model's formItems list, the same list that
        // refreshSupersedeList later edits in place.
        uploadSupersedeFormAdapter.items = uploadAndUpdateViewModel.formItems


        // The snapshot is rebuilt on every populate so that change checks compare against the
        // values just loaded.
        uploadAndUpdateViewModel.initialFormItems.clear()
        for (listItem in uploadAndUpdateViewModel.formItems) {
            val selectedOptions = listItem.selectedFilterOptions.iterator()
            // Only the first selected option is copied as CreateSelectValue1, so a row with two
            // values is snapshotted with one.
            val initialSelection: ArrayList<CreateSelectValue1> = if (selectedOptions.hasNext()) {
                val selectedOption = selectedOptions.next()
                arrayListOf(
                        CreateSelectValue1(
                                selectedOption.value,
                                selectedOption.id,
                                selectedOption.fieldName,
                                selectedOption.projectFieldSchema,
                                selectedOption.autoNumberingEnabled
                        )
                )
            } else {
                arrayListOf()
            }
            uploadAndUpdateViewModel.initialFormItems.add(
                    DocumentsUploadSupersedeListItem1(
                            listItem.title,
                            listItem.identifier,
                            listItem.dataType,
                            listItem.drillDownOptions,
                            listItem.uiElementType,
                            initialSelection,
                            listItem.hasProjectFields,
                            listItem.mandatory,
                            listItem.specifications,
                            listItem.hinttext,
                            listItem.screenType,
                            listItem.docSyncStatus
                    )
            )
        }
        // A full refresh is used because every row was replaced.
        uploadSupersedeFormAdapter.notifyDataSetChanged()
    }

    /**
     * Removes the view model's child rows and every project-field row from formItems, empties the
     * child list and redraws; built-in rows stay.
     */
    fun refreshSupersedeList(){
        val removeChildItem = uploadAndUpdateViewModel.childItems
        val formItems = uploadAndUpdateViewModel.formItems
        formItems.removeAll(removeChildItem)
        removeChildItem.clear()
        val removePropertyItem = arrayListOf<DocumentsUploadSupersedeListItem>()
        for (property in formItems) {
            if (property.hasProjectFields) {
                removePropertyItem.add(property)
            }
        }
        // Matches are collected first and removed afterwards, because removing from formItems
        // while looping over it would throw ConcurrentModificationException.
        val projectPropertyItems = removePropertyItem.toList()
        when {
            projectPropertyItems.isNotEmpty() -> formItems.removeAll(projectPropertyItems)
        }
        uploadSupersedeFormAdapter.notifyDataSetChanged()
    }

    /**
     * Upload progress and supersede confirmations are not acted on by this fragment.
     */
    override fun onUploadStateChanged(inProgress: Boolean) {}

    override fun onSupersedeConfirmed(docId: Long, docNumber: String?, i: DocumentsUploadSupersedeListItem?, checked: Boolean?) {}

    /**
     * Dismisses the progress dialog when the host is a BaseActivity; any other host is left alone.
     */
    fun notifyHostDone() { (activity as? BaseActivity)?.dismissProgressDialog() }

    /**
     * Does nothing when there is no view; a null message is shown as "null" because of toString.
     */
    fun showSnackbar(message: String?) {
        view?.let { Snackbar.make(it, message.toString(), Snackbar.LENGTH_LONG).show() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the first-load flag is saved; every other value is rebuilt from the arguments in
        // onCreate.
        outState.putBoolean(FragmentStateKey.FIRST_TIME_LOAD.key, isFirstTimeLoad)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.also {
            // Missing string arguments fall back to empty strings, except documentId and
            // trackingId, which stay null.
            documentId = it.getString("DOCUMENT_PROPERTIES_DOCUMENT_ID")
            trackingId = it.getString("trackingId")
            screenType = it.getString("screen_type") ?: ""
            uriString = it.getString("documnt_uri") ?: ""
            documentNumber = it.getString("DocumentNumber") ?: ""
            isForMarkupDocumentToSupersede = it.getBoolean("IS_FOR_MARKUP_DOCUMENT_TO_SUPERSEDE")
            source = it.getString("from_camera_or_gallery") ?: ""
            isDrawingMode = it.getBoolean("isDrawing")
            filename = it.getString("filename") ?: ""
            fileSize = it.getString("fileSize") ?: ""
            it.getString("source_screen")
        }
    }

    /**
     * Clearing the pending set means a fragment that is attached again starts with no recorded
     * changes.
     */
    override fun onDetach() {
        deviceFileHost = null
        pendingSupersedeIds.clear()
        super.onDetach()
    }

}
