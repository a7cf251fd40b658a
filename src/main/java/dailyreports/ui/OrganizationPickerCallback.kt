/*
 * Handles a one-shot column-display event by opening an autocomplete dialog for choosing
 * organizations, prefilled from the tapped text view and the fragment's adapter. The dialog's text
 * changes go to a SelectionHandler bound to the state's label and column ids, and its done action
 * clears the text view's focus.
 */
package dailyreports.ui

import app.base.BaseActivity
import app.base.OneShot
import app.autocomplete.AutocompleteDialogFragment
import dailyreports.viewmodel.ColumnDisplayState
import com.oracle.aconex.R

/** Opens the organizations picker once a field state becomes ready. */
class OrganizationPickerCallback(
    val owner: DailyReportsUpdateFragment,
) : Function1<OneShot<ColumnDisplayState>, Unit> {
    /**
     * Nothing happens when take() returns null or the state is not ColumnsDisplay.
     */
    override fun invoke(event: OneShot<ColumnDisplayState>) {
        val state = event.take()
        if (state != null && state is ColumnDisplayState.ColumnsDisplay) {
            val adapter = owner.adapter
            if (adapter != null) {
                val parentId = state.label
                val options = state.columnIds
                // Both lists pass through adapter.extractValues and a cast to ArrayList<String>?;
                // the column-id values become the options and the state's values become extra
                // suggestions.
                val existingOptionValues = adapter.extractValues(options) as ArrayList<String>?
                val values = adapter.extractValues(state.values) as ArrayList<String>?
                val filteredOptions = ArrayList<String>()
                // A null or empty option list leaves the dialog with no options.
                if (!existingOptionValues.isNullOrEmpty()) {
                    filteredOptions.addAll(existingOptionValues)
                }
                val textView = state.view
                val primaryText = textView.text.toString()
                val context = adapter.context
                // When the view still shows the select placeholder, the dialog opens with empty
                // text instead of that label.
                val currentText = if (primaryText == context?.getString(R.string.select)) "" else textView.text.toString()
                // The length cap is range.max truncated to Int, so 250.9 gives 250, and it is 400
                // when range or max is null.
                val maxNumber = state.range?.max?.toInt() ?: 400
                val title = context?.getString(R.string.organizations)
                // Without an adapter context the title is null, so no dialog is built or shown.
                val dialog = title?.let {
                    AutocompleteDialogFragment.newInstance(
                        it,
                        maxNumber,
                        currentText,
                        filteredOptions,
                        isDescription = false,
                        message = null,
                        autoFocus = null,
                        editable = null,
                        extraSuggestions = values,
                    )
                }
                // Clear, text-change and done handlers are all attached before show.
                if (dialog != null) {
                    dialog.allowClear = true
                }
                if (dialog != null) {
                    dialog.onTextChanged = SelectionHandler(dialog, textView, adapter, parentId, options)
                }
                if (dialog != null) {
                    dialog.onDone = ClearFocusTask(textView)
                }
                if (dialog != null) {
                    // The view's context must be a BaseActivity, otherwise this cast throws.
                    dialog.show((textView.context as BaseActivity).getSupportFragmentManager(), AutocompleteDialogFragment::class.java.simpleName)
                }
            }
        }
    }
}
