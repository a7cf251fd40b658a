/*
 * Three-argument suspend lambda bound to a MailListObservableDataSource. Whenever it runs, it
 * closes that source's Realm.
 */
package app.mail.datasource;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.oracle.aconex.domain.mail.datasources.MailListObservableDataSource$1", f = "MailListObservableDataSource.kt", l = {}, m = "invokeSuspend")
public final class ObservableErrorHandler extends SuspendLambda
        implements Function3<Object, Object, Object, Object> {
    public final MailListObservableDataSource dataSource;

    public ObservableErrorHandler(MailListObservableDataSource mailListObservableDataSource,
                                  Continuation<? super ObservableErrorHandler> continuation) {
        super(3, (Continuation) continuation);
        this.dataSource = mailListObservableDataSource;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Ignores the first two arguments and uses the third as the continuation. Each call builds
        // a fresh instance and runs it at once with Unit, rather than running this instance.
        return new ObservableErrorHandler(this.dataSource, (Continuation) obj3).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before the Realm is closed, so closeRealm runs only on
        // a successful resume.
        ResultKt.throwOnFailure(obj);
        this.dataSource.closeRealm();
        return Unit.INSTANCE;
    }
}
