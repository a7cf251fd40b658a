package common

/**
 * List helpers the checklist screens build their permission lists with.
 */
object ListUtils {

    // The array is copied, so later changes to it do not reach the list.
    @JvmStatic
    fun <T> newMutableList(elements: Array<T>): MutableList<T> = ArrayList(elements.asList())
}
