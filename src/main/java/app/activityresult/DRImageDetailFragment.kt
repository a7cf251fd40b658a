/*
 * Shows a daily report's image attachments in a full-screen paging dialog and hands photo removals
 * and markup results back to the host activity. Injection must supply the presenter first.
 * onActivityCreated then reads the arguments, sets up the toolbar and loads the report through the
 * presenter. When the report arrives, it builds the pager adapter from the image-only attachment
 * list. Page changes update currentIndex and the markup menu. A markup result reaches
 * onPhotoSaved, which drops the attachment from the cache and records its new path. onBackPressed
 * and onPhotoSaved both pack removedPhotos and markupState into the result intent through
 * addResultExtras.
 */
package app.activityresult

import dagger.internal.Preconditions
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.dailyReports.ui.Constants
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.data.utils.queue.UploadSyncStatus
import com.oracle.aconex.databinding.DrFragmentImageDetailBinding
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto
import com.oracle.aconex.utils.FileUtils
import com.oracle.aconex.utils.viewBindingLifecycle
import app.base.BaseReAuthDialogFragment
import app.clicks.ClickRouter
import app.common.AccessibilityHelper
import app.common.BackPressListener
import app.common.DateUtils
import app.dailyReports.photos.DRImageDetailFragmentPresenter
import app.dailyReports.photos.fetchDailyReport
import app.dailyreports.util.AttachmentCache
import app.injection2.ComponentBuilder
import tasks.TaskRunnable
import app.ui4.ActivityUtils
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Full-screen dialog that pages through the image attachments of a daily report.
 */
class DRImageDetailFragment : BaseReAuthDialogFragment<DRImageDetailFragmentPresenter>(), ViewPager.OnPageChangeListener, BackPressListener {

    var drFragmentImageDetailBinding by viewBindingLifecycle<DrFragmentImageDetailBinding>()

    /**
     * Takes a percentage of the activity's height from an integer resource. Falls back to
     * MATCH_PARENT while no activity is attached.
     */
    override fun getDialogHeight(): Int =
        activity?.let { ActivityUtils.getHeightPercent(it, resources.getInteger(R.integer.image_detail_dialog_height)) } ?: WindowManager.LayoutParams.MATCH_PARENT

    /**
     * Same as the height, using the width percentage resource.
     */
    override fun getDialogWidth(): Int =
        activity?.let { ActivityUtils.getWidthPercent(it, resources.getInteger(R.integer.image_detail_dialog_width)) } ?: WindowManager.LayoutParams.MATCH_PARENT

    /**
     * Assigned in initialiseInjector, so the presenter getter and onActivityCreated depend on
     * injection running first.
     */
    lateinit var drImageDetailFragmentPresenter: DRImageDetailFragmentPresenter
    /**
     * Created once, when the report first loads and the pager has no adapter yet; null until then.
     */
    var adapter: AttachmentsPagerAdapter? = null
    /**
     * Set only by a successful markup result; while non-null, back press finishes the activity
     * with RESULT_OK.
     */
    var markupState: MarkupState? = null
    var isStarted = false
    /**
     * Index into the image-only, filtered attachment list that the pager shows. It is changed by
     * the attachment-id match and by onPageSelected.
     */
    var currentIndex = 0
    private var formattedDate: String? = null
    /**
     * Paths collected by onPhotoSaved and returned under "Photo_Removal".
     */
    private val removedPhotos = ArrayList<String>()
    private var isFromList: Boolean = false

    /**
     * Stays true only when there are no arguments. With arguments, getBoolean gives false for a
     * missing key. While true, the markup menu item is hidden.
     */
    private var isReportOpen: Boolean = true

    /**
     * Used after the report loads to choose the starting page by id.
     */
    private var attachmentId: String? = null


    /**
     * Adds the removal list only when it has entries, and the three markup extras only when a
     * markup result was received. The intent can therefore carry no extras at all.
     */
    fun addResultExtras(intent: Intent) {
        if (!removedPhotos.isEmpty()) {
            intent.putStringArrayListExtra("Photo_Removal", removedPhotos)
        }

        markupState?.let {
            intent.putExtra("Photo_Markup_original_Path", it.originalPath)
            intent.putExtra("is_Photo_Marked_up", markupState?.isMarkedUp)
            intent.putExtra("Photo_Markup_backUp_Path", markupState?.backupPath)
        }
    }

