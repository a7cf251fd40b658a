package com.oracle.aconex.dashboard.inspections

import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import app.callbacks.ViewFinder
import app.common.PermissionData
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.pdftronmarkup.SoldeBexPhotoMarkupActivity
import com.soldebex.pdf.tools.ToolManager
import com.soldebex.pdf.utils.m2_2
import document.dto.DocumentDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.LinkedList

abstract class InspectionFormBaseFragment : Fragment() {
    private fun updateRepoCoroutine(fileUri: Uri, res: Boolean, perUriList: LinkedList<Any>)
            : suspend CoroutineScope.() -> Unit = {
                fileUtils.processImageAsyncWith(
                        requireContext(),
                        ViewFinder.toFile(fileUri),
                        {
                            // The callbacks go back to Main because they start activities and
                            // touch fragment state.
                            withContext(Dispatchers.Main) {
                                val path = ViewFinder.toFile(fileUri).absolutePath
                                // When res is true, the image opens in the markup editor without
                                // saving a gallery copy, and the result comes back through
                                // pickImageLauncher.
                                if (res) {
                                    val intent = Intent(context,
                                            SoldeBexPhotoMarkupActivity::class.java).apply {
                                        putExtra("markup_file", path)
                                        putExtra("save_to_gallery", false)
                                    }
                                    pickImageLauncher.launch(intent)
                                } else {
                                    proceedAfterImageCompression(perUriList, path)
                                }
                            }
                        },
                        {
                            // When processing fails, the flow still goes on with the unprocessed
                            // file's path rather than stopping.
                            withContext(Dispatchers.Main) {
                                proceedAfterImageCompression(perUriList,
                                        ViewFinder.toFile(fileUri).absolutePath)
                            }
                        })
            }

    private fun drawingsAttachmentCoroutine(result: ActivityResult)
         : suspend CoroutineScope.() -> Unit = {
            with(result.data?.getSerializableExtra("InspectionDocAttach") as DocumentDto?) {
                showAttachmentEditor(this, editable = true)
            }
        }

    private fun fileAttachmentUpdateCoroutine(result: ActivityResult)
            : suspend CoroutineScope.() -> Unit = {
                handlePickedFiles(result)
            }

    private fun fileAttachmentDocCoroutine(result: ActivityResult)
            : suspend CoroutineScope.() -> Unit = {
                with(result.data?.getSerializableExtra("InspectionDocAttach") as DocumentDto?) {
                    showAttachmentEditor(this, editable = false)
                }
            }

    private fun cameraPhotoCoroutine(): suspend CoroutineScope.() -> Unit = {
        withContext(Dispatchers.Main) {
            dismissActivityDialog()
            cameraPhotoFile = null
        }
    }

    /**
     * Unlike cameraPhotoCoroutine, this runs on the caller's dispatcher.
     */
    fun cameraResetCoroutine(): suspend CoroutineScope.() -> Unit = {
        cameraPhotoFile = null
        dismissActivityDialog()
    }

    inner class ViewLifecycleLauncher(val fileUri: Uri, val flag: Boolean) : (String, String, String) -> Unit {
        override fun invoke(p1: String, p2: String, p3: String) {
            // Uses the view's lifecycle scope, so the work is cancelled when the view is
            // destroyed. It must only be invoked while a view exists.
            viewLifecycleOwner.lifecycleScope.launch {
                fileUriMarkupCoroutine(flag, this@InspectionFormBaseFragment, p1, p2, p3, fileUri)
            }
        }
    }

    inner class PermissionResultHandler : (PermissionData) -> Unit {
        override fun invoke(permissionData: PermissionData) {
            val permArr = permissionData.permissions
            var isPermitted = true
            permArr.forEach {
                val index = permissionData.permissions.indexOf(it)
                // grantResults is parallel to permissions, so a denied entry is found by the same
                // index. Any denial clears toolState, so no pending action runs.
                if (permissionData.grantResults[index] == PERMISSION_DENIED) {
                    isPermitted = false
                    toolState = null
                }
            }
            // Run the action that was waiting for the permissions
            if (isPermitted) {
                // Only the action recorded in toolState runs, and toolState is cleared first so a
                // later permission result cannot run it again.
                if (toolState == ToolState.IdleState) {
                    toolState = null
                    takePhoto()
                } else if(toolState == ToolState.EmptyState){
                    toolState = null
                    val intent = Intent().apply {
                        type = "image/*"
                        putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                        action = Intent.ACTION_GET_CONTENT
                    }
                    (activity?.application as? AconexApplication)?.setExternalActivityLaunched(true)
                    startActivityForResult(Intent.createChooser(intent,
                            getString(R.string.select_picture)), 999)
                } else  if(toolState == ToolState.Divider) {
                    toolState = null
                    attachFile()
                }
                // This runs after the pending action whenever every permission was granted,
                // whatever toolState held. It is one-shot because isEditable is reset.
                if (isEditable) {
                    isEditable = false
                    toolMode = ToolManager.ToolMode.STAMPER
                    documentUri = m2_2.w(this@InspectionFormBaseFragment,
                            10003, false)
                }
            }
        }
    }

    class ViewModelStoreProvider(private val fragmentProvider: FragmentProvider) : () -> ViewModelStore {
        /**
         * The fragment is resolved on every call, not captured once.
         */
        override fun invoke() = fragmentProvider().viewModelStore
    }

    class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
        override fun invoke() = fragment
    }
}
