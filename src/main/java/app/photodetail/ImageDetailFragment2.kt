/*
 * Shows one photo of an issue as a page inside the parent ImageDetailFragment, along with its
 * counter, captured-by text and status label. initialiseInjector must run first, because it builds
 * the presenter and the preview loader. initialiseView then finds the issue, sorts its photos and
 * picks the image at photoIndex. A synced photo is loaded through loadAttachment and a file fetch;
 * any other photo is decoded from its local file. Decoded bitmaps come back on the main thread to
 * onBitmapLoaded, which scales and shows them and hides the spinner. The parent's appBarHidden
 * flag is shared state: taps, pinch scrolls and back presses flip it, and refreshViews and
 * updateLabelsVisibility follow it.
 */
package app.photodetail

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.databinding.DetailImageLayoutBinding
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem
import com.oracle.aconex.photodetail.ZoomImageView
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import app.base.BaseReAuthDialogFragment
import app.dialog.AlertDialogBuilder
import app.base.ValueHolder
import app.callbacks.AppUtils
import app.callbacks.ViewFinder
import app.common.BackPressListener
import app.common.FilterLabels
import app.common.NetworkMonitor
import app.di11.ComponentBuilder
import app.dialog.OneActionDialogBuilder
import app.issues.dto.UserDto
import app.issues.presenter.IssueListPresenter
import app.markup.ClickHandler
import app.preview3.PhotoPreviewLoader
import app.text.StringUtils
import app.ui4.ViewUtils
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageDetailFragment2 : BaseReAuthDialogFragment<IssueListPresenter>(), BackPressListener {

    var detailImageLayoutBinding: DetailImageLayoutBinding? by viewBindingLifecycleNullable()

    /**
     * Every touch on the image is passed to this detector through ImageTouchListener, so
     * GestureListener decides what taps and scrolls do.
     */
    val gestureDetector: GestureDetector = GestureDetector(context, GestureListener())
    var loaded = false
    /** True while the fragment has its view; photo removals reach only a shown page. */
    val isViewLoaded: Boolean
        get() = view != null
    lateinit var imageDetailPageFragmentPresenter: IssueListPresenter
    lateinit var previewTask: PhotoPreviewLoader
    var dataSource: NetworkMonitor? = null
    /**
     * Gates the delete button: updateLabelsVisibility shows or hides deleteBtnLayout only when
     * this is true.
     */
    var showStatus: Boolean = false
    var issue: Issue? = null
    /**
     * Index into the issue's image attachments only, not into the full photos list; initialiseView
     * filters the photos before indexing with it.
     */
    var photoIndex: Int = 0
    /**
     * Only displayed, as the total in the page counter; it is not checked against the photo list.
     */
    var photoCount: Int = 0
    var issueId: String = ""
    /**
     * Chooses how initialiseView searches the data source when neither the parent nor the source
     * has a current issue.
     */
    var detailSource: PhotoSourceType = PhotoSourceType.ISSUE_LIST
    /**
     * When true, initialiseView looks the issue up in the presenter's edited-issue source instead
     * of the main issue source.
     */
    var hasChanged: Boolean = false
    // The pager adapter's restore flag, given when the page is created (true when opened from an inspection).
    @JvmField
    var shouldReloadMissingImage: Boolean = false
    val initialId: String = ""
    /**
     * Holds the bitmap decoded from a local file so that onDestroy can recycle it.
     */
    var previewBitmap: Bitmap? = null

    /**
     * Expects photoIndex to be a valid index into items; otherwise the first lookup throws. The
     * scan status is saved and the thumbnail prefetched only when the item has an attachment id.
     * The view is touched only when it has a file name, and that part is switched to the main
     * thread because callers run this on an IO coroutine. A synced status names the image after
     * its file; any other status shows the no-image placeholder.
     */
    suspend fun loadAttachment(
        status: Int,
        items: List<PhotosItem>
    ) {
        val fileName = items[photoIndex].name
        val attachmentId = items[photoIndex].attachmentId

        if (attachmentId != null) {
            previewTask.saveAvScanStatus(status, attachmentId)
            previewTask.prefetchThumbnail(items[photoIndex])
        }
        if (fileName != null) {
            withContext(Dispatchers.Main) {
                if (status == SyncStatus.SYNCED.status) {
                    detailImageLayoutBinding?.imageDetail?.contentDescription = fileName
                } else {
                    showNoImage()
                }
            }
        }
    }


    /**
     * Resets the image to the placeholder drawable and gives it a matching description, so a
     * screen reader does not announce a stale photo.
     */
    fun showNoImage() {
        detailImageLayoutBinding?.imageDetail?.setImageResource(R.drawable.ic_no_image_with_bg)
        detailImageLayoutBinding?.imageDetail?.contentDescription = getString(R.string.no_image)
    }

    /**
     * Hides the loading spinner first, whether or not a bitmap arrived. A non-null bitmap is
     * scaled to the display's height and width in pixels before it is shown. A null bitmap leaves
     * the current image as it is. Label visibility is refreshed at the end in either case.
     */
    fun onBitmapLoaded(fileData: Bitmap?) {
        notifyAccessibilityChanged()
        if (detailImageLayoutBinding?.imageDetail != null && fileData != null) {
            detailImageLayoutBinding?.imageDetail?.also { image ->
                val displayMetrics = DisplayMetrics()
                activity?.windowManager?.defaultDisplay
                    ?.also { it.getMetrics(displayMetrics) }
                val compressedBitmap = AppUtils.scaleBitmap(
                    fileData,
                    displayMetrics.heightPixels,
                    displayMetrics.widthPixels
                )
                image.setImageBitmap(compressedBitmap)
            }
            detailImageLayoutBinding?.imageDetail?.contentDescription =
                getString(R.string.issue_image_content_description)
        }
        refreshViews()
    }

    /**
     * Returns quietly until initialiseInjector has set the presenter, and also when the issue has
     * no photos or photoIndex is past the end of the list. Decoding runs on the presenter's cpu
     * scope. The result goes to whichever view the presenter holds at that moment, which
     * initialiseView sets to this fragment.
     */
    fun requestImageFile() {
        if (!::imageDetailPageFragmentPresenter.isInitialized) return
        val issue = issue?.takeIf { !it.photos.isNullOrEmpty() && photoIndex < it.photos!!.size }
            ?: return
        if (issue.photos?.get(photoIndex) == null) return
        val presenter = imageDetailPageFragmentPresenter
        val filePath = issue.photos?.get(photoIndex)?.filePath
        presenter.scopeProvider.cpu.launch {
            val bitmap = filePath?.let { BitmapFactory.decodeFile(it) }
            withContext(Dispatchers.Main) {
                presenter.view?.onBitmapLoaded(bitmap)
            }
        }
    }

    /**
     * With ignoreRemove set, nothing is removed; a non-cancelable alert explains that the
     * attachment cannot be deleted. Otherwise the photo at photoIndex is removed from the issue,
     * and the parent is told through onMarkupComplete, with an empty string when no id is given.
     * Nothing happens for a null issue, or when the parent is not an ImageDetailFragment.
     */
    fun deletePhoto(issue: Issue?, id: String?, ignoreRemove: Boolean) {
        issue?.let {
            if (ignoreRemove) {
                val builder = AlertDialogBuilder(OneActionDialogBuilder())
                builder.setTitle(getString(R.string.Alert))
                builder.setMessage(getString(R.string.cannot_delete_photo_attachment))
                builder.setPositiveText(getString(R.string.ok))
                builder.setListener(DismissAction())

                val dialog: DialogFragment? = builder.build()
                dialog?.isCancelable = false
                val fragManager = fragmentManager
                // The dialog is shown only while the fragment is attached to a fragment manager
                // and the builder produced a dialog.
                if (fragManager != null && dialog != null) {
                    dialog.show(fragManager, getString(R.string.Alert))
                }
            } else {

                it.photos?.removeAt(photoIndex)
                val parentIf = this.parentFragment as? ImageDetailFragment
                id?.let {
                    parentIf?.onMarkupComplete(issue.issueId, id) ?: return
                } ?: run {
                    parentIf?.onMarkupComplete(issue.issueId, "") ?: return
                }
            }
        }
    }

    inner class ImageTouchListener : View.OnTouchListener {
        /**
         * Calls performClick so accessibility click handling still fires, then lets the gesture
         * detector interpret the event. Returning true claims every touch on the image.
         */
        override fun onTouch(view: View?, event: MotionEvent): Boolean {
            view?.performClick()
            gestureDetector.onTouchEvent(event)
            return true
        }
    }

    internal inner class GestureListener : GestureDetector.SimpleOnGestureListener(){
        /**
         * A scroll with two or more pointers, such as a pinch, hides the app bar and the labels,
         * but only if the bar is still shown. A one-finger scroll changes nothing. Returning true
         * consumes the scroll either way.
         */
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if((this@ImageDetailFragment2.parentFragment as? ImageDetailFragment)?.appBarHidden != true){
                if (e2.pointerCount > 1){
                    (this@ImageDetailFragment2.parentFragment as? ImageDetailFragment)?.appBarHidden = true
                    this@ImageDetailFragment2.updateLabelsVisibility(false)
                    (this@ImageDetailFragment2.parentFragment as? ImageDetailFragment)?.updateAppBarVisibility()
                }
            }
            return true
        }

        /**
         * Each confirmed single tap toggles the parent's appBarHidden flag, sets the labels to
         * match, and asks the parent to redraw its app bar. Without a parent fragment the tap is
         * consumed and nothing else happens.
         */
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            if (this@ImageDetailFragment2.parentFragment == null)
                return true
            if( (this@ImageDetailFragment2.parentFragment as? ImageDetailFragment?)?.appBarHidden == true){
                (this@ImageDetailFragment2.parentFragment as? ImageDetailFragment?)?.appBarHidden = false
                this@ImageDetailFragment2.updateLabelsVisibility(true)
            } else {
                (this@ImageDetailFragment2.parentFragment as? ImageDetailFragment?)?.appBarHidden = true
                this@ImageDetailFragment2.updateLabelsVisibility(false)
            }
            (this@ImageDetailFragment2.parentFragment as? ImageDetailFragment?)?.updateAppBarVisibility()
            return true
        }
    }


    /**
     * The arguments are passed in swapped order, so the result is the reverse of
     * ViewFinder.compareValues on capturedAt. initialiseView sorts the photos with it.
     */
    class CapturedAtComparator : kotlin.Comparator<PhotosItem> {
        override fun compare(o1: PhotosItem, o2: PhotosItem): Int {
            return ViewFinder.compareValues(o2.capturedAt, o1.capturedAt)
        }
    }


    /**
     * Does something only when the binding and its spinner exist. It hides the spinner and sends
     * accessibility event type 8 to the parent's toolbar, so assistive tools pick up the change
     * once loading ends.
     */
    fun notifyAccessibilityChanged() {
        if (detailImageLayoutBinding?.loadingAnim != null) {
            detailImageLayoutBinding?.loadingAnim?.visibility = View.GONE
            (this.parentFragment as? ImageDetailFragment)?.fragmentImageDetailBinding?.toolbarBinding?.toolbar?.sendAccessibilityEvent(
                8
            )
        }
    }

    /**
     * Sets every label in the same direction, so they always appear and disappear together with
     * the app bar.
     */
    fun updateLabelsVisibility(visible: Boolean) {
        onVisibleToggle(detailImageLayoutBinding?.txtCapturedBy, visible)
        onVisibleToggle(detailImageLayoutBinding?.txtCapturedBy, visible)
        onVisibleToggle(detailImageLayoutBinding?.txtStatus, visible)
        onVisibleToggle(detailImageLayoutBinding?.statusIssue, visible)
        onVisibleToggle(detailImageLayoutBinding?.tvPhotosCount, visible)
        onVisibleToggle(detailImageLayoutBinding?.dataContainer, visible)

        if(showStatus)
            onVisibleToggle(detailImageLayoutBinding?.deleteBtnLayout, visible)

        // Joins the two labels into one description of the form "captured-by label, name, period,
        // status label, status". A screen reader then reads the container as one phrase instead of
        // separate fields.
        detailImageLayoutBinding?.dataContainer?.contentDescription =
            getString(R.string.issue_filter_captured_by) + " " + detailImageLayoutBinding?.tvCapturedBy?.text + ". " +
                    getString(R.string.image_detail_status_when_added_label) + " " + detailImageLayoutBinding?.statusIssue?.text

    }

    fun onVisibleToggle(view: View?, visible: Boolean){
        view?.visibility = if(visible) View.VISIBLE else View.GONE
    }

    /**
     * Skipped while the fragment has no activity. Otherwise the labels follow the parent's
     * appBarHidden flag. When the bar is shown, the background is also reset to transparent, the
     * same as after a back press.
     */
    fun refreshViews()
    {
        if (activity == null)
            return

        if((this.parentFragment as? ImageDetailFragment?)?.appBarHidden == true){
            updateLabelsVisibility(false)
        }
        else{
            updateLabelsVisibility(true)
            detailImageLayoutBinding?.background?.setBackgroundColor(Color.TRANSPARENT)
        }

        (this.parentFragment as? ImageDetailFragment)?.fragmentImageDetailBinding?.toolbarBinding?.toolbar?.sendAccessibilityEvent(
            8
        )
    }

    override val layout: Int
        get() = R.layout.detail_image_layout

    /**
     * Reading this before initialiseInjector has run throws, because the backing field is
     * lateinit.
     */
    override val presenter: IssueListPresenter
        get() = imageDetailPageFragmentPresenter

    /**
     * Must run before any use of presenter or previewTask. It builds the component from the
     * application's component and takes the login task, page presenter, preview repository and
     * network monitor from it. Each of these is passed to ViewFinder.requireNonNull.
     */
    override fun initialiseInjector() {
        val builder = ComponentBuilder()
        val applicationComponent = (context?.applicationContext as
                AconexApplication).applicationComponent
        builder.appComponent = applicationComponent
        val component = builder.build()
        val appComponent = component.appComponent
        val loginTask = appComponent.loginTask()
        ViewFinder.requireNonNull(loginTask)
        this.component = loginTask
        imageDetailPageFragmentPresenter = component.pageProvider.get()
        val previewRepository = component.appComponent.previewRepository
        ViewFinder.requireNonNull(previewRepository)
        previewTask = PhotoPreviewLoader(previewRepository!!)
        val dataSource = appComponent.networkMonitor()
        ViewFinder.requireNonNull(dataSource)
        this.dataSource = dataSource
    }


    /**
     * Fills the page in a fixed order. It resolves the issue, shows the spinner, loads the image
     * at photoIndex, fills the counter, status and captured-by labels, attaches the touch and
     * remove listeners, and finally registers this fragment as the presenter's view.
     */
    override fun initialiseView() {
        if (initialId.isBlank()) {
            // The parent's presenter issue is used when present. It is cast directly, so a parent
            // of any other type throws here.
            var currentIssue = (parentFragment as ImageDetailFragment).presenter.issue
            if (currentIssue == null) {
                val presenter = imageDetailPageFragmentPresenter
                val index = photoIndex
                val id = issueId
                val issueDataSource = presenter.issueDataSource
                // Edited issues are looked up in their own source, copies always come from the main one
                val source = if (hasChanged) presenter.editedIssueDataSource else issueDataSource
                // The source's current issue takes priority. Otherwise search results are matched
                // in getIssues, recent items in getAllIssues, and anything else goes by key with
                // findIssue on the main source as a fallback.
                val found: Issue? = if (source.getCurrentIssue() != null) {
                    source.getCurrentIssue()
                } else {
                    when (detailSource) {
                        PhotoSourceType.SEARCH -> source.getIssues()?.firstOrNull { it.issueId == id }
                        PhotoSourceType.RECENT -> source.getAllIssues()?.firstOrNull { it.issueId == id }
                        else -> source.getIssueByKey(id) ?: issueDataSource.findIssue(id)
                    }
                }
                // Later steps sort and modify the result of found.copy() instead of the object
                // returned by the data source.
                currentIssue = if (found != null) found.copy() else null
                if (currentIssue?.photos?.size != 0 && currentIssue != null) {
                    currentIssue.photoDetailImg = currentIssue.photos?.get(index)?.full
                }
            }
            issue = currentIssue
            currentIssue?.also {
                try {
                    // Photos are sorted in reverse capturedAt order before indexing, so photoIndex
                    // refers to a position in that order. A NullPointerException during sorting is
                    // printed and the current order is kept.
                    it.photos?.let { photos ->
                        if (photos.size > 1) {
                            photos.sortWith(CapturedAtComparator())
                        }
                    }
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
            }
        }
        if (detailImageLayoutBinding?.loadingAnim != null) {
            detailImageLayoutBinding?.loadingAnim?.visibility = View.VISIBLE
        }
        if (issue?.photos != null) {
            // photoIndex is compared with the number of image attachments, because it indexes the
            // filtered list. Example: photos [image, document, image] with photoIndex 1 gives a
            // count of 2, so imagePhotos[1] is the third photo. When the index is out of range,
            // the image, labels and touch listener are all skipped.
            if (photoIndex < issue?.photos?.count { it.isImageAttachment() }!!) {
                val imagePhotos = issue?.photos?.filter { it.isImageAttachment() }?.asSequence()?.toList()
                val full = imagePhotos?.get(photoIndex)?.full
                // Synced photos with a full reference go through loadAttachment, then their full-size
                // file is fetched and shown. Everything else is decoded from the local file path.
                if (full != null && imagePhotos?.get(photoIndex)?.syncStatus == SyncStatus.SYNCED.status) {
                    val parent = parentFragment as? ImageDetailFragment
                    // On an IO coroutine, loadAttachment saves the scan status and sets the
                    // description first. FetchFilePathCoroutine then runs for the parent. If the
                    // parent then has a markupPath, ImageDetailLoader loads it into this fragment.
                    CoroutineScope(Dispatchers.IO).launch {
                        imagePhotos?.let { loadAttachment(SyncStatus.SYNCED.status, it) }
                        if (parent != null && imagePhotos != null) {
                            FetchFilePathCoroutine(parent, imagePhotos, photoIndex, issue)()
                            parent.markupPath?.let { ImageDetailLoader(it, this@ImageDetailFragment2).load() }
                        }
                    }
                } else {
                    // Only the local file path is used here. The decoded bitmap is kept in
                    // previewBitmap for recycling, and a file that cannot be decoded shows the
                    // placeholder.
                    val filePath = issue?.photos?.filter { it.isImageAttachment() }?.asSequence()?.toList()
                        ?.get(photoIndex)?.filePath
                    if (filePath != null) {
                        CoroutineScope(Dispatchers.IO).launch {
                            val bitmap = BitmapFactory.decodeFile(filePath)
                            withContext(Dispatchers.Main) {
                                if (bitmap != null) {
                                    previewBitmap = bitmap
                                    onBitmapLoaded(bitmap)
                                } else {
                                    showNoImage()
                                }
                            }
                        }
                    }
                }

                // Shows the position as a one-based counter. With photoIndex 1 and photoCount 5 it
                // reads 2, then the localized word for "of", then 5.
                detailImageLayoutBinding?.tvPhotosCount?.text =
                    "${photoIndex + 1} ${getString(R.string.of)} $photoCount"
                // The raw status is lowercased and its underscores are removed before the
                // FilterLabels lookup. For example, IN_DISPUTE becomes indispute. A status with no
                // mapping, or a missing status, leaves the label empty.
                detailImageLayoutBinding?.statusIssue?.text =
                    if (issue?.photos != null && issue?.photos!!.isNotEmpty()
                        && imagePhotos!![photoIndex]?.issueStatus != null) {
                        val enumValue = imagePhotos!![photoIndex]?.issueStatus
                            ?.lowercase(Locale.getDefault())?.replace("_", "")
                        enumValue?.let { FilterLabels.issueFilterLabels[it] }?.let { status -> getString(status) }
                            ?: ""
                    } else ""

                // The user is read on an IO coroutine, and the text is set on the main thread
                // using the user's toString.
                if (imagePhotos?.get(photoIndex)?.user != null) {
                    val onUserLoaded: (UserDto?) -> Unit = { user ->
                        detailImageLayoutBinding?.tvCapturedBy?.text = user?.toString()
                    }
                    CoroutineScope(Dispatchers.IO).launch {
                        val user = imagePhotos?.get(photoIndex)?.user
                        withContext(Dispatchers.Main) {
                            onUserLoaded(user)
                        }
                    }
                }

                if (issue?.photos != null) {
                    // This uses the same normalization as the label text. For example, OPEN
                    // becomes open and matches the "Open".lowercase() branch, which gives the
                    // orange background and OpenStatusLabel style.
                    val issueStatus =
                        imagePhotos!![photoIndex]?.issueStatus?.lowercase()?.replace("_", "")

                    if (issueStatus != null) {
                        detailImageLayoutBinding?.statusIssue?.also { textView ->
                            val fillBg: Int
                            val textStyle: Int

                            when {
                                issueStatus == "Open" -> {
                                    fillBg = R.drawable.status_background_orange
                                    textStyle = R.style.OpenStatusLabel
                                }
                                issueStatus == "InDispute" -> {
                                    fillBg = R.drawable.status_danger_background
                                    textStyle = R.style.IndisputeStatusLabel
                                }
                                issueStatus == "ReadyToInspect" -> {
                                    fillBg = R.drawable.status_background_blue
                                    textStyle = R.style.ReadyToInspectStatusLabel
                                }
                                issueStatus == "Closed" -> {
                                    fillBg = R.drawable.status_background_neutral
                                    textStyle = R.style.ClosedStatusLabel
                                }
                                issueStatus == "WorkDone" -> {
                                    fillBg = R.drawable.status_background_green
                                    textStyle = R.style.WorkDoneStatusLabel
                                }
                                issueStatus == "Open".lowercase() -> {
                                    fillBg = R.drawable.status_background_orange
                                    textStyle = R.style.OpenStatusLabel
                                }
                                StringUtils.equalsIgnoreCase("InDispute", issueStatus) -> {
                                    fillBg = R.drawable.status_danger_background
                                    textStyle = R.style.IndisputeStatusLabel
                                }
                                StringUtils.equalsIgnoreCase("ReadyToInspect", issueStatus) -> {
                                    fillBg = R.drawable.status_background_blue
                                    textStyle = R.style.ReadyToInspectStatusLabel
                                }
                                StringUtils.equalsIgnoreCase("Closed", issueStatus) -> {
                                    fillBg = R.drawable.status_background_neutral
                                    textStyle = R.style.ClosedStatusLabel
                                }
                                StringUtils.equalsIgnoreCase("WorkDone", issueStatus) -> {
                                    fillBg = R.drawable.status_background_green
                                    textStyle = R.style.WorkDoneStatusLabel
                                }
                                else -> return@also
                            }
                            textView.setBackgroundResource(fillBg)
                            textView.setTextAppearance(textStyle)
                        }
                    }
                }

                detailImageLayoutBinding?.imageDetail?.setOnTouchListener(ImageTouchListener())
            }
        }

        // ClickHandler receives this fragment and the code 1, and removal is handled there.
        detailImageLayoutBinding?.removeImageBtn?.setOnClickListener(ClickHandler(this, 1))
        // Set last, so presenter callbacks such as requestImageFile's decoded bitmap reach this
        // fragment once the view is filled in.
        imageDetailPageFragmentPresenter.view = this
    }

    /**
     * A back press while the app bar is hidden restores the bar, the labels and the transparent
     * background, and returns true to consume the press. Otherwise the parent handles the back
     * press and false is returned. Without an ImageDetailFragment parent, the press is not handled
     * here.
     */
    override fun onBackPressed(): Boolean {
        val fragment = parentFragment as? ImageDetailFragment ?: return false
        if (fragment.appBarHidden) {
            fragment.appBarHidden = false
            updateLabelsVisibility(true)
            fragment.updateAppBarVisibility()
            detailImageLayoutBinding?.background?.setBackgroundColor(Color.TRANSPARENT)
            return true
        }
        else {
            if (!fragment.appBarHidden)
                fragment.onBackPressed()
            return false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance, with its issue, index and bitmap fields, across
        // configuration changes instead of recreating it.
        retainInstance = true
    }

    /**
     * Every view the binding needs is looked up first. A missing view fails fast with its resource
     * name; for example, a layout without loading_anim throws a NullPointerException naming its
     * id/loading_anim entry. The root must be a RelativeLayout for the cast before the binding is
     * created.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.detail_image_layout, container, false)

        fun missingId(id: Int): Nothing {
            val resName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resName")
        }

        val alertDescription = ViewFinder.findView(view, R.id.alert_description) as TextView?
            ?: missingId(R.id.alert_description)
        val alertTitle = ViewFinder.findView(view, R.id.alert_title) as TextView?
            ?: missingId(R.id.alert_title)
        ViewFinder.findView(view, R.id.captured_by_lyt) as LinearLayout? ?: missingId(R.id.captured_by_lyt)
        ViewFinder.findView(view, R.id.close_dialog) as TextView? ?: missingId(R.id.close_dialog)
        val dataContainer = ViewFinder.findView(view, R.id.data_container) as RelativeLayout?
            ?: missingId(R.id.data_container)
        val deleteBtnLayout = ViewFinder.findView(view, R.id.deleteBtnLayout) as RelativeLayout?
            ?: missingId(R.id.deleteBtnLayout)
        val dialogLearnMore = ViewFinder.findView(view, R.id.dialog_learn_more) as TextView?
            ?: missingId(R.id.dialog_learn_more)
        val imageContentLayout = ViewFinder.findView(view, R.id.image_content_layout) as RelativeLayout?
            ?: missingId(R.id.image_content_layout)
        val imageDetail = ViewFinder.findView(view, R.id.image_detail) as ZoomImageView?
            ?: missingId(R.id.image_detail)
        ViewFinder.findView(view, R.id.issue_status_indicator) as ImageView? ?: missingId(R.id.issue_status_indicator)
        val rootLayout = view as RelativeLayout
        val loadingAnim = ViewFinder.findView(view, R.id.loading_anim) as ProgressBar?
            ?: missingId(R.id.loading_anim)
        val quarantineMessageContainer = ViewFinder.findView(view, R.id.quarantine_message_container) as LinearLayout?
            ?: missingId(R.id.quarantine_message_container)
        val removeImageBtn = ViewFinder.findView(view, R.id.removeImageBtn) as TextView?
            ?: missingId(R.id.removeImageBtn)
        val statusIssue = ViewFinder.findView(view, R.id.status_issue) as TextView?
            ?: missingId(R.id.status_issue)
        val tvCapturedBy = ViewFinder.findView(view, R.id.tv_captured_by) as TextView?
            ?: missingId(R.id.tv_captured_by)
        val tvPhotosCount = ViewFinder.findView(view, R.id.tv_photos_count) as TextView?
            ?: missingId(R.id.tv_photos_count)
        val txtCapturedBy = ViewFinder.findView(view, R.id.txt_captured_by) as TextView?
            ?: missingId(R.id.txt_captured_by)
        val txtStatus = ViewFinder.findView(view, R.id.txt_status) as TextView?
            ?: missingId(R.id.txt_status)

        detailImageLayoutBinding = DetailImageLayoutBinding.bind(rootLayout)

        return detailImageLayoutBinding?.root
    }

    /**
     * Recycles only the locally decoded bitmap and clears the reference, so it cannot be used
     * after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        previewBitmap?.recycle()
        previewBitmap = null
    }

    companion object {
        /**
         * Replaces the image with an error panel. It marks the parent's markup as saved, hides the
         * image content, fills the title, and formats the message with issueId. It then shows the
         * quarantine container and wires the learn-more link. Finally it calls
         * notifyAccessibilityChanged, so the spinner is hidden and the toolbar gets its
         * accessibility event.
         */
        fun showError(iImageDetailView: ImageDetailFragment2, title: Int, message: Int, issueId:String) {

            val image = iImageDetailView.parentFragment as? ImageDetailFragment
            image?.markupSaved = true
            val bindingHolder = iImageDetailView.detailImageLayoutBinding

            bindingHolder?.imageContentLayout?.let{
                ViewUtils.hide(it)
            }
            bindingHolder?.alertTitle?.setText(iImageDetailView.resources.getString(title))
            bindingHolder?.alertDescription?.setText(iImageDetailView.resources.getString(message, issueId))
            bindingHolder?.quarantineMessageContainer?.visibility = View.VISIBLE

            bindingHolder?.dialogLearnMore?.setOnClickListener(soltalio.ClickHandler(iImageDetailView, 0x19))
            iImageDetailView.notifyAccessibilityChanged()
        }
    }


}
