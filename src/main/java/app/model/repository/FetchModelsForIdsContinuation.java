/*
 * A continuation that keeps the models list and label for ModelRepository.loadExistingModels
 * across a suspension. invokeSuspend stores the resumed value in result, sets the sign bit of
 * label, and re-enters loadExistingModels with a null argument and this object, which carries the
 * state.
 */
package app.model.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.ArrayList;

@DebugMetadata(c = "com.oracle.aconex.data.models.repository.ModelRepository", f = "ModelRepository.kt", l = 663, m = "fetchModelsForIds")
public final class FetchModelsForIdsContinuation extends ContinuationImpl {
    public final ModelRepository repository;
    public Object result;
    public ArrayList models;
    public int label;

    public FetchModelsForIdsContinuation(ModelRepository repository, Continuation<? super FetchModelsForIdsContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.repository.loadExistingModels(null, this);
    }
}
