/*
 * Shows a mail thread list and turns adapter callbacks into work on a recipient-summary view
 * model. On resume, and again when a mail detail is fetched, it sends an Error update built from
 * the mail_id argument, and that update launches a ProcessRequestJob in the view model's scope.
 * When the adapter reports changed recipient counts, counts above two are summarized into the
 * item's title, description and reference, and the item is posted back through the view model's
 * LiveData as a Delete action. viewModelFactory is lateinit and set in initialiseInjector, so that
 * must run before onViewCreated reads it.
 */
package app.mail.create

import dagger.internal.Preconditions
import app.mail.ui.MailThreadsAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.domain.mail.dtos.MailDetailDto
import com.oracle.aconex.domain.mail.dtos.MailDetailParams
import com.oracle.aconex.mail.activities.MailAttachmentActivity
import com.oracle.aconex.utils.viewBindingLifecycle
import app.ui.binding.MailThreadsFragmentBinding
import app.injection.AppComponentBuilder
import kotlinx.coroutines.launch
import app.mail.form.MailListItem
import mail.ui.state.MailAction
import mail.ui.state.MailDetailUpdate
import app.di22.AppModule
import androidx.lifecycle.viewModelScope
import app.mail3.MailRecipientSummaryViewModel
import app.mail3.ProcessRequestJob

class MailThreadsFragment2 : BaseFragment(), MailThreadsAdapter.Listener {

    private val trackingName = TRACKING_NAME
    var mailThreadsFragmentBinding: MailThreadsFragmentBinding by viewBindingLifecycle()

    lateinit var mailListWithThreadsAdapter: MailThreadsAdapter
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var mailThreadViewModel: MailRecipientSummaryViewModel


    override fun getLayout(): Int {
        return R.layout.mail_threads_fragment
    }

    override fun getPresenter(): ValueHolder {
        return FragmentValueHolder()
    }

    override fun getTrackingName(): String {
        return trackingName
    }

    /**
     * Builds a component from the application's component and a new AppModule, then copies the
     * tracking, login and network-check tasks out of it; checkNotNullFromComponent throws if the
     * component returns null for any of them.
     */
    override fun initialiseInjector() {
        val builder = AppComponentBuilder()
        // The cast throws if the fragment has no activity or its application is of another type.
        builder.appModule = (activity?.application as AconexApplication).applicationComponent
        builder.component = AppModule()
        val component = builder.build()
        val appComponent = component.appModule
        screenViewTrackingTask = Preconditions.checkNotNullFromComponent(appComponent.screenViewTrackingTask())
        loginTask = Preconditions.checkNotNullFromComponent(appComponent.loginTask())
        networkChecker = Preconditions.checkNotNullFromComponent(appComponent.networkChecker())
        viewModelFactory = component.createViewModelFactory()
    }

    override fun initialiseView() {
        mailThreadsFragmentBinding.threadsList?.layoutManager = LinearLayoutManager(context)
        mailListWithThreadsAdapter = MailThreadsAdapter(this, true)
        mailThreadsFragmentBinding.threadsList?.adapter = mailListWithThreadsAdapter
        // The cast throws if the list has no item animator or one that is not a
        // SimpleItemAnimator; turning off change animations stops rebound items from cross-fading.
        val animator = mailThreadsFragmentBinding.threadsList?.itemAnimator as SimpleItemAnimator
        animator.supportsChangeAnimations = false
        mailThreadsFragmentBinding.threadsList?.setHasFixedSize(true)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mailThreadsFragmentBinding = MailThreadsFragmentBinding.inflate(inflater, container)
        return mailThreadsFragmentBinding.rootView
    }


    /**
     * Runs on every resume, so coming back to the screen requests the detail again; the false flag
     * is what sets this call apart from the one in onMailDetailFetched.
     */
    override fun onResume() {
        super.onResume()
        mailThreadsFragmentBinding.loader?.visibility = View.VISIBLE
        handleState(MailDetailUpdate.Error(arguments?.getString("mail_id"), false))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, and the observer is tied to the view's
        // lifecycle, so it is removed when the view is destroyed.
        mailThreadViewModel = ViewModelProviders.of(this, viewModelFactory)[MailRecipientSummaryViewModel::class.java]
        mailThreadViewModel.recipientsLiveData.observe(viewLifecycleOwner) { viewState(it) }
    }


