/*
 * Coroutine frame for FieldMetaDataTask's area fetch, which has three suspension points. task and
 * forceRefresh keep the caller's values across them, and each resume re-enters fetchAreasToList
 * with this frame.
 */
package fieldmetadata2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.oracle.aconex.domain.fieldMetaData.usecase.FieldMetaDataTask", f = "FieldMetaDataTask.kt", l = {241, 244, 246}, m = "fetchAreasCR")
public final class FetchAreasContinuation extends ContinuationImpl {


    public FieldMetaDataTask task;
    public boolean forceRefresh;
    public Object result;
    public int label;
    public final FieldMetaDataTask owner;

    public FetchAreasContinuation(FieldMetaDataTask owner, Continuation<? super FetchAreasContinuation> $completion) {
        super((kotlin.coroutines.Continuation) $completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Keeps the resume value for the re-entered function to read or rethrow.
        result = $result;
        // The sign bit marks a resume, so fetchAreasToList reuses this frame.
        label |= Integer.MIN_VALUE;
        return this.owner.fetchAreasToList(false, this);
    }
}
