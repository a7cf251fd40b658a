/*
 * Shows one checklist photo full-screen inside PhotoDialogActivity, with a header giving the
 * question number, its description and who captured the photo. A pinch or a tap on the image hides
 * or shows the header, the toolbar and the photo action buttons. The presenter is injected in
 * initialiseInjector; initialiseView then gives it the photo item and this fragment and asks it to
 * fetch the photo. The public setImage, updateQuestionText, showAlert and showConfirmDialog update
 * the view from outside. The toolbar-hidden flag lives on the activity and is shared: the gesture
 * listener, onBackPressed and refreshImageState read or flip it, then ask the activity to
 * refreshToolbarAndPages.
 */
package app.inspection.photo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.inspections.PhotoDialogActivity
import com.oracle.aconex.data.inspection.model.PhotoItemToDisplay
import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest
import com.oracle.aconex.data.utils.queue.PhotoSyncStatus
import com.oracle.aconex.utils.viewBindingLifecycleNullable

import app.base.BaseFragment
import app.callbacks.AppUtils
import app.common.BackPressListener
import app.dialog.AlertDialogFragment
import app.dialog.DialogActionListener
import app.dialog.OneActionDialogBuilder
import app.dialog.TwoActionDialogBuilder
import app.dialog.AlertDialogBuilder
import app.ui4.hide
import app.di2.RepositoryProvider
import app.ui.binding.InspectionPhotoPageBinding

import javax.inject.Inject

class InspectionPhotoPageFragment : BaseFragment(), BackPressListener {

    private val trackingName = "InspectionPhotoPageFragment"
    /**
     * Every use goes through ?., so view updates do nothing while the binding is null.
     */
    private var fragmentInspectionPhotoBinding: InspectionPhotoPageBinding? by viewBindingLifecycleNullable()
    val binding: InspectionPhotoPageBinding? get() = fragmentInspectionPhotoBinding

    /** The bitmap last shown, after scaling; null until an image is set. */
    var currentImage: Bitmap? = null
    /**
     * Null when the host is another activity type; all toolbar and flag handling then does
     * nothing.
     */
    private val photoDialogActivity: PhotoDialogActivity? get() = activity as? PhotoDialogActivity
    /**
     * A single detector, fed by ZoomTouchListener with every touch on the image.
     */
    private val gestureDetector = GestureDetector(context, PhotoGestureListener())

    @Inject
    lateinit var inspectionPhotoPageFragmentPresenter: InspectionPhotoPageFragmentPresenter
    /**
     * Set by whoever creates the fragment; if it was never set, initialiseView leaves the
     * presenter's own photo item in place.
     */
    lateinit var photoItemToDisplay: PhotoItemToDisplay
    /**
     * Holds the one alert or confirm dialog; both show methods do nothing while it is visible, so
     * only one dialog is shown at a time.
     */
    private var alertDialog: AlertDialogFragment? = null

    override fun getPresenter(): InspectionPhotoPageFragmentPresenter = inspectionPhotoPageFragmentPresenter

    override fun initialiseInjector() {
        // Returns early when the application is not an AconexApplication; the lateinit presenter
        // then stays unset and getPresenter throws on first use.
        val applicationComponent = (activity?.applicationContext as? AconexApplication)?.getApplicationComponent() ?: return
        inspectionPhotoPageFragmentPresenter = RepositoryProvider(AppUtils(), applicationComponent)
                .repositoryProvider.get()
    }

    override fun initialiseView() {
        // The photo item and the view are handed to the presenter before the fetch starts.
        if (this::photoItemToDisplay.isInitialized) {
            getPresenter().photoItemToDisplay = photoItemToDisplay
        }
        getPresenter().value = this
        getPresenter().fetchPhotoForChecklistItem()
        initialiseHeaderView()
        fragmentInspectionPhotoBinding?.imageDetail?.setOnTouchListener(ZoomTouchListener())
    }

