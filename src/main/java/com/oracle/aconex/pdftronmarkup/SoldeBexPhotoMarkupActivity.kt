/*
 * Hosts a photo markup screen that only builds its viewer after the camera permission is granted.
 * onCreate inflates and checks the layout, starts the permission flow and reads the file paths
 * from the launching intent. onRequestPermissionsResult then either builds the viewer, toolbar and
 * gesture detector, or finishes. Paths back through the rationale dialog or the settings screen
 * lead to another permission request. Every cancel path returns RESULT_CANCELED with the same two
 * extras, and markupEdits decides whether back asks before discarding. The companion helpers copy
 * a photo to an "Original_" backup and write an image either through MediaStore or into an
 * app-specific folder.
 */
package com.oracle.aconex.pdftronmarkup

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.GestureDetector
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import app.common.AccessibilityHelper
import app.dialog.AlertDialogFragment
import app.dialog.TwoActionDialogBuilder
import app.dialog.TwoActionListener
import app.dialogbuilder.AlertDialogBuilder
import app.markup.ClickHandler
import app.markup.MarkupAnnotationCountListener
import app.markup.MarkupDrawToolListener
import app.markup.PhotoMarkupGestureListener
import app.markup.tasks.ActionDialogFragment
import app.markup.tasks.DialogCallback
import app.markup.tasks.TwoButtonDialogBinder
import app.markup2.PhotoMarkupViewer
import com.oracle.aconex.databinding.SoldebexMarkupLayoutBinding
import app.ui.binding.ToolbarBinding2

import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R
import com.soldebex.pdf.dialog.toolbarswitcher.button.ToolbarSwitcherButton

import dailyreports.photolist.MenuItemClickHandler

import java.io.File
import java.io.IOException

/**
 * Hosts the photo markup viewer. Every exit but Done returns RESULT_CANCELED with the "isMarkupEdited"
 * and "backUpFileAbsolutePath" extras; Done saves the markup into the photo and returns RESULT_OK
 * with them and "originalFileAbsolutePath", the unmarked copy (saveImageCoroutine).
 */
class SoldeBexPhotoMarkupActivity : AppCompatActivity() {

    /**
     * Stays null until the camera permission is granted, and every use is null-safe, so exits
     * before that point skip the viewer calls; onDestroy releases it.
     */
    var annotationHandler : PhotoMarkupViewer? = null

    /**
     * Taken from the "markup_file" extra; the viewer opens this path, or an empty string when it
     * is absent, and each cancel path returns it as "backUpFileAbsolutePath".
     */
    var backUpFilePath: String? = null
    /**
     * Set only when the intent carries both "markup_file" and "thumbnail_file".
     */
    var thumbnailFilePath: String? = null

    /**
     * Read from "save_to_gallery" (default false), but only when "markup_file" is present;
     * otherwise it keeps false.
     */
    var saveToGallery = false

    /**
     * Assigned only in the granted branch of onRequestPermissionsResult; reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var gestureDetector: GestureDetector

    /**
     * Any non-zero count counts as edited, so 3 and -1 both make back show the discard dialog,
     * while 0 exits straight away.
     */
    var markupEdits: Int = 0
    val isMarkupEdited: Boolean
        get() = markupEdits != 0

    /**
     * Launches the app settings screen from PermissionDialogCallback; onActivityResult matches it
     * to ask for the camera again.
     */
    private val settingsRequestCode = 12345

    companion object {

        /**
         * Copies the file into the Pictures subfolder of app-specific external storage as
         * "Original_<name>", so photo.jpg becomes .../Original_photo.jpg, and returns that
         * absolute path.
         */
        fun createBackUpCopy(activity: SoldeBexPhotoMarkupActivity, file: File): String {
            val dest = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES + "/Aconex")
            if (dest != null && !dest.exists()) {
                dest.mkdirs()
            }
            val backUpFile = File("$dest" + "/Original_" + file.name)
            // When the source is missing, nothing is copied, but the backup path is still
            // returned, so callers can get a path to a file that does not exist.
            if (file.exists()) {
                if (backUpFile.exists()) {
                    backUpFile.delete()
                }
                try { backUpFile.createNewFile() } catch (e: IOException) { e.printStackTrace() }
                // overwrite = true replaces the empty file created just above, as well as any
                // leftover from a previous copy.
                file.copyTo(backUpFile, true)
            }

            return backUpFile.absolutePath
        }

