/*
 * Takes a loaded item list and an expanded id, rebuilds ItpDetailAdapter's full and visible lists,
 * and then asks the fragment's view model to load the section this handler was built with. The
 * full list holds each item plus one generated load-more row per item, sorted with
 * VersionComparator. The visible list starts with only SECTION entries.
 */
package app.itp.ui

import app.itp.attachments.ItpDetailsItemDto
import app.itp.attachments.ItpListItemDto
import app.itp.attachments.ListSectionType
import app.itp.attachments.VersionComparator
import app.text.StringUtils2
import com.oracle.aconex.itp.ui.ItpDetailsFragment

/**
 * Fills the details adapter with the loaded items plus a load-more row per item,
 * or shows the empty state when nothing was loaded.
 */
class ListUpdateHandler(private val fragment: ItpDetailsFragment, private val listSectionDto: ItpListItemDto) : Function2<List<ItpDetailsItemDto>?, String?, Unit> {
    override fun invoke(newItems: List<ItpDetailsItemDto>?, expandedId: String?) {
        // A null or empty result returns here, before the view model load at the end.
        if (newItems.isNullOrEmpty()) { fragment.showEmptyState(true); return }
        fragment.clearEmptyMessages()
        fragment.resetAdapter()
        val binding = fragment.binding
        val recyclerView = binding?.recyclerView
        val rawAdapter = recyclerView?.adapter
        val adapter = rawAdapter as? ItpDetailAdapter
        if (adapter != null) {
            val comparator = VersionComparator()
            val drgItems = adapter.items
            drgItems.clear()
            val updatedList = ArrayList<ItpDetailsItemDto>()
            updatedList.addAll(newItems)
            newItems.forEach { itemDto ->
                val rawNumber = itemDto.number
                val isSubItem = rawNumber != null && StringUtils2.contains(rawNumber, ".", false)
                // The load-more row gets a number that sorts after the item's group
                val number = if (isSubItem) {
                    rawNumber!!.substring(0, StringUtils2.indexOf(rawNumber, ".", 0, false, 6)) + ".999999"
                } else {
                    "$rawNumber.999999"
                }
                val sectionId = itemDto.sectionId ?: ""
                val loadMoreDto = ItpDetailsItemDto(null)
                loadMoreDto.number = number
                loadMoreDto.sectionId = sectionId
                loadMoreDto.type = ListSectionType.LOADMORE
                updatedList.add(loadMoreDto)
            }
            drgItems.addAll(updatedList.sortedWith(comparator))
            adapter.expandedId = expandedId
            val visibleItems = adapter.visibleItems
            visibleItems.clear()
            // The visible list is reset to section rows only, so items and load-more rows are not
            // shown by this step.
            val filtered = ArrayList<ItpDetailsItemDto>()
            val iterator = drgItems.iterator()
            while (iterator.hasNext()) {
                val dto = iterator.next()
                if (dto.type == ListSectionType.SECTION) {
                    filtered.add(dto)
                }
            }
            visibleItems.addAll(filtered)
            adapter.notifyDataSetChanged()
        }
        // This load runs even when the adapter is not an ItpDetailAdapter.
        fragment.viewModel.launchItpLoad(listSectionDto.id ?: "", null, false, true)
    }
}
