/*
 * Shows an issue's image attachments as a full-screen paged dialog, lets the user open a markup
 * editor for the shown photo, and hands removed photo paths and markup details back to the calling
 * activity. onCreateView builds the binding by hand, and onActivityCreated reads the arguments,
 * wires the presenter and toolbar, and sizes the pager adapter. The pager's cached child pages are
 * reached through pageIndex, which onPageSelected keeps in step with the pager, so
 * isStatusVisible, getBinding, loadThumbnail and updateApplyMenuItem all act on the shown page.
 * onBackPressed and onMarkupComplete both finish the activity with a result built by
 * putMarkupExtras.
 */
package app.photodetail

import android.app.Activity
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
import android.view.accessibility.AccessibilityEvent
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import app.activityresult2.ActivityResultTask
import app.base.BaseReAuthDialogFragment
import app.common.AccessibilityHelper
import app.common.BackPressListener
import app.common.NetworkMonitor
import app.dailyreports.ui.MenuItemClickListener2
import app.di11.ComponentBuilder
import app.dispatch.PageSelectedRunnable
import app.issues.presenter.ImageDetailPresenter
import app.listeners.UiActionRunnable
import app.mail.create.DeferredRunnable
import app.models.listeners.ActionClickListener
import app.preview3.PhotoPreviewLoader
import app.text.StringUtils
import app.text.StringUtils2
import app.ui.binding.FragmentImageDetailBinding
import app.ui.binding.ToolbarBinding2
import app.ui4.ActivityUtils
import app.ui4.DateUtils
import com.google.android.material.appbar.AppBarLayout
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.DataFileUtil
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem
import com.oracle.aconex.pdftronmarkup.SoldeBexPhotoMarkupActivity
import com.oracle.aconex.utils.FileUtils
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import kotlinx.coroutines.launch
import app.callbacks.ViewFinder

/**
 * Serves as its own pager page-change listener and back-press handler, so page changes and back
 * presses both act on the state held in these fields.
 */
