package app.mail.create

import android.view.View
import com.oracle.aconex.R
import app.base.OneShot
import app.mail3.MailSelectResultState
import app.callbacks.KeyboardUtils
import app.ui4.hide

/**
 * The state type is peeked through value, and then take() consumes it. The taken result is
 * re-checked, so anything other than the peeked type does nothing. States not listed here are left
 * unconsumed.
 */
class SearchStateHandler(private val fragment: MailSelectFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val state = (p1 as OneShot<*>).value
        when (state) {

            is MailSelectResultState.Selection -> {
                (p1 as OneShot<MailSelectResultState>).take()
                        .let { t -> t as? MailSelectResultState.Selection }?.let {
                            // Results replace the adapter items rather than adding to them.
                            fragment.getAdapter()?.getItems()?.clear()
                            val data = it.values
                            fragment.getAdapter()?.getItems()?.addAll(data)

                            // An empty result shows the empty view in place of the list.
                            if (data.isEmpty()) {
                                fragment.getBinding()?.emptyView?.visibility = View.VISIBLE
                                fragment.getBinding()?.resultsView?.hide()
                            } else {
                                fragment.getBinding()?.emptyView?.hide()
                                fragment.getBinding()?.resultsView?.visibility = View.VISIBLE
                            }
                            fragment.getAdapter()?.notifyDataSetChanged()
                        }
            }
            is MailSelectResultState.Empty -> {
                (p1 as OneShot<MailSelectResultState>).take()
                        .let {
                            // Empty closes the screen, hiding the keyboard from the query input
                            // first.
                            if (it is MailSelectResultState.Empty) {
                                fragment.getBinding()?.queryInput?.run {
                                    KeyboardUtils.hideKeyboard(this)
                                }
                                fragment.popFragment()
                            }
                        }

            }
            is MailSelectResultState.Fetched -> {
                (p1 as OneShot<MailSelectResultState>).take()
                        .let { t -> t as? MailSelectResultState.Fetched }?.let {

                            // Only the exact query "ResponseRequired" gets its own header. Every
                            // other query uses the reason-for-issue title.
                            val title = fragment.getString(
                                if (it.query == "ResponseRequired") R.string.mail_response_required_header else R.string.reason_for_issue)

                            fragment.getBinding()?.toolbar?.let {
                                it.header?.setText(title)
                                it.selectButton?.setOnClickListener {
                                    fragment.dispatchAction(MailSelectAction.PerformSelection)
                                }
                                it.backArrow?.setOnClickListener {
                                    fragment.popFragment()
                                }
                            }

                            fragment.getBinding()?.queryInput?.addTextChangedListener(
                                    SearchTextWatcher3(
                                            fragment
                                    )
                            )
                            // Clearing the text also hides the clear button.
                            fragment.getBinding()?.clearButton?.setOnClickListener {
                                fragment.getBinding()?.clearButton?.hide()
                                fragment.getBinding()?.queryInput?.text?.clear()
                            }

                            fragment.getAdapter()?.getItems()?.clear()
                            fragment.getAdapter()?.getItems()?.addAll(it.matches)

                            // Only the first selected value is applied to the adapter.
                            if (it.selected.isNotEmpty()) {
                                fragment.getAdapter()?.setSelected(it.selected[0])
                            }
                            fragment.getAdapter()?.notifyDataSetChanged()
                        }
            }
        }

    }
}
