/*
 * Opens the PDF whose path arrives in the launching intent, lets the user draw markup on it, and
 * hands a result back to the caller. onCreate binds the layout, asks for camera permission, builds
 * an AnnotateToolbarProvider, attaches its viewer to the container and, once the document loads,
 * selects the pan tool and switches to the "Draw" toolbar. An annotation listener keeps a net
 * count of edits in markupCount. The done button runs loadFile on an IO thread, which backs up the
 * original, saves the marked-up document over the same path, then returns to the main thread so
 * saveResult can finish with RESULT_OK. The close button finishes with RESULT_CANCELED, and the
 * permission-denied paths finish with RESULT_OK carrying only the incoming extras.
 */
package com.oracle.aconex.pdftronmarkup

import app.common.AccessibilityHelper
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.GestureDetector
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBindings
import app.annotation.AnnotationSetListener
import app.ui.binding.ItemViewBinding
import com.oracle.aconex.databinding.ToolbarBinding
import app.dialogbuilder.AlertDialogBuilder
import com.oracle.aconex.R
import com.soldebex.pdf.Annot
import com.soldebex.pdf.dialog.toolbarswitcher.button.ToolbarSwitcherButton
import com.soldebex.pdf.tools.ToolManager
import app.markup.tasks.ActionDialogFragment
import app.markup.tasks.DialogCallback
import app.markup.tasks.TwoButtonDialogBinder
import app.markup.MarkupGestureListener
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.markup2.AnnotateToolbarProvider
import app.markup2.DrawModeListener

/**
 * Expects its extras in the shape built by createArguments.
 */
class SoldeBexPDFMarkupActivity : AppCompatActivity() {

    /**
     * Built in onCreate and fed the viewer's touch events once the document has loaded.
     */
    var gestureDetector: GestureDetector? = null
    private lateinit var activityPdfMarkupBinding: ItemViewBinding
    /**
     * Every use goes through ?., so calls made after onDestroy nulls it do nothing.
     */
    var pdfMarkupController: AnnotateToolbarProvider? = null
    /**
     * Net count of annotation changes; saveResult reports the markup as edited whenever it is
     * nonzero.
     */
    var markupCount: Int = 0

