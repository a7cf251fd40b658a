package app.mail.select

/**
 * Told which text of a string list was picked.
 */
interface StringSelectListener {
    fun setSelectedString(title: String)
}
