/*
 * Shows the image attachments of an inspection in a swipeable pager, with a "n of m" counter,
 * capture details and toolbar and delete controls whose visibility depends on sync state,
 * editability, network state and capture info. setupViews creates the presenter and network
 * monitor, onCreate binds the views into binding, and onDeviceSecure fills the presenter's photo
 * list that the pager adapter and every index-based method read. Each page change runs
 * onPageSelected, which refreshes the counter and buttons for that index. The caller gets result
 * code 1003 on back, when the last photo is removed, and after markup request 1001 succeeds.
 */
package com.oracle.aconex.dashboard.inspections

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import app.base.BaseActivity
import app.callbacks.FileExtensions
import app.callbacks.ViewFinder
import app.common.NetworkMonitor
import app.di14.EvsariaRepositoryBuilder
import app.di22.ServiceModuleBuilder
import app.inspection.photo.InspectionPhotoPageFragment
import app.inspection.photo.PhotoPagerAdapter
import app.inspections.AttachmentDateComparator
import app.inspections.PhotoDialogPresenter
import app.inspections.PhotoSelectionCallback
import app.inspections.SamePhotoAttachmentPredicate
import app.ui.binding.PhotoDialogBinding
import app.ui.binding.SectionItemBinding
import app.versioning.VersioningTask
import com.google.android.material.appbar.AppBarLayout
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.inspection.model.PhotoItemToDisplay
import com.oracle.aconex.photodetail.ZoomImageView
import com.oracle.aconex.utils.FileUtils
import java.text.MessageFormat
import java.util.ArrayList
import app.ui4.DateUtils