    private fun initialiseHeaderView() {
        val intentExtras = (activity as? Activity)?.intent
        // Both extras must be present; otherwise the question and captured-by views are hidden.
        // For example, number 3 and description "Door" give the question string followed by " 3 :
        // Door".
        if (intentExtras?.hasExtra("selected_item_number") == true && intentExtras.hasExtra("selected_item_description")) {
            val iIndex = intentExtras.getIntExtra("selected_item_number", 0)
            val sDescription = intentExtras.getStringExtra("selected_item_description")
            fragmentInspectionPhotoBinding?.questionTextView?.text = "${getString(R.string.question)} $iIndex : $sDescription"
            fragmentInspectionPhotoBinding?.questionTextView?.contentDescription = fragmentInspectionPhotoBinding?.questionTextView?.text
            val itemAttachedBy = getPresenter().photoItemToDisplay.photoAttachment
            val createdBy = itemAttachedBy?.createdBy
            // Captured-by text is built only when the creator has both an id and a name,
            // preferring the organisation's trading name over its name.
            val itemCreatedBy = when {
                createdBy?.id != null && createdBy.name != null -> {
                    getString(R.string.issue_captured_by) + " : " + createdBy.name + " , " + (createdBy.organization?.tradingName
                            ?: createdBy.organization?.name)
                }

                else -> {
                    null
                }
            }
            itemCreatedBy?.let {
                fragmentInspectionPhotoBinding?.capturedByTextView?.text = itemCreatedBy
                fragmentInspectionPhotoBinding?.capturedByTextView?.contentDescription = itemCreatedBy
            } ?: run {
                fragmentInspectionPhotoBinding?.capturedByTextView?.visibility = View.GONE
            }
        } else {
            fragmentInspectionPhotoBinding?.questionTextView?.visibility = View.GONE
            fragmentInspectionPhotoBinding?.capturedByTextView?.visibility = View.GONE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentInspectionPhotoBinding = InspectionPhotoPageBinding.inflate(inflater, container, false)
        return fragmentInspectionPhotoBinding?.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 1001 fetches the photo again.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            getPresenter().fetchPhotoForChecklistItem()
        }
    }

    override fun getLayout() = R.layout.fragment_inspection_photo

    override fun getTrackingName() = trackingName

    /**
     * issueNumber and issueNo are string resource ids; issueNo is a format string filled with
     * description. The image and data views are hidden and replaced by the message on a white
     * background.
     */
    fun updateQuestionText(issueNumber: Int, description: String?, issueNo: Int) {
        fragmentInspectionPhotoBinding?.photoRootLayout?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
        fragmentInspectionPhotoBinding?.quarantineMessageContainer?.visibility = View.VISIBLE
        fragmentInspectionPhotoBinding?.imageDetail?.hide()
        fragmentInspectionPhotoBinding?.dataContainer?.hide()
        fragmentInspectionPhotoBinding?.alertTitle?.text = resources.getString(issueNumber)
        fragmentInspectionPhotoBinding?.alertDescription?.text = resources.getString(issueNo, description)
        fragmentInspectionPhotoBinding?.dialogLearnMore?.setOnClickListener {
            getPresenter().handleLearnMoreClick()
        }
    }

    fun setImage(inspectionPhotoBitMap: Bitmap?) {
        fragmentInspectionPhotoBinding?.imageDetail?.let {

            val metrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
            // Scaled to the screen height and width; a null bitmap clears the image and sets
            // currentImage to null.
            val finalBitmap = inspectionPhotoBitMap?.let { bitmap -> AppUtils.scaleBitmap(bitmap, metrics.heightPixels, metrics.widthPixels) }
            it.setImageBitmap(finalBitmap)
            currentImage = finalBitmap
        }
        fragmentInspectionPhotoBinding?.imageDetail?.contentDescription = getString(R.string.inspection_imgae_content_description)
    }

    private fun setControlsVisible(visible: Boolean) {
        setViewVisible(fragmentInspectionPhotoBinding?.capturedByTextView, visible)
        setViewVisible(fragmentInspectionPhotoBinding?.questionTextView, visible)
        setViewVisible(photoDialogActivity?.binding?.toolbarSection?.rootView, visible)
        setViewVisible(photoDialogActivity?.binding?.toolbarSection?.titleText, visible)
        // The arguments may carry isReplacedPhotoSaved, which can enable the photo actions for
        // synced photos.
        val bundle = arguments
        val photoSyncStatus = getPresenter().photoItemToDisplay.photoSyncStatus
        val checklistReadOnlyMode = getPresenter().photoItemToDisplay.checklistReadOnlyMode
        // Photos in these three statuses exist only locally; the next check groups the statuses of
        // photos already synced.
        val nonSyncedPhotoItem =
                photoSyncStatus == PhotoSyncStatus.PHOTO_ADDED.status || photoSyncStatus == PhotoSyncStatus.MARKUP_ADDED_ON_NONSYNCED_PHOTO.status ||
                        photoSyncStatus == PhotoSyncStatus.PHOTO_MARKUP_YET_TO_BE_SYNCED_ON_NON_SYNCED_PHOTO.status
        val editableNonSyncedPhoto = nonSyncedPhotoItem && !checklistReadOnlyMode
        val syncedPhotoItem = photoSyncStatus == PhotoSyncStatus.SYNCED.status || photoSyncStatus == PhotoSyncStatus.MARKUP_ADDED_ON_SYNCEDPHOTO.status || photoSyncStatus == PhotoSyncStatus.PHOTO_MARKUP_YET_TO_BE_SYNCED_ON_SYNCED_PHOTO.status
        val readOnlyForSyncedPhoto = syncedPhotoItem && checklistReadOnlyMode
        // Photo actions: editable unsynced photo, or a saved replacement outside a read-only synced checklist
        if (editableNonSyncedPhoto || (!readOnlyForSyncedPhoto && bundle != null && bundle.containsKey("isReplacedPhotoSaved") && bundle.getBoolean("isReplacedPhotoSaved", false))) {
            setViewVisible(photoDialogActivity?.binding?.additionalButtons, visible)
        }
    }

