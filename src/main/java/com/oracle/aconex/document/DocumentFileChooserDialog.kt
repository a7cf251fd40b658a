/*
 * Shows a full-screen dialog where the user picks a file or a photo from the device, in either a
 * new-document upload or a supersede flow. initialiseInjector builds the DocumentDetailHolder
 * presenter from the application component. onCreateView inflates the binding, and onViewCreated
 * reads the fragment arguments, styles the toolbar and chooses the title and skip-item wording
 * from screen_type and filename, then wires the click listeners. onStart sizes the window from
 * getDialogWidth and getDialogHeight. openFileChooser and openImagePicker dismiss the dialog and
 * launch a picker from the host activity, so the picked content goes back to that activity under
 * request code 101 or 999.
 */
package com.oracle.aconex.document

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.databinding.DocumentFileChooserContentBinding
import com.oracle.aconex.utils.viewBindingLifecycle
import app.dailyreports.ui.MenuActionDispatcher
import app.savedsearch.ClickDispatcher
import app.savedsearch.ClickHandler
import app.common.AccessibilityHelper
import app.document.background.DocumentDetailHolder
import app.document.background.loadCurrentUser
import app.document.background.DocumentDialogCloseListener
import app.base.BaseReAuthDialogFragment
import app.base.ValueHolder
import modules.LegalTermsModule
import dagger.internal.Preconditions
import app.ui4.ActivityUtils
import app.ui4.FragmentUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DocumentFileChooserDialog : BaseReAuthDialogFragment<DocumentDetailHolder>() {
    companion object {}

    /**
     * On a tablet with an attached activity, the height is the share of the activity height given
     * by the dialog_height integer resource. With no activity, or on a phone, it falls back to
     * MATCH_PARENT, which fills the screen.
     */
    override fun getDialogHeight(): Int =
        if (FragmentUtils.isTablet(this)) {
            activity?.let {
                ActivityUtils.getHeightPercent(
                    it,
                    resources.getInteger(R.integer.dialog_height)
                )
            } ?: android.view.ViewGroup.LayoutParams.MATCH_PARENT
        } else android.view.ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Mirrors getDialogHeight, using the dialog_width integer resource; phones and detached
     * fragments get MATCH_PARENT.
     */
    override fun getDialogWidth(): Int =
        if (FragmentUtils.isTablet(this)) {
            activity?.let {
                ActivityUtils.getWidthPercent(
                    it,
                    resources.getInteger(R.integer.dialog_width)
                )
            } ?: android.view.ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            android.view.ViewGroup.LayoutParams.MATCH_PARENT
        }

    /**
     * Lateinit, so reading it, directly or through presenter, before initialiseInjector has
     * assigned it throws UninitializedPropertyAccessException.
     */
    lateinit var selectDocumentFileFromDeviceDialoguePresenter: DocumentDetailHolder
    /**
     * These strings are assigned in onViewCreated from the arguments, with an empty string when an
     * argument is absent, so none is left uninitialised once the view exists.
     */
    lateinit var documentId: String
    lateinit var trackingId: String
    lateinit var screenType: String
    lateinit var documentNumber: String
    lateinit var fileName: String
    lateinit var fileSize: String
    var isFileSelected = false
    var isPhotoTaken = false
    var isPhotoSelected = false
    /**
     * Assigned in onCreateView and held through the viewBindingLifecycle delegate rather than a
     * plain field.
     */
    private var documentFileChooserContentBinding: DocumentFileChooserContentBinding by viewBindingLifecycle()
    private lateinit var toolbar: Toolbar
    /**
     * Nullable and set in onViewCreated; the safe calls below mean a missing view id skips that
     * listener and description instead of crashing.
     */
    private var myDeviceText: TextView? = null
    private var takePhotoText: TextView? = null
    private var selectPhotoText: TextView? = null


    override val layout: Int get() = R.layout.document_file_chooser_content
    override val presenter: DocumentDetailHolder get() = selectDocumentFileFromDeviceDialoguePresenter

    override fun initialiseInjector() {
        val injected = LegalTermsModule()
        // The cast needs an attached activity whose application is AconexApplication; otherwise it
        // throws before any component is read.
        val appComponent = (activity?.application as AconexApplication).applicationComponent
        injected.component = appComponent
        val loginTask = appComponent.loginTask()
        Preconditions.checkNotNull(loginTask)
        component = loginTask
        val currentContext = appComponent.currentContext()
        Preconditions.checkNotNull(currentContext)
        Preconditions.checkNotNull(appComponent.getDocumentsRepository())
        // The presenter is built from the component's current context and exposed through the
        // presenter override.
        selectDocumentFileFromDeviceDialoguePresenter = DocumentDetailHolder(currentContext)
    }

    override fun initialiseView() {
        with(selectDocumentFileFromDeviceDialoguePresenter) {
            // Runs only when the presenter holds a value. loadCurrentUser runs on the IO
            // dispatcher in the fragment's lifecycleScope, so the coroutine is cancelled when the
            // fragment is destroyed.
            value?.run {
                lifecycleScope.launch(Dispatchers.IO) {
                    loadCurrentUser()
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set in onCreate, before the DialogFragment creates its dialog, or the
        // full-screen style is not applied.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = LayoutInflater.from(context).inflate(
            R.layout.document_file_chooser_content,
            container,
            false
        )
        documentFileChooserContentBinding = DocumentFileChooserContentBinding.bind(view)
        return documentFileChooserContentBinding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val width = getDialogWidth()
            val height = getDialogHeight()
            // The window is resized in onStart because only then does the dialog have a window to
            // lay out. On a phone both values are MATCH_PARENT.
            dialog.window!!.setLayout(width, height)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        myDeviceText = view.findViewById(R.id.selectFromMyDeviceTxt)
        takePhotoText = view.findViewById(R.id.takePhotoFromMyDeviceTxt)
        selectPhotoText = view.findViewById(R.id.selectPhotoFromMyDeviceTxt)
        arguments
        // An absent argument becomes an empty string. An empty fileName later selects the
        // new-document wording even on the supersede screen.
        documentId = arguments?.getString("DOCUMENT_PROPERTIES_DOCUMENT_ID") ?: ""
        trackingId = arguments?.getString("trackingId") ?: ""
        screenType = arguments?.getString("screen_type") ?: ""
        documentNumber = arguments?.getString("DocumentNumber") ?: ""
        fileName = arguments?.getString("filename") ?: ""
        fileSize = arguments?.getString("fileSize") ?: ""
        toolbar = view.findViewById<View>(R.id.doc_upload_toolbar) as Toolbar
        context
        toolbar.setTitleTextColor(
            resources.getColor(
                R.color.white,
                this@DocumentFileChooserDialog.context?.theme
            )
        )
        toolbar.background = ColorDrawable(
            resources.getColor(
                R.color.redwood_color,
                this@DocumentFileChooserDialog.context?.theme
            )
        )
        // Clearing before inflating keeps menu items from piling up if the view is created again.
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.document_upload_menu)
        // Set Toobar Title
        documentFileChooserContentBinding.docUploadToolbar.titleCenter.text =
            resources.getString(R.string.document_upload_select_file_text)
        toolbar.setNavigationIcon(R.drawable.ic_close_white)
        AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(
            this@DocumentFileChooserDialog.context,
            toolbar,
            getString(R.string.close)
        )
        val menuItem = toolbar.menu?.findItem(R.id.doc_upload_skip)
        val docUpoloadSkipTxt =
            getString(R.string.document_upload_file_skip_text)
        val s2 = SpannableString(docUpoloadSkipTxt)
        // Paints the whole skip title white, from 0 to its length, so it stands out against the
        // coloured toolbar background set above.
        s2.setSpan(ForegroundColorSpan(Color.WHITE), 0, s2.length, 0)
        menuItem?.title = s2
        // The supersede wording applies only when screen_type is "document_supersede" and fileName
        // is not blank after trimming. For example, fileName "  " trims to empty and falls back to
        // the new-document skip description. With fileName "a.pdf", the title, the skip item text
        // and the toolbar description all switch to the replace and use-existing-file strings.
        val docUpoloadSkipContentDescription = when (screenType) {
            "document_supersede" -> {
                if (!TextUtils.isEmpty(this.fileName.trim())) {
                    //supersede flow
                    documentFileChooserContentBinding.docUploadToolbar.titleCenter.text =
                        resources.getString(R.string.document_supersede_file_replace_text)
                    val spannableStringUseExistingFile =
                        SpannableString(context?.resources?.getString(R.string.document_supersede_use_existing_file_text))
                    spannableStringUseExistingFile.setSpan(
                        ForegroundColorSpan(Color.WHITE),
                        0,
                        spannableStringUseExistingFile.length,
                        0
                    )
                    menuItem?.title = spannableStringUseExistingFile
                    AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(
                        this@DocumentFileChooserDialog.context,
                        toolbar,
                        getString(R.string.document_supersede_file_replace_text)
                    )
                    // The branch's value is the string resource used below as the skip item's
                    // content description.
                    R.string.document_supersede_use_existing_file_new_text
                } else {
                    R.string.skip_content_description_for_new_document_screen
                }
            }
            else -> {
                R.string.skip_content_description_for_new_document_screen
            }
        }
        // Called after the when block, so the description matches whichever branch was taken.
        AccessibilityHelper.ContentDescriptionHelper.setMenuItemDescription(
            menuItem,
            getString(docUpoloadSkipContentDescription)
        )
        menuItem?.setOnMenuItemClickListener(
            MenuActionDispatcher(
                 this, 9
            )
        )

        // Each control gets a listener object built with this dialog and a numeric code; the close
        // button and the select-photo row share the same listener class with different codes.
        toolbar.setNavigationOnClickListener(DocumentDialogCloseListener(this, 0))
        myDeviceText?.setOnClickListener(ClickDispatcher(this, 19))
        takePhotoText?.setOnClickListener(ClickHandler(this, 21))
        selectPhotoText?.setOnClickListener(DocumentDialogCloseListener(this, 1))
        AccessibilityHelper.ContentDescriptionHelper.setViewDescription(
            myDeviceText,
            getString(R.string.doc_file_chooser_my_device_txt)
        )
        AccessibilityHelper.ContentDescriptionHelper.setViewDescription(
            takePhotoText,
            getString(R.string.upload_and_supersede_take_photo_from_device_txt)
        )
        AccessibilityHelper.ContentDescriptionHelper.setViewDescription(
            selectPhotoText,
            getString(R.string.upload_and_supersede_select_photo_from_device_txt)
        )
        // heading_suffix is a format string filled with the visible heading text. The result is
        // the heading's content description, so screen readers announce it as a heading.
        val selectFileHeadign = String.format(
            getString(R.string.heading_suffix),
            getString(R.string.doc_file_chooser_select_from_txt)
        )
        AccessibilityHelper.ContentDescriptionHelper.setViewDescription(
            documentFileChooserContentBinding.selectFromFileHeadingTxt,
            selectFileHeadign
        )
        val supersedeFileHeading = String.format(
            getString(R.string.heading_suffix),
            getString(R.string.upload_and_supersede_use_your_device_to_heading_txt)
        )
        AccessibilityHelper.ContentDescriptionHelper.setViewDescription(
            documentFileChooserContentBinding.useYourDeviceToHeadingTxt,
            supersedeFileHeading
        )
    }

    /**
     * The dialog is dismissed before the picker starts so it does not stay behind the picker. The
     * request goes through the activity, so its onActivityResult, not this fragment's, receives
     * request code 101. With no activity, the dialog is still dismissed but nothing is launched.
     */
    fun openFileChooser() {
        val currentDialog = dialog
        if (currentDialog != null && currentDialog.isShowing) {
            currentDialog.dismiss()
        }
        val getContentIntent = Intent(Intent.ACTION_GET_CONTENT)
        getContentIntent.addCategory(Intent.CATEGORY_OPENABLE)
        getContentIntent.type = "*/*"
        activity?.startActivityForResult(getContentIntent, 101)
    }

    /**
     * Same dismiss-then-launch order as openFileChooser, but it asks only for images and wraps the
     * request in a titled chooser. The result reaches the activity with request code 999.
     */
    fun openImagePicker() {
        val currentDialog = dialog
        if (currentDialog != null && currentDialog.isShowing) {
            currentDialog.dismiss()
        }
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        activity?.startActivityForResult(
            Intent.createChooser(intent, getString(R.string.select_picture)), 999
        )
    }
}
