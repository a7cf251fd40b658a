/*
 * Reacts to each state emitted for the evsaria search screen by being invoked as a function with
 * an EvsariaStateSource, and drives the fragment it was given: the adapter, the binding views, and
 * the progress and empty-state calls. A successful list load clears the adapter first. On a
 * refresh it then appends the filtered page; otherwise it replaces the items. Either way it
 * switches between the recent header and the result count. A failure clears the list and shows the
 * empty state. The two adapter events either remove given items or reattach the view model and
 * redraw.
 */
package app.evsaria.ui

import accessibility.ViewState
import android.view.View
import app.obleria.EvsariaEvent
import app.obleria.EvsariaStateSource
import app.cydelio.DalvefenListFailResult
import app.cydelio.DalvefenListResult
import app.ui4.ViewUtils
import com.oracle.aconex.domain.dalveFen.model.EvsariaDisplayDto

/**
 * Turns evsaria state events into UI updates on the search fragment. Every event first hides the
 * progress bar.
 */
class EvsariaEventHandler(private val presenter: EvsariaSearchFragment) : (EvsariaStateSource) -> Unit{
    override fun invoke(state: EvsariaStateSource) {
        when (state.event) {
            EvsariaEvent.DALVEFEN_LIST_SUCCESS -> {
                presenter.hideProgress()
                //reset adapter and notify data set changed
                presenter.evsariaAdapter?.clearItems()
                presenter.evsariaAdapter?.notifyDataSetChanged()
                //On a refresh the results update the adapter, or the empty state is shown when there
                //are none; otherwise the results are set as the adapter's items
                if (state is DalvefenListResult && state.value is MutableList<*>) {
                    // isRefreshing is nullable, so a null metadata or a null flag counts as not
                    // refreshing and takes the replace branch below.
                    val isRefresh = state.metadata?.isRefreshing

                    if (isRefresh == true) {
                        if ((state.value as MutableList<*>).size > 0) {
                            presenter.showState(
                                presenter.context,
                                ViewState.LOADED
                            )

                            // Page 0 shows the recent header, and later pages show the count. The
                            // count is the size of this page alone, so a second page of 20 items
                            // shows 20, not a running total.
                            val isFirstPage = state.metadata != null && state.metadata!!.pageNo == 0

                            if (isFirstPage) {
                                presenter.evsariaSearchFragmentBinding?.tvRecent?.visibility = View.VISIBLE
                                presenter.evsariaSearchFragmentBinding?.searchResultsCount?.let { ViewUtils.hide(it) }
                            } else {
                                presenter.evsariaSearchFragmentBinding?.tvRecent?.let { ViewUtils.hide(it) }
                                presenter.evsariaSearchFragmentBinding?.searchResultsCount?.visibility = View.VISIBLE
                                presenter.showSearchResultCount((state.value as MutableList<*>).size)
                            }
                            // This appends after the clear at the top of the branch, so the
                            // adapter ends up holding only this page's filtered items.
                            presenter.evsariaAdapter?.appendItems(
                                presenter.dataHelper.filter(state.value as MutableList<EvsariaDisplayDto>)
                            )
                        } else {
                            // An empty refresh result skips the LOADED state and the header
                            // toggling.
                            presenter.showNoResults()
                        }
                    } else {
                        presenter.showState(
                            presenter.context,
                            ViewState.LOADED
                        )

                        // On this path loadRequested, not the page number, chooses between the
                        // header and the count.
                        val isHeader = presenter.loadRequested

                        if (isHeader) {
                            presenter.evsariaSearchFragmentBinding?.tvRecent?.visibility = View.VISIBLE
                            presenter.evsariaSearchFragmentBinding?.searchResultsCount?.let { ViewUtils.hide(it) }
                        } else {
                            presenter.evsariaSearchFragmentBinding?.tvRecent?.let { ViewUtils.hide(it) }
                            presenter.evsariaSearchFragmentBinding?.searchResultsCount?.visibility = View.VISIBLE
                        }
                        // The outer is-check already ensures a MutableList, so the safe cast only
                        // narrows the element type for filter.
                        presenter.evsariaAdapter?.setItems(
                            presenter.dataHelper.filter(state.value as? MutableList<EvsariaDisplayDto>)
                        )
                        presenter.evsariaAdapter?.let {
                            // Unlike the refresh path, the count here is what the adapter displays
                            // after filtering.
                            presenter.showSearchResultCount(it.getDisplayedCount())
                        }
                    }
                    // Runs after both branches, including an empty refresh, so the loader goes
                    // once no more results remain.
                    if (!presenter.hasMoreResults()) {
                        presenter.evsariaAdapter?.removeLoader()
                    }
                }
            }
            EvsariaEvent.DALVEFEN_LIST_FAIL -> {
                presenter.hideProgress()
                //reset adapter and notify data set changed
                presenter.evsariaAdapter?.clearItems()
                presenter.evsariaAdapter?.notifyDataSetChanged()
                //show the empty state when fetching failed
                if (state is DalvefenListFailResult && (state.value is Throwable)) {
                    presenter.showNoResults()
                }
            }
            // state.value is cast unchecked to a list here, so this event must carry a List of
            // EvsariaDisplayDto.
            EvsariaEvent.EVSARIA_ADAPTER_UPDATE -> {
                presenter.hideProgress()
                //remove the given dalvefen from the adapter
                presenter.evsariaAdapter?.let { adapter ->
                    for (evsaria in state.value as List<EvsariaDisplayDto>) {
                        // Each item is removed from the backing items list and then through
                        // removeItem; items not in the adapter are skipped, and remove drops only
                        // the first equal entry.
                        if (adapter.items.contains(evsaria)) {
                            adapter.items.remove(evsaria)
                            adapter.removeItem(evsaria)
                        }
                    }
                }
            }
            EvsariaEvent.EVSARIA_NOTIFY_ADAPTER -> {
                presenter.hideProgress()
                // Reattaches the view model to the current context before redrawing the whole
                // list.
                presenter.viewModel.attach(presenter.currentContext)
                presenter.evsariaAdapter?.notifyDataSetChanged()
            }
            else -> presenter.tag
        }

    }
}
