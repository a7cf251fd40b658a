/*
 * Consumes a one-shot event and, when it carries a loaded range state and the host has an adapter,
 * opens an organization autocomplete dialog prefilled from that state. The adapter splits the
 * state's rows into the main suggestion list and its names into extra suggestions. The range
 * maximum, or 400 when absent, is passed as the dialog's second argument. The label view's context
 * is used to show the dialog, so it must be a BaseActivity.
 */
package app.dailyreports3

import app.autocomplete.AutocompleteDialogFragment
import app.base.BaseActivity
import app.base.OneShot
import app.dailyreports.state2.ReportRangeState
import com.oracle.aconex.R

/**
 * Opens the organization picker when a loaded range state arrives; the picked value is handled
 * by [ResponseHandlerLambda].
 */
internal class OrganizationPickerAction(private val host: DailyReportsModuleUpdateFragment) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A value that is not a OneShot makes this cast throw; any taken result other than
        // RangeLoaded, including null, does nothing.
        val result = (value as OneShot<*>).take()
        (result as? ReportRangeState.RangeLoaded)?.let { loaded ->
            val adapter = host.equipmentChoosingAdapter
            // Without an adapter there is nothing to split labels with or read strings from, so no
            // dialog opens.
            if (adapter == null) {
                return
            }
            val incomingValue = loaded.title
            val sourceLabels = loaded.rows
            val labelList = adapter.splitLabels(sourceLabels)
            val orgIdsLabels = adapter.splitLabels(loaded.names)

            val list: ArrayList<String> = ArrayList()
            // A null or empty split leaves the list empty, and the dialog opens with no main
            // suggestions.
            if (labelList != null) {
                if (labelList.isNotEmpty()) list.addAll(labelList)
            }
            val value1 = loaded.label
            // The "select" placeholder text counts as no current value.
            val firstLabel: String = if (value1.text
                    .toString() == adapter.context?.getString(R.string.select)
            ) ""
            else value1.text.toString()
            // For example, a range max of 50 gives 50, while a missing range or a null max keeps
            // 400.
            var rangeId = 400
            val range = loaded.range
            val max = range?.max
            if (max != null) rangeId = max

            val textId = adapter.context?.getString(R.string.organizations)
            var dialog: AutocompleteDialogFragment? = null
            // getString yields null when the adapter has no context, and then no dialog is built
            // or shown.
            if (textId != null) {
                dialog = AutocompleteDialogFragment.newInstance(
                    textId,
                    rangeId,
                    firstLabel,
                    list,
                    false,
                    message = null,
                    autoFocus = null,
                    editable = null,
                    extraSuggestions = orgIdsLabels,
                )
            }
            if (dialog != null) {
                dialog.dimEnabled = true
                dialog.onTextChanged = ResponseHandlerLambda(
                    dialog,
                    value1,
                    adapter,
                    incomingValue,
                    sourceLabels,
                )
                // Finishing the dialog drops focus from the label view that it was opened for.
                dialog.onDone = { value1.clearFocus() }
                // The fragment tag is the simple name of the dialog's companion class.
                dialog.show(
                    (value1.context as BaseActivity).supportFragmentManager,
                    AutocompleteDialogFragment.Companion.javaClass.simpleName,
                )
            }
        }
    }
}