    private fun setViewVisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * While controls are hidden, Back restores them and consumes the event by returning true;
     * otherwise it passes Back to the activity and returns false.
     */
    override fun onBackPressed(): Boolean {
        activity?.let {
            if (photoDialogActivity?.toolbarHidden == true) {
                photoDialogActivity?.toolbarHidden = false
                setControlsVisible(true)
                photoDialogActivity?.refreshToolbarAndPages()
                fragmentInspectionPhotoBinding?.imageDetail?.setBackgroundColor(Color.TRANSPARENT)
                return true
            }
        }
        if (photoDialogActivity?.toolbarHidden == true) {
            return false
        } else {
            photoDialogActivity?.onBackPressed()
        }
        return false
    }

    fun refreshImageState() {
        // Reapplies control visibility from the activity's shared flag; does nothing outside
        // PhotoDialogActivity.
        if (photoDialogActivity == null) {
            return
        }
        if (photoDialogActivity?.toolbarHidden == true) {
            setControlsVisible(false)
        } else {
            setControlsVisible(true)
            fragmentInspectionPhotoBinding?.imageDetail?.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    fun showAlert(message: String?) {
        // Skipped for a null or empty message; the dialog cannot be cancelled, and OK clears
        // alertDialog so a later alert can be shown.
        if (alertDialog?.isVisible != true && !TextUtils.isEmpty(message)) {
            alertDialog = AlertDialogBuilder(OneActionDialogBuilder()).apply {
                setTitle(getString(R.string.Alert))
                setMessage(message)
                setSingleActionText(getString(R.string.ok))
                setListener(object : DialogActionListener {
                    override fun onAction(dialog: AlertDialogFragment?) {
                        dialog?.dismiss()
                        alertDialog = null
                    }
                })
            }.build()?.apply {
                isCancelable = false
            }
            val resTitle = getString(R.string.Alert)
            alertDialog?.show(childFragmentManager, resTitle)
        }
    }

    fun showConfirmDialog(checklistReqRealmResult: ChecklistQueueRequest?, errorText: String?) {
        // Same guard as showAlert, but this dialog can be cancelled, and ChecklistConfirmListener
        // does the removal on OK. alertDialog is not cleared here, so the guard relies on
        // isVisible turning false after dismissal.
        if (alertDialog?.isVisible != true && !TextUtils.isEmpty(errorText)) {
            alertDialog = AlertDialogBuilder(TwoActionDialogBuilder()).apply {
                setTitle(getString(R.string.Alert))
                setMessage(errorText)
                setPositiveText(getString(R.string.ok))
                setNegativeText(getString(R.string.cancel))
                setListener(ChecklistConfirmListener(checklistReqRealmResult, this@InspectionPhotoPageFragment))
            }.build()?.apply {
                isCancelable = true
            }
            val resTitle = getString(R.string.Alert)
            alertDialog?.show(childFragmentManager, resTitle)
        }
    }

    inner class ZoomTouchListener : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent): Boolean {
            // process the touch event
            v?.performClick()
            // pass the events to the gesture detector
            gestureDetector.onTouchEvent(event)
            // return true to keep receiving the rest of the gesture
            return true
        }
    }

    inner class PhotoGestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * A scroll with more than one pointer counts as a pinch; only the first one hides the
         * controls, because the flag is then true.
         */
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // if it's a pinch, notify the main activity, unless we already have.
            if (photoDialogActivity?.toolbarHidden != true && (e2?.pointerCount ?: 0) > 1) {
                photoDialogActivity?.toolbarHidden = true
                setControlsVisible(false)
                photoDialogActivity?.refreshToolbarAndPages()
            }
            return true
        }

        /**
         * Fires only once the tap is known not to start a double tap; it flips the shared flag,
         * matches the controls to it and refreshes the activity.
         */
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            if (photoDialogActivity?.toolbarHidden == true) {
                photoDialogActivity?.toolbarHidden = false
                setControlsVisible(true)
            } else {
                photoDialogActivity?.toolbarHidden = true
                setControlsVisible(false)
            }
            photoDialogActivity?.refreshToolbarAndPages()
            return true
        }
    }
}
