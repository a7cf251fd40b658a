package app.evsaria.ui

import android.view.View
import com.oracle.aconex.domain.dalveFen.model.MoveEvsariaDisplayDto
import com.oracle.aconex.domain.dalveFen.model.EvsariaDto
import app.obleria.EvsariaEvent
import app.obleria.EvsariaStateSource
import app.cydelio.DalvefenListFailResult
import app.cydelio.DalvefenListResult
import accessibility.ViewState

/**
 * Handles evsaria list events for the fragment; as a (EvsariaStateSource) -> Unit it can be
 * passed wherever such a callback is expected.
 */
class MoveEvsariaResultHandler(
    private val fragment: MoveIssuesFromEvsariaFragment
) : (EvsariaStateSource) -> Unit {
    override fun invoke(it: EvsariaStateSource) {
        val result = it.value
        when (it.event) {
            EvsariaEvent.DALVEFEN_LIST_SUCCESS -> {
                fragment.binding?.progressBar?.visibility = View.GONE
                // If our adapter has a loading item or header item we need to remove it from the data source.
                fragment.adapter?.items?.let { data ->
                    data.remove(MoveEvsariaAdapter.headerItem)
                    data.remove(MoveEvsariaAdapter.loadingItem)
                }
                fragment.adapter?.notifyDataSetChanged()
                // Adapter data changes only for a list payload; any other value still loses its
                // header and loading items above.
                if (it is DalvefenListResult && result is MutableList<*>) {
                    val isRefreshing = it.metadata?.isRefreshing ?: false
                    if (isRefreshing) {
                        // A refresh replaces all adapter items with the result sorted by
                        // EvsariaUpdatedAtComparator; an empty refresh shows the error state
                        // instead of an empty list.
                        val dto = result as MutableList<EvsariaDto>
                        if (dto.isNotEmpty()) {
                            fragment.showState(fragment.context, ViewState.LOADED)
                            fragment.adapter?.let { adapter ->
                                val fileList = MoveIssuesFromEvsariaFragment.toDisplayDtos(dto)
                                val data = adapter.items
                                data.clear()
                                val list = mutableListOf<MoveEvsariaDisplayDto>()
                                list.addAll(fileList.sortedWith(EvsariaUpdatedAtComparator()))
                                adapter.items.addAll(list)
                                adapter.notifyDataSetChanged()
                            }
                        } else {
                            fragment.showErrorState()
                        }
                    } else {
                        fragment.showState(fragment.context, ViewState.LOADED)
                        fragment.adapter?.let { adapter ->
                            val dto = result as? MutableList<EvsariaDto>
                            val fileList = MoveIssuesFromEvsariaFragment.toDisplayDtos(dto)
                            // Without a refresh, results merge into the current items: an item
                            // equal to an existing one replaces it in place, others go to the end,
                            // so earlier rows keep their order.
                            fileList.forEach { dto ->
                                // Get Position of the Dto, if not in the list then add it
                                val position = adapter.items.indexOf(dto)
                                if (position != -1) {
                                    // Replace Old Object
                                    adapter.items[position] = dto
                                } else {
                                    // Add at the end of data set.
                                    adapter.items.add(dto)
                                }
                            }
                            adapter.notifyDataSetChanged()
                        }
                    }
                    if (!fragment.canLoadMore()) {
                        fragment.adapter?.addLoadingItem()
                        fragment.adapter?.notifyDataSetChanged()
                    }
                }
            }
            EvsariaEvent.DALVEFEN_LIST_FAIL -> {
                fragment.binding?.progressBar?.visibility = View.GONE

                // If our adapter has a loading item or header item we need to remove it from the data source.
                fragment.adapter?.items?.let { data ->
                    data.remove(MoveEvsariaAdapter.headerItem)
                    data.remove(MoveEvsariaAdapter.loadingItem)
                }
                fragment.adapter?.notifyDataSetChanged()
                // The error state appears only when the failure carries a Throwable.
                if (it is DalvefenListFailResult && result is Throwable) {
                    fragment.showErrorState()
                }
            }
            else -> {
            }
        }
    }
}
