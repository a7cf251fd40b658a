/*
 * Listens to a recipient chip field for one recipient type, and every added or removed chip is
 * announced to screen readers through the chip view. For a non-null recipient, an addition
 * dispatches a SetRecipients event holding just that recipient. A removal dispatches
 * SelectDirectory and updates the global directory selection.
 */
package app.mail.create;

import com.oracle.aconex.R;
import com.oracle.aconex.domain.mail.dtos.DirectoryDto;
import com.oracle.aconex.domain.mail.dtos.SelectedRecipientsDto;
import com.oracle.aconex.utils.customviews.ChipCompletionEditTextView;

import java.util.HashSet;

import app.common.RecipientType;
import app.mail.form.MailFormEvent;
import app.mail3.MailDirectoryState2;

import tokeninput.TokenInputView;

/**
 * Announces added and removed recipients and passes the change on to the mail form.
 */
public final class RecipientSelectionListener implements TokenInputView.TokenListener {
    public final SolvaTroFragment fragment;
    public final ChipCompletionEditTextView chipView;
    /**
     * Chooses which set of the SelectedRecipientsDto an added recipient goes into, and is passed
     * along with removals.
     */
    public final RecipientType recipientType;

    public RecipientSelectionListener(ChipCompletionEditTextView chipCompletionEditTextView, SolvaTroFragment solvaTroFragment, RecipientType recipientType, boolean z2) {
        this.chipView = chipCompletionEditTextView;
        this.fragment = solvaTroFragment;
        this.recipientType = recipientType;
    }

    // Triggers when a recipient is added to To, Cc, or Bcc, and maintains accessibility
    @Override
    public final void onTokenAdded(Object obj) {
        DirectoryDto directoryDto = (DirectoryDto) obj;
        final Object[] objArr = new Object[1];
        // A null token still produces an announcement, with null as the name argument.
        objArr[0] = directoryDto != null ? directoryDto.getDisplayName() : null;
        String string = this.fragment.getString(R.string.recipient_added, objArr);
        this.chipView.announceForAccessibility(string);

        if (directoryDto != null) {
            SolvaTroFragment.Companion companion = SolvaTroFragment.Companion;
            // A new dto is built for each addition, so the event carries only the one recipient.
            SelectedRecipientsDto selectedRecipients = new SelectedRecipientsDto();

            HashSet<DirectoryDto> ccRecipients;
            switch (recipientType) {
                case TO:
                    ccRecipients = selectedRecipients.getToRecipients();
                    ccRecipients.add(directoryDto);
                    break;
                case CC:
                    ccRecipients = selectedRecipients.getCcRecipients();
                    ccRecipients.add(directoryDto);
                    break;
                case BCC:
                    ccRecipients = selectedRecipients.getBccRecipients();
                    ccRecipients.add(directoryDto);
                    break;
                // Any other recipient type leaves the dto empty, but the event is still
                // dispatched.
                default:
                    break;
            }

            this.fragment.dispatchAction(new MailFormEvent.SetRecipients(selectedRecipients, true, false));
        }
    }

    @Override
    public final void onTokenRemoved(Object obj) {
        DirectoryDto directoryDto = (DirectoryDto) obj;
        final Object[] objArr = new Object[1];
        objArr[0] = directoryDto != null ? directoryDto.getDisplayName() : null;

        String string = this.fragment.getString(R.string.recipient_deleted, objArr);
        this.chipView.announceForAccessibility(string);

        if (directoryDto != null) {
            SolvaTroFragment.Companion companion = SolvaTroFragment.Companion;

            RecipientType type = this.recipientType;

            // Both calls use the removed recipient and this listener's type, and the event is
            // dispatched before the global selection is updated.
            fragment.dispatchAction(new MailFormEvent.SelectDirectory(directoryDto, type));
            fragment.updateGlobalDirectorySelection(new MailDirectoryState2.DirectoryChoice(directoryDto, type));
        }
    }
}