class PhotoDialogActivity : BaseActivity(), PhotoSelectionCallback,
    ViewPager.OnPageChangeListener {
    /**
     * Reads createPresenter(), which returns the lateinit photoDialogPresenter, so setupViews must
     * already have run or the first access throws UninitializedPropertyAccessException.
     */
    override fun onDeviceSecure() {
        createPresenter().value = this

        // Defaults to DEFAULT_INDEX (0), so the field's initial -1 only survives if the caller
        // passes -1 explicitly.
        selectedPosition = intent.getIntExtra("selected_photo_position", DEFAULT_INDEX)

        intent.getBooleanExtra("is_newly_added_photo", false)

        isChecklistEditable = intent.getBooleanExtra("is_checklist_editable", true)

        val presenter = createPresenter()
        // Reuses the presenter's existing list when there is one, so the adapter and this activity
        // share one list object; it is cleared before refilling so repeated calls do not duplicate
        // photos.
        val photos = presenter.photos ?: ArrayList()

        presenter.photos = photos
        photos.clear()

        // Only items whose isImage is true are shown; every item is cast to PhotoItemToDisplay, so
        // a repository item of another type throws ClassCastException here.
        val filteredPhotos =
            presenter.inspectionRepository.photoItems.filter { (it as PhotoItemToDisplay).isImage }

        @Suppress("UNCHECKED_CAST")
        photos.addAll(filteredPhotos as List<PhotoItemToDisplay>)

        // Sorting is skipped for zero or one photo, where order cannot change.
        if (presenter.photos!!.size > 1) {
            presenter.photos!!.sortWith(AttachmentDateComparator<PhotoItemToDisplay>())
        }

        val quaternaryView =
            (binding?.toolbarSection?.quaternaryView as? TextView)
        if (quaternaryView != null) {
            val presenter = createPresenter()
            // The date comes from the first photo after sorting; an empty list shows an empty
            // string, and a first photo without respondedAt sets the text to null.
            val formattedDate = if (presenter.photos!!.isNotEmpty()) {
                presenter.photos!![0].respondedAt?.let {
                    // Receives a date pattern with a {0} slot plus a 24-hour and a 12-hour time
                    // pattern, and formats relative to the presenter's value set to this activity
                    // above.
                    DateUtils.formatTimeByClockMode(
                        it, presenter.value, "dd MMM yyyy, {0}", "HH:mm", "h:mm a"
                    )
                }
            } else {
                ""
            }
            quaternaryView.text = formattedDate
        }

        pagerAdapter = PhotoPagerAdapter(supportFragmentManager).apply {
            // The adapter gets the same list instance, so later removals from presenter.photos
            // show up after notifyDataSetChanged.
            items = createPresenter().photos
        }

        (binding?.toolbarSection?.iconOrToolbar as? View)?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        (binding?.toolbarSection?.iconOrToolbar as? View)?.setOnClickListener { onBackPressed() }

        // Both extras must be present; with only one of them the question and captured-by texts
        // are hidden instead.
        if (intent.hasExtra("selected_item_number") && intent.hasExtra("selected_item_description")) {

            val itemNumber: Int = intent.getIntExtra("selected_item_number", 0)
            val itemDescription: String? = intent.getStringExtra("selected_item_description")
            binding?.questionText?.text = MessageFormat.format(
                getString(R.string.inspection_photo_item_description),
                itemNumber,
                itemDescription
            )

            // Captured-by text always uses the first photo, not the selected one, and stays unset
            // when there are no photos.
            if (createPresenter().photos!!.size > 0) {
                binding?.capturedByText?.text = MessageFormat.format(
                    this@PhotoDialogActivity.getString(R.string.inspection_photo_captured_by),
                    createPresenter().photos!![0].photoAttachment?.createdBy?.name
                )
            }
            // Gives screen readers one combined description of both texts on the container.
            binding?.dataContainer?.contentDescription =
                "${binding?.capturedByText?.text} ${binding?.questionText?.text}"
        } else {

            binding?.questionText?.visibility = View.GONE
            binding?.capturedByText?.visibility = View.GONE

        }


        binding?.pager?.adapter = pagerAdapter
        binding?.pager?.setOnPageChangeListener(this)

        // The 500 ms delay postpones the jump to the requested page until after setup has
        // finished; it returns early when there are no photos or the position is -1.
        binding?.pager?.postDelayed({

            if (createPresenter().photos!!.size > 0) {

                if (selectedPosition == -1) return@postDelayed

            } else {
                return@postDelayed
            }

            val numberOfInspectionPhotos: Int = pagerAdapter?.count ?: DEFAULT_INDEX

            // An out-of-range position, e.g. 5 with 3 photos, leaves the pager on its first page
            // with counter and buttons not updated.
            if (selectedPosition in 0 until numberOfInspectionPhotos) {
                binding?.pager?.setCurrentItem(selectedPosition, false)
                // Called directly because setCurrentItem does not notify the listener when the
                // pager is already on that page (e.g. position 0), and the counter and buttons
                // must still be set.
                onPageSelected(selectedPosition)
            }
        }, 500L)

        binding?.toolbarSection?.titleText?.setOnClickListener { v: View? -> }
    }

    /**
     * Removes every entry matching SamePhotoAttachmentPredicate, which may be more than one item.
     */
    override fun onPhotoRemoved(photoToRemove: PhotoItemToDisplay) {
        var pos =
            createPresenter().photos!!.indexOf(photoToRemove)
        createPresenter().photos!!
            .removeAll(
                SamePhotoAttachmentPredicate(photoToRemove)
            )
        // Once the list is empty the caller receives result 1003 with the removed photo's item id,
        // attachment id and URL, and the activity finishes before touching the now-empty pager.
        if (createPresenter().photos!!.isEmpty()) {
            intent.putExtra("itemId", photoToRemove.id)
            intent.putExtra("attachmentId", photoToRemove.photoAttachment?.attachmentId)
            intent.putExtra("photoUrl", photoToRemove.photoUrl)
            setResult(1003, intent)
            finish()
            return
        }
        pagerAdapter?.notifyDataSetChanged()

        pos = if (createPresenter().photos!!.isEmpty()) {
            -1
        } else {
            // Moves back one page when possible: removing index 2 of 4 shows index 1; removing
            // index 0 stays on 0, where the next photo has moved in. A photo not found gives
            // indexOf -1, which stays -1 and skips the update.
            if (pos > 0) {
                pos - 1
            } else {
                pos
            }
        }
        if (pos >= 0) {
            binding?.pager?.setCurrentItem(
                pos,
                false
            )
            pagerAdapter?.let {
                setPhotoCounterText(pos + 1, it.count)
            }
            val isUnavailableOffline =
                isPhotoUnavailableOffline(pos)
            updateActionButtons(pos, isUnavailableOffline)
            updateReplaceButton(pos)
        }
    }

    /**
     * True only when the attachment is not synced, the checklist is editable and the device is
     * offline; throws if index is outside the list.
     */
    fun isPhotoUnavailableOffline(index: Int): Boolean {
        val photoItem = createPresenter().photos!![index]
        return (!createPresenter()
            .isSynced(photoItem.photoAttachment?.attachmentId)
                && isChecklistEditable
                && !networkChecker.isOnline)
    }

    override fun createPresenter(): PhotoDialogPresenter {
        return photoDialogPresenter
    }

    fun setPhotoInfoVisible(isVisible: Boolean) {
        binding?.dataContainer?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Builds text such as "3 of 5" from a 1-based index and the total, with the middle word from
     * R.string.of.
     */
    fun setPhotoCounterText(index: Int, photos: Int) {
        binding?.numberText?.text =
            index.toString() + " " + this@PhotoDialogActivity.getString(R.string.of) + " " + photos
    }

    /**
     * Shows titleText when the photo is unavailable offline, or when it is unsynced, editable, has
     * capture info and its repository attachment is not saved; tertiaryView ends up GONE in both
     * branches.
     */
    fun updateActionButtons(current: Int, isUnavailableOffline: Boolean) {
        val photoItem = createPresenter().photos!![current]
        val showButtons = when {
            isUnavailableOffline -> true

            !createPresenter().isSynced(photoItem.photoAttachment?.attachmentId)
                    && isChecklistEditable && !isCapturedByMissing(current) -> {
                // A photo that is not yet saved locally keeps its action buttons
                val attachment = photoItem.photoAttachment?.attachmentId?.let {
                    // A missing attachment id or repository entry counts as not saved, which keeps
                    // the buttons shown.
                    createPresenter().attachmentRepository.repository.getLorleTia(
                        it
                    )
                }
                val isSaved = attachment?.isSaved ?: false
                !isSaved
            }

            else -> false
        }
        val button = binding?.toolbarSection
        if (showButtons) {
            button?.titleText?.visibility = View.VISIBLE
            button?.tertiaryView?.visibility = View.GONE
        } else {
            button?.tertiaryView?.visibility = View.GONE
            button?.titleText?.visibility = View.GONE
        }
    }

    /**
     * Returns true when the attachment, its creator, or the creator's id or name is null; the
     * built label itself is only used to test for null.
     */
    fun isCapturedByMissing(current: Int): Boolean {
        val attachment = createPresenter().photos!![current].photoAttachment
        val createdBy = attachment?.createdBy
        var signByDetailsFromMobile: String? = null
        if (createdBy?.id != null && createdBy.name != null) {
            signByDetailsFromMobile = getString(R.string.issue_captured_by) + " : " + createdBy.name + " , " +
                    (createdBy.organization?.tradingName ?: createdBy.organization?.name)
        }
        return signByDetailsFromMobile == null
    }

    fun updateReplaceButton(index: Int) {
        val photoItem = createPresenter().photos!![index]
        // Delete controls are hidden if any one condition holds: synced, not editable, capture
        // info missing, or toolbar hidden.
        if (createPresenter().isSynced(photoItem.photoAttachment?.attachmentId) || !isChecklistEditable || isCapturedByMissing(
                index
            ) || toolbarHidden
        ) {
            binding?.deleteButtonLayout?.visibility = View.GONE
            setDeleteButtonVisible(false)
        } else {
            binding?.deleteButtonLayout?.visibility = View.VISIBLE
            setDeleteButtonVisible(true)
        }
        // Replaced on every page change; the click removes the pager's current item at click time,
        // not the index passed in, falling back to DEFAULT_INDEX when the pager is absent.
        binding?.deleteButtonLayout?.setOnClickListener {
            onPhotoRemoved(
                createPresenter().photos!![binding?.pager?.currentItem ?: DEFAULT_INDEX]
            )
        }
    }

    /**
     * Hides additionalButtons only when the delete control is off and the first photo is read-only
     * or in the presenter's closed state; the first photo is read regardless of the page shown, so
     * the list must not be empty.
     */
    fun setDeleteButtonVisible(visible: Boolean) {
        if ((!visible
                    && (createPresenter()
                .photos!![0].checklistReadOnlyMode
                    || createPresenter()
                .photos!![0].status == createPresenter().closedState))
        ) {
            binding?.additionalButtons?.visibility = View.GONE
        } else {
            binding?.additionalButtons?.visibility = View.VISIBLE
        }
    }

    /**
     * Applies toolbarHidden to the back icon, then asks the page fragment for every index to
     * refresh its image; each must be an InspectionPhotoPageFragment or the cast throws.
     */
    fun refreshToolbarAndPages() {
        if (toolbarHidden) {
            (binding?.toolbarSection?.iconOrToolbar as? View)?.visibility = View.GONE
        } else {
            (binding?.toolbarSection?.iconOrToolbar as? View)?.visibility = View.VISIBLE
        }
        pagerAdapter?.let { adapter ->
            for (index in 0 until adapter.count) {
                (adapter.createFragment(index) as InspectionPhotoPageFragment).refreshImageState()
            }
        }
    }

    /**
     * The caller receives result 1003 with this activity's intent as data; it is set before the
     * base call finishes the activity, which hands the result on.
     */
    override fun onBackPressed() {
        // The caller receives result 1003 with this activity's intent as data; it is set before
        // the base call finishes the activity, which hands the result on.
        setResult(1003, intent)
        super.onBackPressed()
        finish()
    }

    // Builds the dependency graph and injects this activity's dependencies.
    override fun setupViews() {
        // Every later dependency comes from the application's component, so the application
        // context must be an AconexApplication.
        val appComponent = (applicationContext as AconexApplication).applicationComponent
        val builder = ServiceModuleBuilder()
        builder.appComponent = (applicationContext as AconexApplication).applicationComponent
        builder.serviceModule = FileExtensions()
        val repositoryBuilder = EvsariaRepositoryBuilder()
        repositoryBuilder.converter = appComponent
        builder.networkModule = repositoryBuilder.build()
        // This component is used only for appConfigTask; all other dependencies come from the
        // application component cc.
        val component = builder.build()
        val cc = appComponent

        val provider = cc.urlProvider()
        ViewFinder.requireNonNull(provider)
        urlProvider = provider
        appConfigTask = component.createPresenter()
        val login = cc.loginTask()
        ViewFinder.requireNonNull(login)
        loginTask = login
        val session = cc.getInstancesTask()
        ViewFinder.requireNonNull(session)
        sessionTask = session
        val versioningRepository = cc.appConfigCache()
        versioningTask = VersioningTask(
            versioningRepository,
            cc.sessionRepository()
        )
        val preferences = cc.aconexSharedPreferenceManager()
        ViewFinder.requireNonNull(preferences)
        preferenceManager = preferences

        // cc.appUtils and the first networkMonitor() result are only passed to
        // ViewFinder.requireNonNull, not stored.
        val photoDialogTask = cc.photoDialogTask
        ViewFinder.requireNonNull(photoDialogTask)
        ViewFinder.requireNonNull(cc.appUtils)
        val inspectionListTask = cc.inspectionListTask
        ViewFinder.requireNonNull(inspectionListTask)
        ViewFinder.requireNonNull(cc.networkMonitor())
        // Assigning the presenter here is what makes createPresenter usable in the rest of the
        // activity.
        photoDialogPresenter = PhotoDialogPresenter(photoDialogTask, inspectionListTask)

        val files = cc.fileUtils()
        ViewFinder.requireNonNull(files)
        fileUtils = files
        val network = cc.networkMonitor()
        ViewFinder.requireNonNull(network)
        // Read by isPhotoUnavailableOffline on every page change.
        networkChecker = network
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only request code 1001 is handled; other request codes leave the result and the info
            // panel unchanged.
            1001 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // A missing extra or missing data counts as not edited.
                        val isMarkupEdited =
                            data?.extras?.getBoolean("isMarkupEdited")
                                ?: false

                        val originalFilePath =
                            data?.extras?.getString("originalFileAbsolutePath")
                        val forwardUriFilePath =
                            data?.extras?.getString("backUpFileAbsolutePath")
                        // Passes the markup flag and both file paths back to the caller with code
                        // 1003 by reusing this activity's intent, so extras already on it are
                        // kept.
                        setResult(
                            1003,
                            intent.apply {
                                putExtra("isMarkupEdited", isMarkupEdited)
                                putExtra("originalFileAbsolutePath", forwardUriFilePath)
                                putExtra("backUpFileAbsolutePath", originalFilePath)
                            })
                    }

                    Activity.RESULT_CANCELED -> {
                        // On cancel the first photo's originalUri file is deleted and the
                        // reference cleared; this needs at least one photo, since photos!![0]
                        // throws on an empty list.
                        val uri = createPresenter().photos!![0].originalUri
                        uri?.let { FileUtils.deleteFile(it) }
                        createPresenter().photos!![0].originalUri = null
                    }

                    else -> return
                }
                // Reached only for OK or cancel, since other result codes return first; both hide
                // the info container.
                setPhotoInfoVisible(false)
            }
        }
    }

    // Inflates the layout and binds the views it must contain.
    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated without a parent, so the root's layout params come only from setContentView.
        val view = layoutInflater.inflate(R.layout.activity_photodialog, null, false)
        var missingId = R.id.additional_buttons
        // The labelled do-while(false) runs once; any missing view breaks out to the throw below,
        // and missingId always holds the id looked up last, so the message names it.
        bindViews@ do {
            val additionalButtons =
                ViewFinder.findChildViewById<RelativeLayout>(view, R.id.additional_buttons) ?: break@bindViews
            missingId = R.id.app_bar_inspection_photo_detail
            // Some lookups only check that a view exists; their result is not kept in the binding.
            ViewFinder.findChildViewById<AppBarLayout>(view, R.id.app_bar_inspection_photo_detail)
                ?: break@bindViews
            missingId = R.id.captured_by_text_view
            val capturedByText =
                ViewFinder.findChildViewById<TextView>(view, R.id.captured_by_text_view) ?: break@bindViews
            missingId = R.id.checklist_image_remove_btn
            ViewFinder.findChildViewById<TextView>(view, R.id.checklist_image_remove_btn) ?: break@bindViews
            missingId = R.id.checklist_photo_loading_anim
            val loadingAnimation =
                ViewFinder.findChildViewById<ProgressBar>(view, R.id.checklist_photo_loading_anim)
                    ?: break@bindViews
            missingId = R.id.data_container
            val dataContainer =
                ViewFinder.findChildViewById<LinearLayout>(view, R.id.data_container) ?: break@bindViews
            missingId = R.id.deleteBtnLayout
            val deleteButtonLayout =
                ViewFinder.findChildViewById<RelativeLayout>(view, R.id.deleteBtnLayout) ?: break@bindViews
            missingId = R.id.image_content_layout
            ViewFinder.findChildViewById<RelativeLayout>(view, R.id.image_content_layout) ?: break@bindViews
            missingId = R.id.image_detail
            ViewFinder.findChildViewById<ZoomImageView>(view, R.id.image_detail) ?: break@bindViews
            missingId = R.id.inspection_photo_pager
            val pager =
                ViewFinder.findChildViewById<ViewPager>(view, R.id.inspection_photo_pager) ?: break@bindViews
            missingId = R.id.layout_image_detail
            ViewFinder.findChildViewById<LinearLayout>(view, R.id.layout_image_detail) ?: break@bindViews
            missingId = R.id.number_text_view
            val numberText =
                ViewFinder.findChildViewById<TextView>(view, R.id.number_text_view) ?: break@bindViews
            missingId = R.id.photo_count_container
            ViewFinder.findChildViewById<LinearLayout>(view, R.id.photo_count_container) ?: break@bindViews
            missingId = R.id.photo_dialog_toolbar
            val toolbarView =
                ViewFinder.findChildViewById<View>(view, R.id.photo_dialog_toolbar) ?: break@bindViews
            var missingToolbarId = R.id.back_arrow
            // Toolbar children are searched inside toolbarView, so a missing one is reported
            // through missingToolbarId by the inner throw instead of the outer one.
            bindToolbar@ do {
                val backArrow =
                    ViewFinder.findChildViewById<ImageView>(toolbarView, R.id.back_arrow) ?: break@bindToolbar
                missingToolbarId = R.id.drawing_markup_icon
                val drawingMarkupIcon =
                    ViewFinder.findChildViewById<TextView>(toolbarView, R.id.drawing_markup_icon)
                        ?: break@bindToolbar
                missingToolbarId = R.id.drawing_markup_icon_disable
                val drawingMarkupIconDisable =
                    ViewFinder.findChildViewById<TextView>(toolbarView, R.id.drawing_markup_icon_disable)
                        ?: break@bindToolbar
                missingToolbarId = R.id.title_center
                val titleCenter =
                    ViewFinder.findChildViewById<TextView>(toolbarView, R.id.title_center) ?: break@bindToolbar
                // The toolbar view must really be a Toolbar, or this cast throws
                // ClassCastException.
                val toolbar = toolbarView as Toolbar
                val toolbarSection = SectionItemBinding(
                    toolbar, backArrow, drawingMarkupIcon,
                    drawingMarkupIconDisable, titleCenter, toolbar
                )
                // Although inside the toolbar block, this lookup breaks out of the outer block, so
                // a missing question view gets the outer error message.
                missingId = R.id.question_text_view
                val questionText =
                    ViewFinder.findChildViewById<TextView>(view, R.id.question_text_view) ?: break@bindViews
                missingId = R.id.replace_button_layout
                ViewFinder.findChildViewById<RelativeLayout>(view, R.id.replace_button_layout)
                    ?: break@bindViews
                missingId = R.id.replace_photo_button
                ViewFinder.findChildViewById<TextView>(view, R.id.replace_photo_button) ?: break@bindViews
                // The layout root must be a RelativeLayout for the cast to succeed.
                val root = view as RelativeLayout
                binding = PhotoDialogBinding(
                    root, additionalButtons, capturedByText, loadingAnimation,
                    dataContainer, deleteButtonLayout, pager, numberText, toolbarSection,
                    questionText
                )
                // binding and the content view are set before super.onCreate, so they are in place
                // for anything the base onCreate runs.
                setContentView(root)
                super.onCreate(savedInstanceState)
                return
            } while (false)
            // Reached only through break@bindToolbar, with missingToolbarId naming the missing
            // toolbar child.
            throw NullPointerException(
                "Missing required view with ID: " + toolbarView.resources.getResourceName(missingToolbarId)
            )
        } while (false)
        // Reached only through break@bindViews, with missingId naming the missing view.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * Converts the 0-based position to the 1-based counter, e.g. position 0 of 3 shows "1 of 3",
     * then recomputes action and delete buttons for that page.
     */
    override fun onPageSelected(position: Int) {
        pagerAdapter?.let {
            setPhotoCounterText(position + 1, it.count)
        }
        updateActionButtons(position, isPhotoUnavailableOffline(position))

        updateReplaceButton(position)
    }

    /**
     * Assigned in setupViews; createPresenter returns it, so reading it earlier throws.
     */
    lateinit var photoDialogPresenter: PhotoDialogPresenter
    var pagerAdapter: PhotoPagerAdapter? = null
    /**
     * Replaced in onDeviceSecure by the intent extra, default DEFAULT_INDEX.
     */
    var selectedPosition = -1
    /**
     * True unless the intent says otherwise; when false, the delete control stays hidden and
     * titleText is shown only for photos unavailable offline.
     */
    var isChecklistEditable = true
    lateinit var networkChecker: NetworkMonitor
    /**
     * Null until onCreate binds the views; every use goes through safe calls.
     */
    var binding: PhotoDialogBinding? = null
    lateinit var fileUtils: FileUtils

    /**
     * When true, the delete control stays hidden and refreshToolbarAndPages hides the back icon.
     */
    var toolbarHidden: Boolean = false

    override fun getStateContainer(): ViewGroup? {
        return null
    }

    companion object {
        /**
         * Used as the default selected position, the fallback page count and the fallback current
         * item.
         */
        const val DEFAULT_INDEX = 0
    }
}
