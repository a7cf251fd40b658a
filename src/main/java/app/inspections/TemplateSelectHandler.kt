/*
 * Callback that receives the chosen string: it always dismisses the screen, and for a non-empty
 * value stores it on the item, adds the item ID to answeredIds and, when the list is an
 * InspectionFormFragment with a presenter, asks that presenter to show the item again.
 */
package app.inspections

import android.widget.ImageView
import android.widget.TextView
import com.oracle.aconex.dashboard.inspections.HoldPointCommentFragment
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment
import com.oracle.aconex.dashboard.inspections.InspectionFormBasePresenter
import com.oracle.aconex.dashboard.inspections.InspectionFormFragment
import app.dto.ItemDto
import java.util.Date

class TemplateSelectHandler(
    val screen: HoldPointCommentFragment,
    val list: InspectionFormBaseFragment,
    val item: ItemDto?,
    val date: Date,
    val label: String?,
    val icon: ImageView?,
    val title: TextView?,
    val actionIcon: ImageView?
) : (String) -> Unit {
    /**
     * Always true; passed as showItem's last argument.
     */
    val enabled: Boolean = true
    override fun invoke(selected: String) {

        screen.dismiss()
        if (selected.isNotEmpty()) {
            list.updateItemValue(item, selected)
            list.answeredIds.add(item?.itemId)
            (list as? InspectionFormFragment)?.requirePresenter()?.let { presenter ->
                presenter.showItem(
                    date, item, label, icon,
                    title, actionIcon, enabled
                )
            }
        }
    }
}
