/*
 * Wraps an inspection form fragment as a callable with four parameters, a string, a view group,
 * another string and an item DTO, returning Unit.
 */
package app.inspections

import android.view.ViewGroup
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment
import app.dto.ItemDto
import kotlin.jvm.functions.Function4

class SearchFragment(private val mFragment: InspectionFormBaseFragment) :
    Function4<String, ViewGroup, String, ItemDto, Unit> {
    override fun invoke(p1: String, p2: ViewGroup, p3: String, p4: ItemDto) {
        // The referenced proceedPostHoldPointsCommentEntry handler does nothing.
    }
}
