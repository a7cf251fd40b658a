/*
 * Wraps an autocomplete panel so that invoking this function just dismisses it.
 */
package issues.ui

import app.autocomplete.AutocompleteDialogFragment

class PanelDismissAction(
    private val panel: AutocompleteDialogFragment
) : () -> Unit {
    override fun invoke() {
        panel.dismiss()
    }
}
