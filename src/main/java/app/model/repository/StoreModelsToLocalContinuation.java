/*
 * A continuation that holds the saved locals of ModelRepository.updateModelList across its
 * suspensions: the project id, the model list, an iterator over it, the current model and the list
 * response. invokeSuspend stores the resumed value and sets the sign bit of label. It then
 * re-enters updateModelList with null arguments and this object.
 */
package app.model.repository;

import com.oracle.aconex.data.models.model.ModelListResponse;
import com.oracle.aconex.data.models.model.ModelResponse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Iterator;
import java.util.List;

@DebugMetadata(c = "com.oracle.aconex.data.models.repository.ModelRepository", f = "ModelRepository.kt", l = {535, 549, 560}, m = "storeModelsToLocalCR")
public final class StoreModelsToLocalContinuation extends ContinuationImpl {
    public final ModelRepository repository;
    public ModelRepository repository2;
    public Object result;
    public String projectId;
    public List models;
    public Iterator iterator;
    public ModelListResponse response;
    public int label;
    public ModelResponse model;

    public StoreModelsToLocalContinuation(ModelRepository repository, Continuation<? super StoreModelsToLocalContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in the sign bit leaves the lower bits of label unchanged, so the stored resume
        // point survives while the re-entered method can still see the flag.
        this.label |= 0x80000000;
        return this.repository.updateModelList(null, null, this);
    }
}
