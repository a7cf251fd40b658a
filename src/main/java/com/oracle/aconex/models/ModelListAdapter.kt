/*
 * Binds a list of ModelDto rows into RecyclerView item views and keeps each row's buttons,
 * progress bar, disable layer and selection state in step with the model's processing status and
 * download state. onBindViewHolder fills the row and records the holder in a map keyed by model
 * id. For successfully processed models it then posts the stored download state to mainHandler,
 * and updateItemState switches the visible controls for a given state. Selection and state changes
 * find their view through that map, so they have no effect on a model that is not currently bound.
 * context and mainHandler are set only in onCreateViewHolder, so postItemState must not run before
 * a holder has been created.
 */
package com.oracle.aconex.models

import app.activityresult2.ActivityResultTask
import android.content.Context
import android.graphics.PorterDuff
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.oracle.aconex.R
import app.common.AccessibilityHelper
import app.ui.binding.ModelListItemBinding
import app.datasource.ModelDto
import app.dailyreports.equipment.ButtonClickListener
import app.dailyreports.equipment.DailyReportsClickListener
import app.dailyreports.equipment.DispatchClickListener
import app.model.repository.DownloadState
import app.model.repository.ModelStatus
import app.dailyreports.ui.MultiActionClickListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ModelListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var enabled = true
    /**
     * Both are reassigned from the parent on every onCreateViewHolder call; reading either before
     * the first call throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var mainHandler: Handler
    /**
     * Rows are indexed by adapter position; updateItemState writes the new download state into
     * these objects, so a later bind of the same position shows it.
     */
    var items = ArrayList<ModelDto>()
    var listener: ModelListListener? = null
    /**
     * Holds one entry per model id, pointing to the holder that most recently bound that model; if
     * two rows share a model id, the later bind replaces the earlier one.
     */
    private val holders = HashMap<Int, ModelViewHolder>()

    /**
     * Of these callbacks, only onSelectionChanged is called here; with no listener set, the event
     * is dropped.
     */
    interface ModelListListener {
        fun onItemRetry(recordId: String)
        fun onItemMore(recordId: String, displayName: String, modelId: Int, currentRevisionId: String, position: Int)
        fun onItemUpdated(
            isSelectAll: Boolean,
            recordId: String,
            modelId: Int,
            displayName: String,
            processingStatus: String
        )
        fun onSelectionChanged(
            displayName: String,
            currentRevisionId: String,
            recordId: String,
            modelId: Int,
            isSelected: Boolean,
            downloadState: String,
            position: Int
        )
    }

    override fun getItemCount() = items.size

    class ModelViewHolder(val binding: ModelListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        mainHandler = Handler(parent.context.mainLooper)

        val layoutInflater = LayoutInflater.from(context)
        val viewBinding = ModelListItemBinding.inflate(layoutInflater, parent, false)
        return ModelViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ModelViewHolder
        // The row data comes from holder.adapterPosition, while the click listeners and
        // postItemState receive the position parameter.
        val modelDto = items[holder.adapterPosition]
        val type = items[holder.adapterPosition].type
        val modelId = modelDto.modelId

        // The tag remembers the model id last shown by this holder, so download focusability is
        // reset only when the holder switches to another model; rebinding the same model keeps the
        // flag that state 2 clears.
        if (holder.itemView.tag != modelId) {
            holder.binding.downloadButton.isFocusable = true
        }
        holder.itemView.tag = modelId
        holders[modelId] = holder

        val containerView = holder.itemView
        val containerBinding = holder.binding

        val isDocumentBacked = type.equals("DOCUMENT_BACKED", false)
        var documentName = modelDto.displayName
        val revisionDate = modelDto.lastUpdatedDate

        // Reused holders keep old descriptions, so this is cleared first and set again only for
        // non-document-backed rows that have both a name and a formatted date.
        containerView.contentDescription = null
        if(isDocumentBacked) {
            containerBinding.documentBackedFields.visibility = VISIBLE
            containerBinding.legacyModelView.visibility = GONE
        } else {
            containerBinding.legacyModelView.visibility = VISIBLE
            containerBinding.documentBackedFields.visibility = GONE
            if(TextUtils.isEmpty(documentName)) { documentName = "" }

            // A null date or -1 counts as absent and gives an empty string; any formatting
            // exception also yields an empty string.
            val formattedDate =
                if (revisionDate != null && revisionDate != -1L) {
                    val date = Date(revisionDate)
                    try {
                        SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(date).toString()
                    } catch (err: Exception) {
                        ""
                    }
                } else { "" }

            if(!documentName.isNullOrEmpty() && formattedDate.isNotEmpty()) {
                AccessibilityHelper.setViewDescription(containerView,
                    "Model with model number $documentName uploaded on $formattedDate"
                )
            }
        }
        // Each listener receives this adapter and the row's data; the trailing integers are passed
        // through unchanged.
        containerView.setOnClickListener(MultiActionClickListener(this, modelDto, position, 9))
        val downLoadBtn = containerBinding.downloadButton
        downLoadBtn.setOnClickListener(DispatchClickListener(this, containerView, modelDto, position, holder, 4))

        val updateRefreshBtn = containerBinding.refreshButton
        updateRefreshBtn.setOnClickListener(DailyReportsClickListener(this, containerView, modelDto, position, 6))

        val moreBtn = containerBinding.moreButton
        moreBtn.setOnClickListener(ButtonClickListener(this, holder, modelDto, position, 9))

        // Recycled views keep their previous isSelected value, so the stored flag is applied again
        // on every bind.
        val isSelected = modelDto.isSelected
        setItemSelected(modelId, isSelected)

        val revisionDateView = containerBinding.revisionDate
        val displayNameView = containerBinding.modelDisplayName
        if (modelDto.type == "DOCUMENT_BACKED") {
            val documentBackedCustomFields = containerBinding.documentBackedFields

            val metadataList = modelDto.documentMetaDataList

            // Existing child views are removed first, so a recycled row does not keep fields from
            // the model it showed before.
            documentBackedCustomFields.removeAllViews()
            documentBackedCustomFields.setDocumentBackedCustomFields(metadataList)

            displayNameView.visibility = GONE
            revisionDateView.visibility = GONE
        } else {
            if (!TextUtils.isEmpty(modelDto.displayName)) {
                displayNameView.visibility = VISIBLE
                displayNameView.text = modelDto.displayName
            } else {
                displayNameView.visibility = GONE
            }
            // Same rule as the description above: a null or -1 date hides the date view instead of
            // showing empty text.
            if (revisionDate != null && revisionDate != -1L) {
                revisionDateView.visibility = VISIBLE
                val date = Date(revisionDate)
                var result = ""
                try {
                    result = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(date).toString()
                } catch (err: Exception) {
                    // an unformattable date leaves the text empty
                }
                revisionDateView.text = result
            } else {
                revisionDateView.visibility = GONE
            }
        }
        // Fills the error string resource with the display name, for use as the error button's
        // spoken description.
        val errorMessage = String.format(
            containerView.context.getString(R.string.error),
            modelDto.displayName
        )

        val errorBtn = containerBinding.errorButton
        AccessibilityHelper.setViewDescription(errorBtn, errorMessage)

        val processingStatus = modelDto.processingStatus
        val status = ModelStatus.SUCCESS
        val statusOfModel = ModelStatus.Companion.findByStatus(processingStatus)

        val modelListDisableLayer = containerBinding.modelListDisableLayer

        // Only rows whose status maps to SUCCESS take their controls from downloadState, which is
        // stored as the decimal string of an ordinal; a non-numeric string makes toInt throw.
        if(status == statusOfModel) {
            val downloadStatusInt = modelDto.downloadState.toInt()
            val downLoadState = DownloadState.Companion.fromStatus(downloadStatusInt)
            // The state is posted as an ActivityResultTask on the main handler, so it runs after
            // this bind returns rather than inside it.
            postItemState(modelId, position, downLoadState)
            modelListDisableLayer.visibility = GONE
        } else {
            val modelStatus = ModelStatus.Companion.findByStatus(processingStatus)
            val relativeLayout = holders[modelId]?.itemView
            // measure(0, 0) uses UNSPECIFIED specs, so measuredHeight is the row's natural height
            // and the disable layer is sized to cover it; when no holder is mapped, the height and
            // the layout params are both null.
            relativeLayout?.measure(0, 0)
            val height = relativeLayout?.measuredHeight ?: null
            val layoutParams = height?.let {
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    it
                )
            }
            modelListDisableLayer.layoutParams = layoutParams
            modelListDisableLayer.visibility = VISIBLE

            // Every non-success row hides its action controls and shows the error button, except
            // the null, empty and no-model statuses, which hide it as well.
            downLoadBtn.visibility = GONE
            moreBtn.visibility = GONE
            containerBinding.progressBar.visibility = GONE
            updateRefreshBtn.visibility = GONE
            errorBtn.visibility = VISIBLE

            if (modelStatus == ModelStatus.NULL_MODEL ||
                modelStatus == ModelStatus.EMPTY_MODEL ||
                modelStatus == ModelStatus.NO_MODEL
            ) {
                errorBtn.visibility = GONE
            }
        }
    }

    /**
     * Compares against the string form of the REFRESH ordinal, the same encoding that
     * updateItemState writes.
     */
    fun hasRefreshingItem(): Boolean {
        return items.any { it.downloadState == DownloadState.REFRESH.ordinal.toString() }
    }

    /**
     * The new value is the inverse of the view's current isSelected, not of the dto flag; the dto
     * and the mapped view are both updated before the listener is told.
     */
    fun onSelectionToggled(position: Int, containerView: View, modelDto: ModelDto) {
        val isSelected = !containerView.isSelected
        modelDto.isSelected = isSelected
        setItemSelected(modelDto.modelId, isSelected)
        listener?.onSelectionChanged(
            modelDto.displayName,
            modelDto.currentRevisionId,
            modelDto.id,
            modelDto.modelId,
            containerView.isSelected,
            modelDto.downloadState,
            position
        )
    }

    /**
     * The dto at position is updated even when no holder is mapped to modelId; the method then
     * returns early, and the next bind shows the stored state. The branches go by ordinal 0 to 4,
     * and any other ordinal leaves the views as they are.
     */
    fun updateItemState(modelId: Int, position: Int, downloadState: DownloadState) {
        val modelDto = items[position]
        modelDto.downloadState = downloadState.ordinal.toString()

        val containerBinding = holders[modelId]?.binding ?: return
        val containerView = holders[modelId]?.itemView ?: return
        val view = downloadState.ordinal
        val updateTxt = containerBinding.updateAvailableText
        val errorBtn = containerBinding.errorButton
        val refreshBtn = containerBinding.refreshButton
        val moreBtn = containerBinding.moreButton
        val progressBar = containerBinding.progressBar
        val downloadBtn = containerBinding.downloadButton
        when (view) {
            0 -> {
                downloadBtn.visibility = VISIBLE
                moreBtn.visibility = GONE
                progressBar.visibility = GONE
                refreshBtn.visibility = GONE
                errorBtn.visibility = GONE
                updateTxt.visibility = GONE
                progressBar.hide()
                // State 0 makes the download button focusable again and clears the row's
                // selection.
                downloadBtn.isFocusable = true
                setItemSelected(modelId, false)
            }
            1 -> {
                downloadBtn.visibility = GONE
                moreBtn.visibility = GONE
                progressBar.visibility = GONE
                refreshBtn.visibility = GONE
                errorBtn.visibility = GONE
                updateTxt.visibility = GONE
            }
            2 -> {
                downloadBtn.visibility = GONE
                moreBtn.visibility = GONE
                progressBar.visibility = VISIBLE
                refreshBtn.visibility = GONE
                updateTxt.visibility = GONE
                errorBtn.visibility = GONE
                progressBar.show()
                // The focus and announcement events are sent only once, because clearing
                // isFocusable suppresses them until state 0 runs or the holder is bound to another
                // model.
                if (downloadBtn.isFocusable) {
                    downloadBtn.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    downloadBtn.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
                    downloadBtn.isFocusable = false
                }
            }
            3 -> {
                downloadBtn.visibility = GONE
                moreBtn.visibility = VISIBLE
                progressBar.visibility = GONE
                refreshBtn.visibility = GONE
                errorBtn.visibility = GONE
                updateTxt.visibility = GONE
                // States 3 and 4 both show the more button and differ only in the icon tint and in
                // whether the update-available text is visible.
                val btn = containerView.resources.getDrawable(R.drawable.ic_more_horizontal, null)
                btn.setColorFilter(
                    containerView.resources.getColor(R.color.blue072),
                    PorterDuff.Mode.SRC_IN
                )
                moreBtn.setImageDrawable(btn)
                progressBar.hide()
            }
            4 -> {
                downloadBtn.visibility = GONE
                moreBtn.visibility = VISIBLE
                refreshBtn.visibility = GONE
                progressBar.visibility = GONE
                errorBtn.visibility = GONE
                updateTxt.visibility = VISIBLE
                val btn = containerView.resources.getDrawable(R.drawable.ic_more_horizontal, null)
                btn.setColorFilter(
                    containerView.resources.getColor(R.color.red),
                    PorterDuff.Mode.SRC_IN
                )
                moreBtn.setImageDrawable(btn)
                progressBar.hide()
            }
        }
    }

    /**
     * Does nothing when the model has no bound holder.
     */
    private fun setItemSelected(modelId: Int, modelSelected: Boolean) {
        val itemView = holders[modelId]?.itemView ?: return
        itemView.isSelected = modelSelected
    }

    fun postItemState(modelId: Int, position: Int, downloadState: DownloadState) {
        // Relies on mainHandler, which exists only after onCreateViewHolder has run at least once.
        mainHandler.post(ActivityResultTask(this, modelId, position, downloadState))
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Clearing the map on detach keeps it from holding holders of a list that is no longer
        // attached.
        holders.clear()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        holder as ModelViewHolder
        (holder.itemView.tag as? Int)?.also {
            // The entry is removed only if it still points to this holder, so a model that has
            // since been bound to another holder keeps its mapping.
            if (holders[it] == holder) {
                holders.remove(it)
            }
        }

        super.onViewRecycled(holder)
    }
}
