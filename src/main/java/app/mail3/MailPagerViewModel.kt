/*
 * Turns compose events into submit events for observers of stateLiveData, while keeping the mail
 * list, position and selection in a MailPagerState. Form events go through formAction, which may
 * change the state and returns either an event to post or null for nothing. Draft events go
 * through draftAction, which posts through updateSelection or directly. Every post goes through
 * postState and must happen on the main thread.
 */
package app.mail3

import android.app.Application
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.base.BaseAndroidViewModel
import mail.ui.state.MailComposeEvent
import mail.ui.state.MailComposeEvent.SubmitEvent.*

class MailPagerViewModel(
    application: Application
) : BaseAndroidViewModel(application) {

    // Changed in place by formAction, draftAction, selectMail, reinitData and updateSelection;
    // observers learn of changes only through posted events.
    val state = MailPagerState()

    val stateLiveData = MutableLiveData<MailComposeEvent.SubmitEvent>()

    fun handleAction(event: MailComposeEvent) {
        when (event) {
            is MailComposeEvent.FormEvent -> {
                // A null result from formAction means the event changes state at most and posts
                // nothing.
                postState(formAction(event) ?: return)
            }
            is MailComposeEvent.DraftEvent -> draftAction(event)
            else -> {}
        }
    }

    private fun formAction(event: MailComposeEvent.FormEvent): MailComposeEvent.SubmitEvent? {
        val state = state
        return when (event) {
            is MailComposeEvent.FormEvent.Edit -> {
                Toast.INSTANCE
            }
            is MailComposeEvent.FormEvent.Visible -> {
                Show(event.visible)
            }
            is MailComposeEvent.FormEvent.SelectField -> {
                when (event.field) {
                    "defaultMailId" -> DiscardSubmit.INSTANCE
                    else -> null
                }
            }
            is MailComposeEvent.FormEvent.ClearForm -> {
                state.selectedMailId = null
                null
            }
            is MailComposeEvent.FormEvent.ResetForm -> {
                Loading1()
            }
            is MailComposeEvent.FormEvent.Focus -> {
                Title(event.field)
            }
            is MailComposeEvent.FormEvent.Items -> {
                // Null items do nothing. An empty list keeps the current mails, but still reposts
                // when the pager was empty or the event is editable. For example, with no mails
                // and empty, non-editable items, updateSelection posts Attached with an empty
                // list.
                event.items?.let { items ->
                    val currentMails = state.mails
                    val wasEmpty = currentMails.isEmpty()

                    if (items.isNotEmpty()) {
                        currentMails.clear()
                        currentMails.addAll(items)
                    }

                    val hasChanges = wasEmpty || event.editable
                    if (hasChanges) {
                        updateSelection(this, event.editable)
                    }
                }
                null
            }
            is MailComposeEvent.FormEvent.Count -> {
                when {
                    // Moving to the current position posts nothing. Otherwise the post is Loading
                    // whenever some mail is selected. Because selectMail keeps the old selection
                    // for an out-of-range index, the post can be Loading with the earlier mail.
                    state.position == event.count -> null
                    else -> {
                        selectMail(event.count)
                        state.selectedMail?.let {
                            Loading()
                        }
                    }
                }
            }
            is MailComposeEvent.FormEvent.Preview2 -> {
                Load()
            }
            is MailComposeEvent.FormEvent.Show -> {
                // Moves back to the first mail when needed; whatever happens, this branch posts
                // nothing.
                when (state.position != 0) {
                    true -> selectMail(0)
                    else -> null
                }
                null
            }
            is MailComposeEvent.FormEvent.Reopen -> {
                Temp()
            }
            is MailComposeEvent.FormEvent.Hide -> {
                state.metadata = null
                null
            }
            is MailComposeEvent.FormEvent.UpdateField -> {
                Validate(event.field, event.valid)
            }
            is MailComposeEvent.FormEvent.BlankText -> {
                Cancelled()
            }
            is MailComposeEvent.FormEvent.Attach -> {
                Attaching()
            }
            is MailComposeEvent.FormEvent.Preview -> {
                Previewing.INSTANCE
            }
            is MailComposeEvent.FormEvent.Delete -> null
            is MailComposeEvent.FormEvent.Open -> {
                // Emptying the list here makes the next Items event count as wasEmpty, so it
                // reselects and reposts.
                state.mails.clear()
                Submit.INSTANCE
            }
            is MailComposeEvent.FormEvent.Discard,
            is MailComposeEvent.FormEvent.Save -> null
            else -> null
        }
    }

    private fun draftAction(event: MailComposeEvent.DraftEvent) {
        val state = state
        when (event) {
            is MailComposeEvent.DraftEvent.Save -> {
                // With editable false, the selection stays as it is and only the Attached event is
                // reposted.
                updateSelection(this, false)
            }
            is MailComposeEvent.DraftEvent.CancelDraft -> {
                state.metadata?.run {
                    postState(MetaLoaded(this))
                }
            }
            is MailComposeEvent.DraftEvent.Discard -> {
                // With no mails, nothing is posted.
                if (state.mails.size != 0) {
                    updateSelection(this, false)
                }
            }
            else -> {}
        }
    }

    fun postState(
        state: MailComposeEvent.SubmitEvent
    ) {
        // Posting off the main thread fails here with an exception instead of being queued.
        // Setting LiveData.value also requires the main thread.
        if (!Looper.getMainLooper().isCurrentThread) {
            throw Exception("This has to be updated in the main thread")
        }
        // Observers get only the latest value, so an event set and then replaced before they run
        // is never delivered.
        stateLiveData.value = state
    }

    /**
     * Starts the pager's data over: no mails, nothing selected, back at the first position. The
     * next Items event fills it again.
     */
    fun reinitData() {
        val state = state
        state.mails.clear()
        state.position = 0
        state.selectedMail = null
        state.selectedMailId = null
    }

    fun selectMail(
        index: Int
    ) {
        // A negative index or an empty list is ignored. An index past the end still moves position
        // but keeps the earlier selectedMail. For example, with 2 mails, index 5 sets position 5
        // and leaves the selection unchanged.
        when (index > -1 && state.mails.isNotEmpty()) {
            true -> {
                val state = state
                state.position = index
                when (state.mails.size > index) {
                    true -> state.selectedMail = state.mails[index]
                    else -> {}
                }
            }
            else -> {}
        }
    }
}

/**
 * Always ends by posting Attached with the current list and position, even when editable is false
 * or the list is empty and nothing was reselected. Only an editable call with mails resets
 * position, selectedMail and selectedMailId together.
 */
internal fun updateSelection(
    viewModel: MailPagerViewModel,
    editable: Boolean
) {
    val state = viewModel.state
    state.let { state ->
        if (editable && state.mails.isNotEmpty()) {
            // Select the first mail whose id is empty, or the first mail otherwise
            val index = state.mails.withIndex().firstOrNull {
                it.value?.mailId == ""
            }?.index ?: 0
            state.position = index

            val mail = state.mails[index]
            state.selectedMail = mail
            state.selectedMailId = mail?.mailId
        }
    }
    viewModel.postState(
        MailComposeEvent.SubmitEvent.Attached(
            state.mails, state.position
        )
    )
}
