/*
 * Continuation keeping an ItpRepository call's repository reference, label and resume value
 * between suspensions. invokeSuspend saves the value, sets label's sign bit and calls
 * fetchTaskList with a null argument and this continuation.
 */
package app.itp;

import kotlin.coroutines.Continuation;

import sc.ItpRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oracle.aconex.data.itp.repository.ItpRepository", f = "ItpRepository.kt", l = 1398, m = "getStatusesAndCountForActivities")
public final class GetStatusesAndCountForActivitiesContinuation extends ContinuationImpl {
    public ItpRepository itpRepository;
    public int label;
    public Object result;
    public final ItpRepository repository;

    public GetStatusesAndCountForActivitiesContinuation(ItpRepository itpRepository, Continuation<? super GetStatusesAndCountForActivitiesContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = itpRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE leaves the state bits alone, so label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchTaskList(null, this);
    }
}
