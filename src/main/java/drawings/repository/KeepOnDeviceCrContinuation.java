/*
 * Continuation object for keepOnDeviceCr in a KeepOnDeviceRepository. When resumed it records the
 * outcome in result, flags label as a resumption and calls keepOnDeviceCr again with null and
 * itself, so that call continues from its saved step.
 */
package drawings.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oracle.aconex.data.drawings.repository.KeepOnDeviceRepository", f = "KeepOnDeviceRepository.kt", l = {36}, m = "keepOnDeviceCr")
public final class KeepOnDeviceCrContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final KeepOnDeviceRepository repository;

    public KeepOnDeviceCrContinuation(KeepOnDeviceRepository keepOnDeviceRepository, Continuation<? super KeepOnDeviceCrContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = keepOnDeviceRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is the resumption flag, and by the Kotlin coroutine convention the lower
        // bits keep the step number.
        this.label |= Integer.MIN_VALUE;
        return this.repository.keepOnDeviceCr(null, this);
    }
}
