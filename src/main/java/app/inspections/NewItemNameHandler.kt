/*
 * Handles a name entered in the hold point comment dialog. It always dismisses the dialog first.
 * Only a non-empty name is stored on the item, marks the item as answered and reopens its list
 * picker.
 */
package app.inspections

import app.dto.ItemDto
import com.oracle.aconex.dashboard.inspections.HoldPointCommentFragment
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment

class NewItemNameHandler(
        private val owner: HoldPointCommentFragment,
        private val itemList: InspectionFormBaseFragment,
        private val item: ItemDto
) : (String) -> Unit {
    override fun invoke(itemName: String) {
        owner.dismiss()
        if (itemName.isNotEmpty()) {
            itemList.updateItemValue(item, itemName)
            itemList.answeredIds.add(item.itemId)
            itemList.showListPicker(item)
        }
    }
}
