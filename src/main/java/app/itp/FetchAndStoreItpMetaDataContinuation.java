/*
 * Continuation that keeps the state of an ItpRepository suspend call between suspensions.
 * invokeSuspend stores the resume value in result and sets the sign bit of label while keeping its
 * low bits. It then calls removeAttachment again with null and false arguments and this object.
 */
package app.itp;

import kotlin.coroutines.Continuation;

import sc.ItpRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oracle.aconex.data.itp.repository.ItpRepository", f = "ItpRepository.kt", l = 173, m = "fetchAndStoreItpMetaData")
public final class FetchAndStoreItpMetaDataContinuation extends ContinuationImpl {
    public ItpRepository itpRepository;
    public String itpId;
    public int label;
    public Object result;
    public final ItpRepository repository;

    public FetchAndStoreItpMetaDataContinuation(ItpRepository itpRepository, Continuation<? super FetchAndStoreItpMetaDataContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = itpRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Example: label 1 becomes -2147483647, and the low bits still read 1.
        this.label |= Integer.MIN_VALUE;
        return this.repository.removeAttachment(null, null, false, this);
    }
}
