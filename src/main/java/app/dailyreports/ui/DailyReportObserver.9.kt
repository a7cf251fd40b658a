package app.dailyreports.ui

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.common.AccessibilityHelper
import app.datasource.ModelDto
import app.model.repository.DownloadState
import app.evsaria.ui.StartEvsaRiaFragment
import app.dalvefen.EvsaRiaUiState
import app.dalvefen.EvsariaListState
import app.work.AttachmentItem
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.queue.DownloadStatus
import com.oracle.aconex.models.ModelListActivity
import com.oracle.aconex.models.ModelListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Routes each emitted value by the type of the fragment it was built with. Fragments of any other
 * type ignore every value.
 */
class DailyReportObserver(
    @JvmField val fragment: Any,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (fragment) {
            is ModelListFragment -> handleWorkInfo(value)
            is StartEvsaRiaFragment -> handleUiState(value)
        }
    }

    private fun handleWorkInfo(it: Any?) {
        with(fragment as ModelListFragment) {
            // Values that are not an AttachmentItem become null, so nothing below runs for them.
            val attachmentItems = (it as? AttachmentItem)

            var index = 0
            attachmentItems?.let { item ->
                if (item.state.isFinished) {
                    val modelId = item.data.c(0, "model_id")
                    val isModelAutoRevisionUpdate = item.data.b("is_model_auto_revision_update")
                    when (item.state) {
                        AttachmentItem.ModelWorkState.SUCCEEDED -> {
                            (activity as ModelListActivity).dismissProgressDialog()
                            // Auto revision updates skip the onItemUpdated callback. The row state
                            // is still updated.
                            val isUIUpdate = !isModelAutoRevisionUpdate

                            var modelDto: ModelDto? = null
                            this@with.modelListAdapter.items?.let { models ->
                                models.forEachIndexed { position, model ->
                                    if (model.modelId == modelId) {
                                        // If several rows share modelId, the last match sets both
                                        // index and modelDto.
                                        index = position
                                        modelDto = model
                                        model.downloadState = DownloadStatus.DOWNLOADED.ordinal.toString()
                                        this@with.modelListAdapter.updateItemState(modelId, position, DownloadState.fromStatus(DownloadState.MORE.getStatus()))
                                    }
                                }
                                // Only one row is notified after the loop, the last match or row
                                // 0.
                                this@with.modelListAdapter.notifyItemChanged(index)
                            }

                            if (isUIUpdate) {
                                modelDto?.let { data ->
                                    this@with.modelListAdapter?.listener?.onItemUpdated(true, data.displayName, data.modelId, data.currentRevisionId, data.recordId)
                                }
                            }

                            // The snackbar stays while any row is still refreshing. Otherwise it
                            // is dismissed and the reference cleared.
                            if (this@with.modelListAdapter.hasRefreshingItem()) {
                                showUpdateSnackbar()
                            } else {
                                this@with.snackbar?.dismiss()
                                this@with.snackbar = null
                            }
                            val modelViewModel = this@with.viewModel
                            // Runs on the IO dispatcher in the view model's scope, so it does not
                            // block the main thread and is cancelled when the view model is
                            // cleared.
                            modelViewModel.viewModelScope.launch(Dispatchers.IO) {
                                modelViewModel.cancelWorkerAndDelete(modelId)
                            }
                            AccessibilityHelper.ContentDescriptionHelper.announceEvent(context, getString(R.string.downloaded))
                        }
                        AttachmentItem.ModelWorkState.FAILED -> {
                            (activity as ModelListActivity).dismissProgressDialog()

                            // Every row with this modelId goes back to DOWNLOAD.
                            this@with.modelListAdapter.items?.forEachIndexed { index, model ->
                                if (model.modelId == modelId) {
                                    this@with.modelListAdapter.postItemState(modelId, index, DownloadState.DOWNLOAD)
                                }
                            }
                            Toast.makeText(context, context?.getString(R.string.model_revision_empty_msg), Toast.LENGTH_SHORT).show()
                        }
                        AttachmentItem.ModelWorkState.RUNNING -> {
                            this@with.modelListAdapter.items?.forEachIndexed { index, model ->
                                if (model.modelId == modelId) {
                                    this@with.modelListAdapter.postItemState(modelId, index, DownloadState.DOWNLOADING)
                                }
                            }
                        }
                        else -> Unit
                    }
                }
            }
        }
    }
    private fun handleUiState(uiState: Any?) {
        with(fragment as StartEvsaRiaFragment) {
            // A null value falls through to the else branch. A non-null value of another type
            // throws ClassCastException.
            val evsariaListState = uiState as EvsariaListState?
            when (evsariaListState) {
                is EvsariaListState.Empty -> {
                    onLoadingFinished()
                    binding?.root?.visibility = View.GONE

                }

                is EvsariaListState.Success -> {
                    onLoadingFinished()
                    binding?.root?.visibility = View.GONE
                    sharedViewModel?.evsariaState?.i(EvsaRiaUiState.Loaded(evsariaListState.items))
                    startCenterProgressBar(isVisible = false, isCanceling = false)
                }

                is EvsariaListState.Selection -> {
                    // Clear then addAll replaces the whole list, so every row is rebound.
                    startEvsariaUiAdapter.items.clear()
                    startEvsariaUiAdapter.items.addAll(evsariaListState.items)
                    startEvsariaUiAdapter.notifyDataSetChanged()
                }

                is EvsariaListState.Toggle -> {
                    // Only an explicit false shows the save dialog. Any other value hides the
                    // progress bar.
                    if (evsariaListState.shouldSelect == false) {
                        showSaveDialog()
                    } else {
                        startCenterProgressBar(isVisible = false, isCanceling = false)
                    }
                }

                // Unhandled or missing state: nothing to update
                else -> StartEvsaRiaFragment::class.simpleName
            }
        }
    }
}
