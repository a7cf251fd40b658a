package textchecks

/**
 * Text checks used by the image detail page: a title counts as valid when it holds any text.
 */
object ICollection {

    @JvmStatic
    fun isValid(text: String?): Boolean = !text.isNullOrEmpty()
}