    /**
     * Returns null when there is no context, when position is past the image-only list, or when
     * the attachment has no createdAt. Otherwise it passes a date pattern with a {0} placeholder
     * plus 24-hour and 12-hour time patterns to DateUtils.
     */
    fun formatPhotoDate(position: Int): String? {

        return context?.let { ctx ->

            val imageAttachment =
                (drImageDetailFragmentPresenter.sortedImageAttachments as ArrayList<DRAttachmentsDto>).filter { it.isImageAttachment() }.let {
                    if (it.size > position) {
                        it[position]
                    } else {
                        null
                    }
                }

            imageAttachment?.createdAt?.let { createdAt ->
                DateUtils.formatTimeByClockMode(createdAt, ctx, "dd MMM yyyy, {0}", "HH:mm", "h:mm a")
            }
        }
    }

    /**
     * isUpload is true only when the report's upload is not in progress and the attachment is not
     * synced. It is false when the list is empty or the report is null. The position here indexes
     * the unfiltered sortedImageAttachments.
     */
    fun updateMarkupMenu(position: Int) {
        val presenter = drImageDetailFragmentPresenter
        val isUpload = (presenter.sortedImageAttachments as ArrayList<DRAttachmentsDto>).let {
            if (it.isNotEmpty()) {
                it[position]
            } else {
                null
            }
        }?.let { imageAttachment ->
            presenter.dailyReport?.run {
                uploadSyncStatus != UploadSyncStatus.IN_PROGRESS.status
                        && imageAttachment.syncStatus.status != SyncStatus.SYNCED.status
            } ?: false
        } ?: false

        drFragmentImageDetailBinding.imageDetailToolbar?.toolbar?.menu?.findItem(R.id.action_markup_apply)?.apply {
            // Visible only when isUpload is true and the report is not open; for example, isUpload
            // true with isReportOpen false shows the item.
            isVisible = if (!isUpload || isReportOpen) {
                false
            } else {
                true
            }
        }

        // The page's own fragment, if it is an ImageDetailFragment, gets the same flag on its
        // activity's UI thread.
        val fragment = (adapter?.fragments?.get(position) as? ImageDetailFragment)
        fragment?.activity?.runOnUiThread {
            fragment.updateMarkupMenuState(isUpload)
        }
    }

    /**
     * Runs after a markup save. It refreshes the pager from the cache and records newPath for the
     * result.
     */
    fun onPhotoSaved(oldPath: String?, newPath: String, attachmentId: String) {
        oldPath?.let {
            AttachmentCache.removeAttachment(drImageDetailFragmentPresenter.imageId, attachmentId)
            // Counts only non-deleted image attachments; if the cache has no entry for imageId the
            // count becomes 0, leaving the adapter with no pages.
            val imageAttachmentsCount = AttachmentCache.attachments[drImageDetailFragmentPresenter.imageId]
                ?.filter { !it.isDeleted && it.isImageAttachment() }?.size
            // The presenter's value is a DRImageDetailFragment whose adapter, index and isFromList
            // are refreshed here.
            drImageDetailFragmentPresenter.value?.let {
                it.adapter?.pageCount = imageAttachmentsCount ?: 0
                it.adapter?.notifyDataSetChanged()
                it.updateMarkupMenu(it.currentIndex)
                if (it.isFromList) {
                    FileUtils.deleteFile(newPath)
                }
            }
        }
        // Added even when oldPath is null, so the result always lists newPath.
        removedPhotos.add(newPath)

        // With a null adapter this is null, not 0, so the activity is not finished.
        val fragmentCount = adapter?.fragments?.size()

        if (fragmentCount == 0) {
            val intent = Intent()
            addResultExtras(intent)
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
        }


    }

    override val layout: Int
        get() = R.layout.fragment_image_detail

    override val presenter: DRImageDetailFragmentPresenter
        get() = drImageDetailFragmentPresenter

    /**
     * Builds a component whose parent is the application's component, taking the login task from
     * the parent and the presenter from the component. Casting the application context needs an
     * attached context.
     */
    override fun initialiseInjector() {

        val application = context?.applicationContext as AconexApplication
        val builder = ComponentBuilder()
        builder.parentComponent = application.applicationComponent
        val component = builder.build()
        val appComponent = component.parent
        val task = appComponent.loginTask()
        // Dagger's checkNotNull throws NullPointerException on null, so a missing login task or
        // repository stops setup here.
        Preconditions.checkNotNull(task)
        loginTask = task
        drImageDetailFragmentPresenter = component.sessionProvider.get()
        Preconditions.checkNotNull(appComponent.getDailyReportsRepository())
    }

