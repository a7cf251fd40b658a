/*
 * Continuation object for moveFileToDir in a KeepOnDeviceRepository. When resumed it stores the
 * outcome in result, sets the resumption bit in label and re-enters moveFileToDir with null for
 * both file arguments and itself, so that call picks up from its recorded step.
 */
package drawings.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.io.File;

@DebugMetadata(c = "com.oracle.aconex.data.drawings.repository.KeepOnDeviceRepository", f = "KeepOnDeviceRepository.kt", l = {185}, m = "moveFileToDir")
public final class MoveFileToDirContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public File file;
    public final KeepOnDeviceRepository outer;

    public MoveFileToDirContinuation(KeepOnDeviceRepository keepOnDeviceRepository, Continuation<? super MoveFileToDirContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = keepOnDeviceRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Same sign-bit convention as the other continuations: the resumed function clears the bit
        // and uses the rest of label as its step.
        this.label |= Integer.MIN_VALUE;
        return this.outer.moveFileToDir(null, null, this);
    }
}
