/*
 * Handles activity results for an attachment list fragment, and callbackId picks one of two flows.
 * With id 0, a result carrying a string list is passed to GetOfflineDocumentsCoroutine. That
 * coroutine runs on the IO dispatcher in the view model's scope, with an AttachmentListHandler as
 * its callback. Any other id hands an OK result's Intent to AttachFileResultCoroutine on the
 * fragment view's lifecycle scope. A result code that neither flow recognises makes the handler
 * call finishIfEmpty on the host instead.
 */
package app.itp.ui;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.oracle.aconex.itp.ui.ItpAddAttachmentListFragment;
import com.oracle.aconex.itp.ui.ItpAddAttachmentListFragment.AttachFileResultCoroutine;

import app.di20.ViewModelScopes;
import app.itp.viewmodel.GetOfflineDocumentsCoroutine;
import app.itp.viewmodel.ItpAddAttachmentViewModel;

import java.util.ArrayList;

public final class ActivityResultHandler implements ActivityResultCallback {
    /**
     * Set once by the constructor; 0 selects the document list flow and every other value selects
     * the file attach flow.
     */
    public final int callbackId;
    public final ItpAddAttachmentListFragment host;

    public ActivityResultHandler(ItpAddAttachmentListFragment itpAddAttachmentListFragment, int i) {
        this.callbackId = i;
        this.host = itpAddAttachmentListFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.callbackId) {
            case 0: {
                ActivityResult it = (ActivityResult) obj;
                ArrayList<String> stringArrayListExtra = null;
                // -1 is Activity.RESULT_OK and reads the list under document_list_for_itp, while
                // 1006 reads DOCATTACHMENTLIST. A null Intent or an absent extra leaves the list
                // null, so nothing is loaded and finishIfEmpty is not called.
                if (it.getResultCode() == -1) {
                    Intent intent2 = it.getData();
                    if (intent2 != null) {
                        stringArrayListExtra = intent2.getStringArrayListExtra("document_list_for_itp");
                    }
                } else if (it.getResultCode() == 1006) {
                    Intent intent3 = it.getData();
                    if (intent3 != null) {
                        stringArrayListExtra = intent3.getStringArrayListExtra("DOCATTACHMENTLIST");
                    }
                } else if (it.getResultCode() == 1006) {
                    Intent intent4 = it.getData();
                    if (intent4 != null) {
                        stringArrayListExtra = intent4.getStringArrayListExtra("DOCATTACHMENTLIST");
                    }
                } else {
                    this.host.finishIfEmpty();
                    return;
                }
                // Loading starts only when there is both a list and a view model; otherwise the
                // result is dropped.
                if (stringArrayListExtra != null) {
                    ItpAddAttachmentViewModel viewModel = this.host.getViewModel();
                    if (viewModel != null) {
                        AttachmentListHandler callback = new AttachmentListHandler(this.host);
                        GetOfflineDocumentsCoroutine loader = new GetOfflineDocumentsCoroutine(stringArrayListExtra, viewModel, callback);
                        kotlinx.coroutines.BuildersKt.launch(ViewModelScopes.viewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                                (scope, continuation) -> loader.invoke(continuation));
                    }
                }
                return;
            }
            default: {
                ActivityResult it2 = (ActivityResult) obj;
                if (it2.getResultCode() == -1) {
                    Intent intent = it2.getData();
                    if (intent != null) {
                        // getViewLifecycleOwner requires the fragment's view to exist when the
                        // result arrives. EmptyCoroutineContext keeps the scope's own dispatcher.
                        kotlinx.coroutines.BuildersKt.launch(ViewModelScopes.lifecycleScope(this.host.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                new AttachFileResultCoroutine(intent, this.host, null));
                    }
                } else {
                    this.host.finishIfEmpty();
                }
                return;
            }
        }
    }
}
