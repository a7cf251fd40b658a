/*
 * Continuation holding the saved locals of an ItpRepository suspend call; its fields keep a list,
 * an iterator and a current Itp across suspensions. invokeSuspend re-enters fetchItpsPage.
 */
package app.itp;

import com.oracle.aconex.data.itp.itpModels.Itp;

import kotlin.coroutines.Continuation;

import sc.ItpRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Iterator;

@DebugMetadata(c = "com.oracle.aconex.data.itp.repository.ItpRepository", f = "ItpRepository.kt", l = {117, 120}, m = "fetchItpListFromTheServer")
public final class FetchItpListContinuation extends ContinuationImpl {
    public ItpRepository itpRepository;
    public Object itpList;
    public Iterator itpIterator;
    public Itp currentItp;
    public int label;
    public Object response;
    public final ItpRepository repository;

    public FetchItpListContinuation(ItpRepository itpRepository, Continuation<? super FetchItpListContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = itpRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is saved in response before re-entry. label gains its sign bit, so 2
        // becomes -2147483646.
        this.response = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters fetchItpsPage with null and false value arguments; this continuation is the
        // only state passed.
        return this.repository.fetchItpsPage(null, null, null, null, null, false, this);
    }
}
