/*
 * Saved state for the suspending publishOfflineMails of MailListObservableDataSource. Its fields
 * hold the values that function keeps across suspension, and each resume re-enters that function
 * with this object.
 */
package app.mail.datasource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

@DebugMetadata(c = "com.oracle.aconex.domain.mail.datasources.MailListObservableDataSource", f =
        "MailListObservableDataSource.kt", l = {456, 463, 476}, m =
        "publishResult")
public final class PublishResultContinuation extends ContinuationImpl {
    public MailListObservableDataSource dataSource;
    public ArrayList mails;
    public Object current;
    public Iterator iterator;
    public Collection collection;
    public Object result;
    public int label;
    public final MailListObservableDataSource outer;

    public PublishResultContinuation(MailListObservableDataSource mailListObservableDataSource,
                                     Continuation<? super PublishResultContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = mailListObservableDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resume of this continuation. The lower
        // bits keep the step to continue from.
        this.label |= Integer.MIN_VALUE;
        return this.outer.publishOfflineMails(null, this);
    }
}
