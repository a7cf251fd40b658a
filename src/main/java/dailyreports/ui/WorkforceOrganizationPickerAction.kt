package dailyreports.ui

import androidx.lifecycle.Observer
import app.autocomplete.AutocompleteDialogFragment
import app.base.BaseActivity
import app.base.OneShot
import app.dailyreports.state2.ReportRangeState
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R

/**
 * Opens the organization picker of the workforce entry when a loaded range state arrives, as the
 * equipment entry's OrganizationPickerAction does; the picked value goes back through the
 * screen's onMultiSelectChanged.
 */
class WorkforceOrganizationPickerAction(private val host: DailyReportsUpdateFragment) :
    Observer<OneShot<ReportRangeState>> {
    override fun onChanged(value: OneShot<ReportRangeState>) {
        // States other than RangeLoaded, and a state already taken, are ignored.
        val loaded = value.take() as? ReportRangeState.RangeLoaded ?: return
        // Without an adapter there is nothing to split labels with, so no dialog is shown.
        val adapter = host.adapter ?: return
        val sourceLabels = loaded.rows
        val list: ArrayList<String> = ArrayList()
        (adapter.extractValues(sourceLabels) as ArrayList<String>?)?.let { list.addAll(it) }
        val orgNames = adapter.extractValues(loaded.names) as ArrayList<String>?
        val label = loaded.label
        // The "select" placeholder text counts as no current value.
        val firstLabel = if (label.text.toString() == host.context?.getString(R.string.select)) "" else label.text.toString()
        // 400 is passed to the dialog when the loaded range has no max.
        val limit = loaded.range?.max ?: 400
        val title = host.context?.getString(R.string.organizations) ?: return
        val dialog = AutocompleteDialogFragment.newInstance(
            title,
            limit,
            firstLabel,
            list,
            false,
            message = null,
            autoFocus = null,
            editable = null,
            extraSuggestions = orgNames,
        )
        dialog.dimEnabled = true
        dialog.onTextChanged = { response ->
            dialog.dismiss()
            HeapInternal.suppress_android_widget_TextView_setText(label, response)
            val parts = response.split("###")
            host.onMultiSelectChanged(loaded.title, if (parts.size > 1) parts[1] else response, sourceLabels)
        }
        dialog.onDone = { label.clearFocus() }
        // The field's context must be a BaseActivity, or this cast throws.
        dialog.show(
            (label.context as BaseActivity).supportFragmentManager,
            AutocompleteDialogFragment.Companion.javaClass.simpleName,
        )
    }
}
