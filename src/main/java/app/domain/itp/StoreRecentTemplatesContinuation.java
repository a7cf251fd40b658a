/*
 * Keeps the state of a suspended ItpTask call in its fields (task, template, result, label) across
 * suspension. invokeSuspend stores the incoming result, sets the top bit of label to mark a
 * resumption, and re-enters task2.createChecklist. It passes itself and null for the other
 * arguments, because the needed values live in this object.
 */
package app.domain.itp;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.oracle.aconex.data.itp.itpModels.ItpChecklistTemplate;

@DebugMetadata(c = "com.oracle.aconex.domain.itp.ItpTask", f = "ItpTask.kt", l = {127, 139}, m = "storeRecentTemplatesForActivity")
public final class StoreRecentTemplatesContinuation extends ContinuationImpl {
    public ItpTask task;
    public Object result;
    public int label;
    public ItpChecklistTemplate template;
    public final ItpTask task2;

    public StoreRecentTemplatesContinuation(ItpTask task, Continuation<? super StoreRecentTemplatesContinuation> continuation) {
        super((Continuation) continuation);
        this.task2 = task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.task2.createChecklist(null, null, null, this);
    }
}
