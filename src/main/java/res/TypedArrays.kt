package res

import android.content.res.ColorStateList
import android.content.res.TypedArray
import androidx.core.content.res.getColorStateListOrThrow

/**
 * Checks and reads of style attributes that must be set in the typed array.
 */
object TypedArrays {

    @JvmStatic
    fun checkAttribute(typedArray: TypedArray, index: Int) {
        if (!typedArray.hasValue(index)) {
            throw IllegalArgumentException("Attribute not defined in set.")
        }
    }

    @JvmStatic
    fun getColorStateListOrThrow(typedArray: TypedArray, index: Int): ColorStateList =
        typedArray.getColorStateListOrThrow(index)
}
