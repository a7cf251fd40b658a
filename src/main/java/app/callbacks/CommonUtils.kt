package app.callbacks

import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope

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

    /** A value the application component gave; it must not be null. */
    @JvmStatic
    fun <T> checkNotNullFromComponent(value: T?): T = checkNotNull(value)

    @JvmStatic
    fun <T> requireFromComponent(value: T?): T = checkNotNull(value)

    @JvmStatic
    fun <T> checkProvided(value: T?): T = checkNotNull(value)

    /** A field a component builder must have been given; a missing one throws IllegalStateException. */
    @JvmStatic
    fun <T> requireBuilderField(type: Class<*>, value: T?): T {
        if (value == null) throw IllegalStateException(type.canonicalName + " must be set")
        return value
    }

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

    /** The coroutine scope of [lifecycle], cancelled when it is destroyed. */
    @JvmStatic
    fun coroutineScope(lifecycle: Lifecycle): LifecycleCoroutineScope = lifecycle.coroutineScope
}
