/*
 * Builds the rows of the evsaria edit screen as a list of EvsariaView.Criteria and posts them to
 * the view model as a ListLoaded event about one second later. When editState holds no evsaria
 * yet, run asks the view model to refresh it by the id in the request bundle, then builds rows
 * from whatever state.evsaria holds after that call. Otherwise it builds rows from the loaded
 * evsaria, preferring any edited title, status or due date held in the same state. Both paths end
 * with an issue-count row and an empty-issues row, and post from a Timer thread rather than the
 * caller's thread.
 */
package app.lormetro

import android.text.TextUtils
import app.common.DateUtils
import app.dalvefen.EvsariaActionState
import app.dalvefen.EvsariaNavState
import app.dalvefen.EvsariaView
import com.oracle.aconex.R
import java.util.ArrayList
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class EvsaRiaEditListBuilder(
    private val viewModel: EvsaRiaEditViewModel,
    private val request: EvsariaNavState
) {

    /**
     * Builds the edit-screen rows and posts them one second later. If no evsaria is loaded, it
     * first refreshes by the bundle id.
     */
    fun run() {

        // state is the view model's shared edit state. Every row below reads it at build time, so
        // later edits are not reflected in the posted list.
        val state = viewModel.editState
        val detail = state.evsaria

        // Any request other than LoadEvsariaAction makes this cast throw.
        val action = request as EvsariaNavState.LoadEvsariaAction

        if (detail == null) {

            // The method returns silently, posting nothing, when the bundle or its "evsaria_id"
            // entry is missing.
            val payload =
                action.arguments ?: return

            val evsariaId =
                payload.getString("evsaria_id") ?: return

            // The rows below reflect the refresh only if refreshEvsaria has set state.evsaria
            // before it returns.
            EvsaRiaEditViewModel.refreshEvsaria(viewModel, evsariaId)

            // The organizations carried by the request are later combined with the evsaria's own
            // shared orgs to form the share row's text.
            val sharedOrgs = action.organizations

            val criteria =
                ArrayList<EvsariaView.Criteria>()

            // state.evsaria is read again after the refresh. If it is still null, only the
            // issue-count and empty-issues rows are posted.
            val current = state.evsaria

            if (current != null) {

                // The title row is added only for a non-empty title. Its dueFrom and dueTo both
                // hold the original due date, as on the other rows of this branch.
                if (!TextUtils.isEmpty(current.title)) {
                    val item = EvsariaView.Criteria()
                    item.sortField = EvsariaView.SortField.TITLE
                    item.keyword = current.title
                    item.titleFilter = viewModel.app.applicationContext
                        .getString(R.string.evsaria_name)
                    item.dueFrom = state.getOriginalDueDate()
                    item.dueTo = state.getOriginalDueDate()
                    item.statusFilter = viewModel.app.applicationContext
                        .getString(R.string.text_validation_error)
                    criteria.add(item)
                }

                if (!TextUtils.isEmpty(current.status)) {
                    val item = EvsariaView.Criteria()
                    item.sortField = EvsariaView.SortField.STATUS

                    // This capitalises the first character and lowercases the rest using the
                    // device locale, so "OPEN" and "oPeN" both become "Open". The isEmpty check
                    // above keeps substring(0, 1) from running on an empty string.
                    val statusValue =
                        "${current.status?.substring(0, 1)?.uppercase(Locale.getDefault())}" +
                            "${current.status?.substring(1)?.lowercase(Locale.getDefault())}"

                    item.keyword = statusValue
                    item.titleFilter = viewModel.app.applicationContext
                        .getString(R.string.status)
                    item.dueFrom = state.getOriginalDueDate()
                    item.dueTo = state.getOriginalDueDate()
                    item.statusFilter = viewModel.app.applicationContext
                        .getString(R.string.text_validation_error)
                    criteria.add(item)
                }

                val dueItem = EvsariaView.Criteria()
                dueItem.sortField = EvsariaView.SortField.DUE_DATE
                dueItem.dueFrom = state.getOriginalDueDate()
                dueItem.dueTo = state.getOriginalDueDate()

                // With a due date, the keyword is formatted as abbreviated weekday, two-digit day,
                // abbreviated month and four-digit year.
                if (current.dueDate != null) {
                    dueItem.keyword =
                        DateUtils.formatDate(
                            state.getOriginalDueDate()!!,
                            "EEE, dd MMM yyyy"
                        )
                } else {
                    // With no due date, the row shows the "select" prompt and sets overdueOnly to
                    // true.
                    dueItem.keyword = viewModel.app.applicationContext
                        .getString(R.string.select)
                    dueItem.overdueOnly = true
                }

                dueItem.titleFilter = viewModel.app.applicationContext
                    .getString(R.string.evsaria_due_date_label)
                criteria.add(dueItem)

                // A shared value of null counts the same as false here, so the share row is built
                // in both cases.
                if (current.shared != true) {
                    val shareItem =
                        EvsariaView.Criteria()

                    shareItem.sortField =
                        EvsariaView.SortField.SHAREDWITH

                    // The label is followed by the count in brackets, for example "(3)" for three
                    // shared orgs, or "(0)" when the list is null.
                    shareItem.titleFilter =
                        "${
                            viewModel.app.applicationContext
                                .getString(R.string.shared_with_label)
                        } (${current.sharedOrgs?.size ?: 0})"

                    shareItem.keyword =
                        EvsaRiaEditViewModel.joinSharedWith(
                            current.sharedOrgs,
                            sharedOrgs
                        )

                    shareItem.dueFrom = state.getOriginalDueDate()
                    shareItem.dueTo = state.getOriginalDueDate()

                    criteria.add(shareItem)
                }
            }

            // The issue-count and empty-issues rows carry only a sort field. They are added even
            // when the refresh left no evsaria.
            val issueCriteria =
                EvsariaView.Criteria()

            issueCriteria.sortField =
                EvsariaView.SortField.ISSUE_COUNT

            criteria.add(issueCriteria)

            val emptyIssues =
                EvsariaView.Criteria()

            emptyIssues.sortField =
                EvsariaView.SortField.EMPTY_ISSUES

            criteria.add(emptyIssues)

            // The timer fires once after 1000 ms on its own background thread. Cancelling it
            // inside run ends that thread after the single post. The criteria list is not changed
            // after scheduling, so the event sees the complete list.
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    timer.cancel()
                    viewModel.postDialog(
                        EvsariaActionState.EvsariaActionEvent.ListLoaded(criteria)
                    )
                }
            }, 1000L)

            // Returning here keeps the existing-evsaria branch below from running a second time on
            // the same request.
            return
        }

        // Second branch (existing evsaria present)

        val sharedOrgs = action.organizations

        val simpleCriteria =
            ArrayList<EvsariaView.Criteria>()

        val titleItem =
            EvsariaView.Criteria()

        titleItem.sortField =
            EvsariaView.SortField.TITLE

        // An edited title takes precedence over the stored one, so the row shows what the user
        // typed.
        titleItem.keyword =
            if (state.isTitleDifferent())
                state.title
            else
                state.evsaria?.title

        titleItem.titleFilter =
            viewModel.app.applicationContext
                .getString(R.string.evsaria_name)

        titleItem.statusFilter =
            viewModel.app.applicationContext
                .getString(R.string.text_validation_error)

        simpleCriteria.add(titleItem)

        val statusItem =
            EvsariaView.Criteria()

        statusItem.sortField =
            EvsariaView.SortField.STATUS

        // The status keyword is chosen in order: an edited status, capitalised as in the first
        // branch; an empty string when the stored status is empty; otherwise the stored status
        // capitalised. Unlike the first branch, this row sets no due bounds and no validation
        // text.
        statusItem.keyword =
            if (state.isStatusDifferent())
                "${state.status?.substring(0, 1)?.uppercase(Locale.getDefault())}" +
                    "${state.status?.substring(1)?.lowercase(Locale.getDefault())}"
            else if (TextUtils.isEmpty(state.evsaria?.status))
                ""
            else
                "${state.evsaria?.status?.substring(0, 1)?.uppercase(Locale.getDefault())}" +
                    "${state.evsaria?.status?.substring(1)?.lowercase(Locale.getDefault())}"

        statusItem.titleFilter =
            viewModel.app.applicationContext
                .getString(R.string.status)

        simpleCriteria.add(statusItem)

        val dueItem =
            EvsariaView.Criteria()

        dueItem.sortField =
            EvsariaView.SortField.DUE_DATE

        dueItem.dueFrom = state.getOriginalDueDate()
        dueItem.dueTo = state.getOriginalDueDate()

        // The branches are tested in order. A changed due date wins even when the original had
        // none. A missing original date then shows the "select" prompt with overdueOnly set.
        // Otherwise the original date is formatted.
        when {

            state.hasDueDateChanged() -> {
                dueItem.keyword = state.dueDate?.let {
                    DateUtils.formatDate(
                        it,
                        "EEE, dd MMM yyyy"
                    )
                }
            }

            state.evsaria?.dueDate == null -> {
                dueItem.keyword =
                    viewModel.app.applicationContext
                        .getString(R.string.select)
                dueItem.overdueOnly = true
            }

            else -> {
                dueItem.keyword =
                    DateUtils.formatDate(
                        state.getOriginalDueDate()!!,
                        "EEE, dd MMM yyyy"
                    )
            }
        }

        dueItem.titleFilter =
            viewModel.app.applicationContext
                .getString(R.string.evsaria_due_date_label)

        simpleCriteria.add(dueItem)

        // As in the first branch, a null or false shared flag still produces the share row.
        if (state.evsaria?.shared != true) {

            val shareItem =
                EvsariaView.Criteria()

            shareItem.sortField =
                EvsariaView.SortField.SHAREDWITH

            shareItem.titleFilter =
                "${
                    viewModel.app.applicationContext
                        .getString(R.string.shared_with_label)
                } (${state.evsaria?.sharedOrgs?.size ?: 0})"

            // Because elvis binds tighter than ">", a null or empty org list gives an empty
            // keyword and joinSharedWith is skipped.
            shareItem.keyword =
                if ((state.evsaria?.sharedOrgs?.size) ?: 0 > 0)
                    EvsaRiaEditViewModel.joinSharedWith(
                        state.evsaria?.sharedOrgs,
                        sharedOrgs
                    )
                else ""

            simpleCriteria.add(shareItem)
        }

        val issueCriteria =
            EvsariaView.Criteria()

        issueCriteria.sortField =
            EvsariaView.SortField.ISSUE_COUNT

        simpleCriteria.add(issueCriteria)

        val emptyIssuesCriteria =
            EvsariaView.Criteria()

        emptyIssuesCriteria.sortField =
            EvsariaView.SortField.EMPTY_ISSUES

        simpleCriteria.add(emptyIssuesCriteria)

        // This uses the same one-shot one-second timer as the first branch, posting the complete
        // simpleCriteria list from the timer thread.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                viewModel.postDialog(
                    EvsariaActionState.EvsariaActionEvent.ListLoaded(simpleCriteria)
                )
            }
        }, 1000L)
    }
}