class ImageDetailFragment : BaseReAuthDialogFragment<ImageDetailPresenter>(), ViewPager.OnPageChangeListener,
    BackPressListener {
    /**
     * Height as a percentage of the activity, taken from an integer resource; -1 while not
     * attached to an activity.
     */
    override fun getDialogHeight(): Int =
        if (activity != null) ActivityUtils.getHeightPercent(
            activity!!,
            resources.getInteger(R.integer.image_detail_dialog_height)
        ) else -1
    /**
     * Width as a percentage of the activity, taken from an integer resource; -1 while not attached
     * to an activity.
     */
    override fun getDialogWidth(): Int =
        if (activity != null) ActivityUtils.getWidthPercent(
            activity!!,
            resources.getInteger(R.integer.image_detail_dialog_width)
        ) else -1

    /**
     * Assigned in onCreateView; every use goes through safe calls, so calls made while it is null
     * do nothing.
     */
    var fragmentImageDetailBinding: FragmentImageDetailBinding? by viewBindingLifecycleNullable()
    /**
     * Set in initialiseInjector; the presenter property returns it, so reading presenter before
     * injection throws UninitializedPropertyAccessException.
     */
    lateinit var imageDetailFragmentPresenter: ImageDetailPresenter
    lateinit var photoRepository: PhotoPreviewLoader
    lateinit var fileUtil: FileUtils
    lateinit var tracker: NetworkMonitor
    /**
     * Created once in onActivityCreated; onMarkupComplete later rewrites its pageCount.
     */
    var pagerAdapter: PhotoPagerAdapter? = null
    /**
     * A non-null value makes onBackPressed return a result and makes putMarkupExtras write the
     * markup extras.
     */
    var markupData: MarkupData? = null
    var issue: Issue? = null
    var appBarHidden = false
    /**
     * Starts from the "index" argument and then follows the pager through onPageSelected.
     */
    var pageIndex = 0
    var markupPath: String? = null
    var attachmentId: String? = null
    /** A comma separated list of attachment ids. */
    val attachmentIds = ""
    /**
     * When true, updateApplyMenuItem keeps the markup apply item hidden.
     */
    var photoEditDisabled = false
    var isFromList = false
    var thumbnailFilePath: String? = null
    var issueId = ""
    /**
     * A source name that matches no PhotoSourceType status falls back to ISSUE_LIST.
     */
    var issueSourceScreen: PhotoSourceType = PhotoSourceType.ISSUE_LIST
    var isFromInspection: Boolean = false
    /**
     * When true, updateApplyMenuItem keeps the markup apply item hidden.
     */
    var markupSaved = false

    /**
     * Whether the shown page may show its delete button: the page's showStatus, which its
     * updateLabelsVisibility reads. False while no page is shown.
     */
    var isStatusVisible: Boolean
        get() = (pagerAdapter?.fragmentCache?.get(pageIndex) as? ImageDetailFragment2)?.showStatus ?: false
        set(value) {
            (pagerAdapter?.fragmentCache?.get(pageIndex) as? ImageDetailFragment2)?.showStatus = value
        }

    /** The shown page's binding; null while no page is shown or its view is gone. */
    fun getBinding() = (pagerAdapter?.fragmentCache?.get(pageIndex) as? ImageDetailFragment2)?.detailImageLayoutBinding

    /**
     * Fills the result intent: removed paths go in only when there are any, and the markup keys
     * only when markupData is set.
     */
    fun putMarkupExtras(intent: Intent) {
        if (removedPhotoPaths.isNotEmpty()) {
            intent.putStringArrayListExtra("Photo_Removal", removedPhotoPaths)
        }
        markupData?.let { data ->
            intent.run {
                putExtra("Photo_Markup_Path", markupPath)
                putExtra("Photo_Markup_Issue_Id", issueId)
                putExtra("Photo_Markup_Area_Id", data.areaId)
                putExtra("Photo_Markup_Project_Id", data.projectId)
                putExtra("originalFileAbsolutePath", data.originalFilePath)
                // A missing attachment id is stored as an empty string, so the receiver reads ""
                // rather than null, and the field keeps that value afterwards.
                if (attachmentId == null) {
                    attachmentId = ""
                }
                putExtra("Photo_Markup_Attachment_Id", attachmentId)
                // The thumbnail key is added only for a non-null, non-empty path.
                if (data.thumbnailPath?.isNotEmpty() == true)
                    putExtra("Photo_Markup_Thumbnail_Path", data.thumbnailPath)
            }
        }
    }

    override val layout: Int
        get() = R.layout.fragment_image_detail

    /**
     * Checks the required children in order (app bar, pager, toolbar); missingId always names the
     * child being checked, so the exception reports the first one absent.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_image_detail, container, false)
        var missingId = R.id.app_bar
        val appBar = ViewFinder.findChildViewById(view, R.id.app_bar) as AppBarLayout?
        if (appBar != null) {
            missingId = R.id.image_detail_pager
            val imagePager = ViewFinder.findChildViewById(view, R.id.image_detail_pager) as ViewPager?
            if (imagePager != null) {
                missingId = R.id.image_detail_toolbar
                val toolbarView = ViewFinder.findChildViewById<View>(view, R.id.image_detail_toolbar)
                if (toolbarView != null) {
                    val binding = FragmentImageDetailBinding(
                        view as RelativeLayout,
                        appBar,
                        imagePager,
                        ToolbarBinding2.bind(toolbarView)
                    )
                    fragmentImageDetailBinding = binding
                    // Keeps this fragment instance, and so its fields and adapter, across activity
                    // recreation.
                    retainInstance = true
                    setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
                    return fragmentImageDetailBinding?.root
                }
            }
        }
        // Reached only when one of the required children was not found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Tapping outside the dialog dismisses it, and the window background is made transparent.
        dialog?.run {
            setCanceledOnTouchOutside(true)
            window?.run { setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) }
        }
        arguments?.run {
            // isFromList is only overwritten when the key is present; otherwise it keeps false.
            if (containsKey("isFromList")) {
                isFromList = getBoolean("isFromList")
            }
            // A missing issue id becomes an empty string, which is then passed to loadIssue and
            // the adapter.
            issueId = getString("issue_id") ?: ""
            pageIndex = getInt("index")
            photoEditDisabled = getBoolean("should_disable_photo_edit")
            val sourceName = getString("issue_source_screen") ?: PhotoSourceType.ISSUE_LIST.status
            // For example, a missing or unknown "issue_source_screen" ends up as ISSUE_LIST.
            issueSourceScreen = PhotoSourceType.values().firstOrNull{ it.status == sourceName} ?: PhotoSourceType.ISSUE_LIST
            isFromInspection = getBoolean("is_from_inspection", false)
        }

        // Gives the presenter a reference back to this fragment; onMarkupComplete reaches the
        // adapter through presenter.view.
        this.presenter.view = this

        context?.run {
            fragmentImageDetailBinding?.toolbarBinding?.toolbar?.run {
                inflateMenu(R.menu.img_process_markup)
                setNavigationIcon(R.drawable.ic_arrow_back_redwood)
                sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
            AccessibilityHelper.setToolbarDescription(
                    context,
                    fragmentImageDetailBinding?.toolbarBinding?.toolbar,
                    getString(R.string.back_content_description)
            )
            fragmentImageDetailBinding?.toolbarBinding?.toolbar?.run {
                setNavigationOnClickListener(ActionClickListener(this@ImageDetailFragment, 2))
                menu.findItem(R.id.action_markup_apply)?.let { item ->
                    val spanned = SpannableString(getString(R.string.markup))
                    // Colours the whole markup title white, from index 0 to its length.
                    spanned.setSpan(ForegroundColorSpan(Color.WHITE), 0, spanned.length, 0)
                    item.title = spanned
                }
                postDelayed(UiActionRunnable(this@ImageDetailFragment, 7), 100)
                setOnMenuItemClickListener(MenuItemClickListener2(this@ImageDetailFragment, 18))
            }
        }

        // Only create the pager adapter if the pager has none yet.
        if (fragmentImageDetailBinding?.imagePager?.adapter == null) {
            // With no attachment ids, the count is the loaded issue's image photos: an issue with
            // 3 photos, 2 of them images, gives 2 pages. A null issue or no images gives 1, so the
            // pager never starts empty. presenter.issue is assigned even when the load returns
            // null.
            val pageCount: Int =
                when {
                    !StringUtils.isEmpty(attachmentIds) -> {
                        StringUtils2.splitBy(attachmentIds, arrayOf(",")).size
                    }
                    else -> presenter.loadIssue(issueId)
                        .also { presenter.issue = it }
                            ?.photos
                            ?.filter(PhotosItem::isImageAttachment)
                            ?.let { if (it.isNullOrEmpty()) 1 else it.size }
                        ?: 1
                }
            // Passes the issue id, source screen and inspection flag on to the pages.
            pagerAdapter = PhotoPagerAdapter(
                childFragmentManager,
                pageCount,
                issueId,
                issueSourceScreen,
                isFromInspection
            )
            fragmentImageDetailBinding?.imagePager?.adapter = pagerAdapter
        }
        // Runs even when the retained pager already had an adapter, so a reused adapter refreshes
        // its pages.
        pagerAdapter?.notifyDataSetChanged()
        // Posted so that it runs after the pager has been laid out.
        fragmentImageDetailBinding?.imagePager?.post(DeferredRunnable(this, 8))
        fragmentImageDetailBinding?.imagePager?.addOnPageChangeListener(this)
        // Keeps 3 pages on each side of the shown one alive.
        fragmentImageDetailBinding?.imagePager?.offscreenPageLimit = 3
    }

    /**
     * Builds the component from the application's app component and checks each dependency with
     * ViewFinder.checkNotNull before assigning it.
     */
    override fun initialiseInjector() {
        ComponentBuilder().run {
            appComponent = (context?.applicationContext as AconexApplication).applicationComponent
            build().run {
                val loginTask = this.appComponent.loginTask
                ViewFinder.checkNotNull(loginTask)
                component = loginTask
                imageDetailFragmentPresenter = this.mailProvider.get()
                val previewRepository = this.appComponent.previewRepository
                ViewFinder.checkNotNull(previewRepository)
                // The photo repository wraps the app's preview repository.
                photoRepository = PhotoPreviewLoader(previewRepository)
                val fileUtils = this.appComponent.fileUtils
                ViewFinder.checkNotNull(fileUtils)
                fileUtil = fileUtils
                val networkMonitor = this.appComponent.networkMonitor
                ViewFinder.checkNotNull(networkMonitor)
                tracker = networkMonitor
            }
        }
    }

    override fun initialiseView() {}

    /**
     * Collects the paths that onMarkupComplete removes; a non-empty list makes back press and
     * putMarkupExtras report them.
     */
    val removedPhotoPaths: ArrayList<String> = ArrayList()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result handling is posted to the UI thread through ActivityResultTask; nothing is posted
        // when no activity is attached.
        activity?.runOnUiThread(ActivityResultTask(resultCode, requestCode, this, data, 4))
    }

    /**
     * If photos were removed or marked up, returns them to the
     * calling activity and finishes it.
     *
     * @return if this is handled
     */
    override fun onBackPressed(): Boolean {
        // Returns false when there is nothing to report, leaving back handling to the caller.
        if (removedPhotoPaths.isNotEmpty() || markupData != null) {
            val data = Intent()
            putMarkupExtras(data)
            activity?.setResult(Activity.RESULT_OK, data)
            activity?.finish()
            return true
        }
        return false
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    /**
     * Updates pageIndex first, because updateApplyMenuItem and the cache lookup below both read
     * it.
     */
    override fun onPageSelected(position: Int) {
        pageIndex = position

        fragmentImageDetailBinding?.toolbarBinding?.toolbar?.postDelayed(
            PageSelectedRunnable(
                position,
                4,
                this
            ), 100.toLong()
        )
        updateApplyMenuItem()
        // A cached page must be an ImageDetailFragment2, otherwise the cast throws; an uncached
        // page is skipped.
        pagerAdapter?.fragmentCache?.get(pageIndex)?.let {
            (it as ImageDetailFragment2).requestImageFile()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * projectId and areaId are lateinit, so both must be set before putMarkupExtras runs or
     * reading them throws.
     */
    inner class MarkupData {
        lateinit var projectId: String
        lateinit var areaId: String
        var originalFilePath: String? = null
        var thumbnailPath: String? = null
    }

    override val presenter: ImageDetailPresenter
        get() = imageDetailFragmentPresenter

    /**
     * Derives the shown image's thumbnail name from the issue id, its attachment id and its update
     * time, or uses null when the attachment id is empty. The presenter then updates the thumbnail
     * on its main scope.
     */
    fun loadThumbnail(thumbnailFilePath: String) {
        val detailPresenter = presenter
        FileUtils()
        val currentIssue = issue
        val index = pageIndex
        val imagePhotos = currentIssue?.photos?.filter(PhotosItem::isImageAttachment)
        val thumbnailFile = if (TextUtils.isEmpty(imagePhotos?.get(index)?.attachmentId)) null else
            DataFileUtil.getThumbnailFileName(
                currentIssue?.issueId,
                imagePhotos?.get(index)?.attachmentId,
                imagePhotos?.get(index)?.updatedAt?.time
            )
        detailPresenter.scopeProvider.main.launch {
            detailPresenter.updateThumbnail(thumbnailFile, thumbnailFilePath)
        }
    }

    /**
     * Returns null when detached or when the photo has no capture time; otherwise formats it with
     * a date pattern whose {0} slot takes a 24-hour or 12-hour time.
     */
    fun getCapturedAtText(pageIndex: Int): String? {
        return context?.run {
           presenter.getPhotoAt(pageIndex, issueId)?.capturedAt?.let { timeStamp ->
               DateUtils.formatTimeByClockMode(
                   timeStamp,
                   this,
                   "dd MMM yyyy, {0}",
                   "HH:mm",
                   "h:mm a"
               )
           }
        }
    }

    /**
     * Remembers the thumbnail path and starts the markup editor with request code 1001, whose
     * result comes back through onActivityResult.
     */
    fun startMarkup(markupFilePath: String?, thumbnailFilePath: String?) {
        val intent = Intent(activity, SoldeBexPhotoMarkupActivity::class.java).apply {
            putExtra("markup_file", markupFilePath)
            thumbnailFilePath?.let {
                this@ImageDetailFragment.thumbnailFilePath = it
                putExtra("thumbnail_file", it)
            }
        }
        startActivityForResult(intent, 1001)
    }

    /**
     * After toggling the app bar, refreshes every page: with 3 pages, pages 0, 1 and 2.
     */
    fun updateAppBarVisibility() {
        fragmentImageDetailBinding?.appBar?.visibility = if (appBarHidden) View.GONE else View.VISIBLE
        pagerAdapter?.run {
            pageCount?.let { lastPage ->
                for (index in 0 until lastPage) {
                    (getItem(index) as ImageDetailFragment2).refreshViews()
                }
            }
        }
    }

    /**
     * Reloads the presenter's issue from the store (or by id) and removes the first photo whose
     * filePath matches. It then resizes the pager to the remaining image count and records the
     * path. With 2 images, removing one leaves 1 page; removing the last one returns the result
     * and finishes the activity.
     */
    fun onMarkupComplete(issueId: String?, filePath: String) {
        with(presenter) {
            issue = store.currentIssue ?: loadIssue(issueId ?: "")
            val photos = issue?.photos?.iterator()
            while (photos?.hasNext() == true) {
                if (photos.next().filePath == filePath) {
                    photos.remove()
                    break
                }
            }
            val count = issue?.photos?.count { it.isImageAttachment() } ?: 0
            // view is the presenter's view, which onActivityCreated set to this fragment.
            view?.pagerAdapter?.pageCount = count
            view?.pagerAdapter?.notifyDataSetChanged()
        }
        removedPhotoPaths.add(filePath)
        // With no pages left, the result is returned at once; otherwise the page at pageIndex
        // reloads its image.
        if (pagerAdapter?.count == 0) {
            val data = Intent()
            putMarkupExtras(data)
            activity?.setResult(Activity.RESULT_OK, data)
            activity?.finish()
        } else {
            (pagerAdapter?.getItem(pageIndex) as ImageDetailFragment2).requestImageFile()
        }
    }

    /**
     * A photo with no organisation, or no photo found at pageIndex, also counts as owned, provided
     * editing is not disabled and no markup has been saved.
     */
    fun updateApplyMenuItem() {
        val item = fragmentImageDetailBinding?.toolbarBinding?.toolbar?.menu?.findItem(R.id.action_markup_apply)
        item?.run {
            val photo = presenter.getPhotoAt(pageIndex, issueId)
            val organisation = photo?.user?.organization
            // Make markup apply menu item visible only if the user owns this photo.
            isVisible = (organisation?.id == presenter.user?.organizationId ||
                    organisation == null) && !photoEditDisabled && !markupSaved
        }
    }
}
