/*
 * Shows one daily-report photo page inside a DRImageDetailFragment pager. initialiseInjector
 * builds the presenter; initialiseView then fetches the daily report and, on success, asks the
 * presenter to load the photo at currentIndex in its sorted image list. The presenter and other
 * classes call public methods to fill the captured-by line, toggle the action button, or replace
 * the image area with a quarantine or scan-in-progress screen. showAttachments opens a
 * DefaultPdfViewer in a child container. Back presses are coordinated through the parent's
 * isStarted flag, and every view access goes through the nullable binding.
 */
package app.activityresult

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.activityresult.AttachmentClickListener
import app.base.BaseReAuthDialogFragment
import app.common.BackPressListener
import app.common.DateUtils
import app.dailyReports.photos.DRImageDetailPageFragmentPresenter
import app.injection2.ComponentBuilder
import app.markup2.DefaultPdfViewer
import app.markup2.DrawModeListener
import app.ui4.hide
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import app.ui.binding.DrDetailImageLayoutBinding
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject

/**
 * currentIndex selects this page's attachment in the presenter's sorted list and is zero-based;
 * totalCount only feeds the page counter.
 */
class ImageDetailFragment : BaseReAuthDialogFragment<DRImageDetailPageFragmentPresenter>(),
    BackPressListener {

    var pageTitle: String? = null
    var capturedBy: String? = null
    var capturedDate: String? = null
    private var attachmentsHelper: DefaultPdfViewer? = null

    @Inject
    lateinit var drImageDetailPageFragmentPresenter: DRImageDetailPageFragmentPresenter
    var currentIndex: Int = 0
    var totalCount: Int = 0

    /**
     * The binding is nullable, and every access uses ?., so calls that arrive while no view exists
     * do nothing.
     */
    var drDetailImageLayoutBinding: DrDetailImageLayoutBinding? by viewBindingLifecycleNullable()

    private val emptyText = ""
    var hasLoaded = false

    fun getCurrentAttachment(): DRAttachmentsDto? {
        val list = presenter.getSortedImageAttachments()

        var attachment: DRAttachmentsDto? = null
        // An index past the end gives null; for example, currentIndex 3 with three attachments
        // returns null.
        if (list.size > currentIndex) attachment = list[currentIndex] as DRAttachmentsDto?

        return attachment
    }

    /**
     * The date line for the page at index: that image's createdAt in the detail screen's photo
     * date format, or capturedDate when the page has no such date.
     */
    fun formatCapturedDate(index: Int, capturedDate: String?): String? {
        val list = presenter.getSortedImageAttachments()
        // An index past the end yields null, so the given capturedDate is returned, as it is when
        // the attachment has no createdAt.
        val attachment = if (list.size > index) list[index] as DRAttachmentsDto? else null
        return attachment?.createdAt?.let {
            DateUtils.formatTimeByClockMode(it, context, "dd MMM yyyy, {0}", "HH:mm", "h:mm a")
        } ?: capturedDate
    }

    override val layout: Int
        get() = R.layout.dr_detail_image_layout

    /**
     * The presenter getter reads the lateinit field set here, so any presenter access before this
     * runs throws. The cast requires the application context to be an AconexApplication.
     */
    override fun initialiseInjector() {
        val builder = ComponentBuilder()
        builder.parentComponent = (context?.applicationContext as AconexApplication).applicationComponent
        drImageDetailPageFragmentPresenter = builder.build()
            .clientProvider.get()
    }

    override fun initialiseView() {
        // capturedDate and capturedBy are copied into the presenter's searchKey and imageId, with
        // null becoming an empty string, before the report fetch starts.
        presenter.searchKey = capturedDate.orEmpty()
        presenter.imageId = capturedBy.orEmpty()
        presenter.fetchDailyReport(
            { dailyReport ->

                activity?.runOnUiThread {
                    presenter.getPhoto(getCurrentAttachment(), lifecycleScope)
                }
            },
            { }
        )
        presenter.setValue(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, with currentIndex and totalCount, across
        // configuration changes instead of recreating it.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater, not the inflater parameter.
        drDetailImageLayoutBinding = DrDetailImageLayoutBinding.inflate(layoutInflater, container, false)

        return drDetailImageLayoutBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity != null) {
            // With the instance retained, a viewer from an earlier view survives recreation, so it
            // is closed before a new one replaces it.
            attachmentsHelper?.close()
            attachmentsHelper = DefaultPdfViewer(requireContext())
        }
    }

    /**
     * Returns true only when the parent was in its started mode and this call left it. Otherwise
     * the press goes to the parent when it is not started, and false is returned. The casts
     * require the parent to be a DRImageDetailFragment.
     */
    override fun onBackPressed(): Boolean {
        var handled = false
        if (parentFragment != null && (parentFragment as DRImageDetailFragment).isStarted) {
            (parentFragment as DRImageDetailFragment).isStarted = false
            setDataVisibility(true)
            if ((parentFragment as DRImageDetailFragment).isStarted) {
                val pagerCount = (parentFragment as DRImageDetailFragment).drFragmentImageDetailBinding.appBarLayout
                pagerCount?.visibility = View.GONE
            } else {
                val pagerCount = (parentFragment as DRImageDetailFragment).drFragmentImageDetailBinding.appBarLayout
                pagerCount?.visibility = View.VISIBLE
            }
            // Syncs every page that has an activity to the parent's current flag. Each adapter
            // item must be an ImageDetailFragment, or the cast throws.
            val imageAdapter = (parentFragment as DRImageDetailFragment).adapter
            val pageCount = imageAdapter?.pageCount
            if ((imageAdapter != null) && pageCount != null && pageCount >= 0) {
                for (i in 0 until pageCount) {
                    val item = imageAdapter.getItem(i)
                    if ((item as ImageDetailFragment).activity != null) item.setDataVisibility(
                        !((item.parentFragment as DRImageDetailFragment).isStarted)
                    )
                }
            }
            drDetailImageLayoutBinding?.contentRoot?.setBackgroundColor(Color.TRANSPARENT)
            handled = true
        } else {
            if (parentFragment != null && !(parentFragment as DRImageDetailFragment)
                    .isStarted
            ) (parentFragment as DRImageDetailFragment)
                .onBackPressed()
        }
        return handled
    }

    /**
     * Builds the captured-by line. ("Ann", "Lee", any, "Org") gives "Ann Lee, Org". With an empty
     * first name, only the email is used: (null, "Lee", "a@b", "") gives "a@b". When all three are
     * empty, ("", null, null, "Org") gives ", Org".
     */
    fun updateCapturedBy(
        firstName: String?,
        lastName: String?,
        email: String?,
        orgName: String
    ) {
        val capturedByBuilder = StringBuffer()
        if (!TextUtils.isEmpty(firstName)) {
            if (!firstName.isNullOrEmpty()) capturedByBuilder.append(firstName)
            if (!lastName.isNullOrEmpty()) capturedByBuilder.append(" ").append(lastName)
        } else {
            if (!email.isNullOrEmpty()) capturedByBuilder.append(email)
        }
        if (orgName.isNotEmpty()) capturedByBuilder.append(", ").append(orgName)
        drDetailImageLayoutBinding?.tvCapturedBy?.text = capturedByBuilder.toString()
    }

    /**
     * Follows the parent's markup menu: the page's action (delete) button is shown only while the
     * photo may still be changed (report upload not in progress, photo not yet synced).
     */
    fun updateMarkupMenuState(isUpload: Boolean) {
        drDetailImageLayoutBinding?.actionButton?.visibility = if (isUpload) View.VISIBLE else View.GONE
    }

    /**
     * Shows or hides the captured-by text, the page counter and the data container together.
     */
    fun setDataVisibility(visible: Boolean) {
        drDetailImageLayoutBinding?.txtCapturedBy?.visibility = if (visible) View.VISIBLE else View.GONE
        drDetailImageLayoutBinding?.txtCapturedBy?.visibility = if (visible) View.VISIBLE else View.GONE
        drDetailImageLayoutBinding?.tvPhotosCount?.visibility = if (visible) View.VISIBLE else View.GONE
        drDetailImageLayoutBinding?.dataContainer?.visibility = if (visible) View.VISIBLE else View.GONE

    }

    /**
     * Replaces the image area and spinner with the empty screen. Only this variant also refreshes
     * the counter; for example, currentIndex 0 and totalCount 4 give "1", the R.string.of text,
     * then "4".
     */
    fun showQuarantined(fileName: String?) {
        drDetailImageLayoutBinding?.imageContentLayout?.run { hide() }
        drDetailImageLayoutBinding?.drVirusEmptyScreen?.visibility = View.VISIBLE
        drDetailImageLayoutBinding?.loadingAnim?.run { hide() }
        drDetailImageLayoutBinding?.drVirusEmptyScreenHeader?.text =
            resources.getString(R.string.file_quarantined_title)
        drDetailImageLayoutBinding?.drVirusEmptyScreenDescription?.text =
            resources.getString(R.string.file_quarantined_description, fileName)

        bindClickListeners()
        drDetailImageLayoutBinding?.tvPhotosCount?.text = formatPageCount(currentIndex, totalCount)

    }

    /**
     * Same screen swap as showScanInProgress but with the offline strings; the page counter is
     * left unchanged.
     */
    fun showScanInProgressOffline(fileName: String?) {
        drDetailImageLayoutBinding?.imageContentLayout?.run { hide() }
        drDetailImageLayoutBinding?.drVirusEmptyScreen?.visibility = View.VISIBLE
        drDetailImageLayoutBinding?.loadingAnim?.run { hide() }
        drDetailImageLayoutBinding?.drVirusEmptyScreenHeader?.text =
            resources.getString(R.string.scan_in_progress_title_offline)
        drDetailImageLayoutBinding?.drVirusEmptyScreenDescription?.text =
            resources.getString(R.string.scan_in_progress_description_offline, fileName)

        bindClickListeners()
    }

    /**
     * Same screen swap as showQuarantined with the scan-in-progress strings; the page counter is
     * left unchanged.
     */
    fun showScanInProgress(fileName: String?) {
        drDetailImageLayoutBinding?.imageContentLayout?.run { hide() }
        drDetailImageLayoutBinding?.drVirusEmptyScreen?.visibility = View.VISIBLE
        drDetailImageLayoutBinding?.loadingAnim?.run { hide() }
        drDetailImageLayoutBinding?.drVirusEmptyScreenHeader?.text =
            resources.getString(R.string.scan_in_progress_title)
        drDetailImageLayoutBinding?.drVirusEmptyScreenDescription?.text =
            resources.getString(R.string.scan_in_progress_description, fileName)

        bindClickListeners()
    }


    override fun onDestroy() {
        // With retainInstance set, this runs only on real destruction, not on rotation; on
        // rotation the viewer is replaced in onViewCreated.
        attachmentsHelper?.close()
        super.onDestroy()
    }

    private fun formatPageCount(ind: Int, total: Int): String {
        // currentIndex is zero-based, so 1 is added for display.
        return (ind + 1).toString() + " " + getString(R.string.of) + " " + total
    }

    /**
     * Backed by the lateinit field set in initialiseInjector.
     */
    override val presenter: DRImageDetailPageFragmentPresenter
        get() = drImageDetailPageFragmentPresenter

    private fun bindClickListeners() {
        // Wires only the learn-more link on the empty screen.
        val listener1 = AttachmentClickListener(this, 0)
        drDetailImageLayoutBinding?.drLearnMoreText?.setOnClickListener(listener1)
    }

    /**
     * A null uuid does nothing. Otherwise the spinner is shown and stays until attachmentListener
     * reports the document loaded. If attachmentsHelper is null, as before onViewCreated or
     * without an activity, the ?. calls skip the listener and openViewer.
     */
    fun showAttachments(capturedNodeUuid: String?) {
        if (capturedNodeUuid != null) {
            try {
                if (attachmentsHelper != null) attachmentsHelper?.listener = this.attachmentListener
                drDetailImageLayoutBinding?.loadingAnim?.visibility = View.VISIBLE
                // The viewer is placed in fl_attachments_container through the child fragment
                // manager, so its lifetime follows this fragment.
                attachmentsHelper?.openViewer(
                    R.id.fl_attachments_container,
                    childFragmentManager,
                    capturedNodeUuid
                )
            } catch (e: Exception) {
                // Failures while opening the viewer are ignored
            }
        }
    }

    private val attachmentListener = object : DrawModeListener {
        override fun onPageChanged() {
        }

        // Checks that the fragment is still added and has a view, so a callback that arrives after
        // detach changes nothing.
        override fun onDocumentLoaded() {
            if (isAdded && drDetailImageLayoutBinding != null) {
                drDetailImageLayoutBinding?.loadingAnim?.visibility = View.GONE
            }
        }
    }

    companion object {
        // The delegated view binding property, read by the Java click listeners and updaters.
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<Any?>> = arrayOf(ImageDetailFragment::drDetailImageLayoutBinding)
    }
}