    /**
     * Re-read from the intent on each access; a missing extra yields an empty path rather than
     * null.
     */
    private val filePath: String
        get() = intent.getStringExtra(INTENT_KEY_FILE_PATH).orEmpty()
    /**
     * Request code used when opening the app's system settings screen.
     */
    private val PERMISSION_SETTINGS_REQUEST = 12345

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; setContentView below attaches it.
        val view = layoutInflater.inflate(R.layout.activity_pdf_markup, null, false)
        // Each required child is looked up by ID, and a missing one fails fast with its resource
        // name in the message.
        val dashboardToolbarView = ViewBindings.findChildViewById<View>(view, R.id.dashboard_toolbar)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.dashboard_toolbar)
            )
        val toolbarBinding = ToolbarBinding.bind(dashboardToolbarView)
        val imageAnnotationContainer =
            ViewBindings.findChildViewById<FrameLayout>(view, R.id.image_annotation_container)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.image_annotation_container)
                )
        val annotateToolbar =
            ViewBindings.findChildViewById<ToolbarSwitcherButton>(view, R.id.pdf_markup_annotate_toolbar)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.pdf_markup_annotate_toolbar)
                )
        // Later code casts secondView to ToolbarBinding and thirdView to ToolbarSwitcherButton, so
        // those casts must match what this constructor stores.
        activityPdfMarkupBinding = ItemViewBinding(
            view as RelativeLayout,
            imageAnnotationContainer,
            toolbarBinding,
            annotateToolbar,
            1
        ).also { local ->
            setContentView(local.asRelativeLayout())
        }

        // Only the camera permission is requested.
        val requiredPermissions = arrayOf(Manifest.permission.CAMERA)

        // Explain first when a denied permission may still be requested again
        val shouldShowRationale = requiredPermissions.all { permission ->
            checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED &&
                    shouldShowRequestPermissionRationale(permission)
        }

        // With a single permission, all{} is true only when camera is denied and the system allows
        // an explanation; otherwise the request goes straight to the system.
        if (shouldShowRationale) {
            showPermissionDialog(requiredPermissions, shouldRequest = true)
        } else {
            ActivityCompat.requestPermissions(
                this,
                requiredPermissions,
                REQUEST_CODE_PERMISSION_LOCATION
            )
        }

        gestureDetector = GestureDetector(this, MarkupGestureListener(this))

        pdfMarkupController = AnnotateToolbarProvider(this)
        // The draw button is wired to the annotate toolbar view found in onCreate.
        pdfMarkupController?.setupDrawButton(activityPdfMarkupBinding.thirdView as ToolbarSwitcherButton)

        // Annotation listener to track whether the markup was edited
        pdfMarkupController?.markupListener = object : AnnotationSetListener {
            override fun onAnnotationsSelected(annotations: Set<Annot>?) {}

            override fun onSelectionCleared() {}
            // Each call adds the size of the set, so the same annotation modified twice counts
            // twice: modifying {a, b} and then {a} gives 3.
            override fun onAnnotationsModified(annotations: Set<Annot>?) {
                markupCount += annotations?.size ?: 0
            }

            override fun onAnnotationsRemoved(annotations: Set<Annot>?) {
                // Removing annotations subtracts their count, clamped at zero, so markupCount is
                // a net figure. For example, modifying 3 and then removing 2 leaves 1, which
                // still reports the markup as edited. Removing 5 from 3 gives 0, not -2.
                markupCount -= annotations?.size ?: 0
                if (markupCount < 0) {
                    markupCount = 0
                }
            }
        }

        // With the safe cast, a non-Toolbar view skips this whole block, leaving no title, close
        // icon or done button.
        val dashboardToolbar =
            (activityPdfMarkupBinding.secondView as ToolbarBinding).toolbar as? Toolbar
        dashboardToolbar?.apply {
            // Cleared before inflating so only the markup menu's items remain.
            menu?.clear()
            (activityPdfMarkupBinding.secondView as ToolbarBinding).toolbarTitle.text =
                getString(R.string.markup_title)
            navigationIcon = AppCompatResources.getDrawable(context, R.drawable.ic_cross_icon_redwood)
            navigationIcon?.setTint(ContextCompat.getColor(context, R.color.white))
            navigationContentDescription = getString(R.string.enabled_cancel_markup_button)
            // Closing never saves; the caller sees RESULT_CANCELED with no data.
            setNavigationOnClickListener {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
            inflateMenu(R.menu.menu_pdf_markup)
            val doneItem = menu.findItem(R.id.action_done)

            AccessibilityHelper.setMenuItemDescription(
                doneItem,
                getString(R.string.done_markup_content_description)
            )
            menu.findItem(R.id.action_done).setOnMenuItemClickListener {
                // Disabled on the first tap so a second tap cannot start another save while the
                // activity is finishing.
                it.isEnabled = false
                // loadFile copies and writes files, so it runs off the main thread; the scope is
                // not tied to the activity's lifecycle.
                CoroutineScope(Dispatchers.IO).launch {
                    loadFile()
                }

                true
            }
        }

        pdfMarkupController?.attachViewer(
            R.id.image_annotation_container,
            supportFragmentManager,
            filePath
        )

        pdfMarkupController?.listener = object : DrawModeListener {
            override fun onPageChanged() {

            }

            @SuppressLint("ClickableViewAccessibility")
            override fun onDocumentLoaded() {
                // The pan tool is chosen first, then the toolbar switches to drawing.
                pdfMarkupController
                    ?.toolManager?.setTool(
                        (pdfMarkupController?.toolManager?.createTool(ToolManager.ToolMode.PAN, null))
                    )
                if (gestureDetector != null && pdfMarkupController?.viewCtrl != null) {
                    // Returning false lets the viewer still handle every touch; the gesture
                    // detector only observes.
                    pdfMarkupController?.viewCtrl?.setOnTouchListener { _, event ->
                        gestureDetector?.onTouchEvent(event)
                        false
                    }
                }
                pdfMarkupController?.switchToolbar("Draw")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released before nulling so the viewer's resources are freed once.
        pdfMarkupController?.release()
        pdfMarkupController = null

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only results for this activity's own permission request are handled.
        when (requestCode) {
            REQUEST_CODE_PERMISSION_LOCATION -> {
                var allGranted = true
                // The index of each permission picks its matching grant result.
                permissions.forEach { permission ->
                    if (grantResults[permissions.indexOf(permission)] == PackageManager.PERMISSION_DENIED) {
                        // A denial with no rationale allowed means the system will not ask again,
                        // so the settings dialog is shown and the toast and finish below are
                        // skipped.
                        if (!shouldShowRequestPermissionRationale(permission)) {
                            showPermissionDialog(permissions, shouldRequest = false)
                            return
                        }
                        allGranted = false
                    }
                }
                // If grantResults is empty, the loop does nothing and allGranted stays true, so
                // the activity stays open.
                if (!allGranted) {
                    Toast.makeText(
                        this,
                        getString(R.string.permission_denied_toast),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    pdfMarkupController?.viewCtrl?.C1()
                    pdfMarkupController?.viewCtrl?.d2(true)
                    // The result carries a copy of the incoming extras but no edited flag or
                    // backup path.
                    val data = Intent()
                    val bundle = Bundle(intent.extras)
                    data.putExtras(bundle)
                    setResult(Activity.RESULT_OK, data)
                    finish()
                }
            }
        }
    }

    /**
     * shouldRequest true explains and asks again; false sends the user to the app's settings page.
     */
    private fun showPermissionDialog(
        permissions: Array<String>,
        shouldRequest: Boolean
    ) {
        val dialogBinder = TwoButtonDialogBinder()
        val dialogHelper = AlertDialogBuilder(dialogBinder)
        // The fragment is nullable; if it is null, its texts are not set and nothing is shown.
        dialogBinder.fragment?.title = getString(R.string.permission_dialog_title)

        val positiveButtonText: Int
        if (shouldRequest) {
            dialogBinder.fragment?.message = getString(R.string.permission_grant_message)
            positiveButtonText = R.string.permission_grant_button

        } else {
            dialogBinder.fragment?.message = getString(R.string.permission_denied_settings)
            positiveButtonText = R.string.settings

        }
        dialogHelper.setPositiveButtonText(getString(positiveButtonText))
        dialogBinder.setCancelText(getString(R.string.cancel_button_text))

        dialogBinder.setListener(object : DialogCallback {
            override fun onConfirm(dialogFragment: ActionDialogFragment) {
                if (shouldRequest) {
                    ActivityCompat.requestPermissions(
                        this@SoldeBexPDFMarkupActivity,
                        permissions,
                        REQUEST_CODE_PERMISSION_LOCATION
                    )
                } else {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = Uri.fromParts("package", packageName, null)
                    }
                    startActivityForResult(intent, PERMISSION_SETTINGS_REQUEST)
                }

                // Dismissed after the chosen action has started.
                dialogFragment.dismiss()
            }

            override fun onCancel(dialogFragment: ActionDialogFragment) {
                dialogFragment.dismiss()

                // Cancelling ends the same way as a denial in onRequestPermissionsResult.
                pdfMarkupController?.viewCtrl?.C1()
                pdfMarkupController?.viewCtrl?.d2(true)
                val data = Intent()
                val bundle = Bundle(intent.extras)
                data.putExtras(bundle)
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        })

        val dialogFragment = dialogBinder.fragment
        // Not cancelable, so the user must pick one of the two buttons.
        dialogFragment?.isCancelable = false
        dialogFragment?.show(supportFragmentManager, "Permissions Denied")
    }

    /**
     * Runs on an IO thread. The backup is taken before saving so the copy holds the pre-markup
     * content. The backup path stays blank if the file is missing or the copy throws one of the
     * caught exceptions; other exceptions propagate.
     */
    fun loadFile() {
        var backupFilePath = ""
        if (File(filePath).exists()) {
            try {
                backupFilePath = backupOriginalFile(this, File(filePath))
            } catch (e: NullPointerException) {
                e.toString()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        pdfMarkupController?.saveDocumentTo(applicationContext, File(filePath))

        // setResult and finish belong on the main thread, so the result is posted there.
        CoroutineScope(Dispatchers.Main).launch {
            saveResult(backupFilePath)
        }
    }


    /**
     * The edited flag is markupCount != 0, and the original path is added beside the copied
     * incoming extras.
     */
    private fun saveResult(backUpFilePath: String) {
        val data = Intent()
        val bundle = Bundle(intent.extras)
        bundle.putString(ARG_ORIGINAL_FILE_PATH, filePath)
        data.putExtra(ARG_IS_MARKUP_EDITED, markupCount != 0)
        data.putExtra(ARG_BACK_UP_FILE_PATH, backUpFilePath)
        data.putExtras(bundle)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    companion object MarkupArgs {
        // Read into an unused local by the markup menu listeners, as the login screen's $stable is.
        @JvmField
        val DEFAULT_INT: Int = 0

        internal const val ARG_IS_MARKUP_EDITED = "isMarkupEdited"
        internal const val ARG_ORIGINAL_FILE_PATH = "originalFileAbsolutePath"
        internal const val ARG_BACK_UP_FILE_PATH = "backUpFileAbsolutePath"
        private const val REQUEST_CODE_PERMISSION_LOCATION = 6001

        /**
         * Builds the launch extras; title, file name and record GUID may be null, while the file
         * path is required.
         */
        fun createArguments(
            title: String?,
            filePath: String,
            fileName: String?,
            recordGuid: String?
        ): Bundle {
            return bundleOf(
                INTENT_KEY_FILE_PATH to filePath,
                INTENT_KEY_FILE_NAME to fileName
            ).apply {
                putString(INTENT_KEY_RECORD_GUID, recordGuid)
                putString(INTENT_KEY_TITLE, title)
            }
        }

        /**
         * This class reads only the file path; the other keys travel back to the caller inside the
         * copied extras.
         */
        internal const val INTENT_KEY_FILE_PATH = "file_path"
        internal const val INTENT_KEY_FILE_NAME = "userFileNameWithExtension"
        internal const val INTENT_KEY_RECORD_GUID = "comment"
        internal const val INTENT_KEY_TITLE = "title"

        // Copies the original file next to the app's pictures so it can be restored later
        private fun backupOriginalFile(context: Context, originalFile: File): String {
            // App-specific external storage; the directory is created when it is missing.
            val backupDirectory =
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES + "/Example")

            if (backupDirectory != null) {
                if (!backupDirectory.exists()) {
                    backupDirectory.mkdirs()
                }
            }
            // The fixed prefix means backing up "plan.pdf" writes "Original_plan.pdf", replacing
            // any earlier backup of a file with that name.
            val backupFile =
                File("$backupDirectory/Original_${originalFile.name}")
            if (originalFile.exists()) {
                // The old backup is deleted and recreated, and copyTo with overwrite true replaces
                // it either way.
                if (backupFile.exists()) {
                    backupFile.delete()
                }
                try {
                    backupFile.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                originalFile.copyTo(backupFile, true)
            }
            // The path is returned even when the original file did not exist and nothing was
            // copied.
            return backupFile.absolutePath
        }
    }
}
