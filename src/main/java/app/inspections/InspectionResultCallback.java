/*
 * Routes two kinds of activity result from the inspection file list fragment into coroutines
 * launched in the fragment's view lifecycle scope. Kind 0 accepts only RESULT_OK and hands the
 * whole ActivityResult to FileAttachmentResultSuspend. Any other kind ignores RESULT_OK, accepts
 * only the result codes 1268 and 1006, and hands the result to DocAttachmentResultSuspend.
 */
package app.inspections;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.di20.ViewModelScopes;
import com.oracle.aconex.dashboard.inspections.InspectionFileListFragment;
import kotlin.reflect.KProperty;

public final class InspectionResultCallback implements ActivityResultCallback {
    public final int kind;
    public final InspectionFileListFragment fragment;

    public InspectionResultCallback(InspectionFileListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int kind = this.kind;
        InspectionFileListFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                ActivityResult result = (ActivityResult) obj;
                KProperty<Object>[] properties = InspectionFileListFragment.delegatedProperties;
                // Only handle a successful result
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // The full result, intent included, is passed on, so the coroutine reads the
                    // returned data itself; nothing is extracted here.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelScopes.lifecycleScope(fragment.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new InspectionFileListFragment.FileAttachmentResultSuspend(fragment, result, null));
                }
                break;
            }
            default: {
                ActivityResult result = (ActivityResult) obj;
                KProperty<Object>[] properties = InspectionFileListFragment.delegatedProperties;
                int resultCode = result.getResultCode();
                // Any other code, RESULT_OK and RESULT_CANCELED included, is dropped with nothing
                // launched.
                if (resultCode == 1268 || resultCode == 1006) {
                    kotlinx.coroutines.BuildersKt.launch(ViewModelScopes.lifecycleScope(fragment.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new InspectionFileListFragment.DocAttachmentResultSuspend(fragment, result, null));
                }
            }
        }
    }
}
