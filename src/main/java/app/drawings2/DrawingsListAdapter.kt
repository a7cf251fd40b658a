package app.drawings2

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.base.DataSourceAdapter
import app.dailyreports.ui.ItemClickListener
import app.dailyreports.ui.MultiActionClickListener
import app.lobby.ClickHandler
import app.ui.binding.DrawingItemBinding
import app.ui.clicks.ListItemClickListener
import com.oracle.aconex.R
import document.dto.DocumentDto
import java.text.DateFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Rows of the drawing list: one per drawing, plus a footer while more pages load. Each row shows
 * the drawing's number, title, revision and preview, and its download state.
 */
class DrawingsListAdapter(
    context: Context,
) : DataSourceAdapter<DrawingsListAdapterPresenter, RecyclerView.ViewHolder>(context) {

    /**
     * The last item of the list while a next page loads, has ended, or shows nothing.
     */
    enum class FooterState {
        LOADING, END, INVISIBLE
    }

    interface DrawingsListener {
        fun onDrawingOpened(document: DocumentDto)

        fun onDrawingSelected(document: DocumentDto)

        fun onDrawingMore(document: DocumentDto)

        fun onDownloadRequested(trackingId: String?, avScanStatus: String?, fileName: String?)
    }

    interface SelectionListener {
        fun onSelectionChanged(selectedIds: List<String>)
    }

    lateinit var presenter: DrawingsListAdapterPresenter
    lateinit var recyclerView: RecyclerView

    var items: MutableSet<Any> = mutableSetOf()
    var selectedIds: ArrayList<String> = arrayListOf()
    var listener: DrawingsListener? = null
    var selectionListener: SelectionListener? = null
    var isSelectable: Boolean = false
    var isReadOnly: Boolean = false
    var isRefreshParentView: Boolean = false

    /** Rows take clicks only while the list is enabled (not while it is being edited or loaded). */
    var enabled: Boolean = true

    /** True while the list shows drawings to pick one from (the recent drawings). */
    @set:JvmName("setSelectableForPick")
    var selectable: Boolean = false

    /** The row currently showing each drawing, by document id; rows are dropped on recycle. */
    val viewHolders = HashMap<String, DrawingItemBinding>()

    /** Preview loads run here and end with the list. */
    private val previewScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun getSource(): DrawingsListAdapterPresenter = presenter

    override fun refresh() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        if (items.elementAt(position) is FooterState) VIEW_TYPE_FOOTER else VIEW_TYPE_DRAWING

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        previewScope.coroutineContext.cancelChildren()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_FOOTER) {
            val footer = FrameLayout(parent.context)
            footer.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            footer.addView(ProgressBar(parent.context))
            return FooterViewHolder(footer)
        }
        val binding = DrawingItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return DrawingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items.elementAt(position)
        if (holder is FooterViewHolder) {
            holder.itemView.visibility = if (item == FooterState.LOADING) View.VISIBLE else View.GONE
            return
        }
        val binding = (holder as DrawingViewHolder).binding
        val document = item as DocumentDto
        viewHolders[document.documentId] = binding

        binding.drawingListItemTextviewDrawingNumber.text = document.documentNumber.orEmpty()
        binding.drawingListItemTextviewDrawingTitle.text = document.title.orEmpty()
        binding.drawingListItemTextviewDrawingRevision.text = document.revision.orEmpty()
        binding.drawingListItemTextviewDrawingDiscipline.text = document.discipline.orEmpty()
        binding.drawingListItemTextviewDrawingModifiedonDate.text =
            document.dateModified?.let { DateFormat.getDateInstance(DateFormat.MEDIUM).format(it) }.orEmpty()

        binding.attachmentSelectionCheckBox.visibility = if (isSelectable) View.VISIBLE else View.GONE
        binding.attachmentSelectionCheckBox.isChecked = selectedIds.contains(document.documentId)
        binding.attachmentSelectionCheckBox.setOnClickListener(ClickHandler(binding, this, document, 2))

        binding.root.setOnClickListener(ItemClickListener(this, binding, position, ITEM_TYPE_DRAWINGS_LIST))
        binding.root.isEnabled = enabled
        binding.drawingListItemButtonDownload.setOnClickListener(
            MultiActionClickListener(this, document, position, ITEM_TYPE_DRAWINGS_LIST)
        )
        binding.drawingListItemButtonMore.setOnClickListener { view ->
            val popup = PopupMenu(view.context, view)
            popup.inflate(R.menu.drawing_list_item_menu)
            popup.setOnMenuItemClickListener(DrawingMenuClickListener(this, position, 0))
            popup.show()
        }
        binding.drawingListItemButtonLl.setOnClickListener(ListItemClickListener(position, 3, this))

        // The preview is tagged with its drawing, so a late bitmap for a rebound row is dropped.
        binding.drawingListItemImageviewPreview.tag = document.documentId
        binding.progressBar.visibility = View.VISIBLE
        previewScope.launch {
            FetchDrawingItemCoroutine(
                presenter,
                binding.drawingListItemImageviewPreview,
                document,
                binding.drawingListItemBitmapImg,
                binding
            ).invoke(this)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is DrawingViewHolder) {
            viewHolders.values.remove(holder.binding)
        }
        super.onViewRecycled(holder)
    }

    /** Shows the control of the given download state on the drawing's row, if it is bound. */
    fun updateDownloadState(documentId: String, state: DrawingMenuState) {
        val binding = viewHolders[documentId] ?: return
        binding.drawingListItemButtonDownload.visibility =
            if (state == DrawingMenuState.DOWNLOAD || state == DrawingMenuState.ENABLEDOWNLOAD) View.VISIBLE else View.GONE
        binding.drawingListItemButtonDownload.isEnabled = state != DrawingMenuState.DISABLEDOWNLOAD
        binding.drawingListItemProgressbarDownload.visibility =
            if (state == DrawingMenuState.DOWNLOADING) View.VISIBLE else View.GONE
        binding.drawingListItemButtonMore.visibility = if (state == DrawingMenuState.MORE) View.VISIBLE else View.GONE
        binding.drawingListItemIdleState.visibility = if (state == DrawingMenuState.IDLE) View.VISIBLE else View.GONE
    }

    /** Shows the download state on the drawing's row from the main thread. */
    fun postDownloadUpdate(documentId: String, state: DrawingMenuState) {
        mainHandler.post { updateDownloadState(documentId, state) }
    }

    /** Shows the drawing's new scan status: an error mark while scanning or infected, else its row again. */
    fun updateStatus(documentId: String, avScanStatus: String?, fileName: String?) {
        if (avScanStatus == "409" || avScanStatus == "422") {
            showErrorStatus(documentId, avScanStatus, fileName)
            return
        }
        val position = items.indexOfFirst { it is DocumentDto && it.documentId == documentId }
        if (position >= 0) {
            notifyItemChanged(position)
        }
    }

    /** Marks the drawing's row with the scan or server error it got. */
    fun showErrorStatus(documentId: String, header: String, fileName: String?) {
        val binding = viewHolders[documentId] ?: return
        binding.progressBar.visibility = View.GONE
        binding.drawingListItemImageviewPreview.visibility = View.GONE
        binding.drawingListItemAvScanErrorImg.visibility = View.VISIBLE
        binding.drawingListItemAvScanErrorImg.contentDescription = header
        binding.drawingListItemButtonDownload.visibility = View.GONE
    }

    /** Shows the file-type picture in place of a preview the server could not give. */
    fun showDefaultPreview(
        view: ImageView,
        documentId: String,
        fileName: String?,
        placeholderView: ImageView,
        holder: DrawingItemBinding
    ) {
        if (view.tag != documentId) {
            return
        }
        holder.progressBar.visibility = View.GONE
        view.visibility = View.GONE
        placeholderView.visibility = View.VISIBLE
        placeholderView.contentDescription = fileName
    }

    class DrawingViewHolder(val binding: DrawingItemBinding) : RecyclerView.ViewHolder(binding.root)

    class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        const val VIEW_TYPE_DRAWING = 101
        const val VIEW_TYPE_FOOTER = 100

        /** The drawing-list branch of the shared item click listeners. */
        const val ITEM_TYPE_DRAWINGS_LIST = 3
    }
}