        /**
         * On API 29 and above, re-encodes the photo as a JPEG in the shared Pictures collection.
         * Below that, copies the raw file into the app-specific Pictures subfolder.
         */
        fun saveImageToGallery(activity: SoldeBexPhotoMarkupActivity, file: File, displayName: String?) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // Build.VERSION_CODES.Q = 29
                // A decode that throws or returns null ends the method before any MediaStore row
                // is inserted.
                val bitmap = try {
                    BitmapFactory.decodeFile(file.absolutePath)
                }
                catch (e: Exception) {
                    null
                } ?: return

                // VOLUME_EXTERNAL_PRIMARY exists only from API 29, which the surrounding check
                // guarantees.
                val collection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                val relativePath = File(Environment.DIRECTORY_PICTURES, "Aconex")

                val now = System.currentTimeMillis()
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, displayName ?: file.name)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    put(MediaStore.Images.Media.DATE_ADDED, now)
                    put(MediaStore.Images.Media.DATE_MODIFIED, now)
                    // This is the decoded bitmap's in-memory size, not the JPEG length; for
                    // example, a 1000x800 ARGB_8888 bitmap gives 3,200,000.
                    put(MediaStore.Images.Media.SIZE, bitmap.byteCount)
                    put(MediaStore.Images.Media.WIDTH, bitmap.width)
                    put(MediaStore.Images.Media.HEIGHT, bitmap.height)
                    // MediaStore expects a relative path such as "Pictures/<folder>/", hence the
                    // trailing separator.
                    put(MediaStore.Images.Media.RELATIVE_PATH, relativePath.toString() + File.separator)
                    // A pending row is hidden from other apps until IS_PENDING is cleared below,
                    // so half-written bytes are never visible.
                    put(MediaStore.Images.Media.IS_PENDING, 1)
                }

                // If the insert returns null, nothing is written and the final update is skipped.
                val imageUri = activity.contentResolver.insert(collection, values)

                imageUri?.let { uri ->
                    val fos = activity.contentResolver.openOutputStream(uri, "w")
                    // use closes the stream even if compress throws; a null stream leaves the row
                    // pending.
                    fos?.use { stream ->
                        // Write data into it
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    }
                }

                // Clearing first means the update touches only IS_PENDING, and 0 publishes the
                // row.
                values.clear()
                values.put(MediaStore.Images.Media.IS_PENDING, 0)
                if (imageUri != null) {
                    activity.contentResolver.update(imageUri, values, null, null)
                }
            }
            else {
                // Below API 29 there is no MediaStore insert; the copy stays in app-specific
                // storage.
                val directory: File? = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES + "/Aconex")
                if (directory != null && !directory.exists()) {
                    directory.mkdirs()
                }
                // ".jpg" is always appended, so a null displayName with file "photo.jpg" yields
                // "photo.jpg.jpg", while displayName "site" yields "site.jpg".
                val imageFile = displayName ?: file.name
                // An existing file with that name is left untouched, so a second save under the
                // same name writes nothing.
                if (!File("$directory/" + imageFile + ".jpg").exists()) {
                    // The copy is written under the exact name checked above.
                    val photoFile = File("$directory/" + imageFile + ".jpg")
                    file.copyTo(photoFile, true)
                }
            }
        }
    }

    /**
     * Asks before discarding edits. Discard ends the same way as an unedited back press, and
     * Cancel only closes the dialog, keeping the edits.
     */
    fun showDiscardDialog() {
        val dialog = app.dialog.AlertDialogBuilder(TwoActionDialogBuilder()).apply {
            setLayout(R.layout.dialog_issue_save)
            setMessage(getString(R.string.markup_discard_changes_dialogue_text))
            setPositiveText(getString(R.string.discard))
            setNegativeText(getString(R.string.cancel))
            setListener(object : TwoActionListener {
                override fun onPositive(dialog: AlertDialogFragment) {
                    dialog.dismiss()
                    annotationHandler?.viewCtrl?.C1()
                    annotationHandler?.viewCtrl?.d2(true)
                    val intent = Intent()
                    intent.putExtra("isMarkupEdited", isMarkupEdited)
                    intent.putExtra("backUpFileAbsolutePath", backUpFilePath)
                    setResult(Activity.RESULT_CANCELED, intent)
                    finish()
                }

                override fun onNegative(dialog: AlertDialogFragment) = dialog.dismiss()
            })
        }.build()
        // Only the two buttons can close it, so the user must choose.
        dialog?.isCancelable = false
        dialog?.show(supportFragmentManager, "Markup")
    }

    /**
     * isTimeToGrant = true explains the need and asks again; false means the system will no longer
     * ask, so the OK button opens the app settings instead.
     */
    private fun showPermissionDialog(permissions: Array<out String>, isTimeToGrant: Boolean) {
        val dialog = AlertDialogBuilder(TwoButtonDialogBinder()).apply {
            setTitle(getString(R.string.permission_dialog_title))
            if (isTimeToGrant) {
                setMessage(getString(R.string.permission_grant_message))
                setOkText(getString(R.string.permission_grant_button))
            } else {
                setMessage(getString(R.string.permission_denied_settings))
                setOkText(getString(R.string.settings))
            }
            setCancelText(getString(R.string.cancel_button_text))
            setListener(PermissionDialogCallback(isTimeToGrant, this@SoldeBexPhotoMarkupActivity, permissions))
        }.create()
        dialog?.isCancelable = false
        dialog?.show(supportFragmentManager, "Permissions Denied")
    }

    /**
     * Unedited markup exits at once with RESULT_CANCELED, and edited markup goes through the
     * discard dialog first.
     */
    override fun onBackPressed() {
        if (isMarkupEdited)
            showDiscardDialog()
        else {
            annotationHandler?.viewCtrl?.C1()
            annotationHandler?.viewCtrl?.d2(true)
            val intent = Intent()
            intent.putExtra("isMarkupEdited", isMarkupEdited)
            intent.putExtra("backUpFileAbsolutePath", backUpFilePath)
            setResult(Activity.RESULT_CANCELED, intent)
            finish()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-reads the toolbar label from the resources when the activity handles a configuration
        // change itself.
        soldebexMarkupLayoutBinding.photoMarkupAnnotateToolbar.setText(applicationContext.resources.getString(R.string.annotate_dialog_title_draw))
    }

    private lateinit var soldebexMarkupLayoutBinding : SoldebexMarkupLayoutBinding

    /**
     * Extras are read after the permission request because the result is delivered only after
     * onCreate returns; this way backUpFilePath is set before attachViewer uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        super.onCreate(savedInstanceState)

        // The nested checks throw a NullPointerException that names the first missing view id
        // before the binding is created.
        val root = layoutInflater.inflate(R.layout.soldebex_markup_layout, null, false)
        val view = root.findViewById<View>(R.id.dashboard_toolbar)
        if (view != null) {
            val binding = ToolbarBinding2.bind(view)
            val view2 = root.findViewById<View>(R.id.image_annotation_container)
            if (view2 != null) {
                val view3 = root.findViewById<View>(R.id.loading_progress)
                if (view3 != null) {
                    val view4 = root.findViewById<View>(R.id.photo_markup_annotate_toolbar)
                    if (view4 != null) {
                        soldebexMarkupLayoutBinding = SoldebexMarkupLayoutBinding.bind(root)

                        setContentView(soldebexMarkupLayoutBinding.root)
                        val permissions = arrayOf(
                            Manifest.permission.CAMERA
                        )
                        // Explain first only when every missing permission may still be requested
                        if (permissions.any {
                                checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED
                            } && permissions.all {
                                checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED || shouldShowRequestPermissionRationale(
                                    it
                                )
                            }) {
                            // Example: camera not granted and rationale true leads to the explain
                            // dialog. A first request (rationale false) or an already granted
                            // camera goes straight to requestPermissions, whose result then builds
                            // the viewer.
                            showPermissionDialog(permissions,true)
                        } else {
                            ActivityCompat.requestPermissions(
                                this,
                                permissions, 6001
                            )
                        }

                        // The extras are read only when "markup_file" is present; without it,
                        // every path field stays null.
                        if (intent != null && intent.extras != null) {
                            intent.extras?.apply {
                                if (containsKey("markup_file")) {
                                    backUpFilePath = intent.getStringExtra("markup_file")
                                    saveToGallery = intent.getBooleanExtra("save_to_gallery", false)
                                    if (containsKey("thumbnail_file")) {
                                        thumbnailFilePath = intent.getStringExtra("thumbnail_file")
                                    }
                                }
                            }
                        }

                        // The early return is the only normal way out; every else branch throws.
                        return
                    } else {
                        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.photo_markup_annotate_toolbar)}")
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.loading_progress)}")
                }
            } else {
                throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.image_annotation_container)}")
            }
        } else {
            throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.dashboard_toolbar)}")
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Asks again whatever resultCode the settings screen returns. The result handler then
        // builds the viewer, shows the settings dialog again, or finishes.
        if (requestCode == settingsRequestCode) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA), 6001
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the viewer only if it was created, that is, only after the permission was
        // granted.
        annotationHandler?.release()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // A denial without rationale means the system will not prompt again. It shows the settings
        // dialog and returns without finishing, while a denial with rationale leads to the toast
        // and finish.
        if (requestCode == 6001) {
            var allPermitted = true
            for (permission in permissions) {
                // With only CAMERA requested, indexOf is 0, which matches grantResults[0].
                if (grantResults[permissions.indexOf(permission)] == PackageManager.PERMISSION_DENIED) {
                    if (!shouldShowRequestPermissionRationale(permission)) {
                        showPermissionDialog(permissions, false)
                        return
                    }
                    allPermitted = false
                }
            }

            if (allPermitted) {
                // The views stay hidden behind the progress indicator until the permission is
                // confirmed.
                with (soldebexMarkupLayoutBinding) {
                    loadingProgress.visibility = View.GONE
                    photoMarkupAnnotateToolbar.visibility = View.VISIBLE
                    imageAnnotationContainer.visibility = View.VISIBLE
                }

                // The viewer receives the annotate toolbar for its draw button and a count
                // listener that holds this activity.
                annotationHandler = PhotoMarkupViewer(this).apply {
                    setupDrawButton(soldebexMarkupLayoutBinding.photoMarkupAnnotateToolbar)
                    markupListener = MarkupAnnotationCountListener(this@SoldeBexPhotoMarkupActivity)
                }

                // The toolbar menu is cleared before inflating, so repeated grants do not stack
                // duplicate Done items.
                with (ToolbarBinding2.bind(soldebexMarkupLayoutBinding.dashboardToolbar.root)) {
                    (toolbar as? Toolbar)?.apply {
                        menu?.clear()
                        navigationIcon =
                            AppCompatResources.getDrawable(
                                context,
                                R.drawable.ic_cross_icon_redwood
                            )
                        navigationIcon?.setTint(ContextCompat.getColor(context, R.color.white))
                        setNavigationContentDescription(getString(R.string.cancel_content_description))
                        titleText.text = getString(R.string.markup_title)
                        // Both the navigation icon and the Done item are handled by external
                        // handlers that receive this activity.
                        setNavigationOnClickListener(ClickHandler(this@SoldeBexPhotoMarkupActivity, 0))
                        inflateMenu(R.menu.menu_pdf_markup)
                        AccessibilityHelper.ContentDescriptionHelper.setMenuItemDescription(
                            menu.findItem(R.id.action_done), getString(R.string.done_markup_content_description))
                        menu.findItem(R.id.action_done).setOnMenuItemClickListener(
                            MenuItemClickHandler(this@SoldeBexPhotoMarkupActivity, 22))
                    }
                }

                // Falls back to an empty path when no "markup_file" extra was given.
                annotationHandler?.attachViewer(R.id.image_annotation_container, supportFragmentManager, backUpFilePath?:"")
                annotationHandler?.listener = MarkupDrawToolListener(this)

                // Assigned last, and only here, so gesture handling exists only once the viewer is
                // attached.
                gestureDetector = GestureDetector(this, PhotoMarkupGestureListener(this))
            }
            else {
                // Reached only when a denial still allows a rationale.
                Toast.makeText(this, getString(R.string.permission_denied_toast), Toast.LENGTH_SHORT).show()
                val intent = Intent()
                intent.putExtra("isMarkupEdited", isMarkupEdited)
                intent.putExtra("backUpFileAbsolutePath", backUpFilePath)
                setResult(Activity.RESULT_CANCELED, intent)
                finish()
            }
        }
    }

    /**
     * Handles the permission dialog's buttons. The grant flag chooses between asking again and
     * opening the settings, and the activity is kept to set the result and finish it.
     */
    private class PermissionDialogCallback(
        private val grant: Boolean,
        private val activity: SoldeBexPhotoMarkupActivity,
        private val permissions:  Array<out String>
    ) : DialogCallback {
        override fun onConfirm(dialog: ActionDialogFragment) {
            if (grant) {
                ActivityCompat.requestPermissions(
                    activity,
                    permissions,
                    6001
                )
            } else {
                // Send the user to the app's settings screen to grant the permission there.
                activity.startActivityForResult(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri
                    .fromParts("package", activity.packageName, null)), activity.settingsRequestCode)
            }
            // The dialog is dismissed after the request or settings launch has been started.
            dialog.dismiss()
        }

        /**
         * Cancelling the permission dialog exits with the same RESULT_CANCELED extras as the other
         * cancel paths.
         */
        override fun onCancel(dialog: ActionDialogFragment) {
            dialog.dismiss()
            val intent = Intent()
            intent.putExtra("isMarkupEdited", activity.isMarkupEdited)
            intent.putExtra("backUpFileAbsolutePath", activity.backUpFilePath)
            activity.setResult(Activity.RESULT_CANCELED, intent)
            activity.finish()
        }
    }
}
