package app.inspections

import app.dto.ItemDto

// Matches items that have the same id as the target item.
internal class AssigneeIdMatcher(private val target: ItemDto?) : (ItemDto) -> Boolean {

    override fun invoke(item: ItemDto): Boolean {
        // With a null target, this matches only items whose itemId is null.
        return item.itemId == target?.itemId
    }
}
