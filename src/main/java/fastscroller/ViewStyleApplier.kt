/*
 * Copies four styled attributes onto a FastScrollerView when invoked: index 2 as the icon color
 * list, 0 as the text appearance resource, 1 as the text color list and 3 as the text padding, in
 * pixels.
 */
package fastscroller

import android.content.res.TypedArray
import com.oracle.indicatorfastscroll.FastScrollerView
import res.TypedArrays

class ViewStyleApplier(private val fastScrollerView: FastScrollerView, private val styleAttributes: TypedArray) :
    Function0<Unit> {

    override fun invoke() {
        fastScrollerView.setIconColor(TypedArrays.getColorStateListOrThrow(styleAttributes, 2))
        TypedArrays.checkAttribute(styleAttributes, 0)
        fastScrollerView.setTextAppearanceRes(
            styleAttributes.getResourceId(
                0,
                0
            )
        )
        fastScrollerView.setTextColor(TypedArrays.getColorStateListOrThrow(styleAttributes, 1))
        TypedArrays.checkAttribute(styleAttributes, 3)
        fastScrollerView.setTextPadding(styleAttributes.getDimension(3, 0f))
    }
}
