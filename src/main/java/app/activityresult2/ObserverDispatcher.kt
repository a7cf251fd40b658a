package app.activityresult2

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import app.di20.ViewModelScopes
import app.mail.create.MailListFragment
import app.mail3.MailListViewModel2.MailListAction
import app.mail3.MailListViewModel2.MailListUpdate
import com.oracle.aconex.R
import com.oracle.aconex.dailyReports.ui.attachment.DRAttachmentTabActivity
import com.oracle.aconex.dashboard.locations.ShortcutBarcodeScanningActivity
import com.oracle.aconex.domain.mail.dtos.SolvaTroSource
import com.oracle.aconex.mail.activities.SolvaTroActivity
import dailyreports.photolist.DetailViewState
import dailyreports.viewmodel.DailyReportsDetailViewModel
import dailyreports.viewmodel.ObserveDrUpdatesCoroutine
import kotlinx.coroutines.launch
import mail.ui.state.MailComposeEvent

/**
 * One observer for several owners: the mode says what target is and what the observed value is.
 * Mode 0 (the one-argument form) serves the daily report photo list, 2 the daily report detail
 * view model's tagged work, 4 the shortcut scanner's intents and 8 the mail list's updates.
 */
class ObserverDispatcher(
    private val target: Any,
    private val mode: Int
) : Observer<Any?> {

    constructor(target: Any) : this(target, 0)

    override fun onChanged(value: Any?) {
        when (mode) {
            2 -> {
                val viewModel = target as DailyReportsDetailViewModel
                @Suppress("UNCHECKED_CAST")
                val workInfos = value as List<WorkInfo>
                // Each finished work names its report in the output data; that report is read
                // again and posted with its work.
                workInfos.distinctBy { it.tags }
                    .mapNotNull { it.outputData.getString("dailyReportId") }
                    .filter { it.isNotEmpty() }
                    .distinct()
                    .forEach { reportId ->
                        ViewModelScopes.scopeOf(viewModel).launch {
                            ObserveDrUpdatesCoroutine(viewModel, reportId, workInfos).run()
                        }
                    }
            }
            4 -> {
                val activity = target as ShortcutBarcodeScanningActivity
                // The screen for the scanned location opens in place of the scanner.
                activity.startActivity(value as Intent)
                activity.finish()
            }
            8 -> onMailListUpdate(target as MailListFragment, value as MailListUpdate)
            else -> {
                val fragment = target as DrPhotoListFragment
                when (value) {
                    // Adding media is offered only while the report is not uploading and the
                    // screen is not read-only.
                    is DetailViewState.Loading -> {
                        val host = fragment.activity as? DRAttachmentTabActivity ?: return
                        val addButton = host.findViewById<View>(R.id.attach_file) ?: return
                        addButton.visibility =
                            if (value.visible && !host.isReadOnly()) View.VISIBLE else View.GONE
                    }
                    // Picked media has been copied into the cache.
                    is DetailViewState.Idle -> fragment.refreshAttachmentsUi()
                }
            }
        }
    }

    private fun onMailListUpdate(fragment: MailListFragment, update: MailListUpdate) {
        val adapter = fragment.mailListAdapter
        val dto = adapter.mailListDto
        when (update) {
            is MailListUpdate.Idle -> {}
            is MailListUpdate.ShowEmpty -> fragment.showEmptyListState()
            is MailListUpdate.LoadMore -> adapter.setHasProgressRow(false)
            is MailListUpdate.ResetMails -> {
                dto.updateMailList(update.mails)
                adapter.notifyDataSetChanged()
            }
            is MailListUpdate.ShowMailPage -> {
                dto.updateCurrentPageNumber(update.pageNumber)
                dto.updateTotalPages(update.maxPageNumber)
                showMails(fragment, update.mails, update.error, update.isRefresh)
            }
            is MailListUpdate.ShowMailList -> {
                dto.updateCurrentPageNumber(update.pageNumber)
                dto.updateTotalPages(update.maxPageNumber)
                showMails(fragment, update.mails, update.error, update.isRefresh)
                update.mailId?.takeIf { it.isNotEmpty() }?.let { fragment.scrollToMailId(it) }
            }
            is MailListUpdate.ShowUpdatedMails -> showMails(fragment, update.mails, update.error, false)
            is MailListUpdate.ShowMailListState -> {
                dto.updateIsFromAttachment(update.fromAttachment)
                dto.updateIsOnline(update.isOnline)
                update.mailBoxType?.let { dto.updateMailBoxType(it) }
                update.source?.let { dto.updateSource(it) }
                adapter.notifyDataSetChanged()
            }
            is MailListUpdate.UpdateIsReadAtIndex -> {
                adapter.notifyItemChanged(update.index)
                openMail(fragment, update.index, update.mail)
            }
            // The create button's request: the composer opens for the list's mailbox and user, with the extras the
            // search screen's create button passes.
            is MailListUpdate.ShowCreateMail -> {
                if (update.createMail && !fragment.isFromAttachment()) {
                    fragment.startActivityForResult(
                        Intent(fragment.activity, SolvaTroActivity::class.java)
                            .putExtra("create_mail_source", SolvaTroSource.CREATE_MAIL)
                            .putExtra("mailBoxType", update.mailBoxType)
                            .putExtra("user_id", update.userId)
                            .putExtra("user_org_id", update.orgId)
                            .putExtra("my_mails", update.me),
                        1121
                    )
                } else {
                    fragment.fragmentMailListBinding?.fab?.visibility = View.GONE
                }
            }
            is MailListUpdate.ShowMailCount -> showSelectedCount(fragment, update.count, update.count > 0)
            is MailListUpdate.ShowListCount -> showSelectedCount(fragment, update.count, update.count > 0)
            is MailListUpdate.ShowMailTypeSelection -> {}
            is MailListUpdate.ShowFilterApplied -> fragment.announceFilterChange(update.filterApplied)
            is MailListUpdate.ShowTaskTitle -> fragment.activity?.title = update.title
            is MailListUpdate.ShowDefaultFunction -> {
                fragment.mailBoxFunction = update.function
                dto.updateSelectedDefaultFunction(update.function)
            }
            // With the metadata known, the create button is offered when the metadata has a creation schema.
            is MailListUpdate.ShowMailMetaData ->
                if (update.data?.creationSchemaDto != null && !fragment.isFromAttachment()) fragment.showFab()
            is MailListUpdate.ShowMailAtIndex -> update.mail?.let { fragment.scrollToMail(update.index, it) }
            is MailListUpdate.SelectDefaultMail -> fragment.dispatchAction(MailListAction.SelectMail())
            is MailListUpdate.ShowTaskMail -> {
                update.userId?.let { dto.updateUserId(it) }
                dto.updateIsFromAttachment(update.fromAttachment)
                fragment.dispatchAction(MailListAction.FetchTaskMail())
            }
            is MailListUpdate.OpenMail -> {
                val mailId = update.mailDto.mailId ?: return
                fragment.scrollToMail(adapter.indexOfMailId(mailId), update.mailDto)
            }
            is MailListUpdate.SetFromAttachment -> {
                dto.updateIsFromAttachment(update.fromAttachment)
                adapter.notifyDataSetChanged()
            }
        }
    }

    // The tapped mail opens in the detail screen over the list, whose pager pages through the list's
    // mails from the tapped one (the pager's shared view model holds them), as the saved search opens one; the
    // mailbox key is the list's own (its "mailBoxKey" argument), as the saved search passes its own.
    private fun openMail(fragment: MailListFragment, index: Int, mail: com.oracle.aconex.domain.mail.dtos.MailDto) {
        val activity = fragment.activity as? androidx.appcompat.app.AppCompatActivity ?: return
        val mails = ArrayList(fragment.mailListAdapter.mailListDto.getMailList())
        fragment.mailSharedViewModel.handleAction(MailComposeEvent.FormEvent.Items(mails, false))
        fragment.mailSharedViewModel.handleAction(MailComposeEvent.FormEvent.Count(index))
        app.ui4.ActivityUtils.showFragment(activity, R.id.detail_view, app.mail.create.MailDetailContainerFragment.newInstance(
            mail.mailId, app.documents.constants.SoltaLioType.LIST, fragment.arguments?.getString("mailBoxKey"), mail.syncStatus))
    }

    private fun showMails(
        fragment: MailListFragment,
        mails: List<com.oracle.aconex.domain.mail.dtos.MailDto>,
        error: com.oracle.aconex.domain.mail.dtos.MailListErrorDto?,
        isRefresh: Boolean
    ) {
        val adapter = fragment.mailListAdapter
        adapter.mailListDto.updateMailList(mails)
        adapter.setHasProgressRow(false)
        adapter.notifyDataSetChanged()
        if (error != null) {
            fragment.showMailListError(error, mails.size, null, false)
            return
        }
        if (isRefresh) fragment.setRefreshing(false)
        if (mails.isEmpty()) {
            fragment.showNoMailScreen(fragment.fragmentMailListBinding?.tabLayout?.let { tabs ->
                tabs.getTabAt(tabs.selectedTabPosition)?.text?.toString()
            } ?: "")
        } else {
            fragment.showLoadedState()
        }
    }

    // In attachment mode the attach button counts the selected mails and is enabled once any is
    // selected.
    private fun showSelectedCount(fragment: MailListFragment, count: Int, anySelected: Boolean) {
        if (!fragment.isFromAttachment()) return
        val context = fragment.context ?: return
        fragment.fragmentMailListBinding?.primaryButton?.isEnabled = anySelected
        val color = context.getColor(if (anySelected) R.color.blue500 else R.color.textGray)
        fragment.updateAttachButton(count, color)
    }
}
