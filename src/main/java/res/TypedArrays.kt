package res

import android.content.res.ColorStateList
import android.content.res.TypedArray
import androidx.core.content.res.getColorStateListOrThrow

/**
 * Reads of styled attributes that must be present: a missing attribute throws instead of
 * falling back to a default.
 */
object TypedArrays {
    @JvmStatic
    fun getColorStateListOrThrow(typedArray: TypedArray, index: Int): ColorStateList =
        typedArray.getColorStateListOrThrow(index)

    @JvmStatic
    fun checkAttribute(typedArray: TypedArray, index: Int) {
        require(typedArray.hasValue(index)) { "Attribute not defined in set." }
    }
}