    private fun handleState(update: MailDetailUpdate) {
        if (update is MailDetailUpdate.Error) {
            val params = MailDetailParams().apply {
                // The Error update's message holds the mail id here, because both callers put the
                // mail_id argument into it.
                mailId = update.message
                setOnline(mailThreadViewModel.directoryRepository.isOnline())
            }
            // Launching in viewModelScope cancels the job when the view model is cleared.
            mailThreadViewModel.viewModelScope.launch { ProcessRequestJob(mailThreadViewModel, params, update).invoke() }

        } else if (update is MailDetailUpdate.CountsChanged) {
            // Without a total above -1 and a non-null item, nothing is summarized or posted.
            if (update.total > -1 && update.item != null) {
                val computed = HashMap<String, String>()
                for ((key, value) in update.counts) {
                    // Counts of two or fewer are skipped, so that field keeps its value; with
                    // {"TO":5,"CC":1} only the title is set, from summarizeRecipients(5, to
                    // recipients).
                    if (value <= 2) continue
                    // Any key other than "TO" or "CC" falls through to the bcc recipients and the
                    // reference field.
                    when (key) {
                        "TO" -> {
                            if (update.total > -1) {
                                mailThreadViewModel.summarizeRecipients(
                                    value,
                                    update.item!!.mailDetail?.recipients?.to
                                ).also {
                                    computed[key] = it
                                    update.item!!.title = it.trim()
                                }
                            }

                        }
                        "CC" -> {
                            if (update.total > -1) {
                                mailThreadViewModel.summarizeRecipients(
                                    value,
                                    update.item!!.mailDetail?.recipients?.cc
                                ).also {
                                    computed[key] = it
                                    update.item!!.description = it.trim()
                                }
                            }
                        }
                        else -> {
                            if (update.total > -1) {
                                mailThreadViewModel.summarizeRecipients(
                                    value,
                                    update.item!!.mailDetail?.recipients?.bcc
                                ).also {
                                    computed[key] = it
                                    update.item!!.reference = it.trim()
                                }
                            }
                        }
                    }
                }

                // Fields not filled above default to empty strings, so the posted item never
                // carries a null title, description or reference.
                if (update.item!!.title == null) update.item!!.title = ""
                if (update.item!!.description == null) update.item!!.description = ""
                if (update.item!!.reference == null) update.item!!.reference = ""
                // postValue may be called from any thread; the value reaches viewState on the main
                // thread, and if several posts arrive before delivery, only the last one is kept.
                mailThreadViewModel.recipientsLiveData.postValue(MailAction.Delete(update.total, update.item!!))
            }
        }
    }


    private fun viewState(action: MailAction) {
        when (action) {
            is MailAction.SetData -> {
            }

        }
    }


    override fun onListRefreshed() {

    }


    /**
     * The cast is unchecked, so a map with other key or value types only fails with a
     * ClassCastException when handleState reads its entries.
     */
    override fun onPayloadChanged(position: Int, item: MailListItem, counts: HashMap<*, *>) {
        @Suppress("UNCHECKED_CAST")
        handleState(MailDetailUpdate.CountsChanged(position, item, counts as HashMap<String, Int>))
    }

    override fun onItemStatusChanged(position: Int, item: MailListItem) {

    }

    override fun onItemReloaded(position: Int, item: MailListItem) {

    }

    override fun onMenuRequested(position: Int, item: MailListItem) {

    }

    override fun onDraftSelected(mailDetail: MailDetailDto, mailId: String?) {

    }

    override fun onSyncRequested(position: Int, item: MailListItem) {

    }

    override fun onItemActivated(position: Int, item: MailListItem) {

    }

    override fun onAttributesChanged(position: Int, attributes: HashMap<*, *>) {

    }

    override fun onMailDetailRequested(mailDetail: MailDetailDto) {

    }

    override fun onMailDetailFetched(position: Int, mailDetail: MailDetailDto) {
        // Sends the same request as onResume, with the flag set to true.
        handleState(MailDetailUpdate.Error(arguments?.getString("mail_id"), true))
    }

    override fun onMailOpened(mailDetail: MailDetailDto) {
        // Opens the attachment screen only when the mail has an id, passing that id and the sync
        // status as extras.
        mailDetail.mailId?.let { mailId ->
            val syncStatus = mailDetail.syncStatus
            val intent = Intent(activity, MailAttachmentActivity::class.java)
            intent.putExtra("mail_id", mailId)
            intent.putExtra("sync_status", syncStatus)
            startActivity(intent)
        }
    }

    override fun onAttachmentsRequested(mailDetail: MailDetailDto) {
    }

    companion object {
        /**
         * Returned by getTrackingName as the screen name used for view tracking.
         */
        private const val TRACKING_NAME = "Mail Detail for Attachments With Thread Fragment"
    }
}