    override fun initialiseView() {
        //NO - op
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCanceledOnTouchOutside(true)
        arguments?.run {

            if (containsKey("isFromList")) {
                isFromList = getBoolean("isFromList")
            }


            // Takes the first key present, ending in an empty string; imageId then falls back to
            // this value when "dr_item_id" is absent.
            drImageDetailFragmentPresenter.previousImageId = getString("dr_daily_report_id") ?: getString("dailyReportId") ?: ""
            drImageDetailFragmentPresenter.imageId = getString("dr_item_id") ?: drImageDetailFragmentPresenter.previousImageId
            // getInt gives 0 when the key is absent. The attachment-id match after the report loads can
            // replace it.
            currentIndex = getInt("dr_attachment_index")
            attachmentId = getString("dr_attachment_id")

            getBoolean("should_disable_photo_edit")

            // Parses a yyyyMMdd argument and reformats it as "dd MMM yyyy" in the default locale.
            // It stays null when the argument is absent or parseDate returns null, and the adapter
            // then gets an empty string.
            val dateForPhoto = getString("daily_report_date_for_photo")
            formattedDate = dateForPhoto?.let { DateUtils.parseDate(it, "yyyyMMdd") }?.let {
                SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(it)
            }

            // getBoolean gives false when the key is missing, which lets the markup item show.
            isReportOpen = getBoolean("daily_report_status")

        }

        // Toolbar setup is skipped when no context is attached.
        context?.let { ctx ->
            val binding = drFragmentImageDetailBinding
            binding.imageDetailToolbar.toolbar.apply {
                inflateMenu(R.menu.img_process_markup)
                navigationIcon = ContextCompat.getDrawable(ctx, R.drawable.ic_arrow_back_redwood)
                AccessibilityHelper.setNavigationContentDescription(this@DRImageDetailFragment.context, this, getString(R.string.back_content_description))
                sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                // Navigation clicks go through ClickRouter with this fragment and code 6.
                setNavigationOnClickListener(ClickRouter(this@DRImageDetailFragment, 6))
            }
            val markupItem = drFragmentImageDetailBinding.imageDetailToolbar?.toolbar?.menu?.findItem(R.id.action_markup_apply)
            // A span over the whole title length, 0 to length, colours the markup label white.
            val markupTitle = SpannableString(getString(R.string.markup)).apply {
                setSpan(ForegroundColorSpan(Color.WHITE), 0, this.length, 0)
            }
            markupItem?.title = markupTitle

            // Menu item clicks are handled by ToolbarMenuClickListener with the binding and this
            // fragment.
            binding.imageDetailToolbar.toolbar.setOnMenuItemClickListener(ToolbarMenuClickListener(0, binding, this@DRImageDetailFragment))
        }

        // The report is loaded in the presenter's scope, so leaving the screen cancels the load.
        drImageDetailFragmentPresenter.launch { drImageDetailFragmentPresenter.fetchDailyReport({ _ ->

            val attachments = drImageDetailFragmentPresenter.sortedImageAttachments as ArrayList<DRAttachmentsDto>

            // The index is within the pages' list (images, newest first). When nothing matches, find
            // returns null and currentIndex keeps the argument value.
            val attachmentIndex = attachments.filter { it.isImageAttachment() }
                    .withIndex().find { indexedValue: IndexedValue<DRAttachmentsDto> ->
                        indexedValue.value.attachmentId == attachmentId
                    }
            attachmentIndex?.let {
                if (it.index > -1) {
                    currentIndex = it.index
                }
            }

            val binding = drFragmentImageDetailBinding
            // Creating the adapter only when the pager has none means a repeated load reuses it;
            // its page count is the number of image attachments.
            if (binding.imageDetailPager.adapter == null) {
                adapter = AttachmentsPagerAdapter(
                    childFragmentManager,
                    (drImageDetailFragmentPresenter.sortedImageAttachments as ArrayList<DRAttachmentsDto>).filter { it.isImageAttachment() }.count(),
                    drImageDetailFragmentPresenter.previousImageId,
                    drImageDetailFragmentPresenter.imageId,
                    formattedDate
                        ?: "",
                    isReportOpen
                )
                binding.imageDetailPager.adapter = adapter
                // Tag and label carry the report and item ids to the adapter.
                adapter?.argumentTag = drImageDetailFragmentPresenter.previousImageId
                adapter?.argumentLabel = drImageDetailFragmentPresenter.imageId
            }

            adapter?.notifyDataSetChanged()
            // Posted so it runs after the pager has handled the adapter change.
            binding.imageDetailPager.post(TaskRunnable(14, binding, this@DRImageDetailFragment))
            // Removing before adding keeps this fragment registered once, even if the load
            // callback runs more than once.
            binding.imageDetailPager.removeOnPageChangeListener(this@DRImageDetailFragment)
            binding.imageDetailPager.addOnPageChangeListener(this@DRImageDetailFragment)
            // Keeps three pages on each side of the current one alive.
            binding.imageDetailPager.offscreenPageLimit = 3
            updateMarkupMenu(currentIndex)
        }, IgnoreErrorHandler) }
    }

