/*
 * Handles a tap on a chevron cell in the daily reports list in one of two ways, and which way is
 * fixed by the constructor used. The two constructors take the same arguments in a different
 * order, holder and position swapped, and that order alone picks the mode. The dialog path
 * collects ids to exclude and suggestions from the adapter, then hooks a SearchResultHandler to
 * the dialog's text changes. Neither path does anything when the column has no code.
 */
package dailyreports.torbebex

import android.view.View
import app.autocomplete.AutocompleteDialogFragment
import app.base.BaseActivity
import com.oracle.aconex.R
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto
import torbebex.DailyReportsAdapter

// Mode 0 forwards the column to the adapter listener; mode 1 opens the vendor search dialog.
class ColumnClickListener : View.OnClickListener {

    /**
     * Set once by the constructor and read only by onClick to choose its branch.
     */
    private val mode: Int
    private val holder: DailyReportsAdapter.ChevronViewHolder
    private val column: DailyReportsColumnDto
    private val position: Int
    private val owner: DailyReportsAdapter

    constructor(column: DailyReportsColumnDto, owner: DailyReportsAdapter, position: Int, holder: DailyReportsAdapter.ChevronViewHolder) {
        this.column = column
        this.owner = owner
        this.position = position
        this.holder = holder
        this.mode = 0
    }

    /**
     * Only the swapped holder and position parameters tell this constructor apart from the first
     * one, so callers must keep that argument order to get mode 1.
     */
    constructor(column: DailyReportsColumnDto, owner: DailyReportsAdapter, holder: DailyReportsAdapter.ChevronViewHolder, position: Int) {
        this.column = column
        this.owner = owner
        this.holder = holder
        this.position = position
        this.mode = 1
    }

    override fun onClick(view: View?) {
        if (mode == 0) {
            column.code?.let {
                owner.listener.onOptionSelected(holder.description, position, it, column.description.orEmpty(), column.responseOptions.orEmpty())
            }
        } else {
            column.code?.let {
                val responseOptions = column.responseOptions
                // Starts with the adapter's reportId, then adds whatever extractValues returns for
                // the column's response options; a column with null or empty options excludes just
                // the report id.
                val idsToExclude = ArrayList<String>().apply {
                    add(owner.reportId)
                    if (responseOptions?.isNotEmpty() == true) {
                        owner.extractValues(responseOptions)?.let { addAll(it) }
                    }
                }

                // Built from the adapter's current answers and passed as extraSuggestions, not as
                // exclusions.
                val alreadySelected = ArrayList<String>().apply {
                    owner.extractValues(owner.answers)?.let { addAll(it) }
                }

                // When the label still shows the "select" placeholder, the dialog opens with empty
                // text; otherwise the label's text is prefilled. The label must be non-null here,
                // or the !! throws.
                val currentValue =
                    if (holder.description!!.text.toString() != owner.context?.getString(R.string.select)) {
                        holder.description!!.text.toString()
                    } else {
                        ""
                    }

                // Null when the adapter has no context, and then no handler is attached and
                // nothing is shown.
                val autoCompleteFragment =
                    owner.context?.getString(R.string.vendors_text)?.let {
                        AutocompleteDialogFragment.newInstance(
                            it,
                            400,
                            currentValue,
                            idsToExclude,
                            extraSuggestions = alreadySelected
                        )
                    }

                autoCompleteFragment?.autoFocus = true

                if (autoCompleteFragment != null) {
                    // The handler gets the dialog, the label, the adapter, the column code and the
                    // response options, so typed text is handled against this column.
                    autoCompleteFragment.onTextChanged =
                        SearchResultHandler(
                            autoCompleteFragment,
                            holder.description!!,
                            owner,
                            it,
                            responseOptions
                        )
                }

                // The label's context is cast to BaseActivity to reach its fragment manager; any
                // other context type throws ClassCastException.
                autoCompleteFragment?.show(
                    (holder.description!!.context as BaseActivity).supportFragmentManager,
                    AutocompleteDialogFragment.javaClass.simpleName
                )
            }
        }
    }
}
