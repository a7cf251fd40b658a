/*
 * Holds the state of a mail error list as LiveData that screens observe, starting in Idle. States
 * can only be posted from the main thread. A nested DiffUtil callback compares old and new mail
 * lists so that changes can be animated row by row. Pending mails sit in a buffer list.
 */
package app.mail3

import android.app.Application
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import app.base.BaseAndroidViewModel
import app.common.NetworkMonitor
import app.di17.AconexQueueFacade
import app.mail.repository.MailDraftStore
import com.oracle.aconex.domain.mail.dtos.SolvaTroSource
import com.oracle.aconex.domain.mail.dtos.MailDto

class MailErrorListViewModel(
    application: Application,
    val mailRepository: MailDraftStore,
    val preferences: AconexQueueFacade,
    val syncManager: NetworkMonitor
) : BaseAndroidViewModel(application) {

    /**
     * Each subclass is one value the screen can render. DiffResultState carries the computed diff
     * together with the list it was run against.
     */
    sealed class MailListState {
        class ProgressState(
            val loading: Boolean
        ) : MailListState()

        class MailsLoaded(
            val mails: List<MailDto>,
            val isRefresh: Boolean
        ) : MailListState()

        class NavigateToCreate(
            val projectId: String,
            val mailId: String,
            val source: SolvaTroSource
        ) : MailListState()

        class DiffResultState(
            val diffResult: DiffUtil.DiffResult,
            val position: Int,
            val mails: ArrayList<MailDto>,
            val animate: Boolean
        ) : MailListState()

        class Idle : MailListState()
    }

    val stateLiveData = MutableLiveData<MailListState>()

    init {
        // Starting as Idle means observers get a value as soon as they subscribe.
        stateLiveData.value = MailListState.Idle()
    }

    sealed class MailListEvent {
        object ClosePage : MailListEvent()
        class ShowMessage(val message: String) : MailListEvent()
        class Dismiss : MailListEvent()
        class OpenMail(
            val title: String,
            val mailId: String,
            val projectId: String
        ) : MailListEvent()
    }

    /**
     * A buffer which holds mails.
     */
    inner class MailBuffer {
        val mails = ArrayList<MailDto>()
    }

    val pendingMails = MailBuffer()

    fun postState(state: MailListState) {
        // Calls from any other thread get an exception, because a LiveData value may only be set
        // on the main thread.
        if (!Looper.getMainLooper().isCurrentThread) {
            throw Exception("Response should be sent in the main thread")
        }
        stateLiveData.value = state
    }

    inner class MailDiffCallback(
        private val oldList: ArrayList<MailDto>,
        private val newList: List<MailDto>
    ) : DiffUtil.Callback() {


        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * Rows whose mail number, read flag and sync status all match are not redrawn, and a
         * change in any of them updates the row.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].mailNo == newList[newItemPosition].mailNo &&
                    oldList[oldItemPosition].isReadByMe == newList[newItemPosition].isReadByMe &&
                    oldList[oldItemPosition].syncStatus == newList[newItemPosition].syncStatus

        /**
         * Identity is the mail id alone, so a mail keeps its row when its contents change.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].mailId == newList[newItemPosition].mailId

    }
}