    /**
     * For the markup request with RESULT_OK and data, it records the markup state. It finishes the
     * activity when either photo path is missing, otherwise it hands the paths to onPhotoSaved.
     * Other request codes and result codes are ignored here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        activity?.runOnUiThread {
            when (requestCode) {
                Constants.DR_MARKUP_SIGNATURE_REQUEST -> {
                    when (resultCode) {
                        Activity.RESULT_OK -> {

                            data?.run {
                                val oldPhotoPath = getStringExtra(Constants.Intent_Extras.DR_OLD_PHOTO_PATH)
                                val newPhotoPath = getStringExtra(Constants.Intent_Extras.DR_NEW_PHOTO_PATH)
                                val newAttachmentId = getStringExtra(Constants.Intent_Extras.DR_NEW_PHOTO_ATTACHMENT_ID)
                                markupState = MarkupState().apply {
                                    this.isMarkedUp = true
                                    this.backupPath = getStringExtra(Constants.Intent_Extras.DR_MARKUP_BACKUP_ATTACHMENT) ?: ""
                                    this.originalPath = getStringExtra(Constants.Intent_Extras.DR_MARKUP_ORIGINAL_ATTACHMENT) ?: ""
                                }

                                if (oldPhotoPath == null || newPhotoPath == null) {
                                    requireActivity().finish()
                                } else {
                                    // The non-null assertion throws if the result lacks the new
                                    // attachment id.
                                    onPhotoSaved(oldPhotoPath, newPhotoPath, newAttachmentId!!)
                                }
                            }
                        }
                    }
                }
                else -> {
                    //NO - OP
                }
            }
        }

        // The photo markup screen's answer (request 1001) becomes the markup state handed back on leaving.
        activity?.runOnUiThread(ActivityResultRunnable(resultCode, data, requestCode, this))

    }

    /**
     * Returning true consumes the back press after finishing with the result. Returning false,
     * when nothing was removed or marked up, leaves back handling to the caller.
     */
    override fun onBackPressed(): Boolean {
        if (removedPhotos.isNotEmpty() || markupState != null) {
            val intent = Intent()
            addResultExtras(intent)
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
            return true
        }
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Keeps this fragment instance, and its collected results, across configuration changes.
        retainInstance = true
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
        drFragmentImageDetailBinding = DrFragmentImageDetailBinding.inflate(layoutInflater, container, false)
        return drFragmentImageDetailBinding.root
    }

    /**
     * Cancelling the presenter's job cancels the report load launched in its scope.
     */
    override fun onDestroy() {
        drImageDetailFragmentPresenter.job.cancel(null)
        super.onDestroy()

    }


    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * The toolbar task is posted after 100 ms. After 300 ms a focus event on the main thread moves
     * accessibility focus to the toolbar for the new page.
     */
    override fun onPageSelected(position: Int) {
        currentIndex = position //Currently on this index
        drFragmentImageDetailBinding.imageDetailToolbar?.toolbar?.postDelayed(TaskRunnable(14, drFragmentImageDetailBinding, this), 100)
        updateMarkupMenu(position)
        CoroutineScope(Dispatchers.Default).launch {
            delay(300)
            withContext(Dispatchers.Main) {
                drFragmentImageDetailBinding?.imageDetailToolbar?.toolbar?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        }
    }

    /**
     * Filled from the markup result; a path is an empty string when its extra is missing.
     */
    class MarkupState {
        var isMarkedUp = false
        var originalPath: String = ""
        var backupPath: String = ""

    }
}
