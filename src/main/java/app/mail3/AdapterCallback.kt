/*
 * Closes the mail form: if the form holds a mail with an id, that mail is cleared through the
 * directory manager and cancelled, then a dismissed state is posted.
 */
package app.mail3

import app.mail.form.FormUiState

class AdapterCallback(private val owner: SolvaTroViewModel) : () -> Unit {
    override fun invoke() {
        this.owner.formState.mailDetail?.mailId?.let { mailId ->
            val isNotDraftBox = this.owner.formState.mailDetail?.mailBoxType
                ?.startsWith("draftbox") == false

            // A null box type makes this false, so such a mail takes the draft path.
            if (isNotDraftBox) {
                this.owner.directoryManager.markMailAsRead(mailId)
                this.owner.directoryManager.deleteMailMetaData(mailId)
            } else {
                this.owner.directoryManager.deleteMailById(mailId)
                this.owner.directoryManager.deleteDraftById(mailId)
            }
            this.owner.directoryManager.cancelMailById(mailId)
        }
        // Dismissal is posted even when there is no mail id.
        this.owner.postState(FormUiState.Dismissed())
    }
}
