/*
 * Coroutine frame for DalvefenRepository's item fetch. invokeSuspend stores the resume value and
 * re-enters fetchEvsariaItemsFromServer with this frame.
 */
package dalvefen.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

import java.util.HashMap;

/**
 * Holds the state of fetchEvsariaItemsFromServerCR across its one suspension point; itemsById
 * and stage survive the resume.
 */
@DebugMetadata(c = "com.oracle.aconex.data.dalvefen.repository.DalvefenRepository", f = "DalvefenRepository.kt", l = {272}, m = "fetchEvsariaItemsFromServerCR")
public final class FetchEvsariaItemsContinuation extends ContinuationImpl {


    public int stage;
    public DalvefenRepository outer;
    // Value or failure the frame was resumed with, for the re-entered function to read.
    public Object result;
    // Resume label; invokeSuspend sets its sign bit so the callee treats this frame as a resumed
    // one rather than creating a new frame.
    public int labelIndex;
    public HashMap itemsById;
    public final DalvefenRepository repository;

    public FetchEvsariaItemsContinuation(DalvefenRepository repository, Continuation<? super FetchEvsariaItemsContinuation> $completion) {
        super((kotlin.coroutines.Continuation) $completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        labelIndex |= Integer.MIN_VALUE;
        return this.repository.fetchEvsariaItemsFromServer(0, null, this);
    }
}
