package app.callbacks

import android.graphics.Bitmap
import android.view.View

/**
 * Small checks and conversions of the screens and the DI graph: non-null checks of injected values, child view
 * lookup, path lists and square thumbnails.
 */
object CommonUtils {

    /** [value] itself; a missing (null) value throws NullPointerException. */
    @JvmStatic
    fun <T> checkNotNull(value: T?): T {
        if (value == null) throw NullPointerException()
        return value
    }

    @JvmStatic
    fun <T> requireNonNull(value: T?): T = checkNotNull(value)

    /** The view of [id] inside one of [rootView]'s children; null when there is none. */
    @JvmStatic
    fun <T : View> findChildViewById(rootView: View, id: Int): T? = ViewFinder.findChildViewById(rootView, id)

    @JvmStatic
    fun toPathList(paths: Array<String>): ArrayList<String> = arrayListOf(*paths)

    /**
     * The centred square of [image] whose side is its shorter dimension (300x200 loses 50 on each side); with an
     * odd difference the spare pixel stays on the right or bottom.
     */
    @JvmStatic
    fun cropToSquare(image: Bitmap): Bitmap {
        val side = minOf(image.width, image.height)
        val left = maxOf(0, (image.width - image.height) / 2)
        val top = maxOf(0, (image.height - image.width) / 2)
        return Bitmap.createBitmap(image, left, top, side, side)
    }
}
