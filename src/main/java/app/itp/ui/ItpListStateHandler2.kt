/*
 * Applies ITP summary states to the add-records template list. Only ItpSummaryLoaded is handled:
 * it stops the refresh spinner and then picks one of three outcomes. If the list is empty, it
 * shows the no-ITPs message when the device is online, or the no-network screen with its action
 * button when offline. If the list has no ITEM and no counted RECENTITEM entries but does hold a
 * MORETEMPLATEITEM, it looks up the project id and opens checklist templates. Otherwise it
 * replaces the adapter's lists and shows the list.
 */
package app.itp.ui

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.oracle.aconex.R
import com.oracle.aconex.itp.ui.ItpAddRecordsTemplateListFragment
import app.document.filter.ViewClickDispatcher
import app.itp.viewmodel.getProjectId
import app.itp.attachments.TemplateType
import app.documents2.ItpState
import app.documents2.ItpSummaryLoaded
import app.text.StringUtils
import app.ui4.hide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

internal class ItpListStateHandler2(private val fragment: ItpAddRecordsTemplateListFragment) :
    Function1<ItpState, Unit> {
    override fun invoke(state: ItpState) {
        // Any other ItpState leaves the screen unchanged.
        if (state is ItpSummaryLoaded) {
            with(fragment) {
                itpAddRecordsTemplateListLayoutBinding?.refreshLayout?.isRefreshing = false
                // A null summaries list fails this check and goes to the else branch, where the
                // let does nothing, so only the spinner is stopped.
                if (state.summaries?.isEmpty() == true) {
                    if (networkChecker.isConnected()) {
                        // hiding refresh layout
                        itpAddRecordsTemplateListLayoutBinding?.refreshLayout?.hide()
                        // displaying the empty screen
                        itpAddRecordsTemplateListLayoutBinding?.emptyMsgBinding?.root?.visibility =
                            View.VISIBLE
                        // displaying no items message and description
                        itpAddRecordsTemplateListLayoutBinding?.emptyMsgBinding?.root?.findViewById<TextView>(R.id.no_drawings_title)
                            ?.let {
                                it.setText(fragment.getString(R.string.no_itps_show))
                            }
                        itpAddRecordsTemplateListLayoutBinding?.emptyMsgBinding?.root?.findViewById<TextView>(R.id.no_drawings_description)
                            ?.let {
                                it.setText(fragment.getString(R.string.no_itps_desc))
                            }
                    } else {
                        // hiding refresh layout
                        itpAddRecordsTemplateListLayoutBinding?.refreshLayout?.hide()
                        // dismissing UI for no ITPs is available
                        emptyEmptyMsg?.root?.hide()
                        // displaying no internet Screen
                        noNetworkMsg?.root?.visibility =
                            View.VISIBLE
                        noNetworkMsg?.root?.findViewById<Button>(
                            R.id.itp_no_internet_screen_action_button
                        )?.visibility =
                            View.VISIBLE
                        // The button's click is handled by ViewClickDispatcher with the fragment
                        // and code 18.
                        noNetworkMsg?.root?.findViewById<Button>(R.id.itp_no_internet_screen_action_button)
                            ?.setOnClickListener(
                                ViewClickDispatcher(
                                    fragment,
                                    18
                                )
                            )

                    }
                } else {
                    state.summaries?.let { list ->
                        val itpCount = list.count { it.type == TemplateType.ITEM }
                        // A recent entry is left out of the count when StringUtils.matches with
                        // "-1" returns true for its id, so a list holding only such entries counts
                        // as having no recent ITPs.
                        val recentItpCount =
                            list.count { it.type == TemplateType.RECENTITEM && !StringUtils.matches(it.id, "-1", false) }
                        // For example, a list holding only one MORETEMPLATEITEM gives 0 and 0
                        // here, so the template lookup runs; a list that also has one ITEM goes to
                        // the adapter instead.
                        if (itpCount == 0 && recentItpCount == 0) {
                            val itp = list.firstOrNull { item ->
                                item.type == TemplateType.MORETEMPLATEITEM
                            }
                            if (itp != null) {
                                val itpsDto = list[0]
                                // getProjectId runs on a new IO coroutine and hands its result to
                                // OpenChecklistTemplatesAction together with the first list entry.
                                CoroutineScope(Dispatchers.IO).launch {
                                    getProjectId(
                                        viewModel,
                                        OpenChecklistTemplatesAction(fragment, itpsDto)
                                    )
                                }
                            }
                        } else {
                            ((itpAddRecordsTemplateListLayoutBinding?.recyclerView?.adapter as TemplateListAdapter).run {
                                // allItems receives a fresh copy of the summaries, and
                                // displayItems is then rebuilt from it, so the rows show the whole
                                // new list.
                                allItems.clear()
                                allItems.addAll(state.summaries!!.toMutableList())
                                displayItems.clear()
                                displayItems.addAll(allItems)
                                // The lists are replaced wholesale, so the adapter redraws every
                                // row rather than single changes.
                                notifyDataSetChanged()
                            })
                            // The empty-list branches hide the refresh layout, so it is made
                            // visible again here when items arrive.
                            itpAddRecordsTemplateListLayoutBinding?.refreshLayout?.visibility = View.VISIBLE
                            itpAddRecordsTemplateListLayoutBinding?.emptyMsgBinding?.root?.hide()
                            itpAddRecordsTemplateListLayoutBinding?.footerBinding?.root?.hide()
                        }
                    }
                }
            }
        }
    }
}
