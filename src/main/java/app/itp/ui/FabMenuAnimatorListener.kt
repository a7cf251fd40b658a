/*
 * Once the FAB's animation ends, opens a dialog menu of attachment sources centred on the FAB.
 * Every menu item only stores a picker mode and dismisses the dialog. The dismiss listener then
 * makes the FAB visible again, reads that mode, creates the matching handler with the fragment and
 * invokes it. The start, cancel and repeat callbacks do nothing.
 */
package app.itp.ui

import android.animation.Animator
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.oracle.aconex.R
import com.oracle.aconex.itp.ui.ItpAddAttachmentListFragment
import kotlin.jvm.internal.Ref

class FabMenuAnimatorListener(
    val activity: ItpAddAttachmentListFragment,
    fab: FloatingActionButton?
) :
    Animator.AnimatorListener {

    /**
     * Kept as a View for its screen location and size; it may be null, in which case the menu is
     * placed from the screen origin.
     */
    val fab = fab as View?

    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        // requireContext throws when the fragment has no context, so a detached fragment gets no
        // menu.
        if (activity.context != null) {
            val popupMenu = Dialog(activity.requireContext())
            popupMenu.setContentView(R.layout.itp_add_attachment_fab_menu)
            val videoItem =
                popupMenu.findViewById<LinearLayout>(R.id.itp_add_document_item)
            val deviceItem =
                popupMenu.findViewById<LinearLayout>(R.id.itp_add_photo_item)
            val fileItem =
                popupMenu.findViewById<LinearLayout>(R.id.itp_add_video_item)
            val galleryItem =
                popupMenu.findViewById<LinearLayout>(R.id.itp_add_choose_item)
            val cameraItem =
                popupMenu.findViewById<LinearLayout>(R.id.itp_add_device_item)
            // Shared by the item lambdas and the dismiss listener; it stays null when the dialog
            // is closed without tapping an item.
            val selected = Ref.ObjectRef<String>()
            val docSelected = {
                selected.element = DocumentPickerOptionsDialogFragment.MODE_VIA_FILES
                popupMenu.dismiss()
            }
            videoItem?.setOnClickListener { docSelected.invoke() }

            val photo = {
                selected.element = DocumentPickerOptionsDialogFragment.MODE_VIA_CAMERA
                popupMenu.dismiss()
            }

            deviceItem?.setOnClickListener { photo.invoke() }

            val fileSearch = {
                selected.element = DocumentPickerOptionsDialogFragment.MODE_VIA_DOCUMENTS
                popupMenu.dismiss()
            }

            fileItem?.setOnClickListener {
                fileSearch.invoke()
            }

            val take = {
                selected.element = DocumentPickerOptionsDialogFragment.MODE_VIA_SAVED_CAMERA
                popupMenu.dismiss()
            }

            cameraItem?.setOnClickListener { take.invoke() }

            val gallery = {
                selected.element = DocumentPickerOptionsDialogFragment.MODE_VIA_CAMERA
                popupMenu.dismiss()
            }

            galleryItem?.setOnClickListener { gallery.invoke() }

            val globalPos = IntArray(2)
            fab?.getLocationOnScreen(globalPos)
            // Runs however the dialog closes, so the FAB is shown again even when nothing was
            // picked.
            popupMenu.setOnDismissListener {

                fab?.visibility = View.VISIBLE


                activity.run {
                    // MODE_VIA_CAMERA is set by either the itp_add_photo_item or the
                    // itp_add_choose_item row; a null mode returns before any handler is built.
                    val listener = when (selected.element) {
                        DocumentPickerOptionsDialogFragment.MODE_VIA_CAMERA -> CameraHandler(this)
                        DocumentPickerOptionsDialogFragment.MODE_VIA_SAVED_CAMERA -> CameraOpener(this)
                        DocumentPickerOptionsDialogFragment.MODE_VIA_DOCUMENTS -> AttachmentSearchHandler(
                            this
                        )
                        DocumentPickerOptionsDialogFragment.MODE_VIA_FILES -> DocumentPickerHandler(this)
                        else -> return@setOnDismissListener
                    }
                    listener.invoke()
                }
            }
            val window = popupMenu.window
            val wlp = window?.attributes
            wlp?.apply {

                gravity = Gravity.START or Gravity.TOP
                // With gravity START|TOP, x and y are offsets from the top-left, so the window
                // centre lands on the FAB centre: a 112 px FAB at screen x 900 with a window width
                // of 400 gives 56 + 900 - 200 = 756.
                x = (fab?.width ?: 0) / 2 + globalPos[0] - width / 2
                y = (fab?.height ?: 0) / 2 + globalPos[1] - height / 2
            }
            popupMenu.window?.attributes = wlp
            popupMenu.show()
        }
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }


}
