/*
 * Replaces the suggestion adapter's items with the given list, applies the limit and refreshes;
 * does nothing when the adapter or the list is null.
 */
package app.autocomplete

class SuggestionListUpdater(
    private val dialog: AutocompleteDialogFragment
) : (ArrayList<String>?, Int) -> Unit {

    override operator fun invoke(first: ArrayList<String>?, second: Int) {
        val adapter = dialog.suggestionsAdapter ?: return
        val original = first ?: return
        val items = adapter.items
        items.clear()
        items.addAll(original)
        adapter.suggestionLimit = second
        adapter.notifyDataSetChanged()
    }
}
