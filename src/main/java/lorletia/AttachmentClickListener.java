/*
 * Click handler for the attachment detail screen, with the action chosen by kind at construction.
 * Both paths record the click with Heap analytics. The open-in path starts a background fetch of
 * the attachment through the fragment's presenter, and the other path asks the host activity to go
 * back, skipping that step when the fragment is detached.
 */
package lorletia;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.dashboard.inspections.attachment.ui.LorleTiaDetailFragment;

import app.callbacks.AppUtils;
import app.inspections.attachment.FetchAttachmentFromDbCoroutine;
import app.inspections.attachment.LorleTiaNameFactory;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class AttachmentClickListener implements View.OnClickListener {
    public final int kind;
    public final LorleTiaDetailFragment fragment;

    public AttachmentClickListener(LorleTiaDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // kind 0 fetches the attachment, any other kind navigates back
    @Override
    public final void onClick(View _v) {
        switch(this.kind) {
            case 0x0:
                onOpenInClicked(this.fragment, _v);
                break;
            default:
                onBackClicked(this.fragment, _v);
                break;
        }
    }

    static final void onOpenInClicked(LorleTiaDetailFragment fragment, View _v) {
        LorleTiaDetailFragment.Companion companion = LorleTiaDetailFragment.Companion;
        HeapInternal.capture_android_view_View_OnClickListener_onClick(_v);
        // The presenter is read on the calling thread before launching, and the coroutine works on
        // that instance.
        LorleTiaNameFactory presenter = fragment.getPresenter();
        // launch returns at once. The fetch runs on a scope built around Dispatchers.IO with an
        // empty extra context and default start, so the database read stays off the main thread
        // and begins as soon as the dispatcher schedules it.
        BuildersKt.launch(
            AppUtils.newCoroutineScope(Dispatchers.getIO()),
            EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            (Function2<Object, Continuation<? super kotlin.Unit>, Object>)((scope, completion) ->
                new FetchAttachmentFromDbCoroutine(presenter).fetchAttachmentFromDb(completion))
        );
    }

    static final void onBackClicked(LorleTiaDetailFragment fragment, View _v) {
        LorleTiaDetailFragment.Companion companion = LorleTiaDetailFragment.Companion;
        HeapInternal.capture_android_view_View_OnClickListener_onClick(_v);
        ComponentActivity activity = fragment.getActivity();
        if(activity != null)
            activity.onBackPressed();
    }
}
