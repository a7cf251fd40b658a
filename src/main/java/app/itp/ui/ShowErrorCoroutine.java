/*
 * Coroutine body that asks the fragment to show its not-downloaded state when it runs. It holds
 * only the fragment and finishes without suspending.
 */
package app.itp.ui;

import com.oracle.aconex.itp.ui.ItpViewEditAttachmentFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.oracle.aconex.itp.ui.ItpViewEditAttachmentFragment$showError$1", f = "ItpViewEditAttachmentFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ItpViewEditAttachmentFragment fragment;

    public ShowErrorCoroutine(ItpViewEditAttachmentFragment itpViewEditAttachmentFragment, Continuation<? super ShowErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = itpViewEditAttachmentFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a new instance bound to the given continuation; the scope argument is
        // ignored.
        ShowErrorCoroutine showErrorCoroutine = new ShowErrorCoroutine(fragment, (Continuation) continuation);
        return (Continuation) showErrorCoroutine;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Creates a copy for this scope and runs its body at once, with Unit as the resumed value.
        return ((ShowErrorCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, so showNotDownloaded is reached only on a successful
        // resume.
        ResultKt.throwOnFailure(result);
        ItpViewEditAttachmentFragment.Companion companion = ItpViewEditAttachmentFragment.Companion;
        fragment.showNotDownloaded();
        return Unit.INSTANCE;
    }
}
