/*
 * Passes observed updates into the host list fragment. A kind of 0 reads list events keyed by
 * event ordinal, and any other kind reads a display state. List events clear, fill or append to
 * the adapter, switch the loader, content and empty views, and keep the host's selected id set in
 * step with its unsaved banner. A Display state shows content, adds its item to the adapter and
 * starts a background count update.
 */
package app.evsaria.ui

import androidx.lifecycle.Observer
import app.callbacks.AppUtils
import app.obleria.EvsariaStateSource
import app.cydelio.ErroredListResult
import app.cydelio.DalvefenListFailResult
import app.cydelio.DalvefenListResult
import app.lormetro.UpdatedCountLambda
import app.dalvefen.EvsariaDisplayState
import com.oracle.aconex.domain.dalveFen.model.EvsariaDisplayDto
import kotlinx.coroutines.launch

/**
 * One observer class serves two streams. Kind 0 expects EvsariaStateSource values and any other
 * kind expects EvsaRiaUiState, so a mismatched value throws ClassCastException at the cast.
 */
class EvsariaStateObserver(
    private val host: EvsariaListFragment,
    private val kind: Int
) : Observer<Any?> {
    /**
     * The observer keeps no state of its own between calls, so the order in which updates arrive
     * decides what the adapter ends up showing.
     */
    override fun onChanged(value: Any?) {
        val self = host
        when (kind) {
            0 -> {
                val state = value as EvsariaStateSource
                val selected = self.selectionImagesIds
                // Branches are chosen by the ordinal of state.event, so reordering that enum
                // changes which branch runs; ordinals 4, 6 and any above 8 fall to the else
                // branch.
                when (state.event.ordinal) {
                    0 -> {
                        self.hideLoader()
                        val binding = self.getEvsariaListBinding()
                        // Stops the pull-to-refresh spinner; the binding may be null when the view
                        // is gone, and the safe calls then skip it.
                        binding?.dalveFenListSwipeContainer?.isRefreshing = false
                        // The adapter is emptied and redrawn before any new data is read, so a
                        // result whose value is not a list leaves the screen blank.
                        self.evsariaAdapter?.clearItems()
                        self.evsariaAdapter?.notifyDataSetChanged()
                        if (state is DalvefenListResult && state.value is MutableList<*>) {
                            val metadata = state.metadata
                            // When refreshing metadata is present, a non-empty list is appended
                            // after the clear and a retry snackbar follows, while an empty list
                            // shows the empty state; without that metadata the list replaces the
                            // items through setItems.
                            if (metadata != null && metadata.isRefreshing) {
                                if ((state.value as MutableList<*>).size > 0) {
                                    self.showContent()
                                    val adapter3 = self.evsariaAdapter
                                    // The list passes through analyticsRecorder's filter first,
                                    // and if analyticsRecorder is null the adapter receives null.
                                    adapter3?.appendItems(self.analyticsRecorder?.filter(state.value as MutableList<EvsariaDisplayDto>))
                                    self.showRetrySnackbar()
                                } else {
                                    self.updateEmptyState()
                                }
                            } else {
                                self.showContent()
                                val adapter4 = self.evsariaAdapter
                                adapter4?.setItems(
                                    self.analyticsRecorder?.filter(
                                        if (state.value is MutableList<*>) {
                                            state.value as List<EvsariaDisplayDto>
                                        } else {
                                            null
                                        }
                                    )
                                )
                            }
                            // After either path, the adapter is marked as having reached the end
                            // when the host reports no further pages.
                            if (!self.hasMorePages()) {
                                val adapter5 = self.evsariaAdapter
                                adapter5?.setEndReached()
                            }
                        }
                    }
                    1 -> {
                        self.hideLoader()
                        self.evsariaAdapter?.clearItems()
                        self.evsariaAdapter?.notifyDataSetChanged()
                        // Only a Throwable failure value shows the empty state; any other failure
                        // value leaves the cleared list blank.
                        if (state is DalvefenListFailResult && state.value is Throwable) {
                            self.updateEmptyState()
                        }
                    }
                    // Page results are appended without clearing, and the value must be a list of
                    // EvsariaDisplayDto.
                    2 -> {
                        self.hideLoader()
                        val adapter = self.evsariaAdapter
                        if (adapter != null) {
                            for (dto in state.value as List<EvsariaDisplayDto>) {
                                adapter.addItem(dto)
                            }
                        }
                    }
                    3 -> {
                        // Asks the view model to reload errored or unpublished rows for the
                        // current context, then redraws the rows already held.
                        self.evsariaViewModel.loadErroredOrUnpublishedData(self.currentContext)
                        val adapter2 = self.evsariaAdapter
                        adapter2?.notifyDataSetChanged()
                    }
                    5 -> {
                        if (state is ErroredListResult) {
                            // Ordinals 5 and 7 both add the value to the host's selection and
                            // refresh the banner; 5 does so only for an ErroredListResult, while 7
                            // casts the value without checking it.
                            selected.add(state.value as String)
                            self.updateUnsavedBanner()
                        }
                    }
                    8 -> {
                        if (state.value != null && state.value is String) {
                            // Ordinal 8 removes the id only when the value is a String.
                            selected.remove(state.value as String)
                            self.updateUnsavedBanner()
                        }
                    }
                    7 -> {
                        selected.add(state.value as String)
                        self.updateUnsavedBanner()
                    }
                    else -> self.tag
                }
            }
            else -> {
                // For non-zero kinds only the Display state is acted on, and every other state is
                // ignored.
                val uiState = value as EvsariaDisplayState.EvsaRiaUiState
                if (uiState is EvsariaDisplayState.EvsaRiaUiState.Display) {
                    self.showContent()
                    val dto = uiState.evsaria
                    if (dto != null) {
                        // The count update runs in a new scope on Dispatchers.IO, so it may finish
                        // after the item has been added below on the calling thread.
                        AppUtils.newCoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
                            UpdatedCountLambda(self.evsariaViewModel, dto)()
                        }
                    }
                    if (dto != null) {
                        val adapter6 = self.evsariaAdapter
                        adapter6?.addItem(dto)
                    }
                }
            }
        }
    }
}
