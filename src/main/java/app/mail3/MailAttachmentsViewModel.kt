/*
 * Keeps the attachments of a mail and publishes which one to show. Every action goes through
 * dispatch. Loaded replaces the stored list, SelectMail records a mail id, and Reset finds the
 * first attachment with that id and posts its index and the list through uiState. Reset therefore
 * relies on Loaded and SelectMail having run first. Refresh changes nothing.
 */
package app.mail3

import android.app.Application
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.base.BaseAndroidViewModel
import com.oracle.aconex.domain.mail.dtos.MailAttachmentDto

class MailAttachmentsViewModel(application: Application): BaseAndroidViewModel(application){

    val uiState = MutableLiveData<UiState>()
    private val store = MailAttachmentHolder()

    sealed class UiState {
        class ShowAttachment(val index: Int, val attachments: ArrayList<MailAttachmentDto>) : UiState()
    }

    fun dispatch(action: Action) {
        when (action) {
            is Action.Loaded -> {
                store.attachments.clear()
                store.attachments.addAll(action.attachments)
            }
            is Action.Reset -> {
                // If nothing matches, attachment is null, so indexOf returns the position of the
                // first null entry, or -1 when there is none.
                val attachment = store.attachments.find { it?.getMailId() == store.title }
                val index = store.attachments.indexOf(attachment)
                // The state is set synchronously, so this must run on the main thread
                if (!Looper.getMainLooper().isCurrentThread) {
                    throw Exception("This has to be updated in the main thread")
                }
                // The list is copied so that a later Loaded cannot change the state already
                // posted.
                uiState.value = UiState.ShowAttachment(index, ArrayList(store.attachments))
            }
            is Action.Refresh -> {
            }
            is Action.SelectMail -> {
                store.title = action.mailId
            }
        }
    }

    sealed class Action {
        class Loaded(val attachments: ArrayList<MailAttachmentDto>): Action()
        class Refresh(limit: Int): Action()
        class SelectMail(internal val mailId: String?): Action()
        object Reset: Action()
    }
}
