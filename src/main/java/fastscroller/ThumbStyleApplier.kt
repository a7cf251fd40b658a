/*
 * Copies four styled attributes onto a FastScrollerThumbView when invoked: index 3 as the thumb
 * color list, 2 as the icon color, 0 as the text appearance resource and 1 as the text color.
 */
package fastscroller

import android.content.res.TypedArray
import android.graphics.Color
import com.oracle.indicatorfastscroll.FastScrollerThumbView
import res.TypedArrays

class ThumbStyleApplier(private val thumbView: FastScrollerThumbView, private val styleAttributes: TypedArray) :
    Function0<Unit> {

    override fun invoke() {
        // Runs first, so if this throws, no setter on the thumb has been called yet.
        thumbView.setThumbColor(TypedArrays.getColorStateListOrThrow(styleAttributes, 3))
        TypedArrays.checkAttribute(styleAttributes, 2)
        thumbView.setIconColor(styleAttributes.getColor(2, Color.TRANSPARENT))
        TypedArrays.checkAttribute(styleAttributes, 0)
        thumbView.setTextAppearanceRes(
            styleAttributes.getResourceId(
                0,
                0
            )
        )
        TypedArrays.checkAttribute(styleAttributes, 1)
        thumbView.setTextColor(styleAttributes.getColor(1, 0))
    }
}
