/*
 * When a list item is picked and the host activity is an IssueFormListener, hands the item to it,
 * then marks that item's id selected in the list adapter and redraws the list.
 */
package app.itp.ui

import app.issues.IssueFormListener
import app.itp.attachments.ItpListItemDto

internal class AdapterUpdateHandler(
    private val owner: ItpListSearchFragment
) : Function1<ItpListItemDto, Unit> {
    override fun invoke(item: ItpListItemDto) {
        if (owner.activity is IssueFormListener) {
            (owner.activity as IssueFormListener).onAreaPicked(item)
            with(owner.binding?.itpList?.adapter as ItpListAdapter) {
                selectedId = item.id
                notifyDataSetChanged()
            }
        }
    }
}
