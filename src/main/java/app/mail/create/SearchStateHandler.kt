/*
 * Applies results from the mail selection screen to its list, choosing a branch by peeking each
 * OneShot value and then taking it. A Selection replaces the adapter items and switches between
 * the empty view and the list. Empty hides the keyboard and leaves the screen. Fetched sets up the
 * toolbar, search field and clear button, loads the matches and marks the preselected entry. Every
 * branch that changes items ends with a full notifyDataSetChanged.
 */
package app.mail.create

import android.view.View
import com.oracle.aconex.R
import app.base.OneShot
import app.mail3.MailSelectResultState
import app.callbacks.KeyboardUtils
import app.ui4.hide
import app.itp.ui.ItpClickListener

class SearchStateHandler(private val fragment: MailSelectFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // value only reads the event, and each branch below calls take() to consume it, then
        // re-checks the taken value with a safe cast.
        val state = (p1 as OneShot<*>).value
        when (state) {

            is MailSelectResultState.Selection -> {
                (p1 as OneShot<MailSelectResultState>).take()
                        .let { t -> t as? MailSelectResultState.Selection }?.let {
                            fragment.adapter?.items?.clear()
                            val data = it.values
                            fragment.adapter?.items?.addAll(data)

                            // An empty result, such as a query that matches nothing, shows the
                            // empty view in place of the list.
                            if (data.isEmpty()) {
                                fragment.fragmentMailGenericSingleMultiSelectBinding?.emptyView?.visibility = View.VISIBLE
                                fragment.fragmentMailGenericSingleMultiSelectBinding?.mailGenericListRecyclerView?.hide()
                            } else {
                                fragment.fragmentMailGenericSingleMultiSelectBinding?.emptyView?.hide()
                                fragment.fragmentMailGenericSingleMultiSelectBinding?.mailGenericListRecyclerView?.visibility = View.VISIBLE
                            }
                            fragment.adapter?.notifyDataSetChanged()
                        }
            }
            is MailSelectResultState.Empty -> {
                (p1 as OneShot<MailSelectResultState>).take()
                        .let {
                            if (it is MailSelectResultState.Empty) {
                                fragment.fragmentMailGenericSingleMultiSelectBinding?.mailGenericSearchText?.run {
                                    // The keyboard is hidden before popping so it does not stay
                                    // open over the previous screen.
                                    KeyboardUtils.hideKeyboard(this)
                                }
                                fragment.popFragment()
                            }
                        }

            }
            is MailSelectResultState.Fetched -> {
                (p1 as OneShot<MailSelectResultState>).take()
                        .let { t -> t as? MailSelectResultState.Fetched }?.let {

                            // Only the exact query "ResponseRequired" gets the response-required
                            // header, and any other query gets the reason-for-issue header.
                            val title = fragment.getString(
                                if (it.query == "ResponseRequired") R.string.mail_response_required_header else R.string.reason_for_issue)

                            fragment.fragmentMailGenericSingleMultiSelectBinding?.toolbar?.let {
                                it.header?.setText(title)
                                it.selectButton?.setOnClickListener(ItpClickListener(fragment, 20))
                                it.backArrow?.setOnClickListener {
                                    fragment.popFragment()
                                }
                            }

                            fragment.fragmentMailGenericSingleMultiSelectBinding?.mailGenericSearchText?.addTextChangedListener(
                                    SearchTextWatcher3(
                                            fragment
                                    )
                            )
                            // Clearing hides the clear button and empties the search text, and the
                            // watcher on that field sees this as an edit.
                            fragment.fragmentMailGenericSingleMultiSelectBinding?.clearSelection?.setOnClickListener {
                                fragment.fragmentMailGenericSingleMultiSelectBinding?.clearSelection?.hide()
                                fragment.fragmentMailGenericSingleMultiSelectBinding?.mailGenericSearchText?.text?.clear()
                            }

                            fragment.adapter?.items?.clear()
                            fragment.adapter?.items?.addAll(it.matches)

                            // Only the first selected entry is used, and when none is selected,
                            // selectedDto keeps whatever value it had before.
                            if (it.selected.isNotEmpty()) {
                                fragment.adapter?.selectedDto = it.selected[0]
                            }
                            fragment.adapter?.notifyDataSetChanged()
                        }
            }
        }

    }
}
