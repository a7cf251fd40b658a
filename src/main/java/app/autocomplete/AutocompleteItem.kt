package app.autocomplete

/**
 * One option picked in an [AutocompleteDialogFragment] built through its Builder: the shown text
 * as [key] and the option itself as [value].
 */
data class AutocompleteItem(val key: String?, val value: Any?)
