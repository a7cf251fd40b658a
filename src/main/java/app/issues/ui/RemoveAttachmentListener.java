/*
 * Two-button dialog listener for one attachment of an issue. On the negative button, when the item
 * and its attachment id are present, it builds a Loaded event from the view model's issue id and
 * that attachment id and launches processRequestCoroutine with it on an IO scope. Both buttons
 * then refresh the fragment's attachment adapter and dismiss the dialog.
 */
package app.issues.ui;

import androidx.recyclerview.widget.RecyclerView;
import kotlinx.coroutines.CoroutineScopeKt;
import app.dialog.AlertDialogFragment;
import app.dialog.TwoActionListener;
import app.issues.viewmodels.ErrorListEvent;
import app.issues.viewmodels.IssueAttachmentViewModel;
import app.issues.viewmodels.ProcessRequestCoroutineKt;
import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem;

public final class RemoveAttachmentListener implements TwoActionListener {
    public final IssueFileAttachmentFragment fragment;
    public final PhotosItem item;

    public RemoveAttachmentListener(IssueFileAttachmentFragment fragment, PhotosItem item) {
        this.item = item;
        this.fragment = fragment;
    }

    @Override
    public final void onNegative(AlertDialogFragment dialogFragment) {
        IssueFileAttachmentFragment issueFileAttachmentFragment = this.fragment;
        PhotosItem photosItem = this.item;
        // A null item or null attachment id skips the request, but the refresh and dismiss below
        // still happen.
        if (photosItem != null) {
            String attachmentId = photosItem.getAttachmentId();
            if (attachmentId != null) {
                kotlin.reflect.KProperty<Object>[] kPropertyArr = IssueFileAttachmentFragment.delegatedProperties;
                IssueAttachmentViewModel viewModel = issueFileAttachmentFragment.getViewModel();
                // A null issue id becomes an empty string, so the event is still built.
                String str = viewModel.issueId;
                if (str == null) {
                    str = "";
                }
                ErrorListEvent.Loaded event = new ErrorListEvent.Loaded(str, attachmentId);
                if ((Object) event instanceof ErrorListEvent.Reset) {
                    viewModel.updateState(null);
                } else if ((Object) event instanceof ErrorListEvent.Clear) {
                    viewModel.getEventHandler().onEvent(null, null);
                } else {
                    // launch returns at once; the scope is created here on each call and is not
                    // tied to the fragment or view model.
                    kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (scope, continuation) -> ProcessRequestCoroutineKt.processRequestCoroutine(viewModel, event, continuation));
                }
            }
        }
        // The whole adapter is redrawn right after launch returns, without waiting for the
        // request.
        RecyclerView.Adapter f_2 = issueFileAttachmentFragment.getAttachmentAdapter();
        if (f_2 != null) {
            f_2.notifyDataSetChanged();
        }
        dialogFragment.dismiss();
    }

    @Override
    public final void onPositive(AlertDialogFragment dialogFragment) {
        IssueFileAttachmentFragment issueFileAttachmentFragment = this.fragment;
        RecyclerView.Adapter f_2 = issueFileAttachmentFragment.getAttachmentAdapter();
        if (f_2 != null) {
            f_2.notifyDataSetChanged();
        }
        dialogFragment.dismiss();
    }
}
