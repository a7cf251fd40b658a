/*
 * Applies an organisation picked in the assignee selection dialog to a comment screen. onItem
 * closes the dialog and selects the conversation on the fragment. It then shows the organisation's
 * name in the conversation field and reloads the fragment's data in the background.
 */
package app.ui2;

import android.widget.TextView;

import com.heapanalytics.android.internal.HeapInternal;

import app.assignee.AssigneeSelectionDialog;
import app.assignee.ItemCallback;
import app.issues.dto.OrganizationDto;
import com.oracle.aconex.databinding.FragmentIssueDetailPageCommentsBinding;
import kotlin.reflect.KProperty;
import mail.ui.SelectableItem;

public final class ItemTitleBinder implements ItemCallback<OrganizationDto> {
    public final AssigneeSelectionDialog view;
    public final CommentFragment presenter;

    public ItemTitleBinder(AssigneeSelectionDialog assigneeSelectionDialog, CommentFragment commentFragment) {
        this.view = assigneeSelectionDialog;
        this.presenter = commentFragment;
    }

    @Override // app.assignee.ItemCallback
    public final void onItem(SelectableItem assignee) {
        TextView textView;
        // The item must be an OrganizationDto, or the cast throws ClassCastException before the
        // dialog is dismissed.
        OrganizationDto organizationDto = (OrganizationDto) assignee;
        this.view.dismiss();
        KProperty<Object>[] kPropertyArr = CommentFragment.bindingDelegates;
        CommentFragment commentFragment = this.presenter;
        commentFragment.selectConversation(organizationDto);
        FragmentIssueDetailPageCommentsBinding binding = commentFragment.getFragmentIssueDetailsPageCommentsBinding();
        if (binding != null) {
            textView = binding.conversationWithValue;
        } else {
            textView = null;
        }
        if (textView != null) {
            // The trading name is preferred, with getName() as the fallback when it is null; an
            // empty trading name is still used.
            String str2 = organizationDto.tradingName;
            if (str2 == null) {
                str2 = organizationDto.getName();
            }
            HeapInternal.suppress_android_widget_TextView_setText(textView, str2);
        }
        // This runs even when the binding is missing, so the reload does not depend on the label
        // being updated.
        commentFragment.loadDataInBackground();
    }
}
