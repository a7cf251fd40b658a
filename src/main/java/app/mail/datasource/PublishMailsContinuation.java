/*
 * Converts one Mail to a MailDto in a child coroutine. The outer suspend lambda, when run in a
 * coroutine scope, starts an async child with CopyMailContinuation, which maps the mail through
 * MailMapper and appends the result to a list shared with the caller. Both lambdas hold the same
 * Mail and the same ArrayList reference, so every child started with one list writes into that one
 * collection. The outer result is the Deferred. The child's result is Boolean true after an
 * append, or null when mapping gives nothing.
 */
package app.mail.datasource;

import com.oracle.aconex.data.mail.models.Mail;
import com.oracle.aconex.domain.mail.dtos.MailDto;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import mail.mapping.MailMapper;

import java.util.ArrayList;

/**
 * Outer step of publishing one Mail. It passes its saved scope and an inner CopyMailContinuation
 * to async.
 */
@DebugMetadata(c =
        "com.oracle.aconex.domain.mail.datasources.MailListObservableDataSource$publishResult$3$1",
        f = "MailListObservableDataSource.kt", l = {}, m = "invokeSuspend")
public final class PublishMailsContinuation extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final ArrayList<MailDto> mailDtos;
    public final Mail mail;
    // Set only in create, from the first argument of invoke. invokeSuspend casts it to
    // CoroutineScope, so the lambda must be started through invoke or create.
    public Object scope;

    public PublishMailsContinuation(Mail mail, ArrayList<MailDto> arrayList, Continuation<? super PublishMailsContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.mail = mail;
        this.mailDtos = arrayList;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        PublishMailsContinuation publishMailsContinuation = new PublishMailsContinuation(this.mail,
                this.mailDtos, (Continuation) continuation);
        publishMailsContinuation.scope = obj;
        return (Continuation<Unit>) (Continuation) publishMailsContinuation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a new instance through create. The receiver passed in becomes that
        // instance's scope, and the instance runs at once with Unit.
        return ((PublishMailsContinuation) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure delivered on resume is rethrown before any child is started.
        ResultKt.throwOnFailure(obj);
        // The result of this step is the Deferred that async returns.
        return BuildersKt.async((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CopyMailContinuation(this.mail,
                this.mailDtos, null));
    }

    @DebugMetadata(c =
            "com.oracle.aconex.domain.mail.datasources.MailListObservableDataSource$publishResult$3$1$1",
            f = "MailListObservableDataSource.kt", l = {}, m = "invokeSuspend")
    public static final class CopyMailContinuation extends SuspendLambda
            implements Function2<Object, Object, Object> {
        public final Mail mail;
        public final ArrayList<MailDto> mailDtos;

        public CopyMailContinuation(Mail mail, ArrayList<MailDto> arrayList, Continuation<? super CopyMailContinuation> continuation) {
            super(2, (Continuation) continuation);
            this.mail = mail;
            this.mailDtos = arrayList;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            // The first argument is dropped here, because the child needs no scope of its own.
            return (Continuation) new CopyMailContinuation(this.mail, this.mailDtos, (Continuation) continuation);
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            return ((CopyMailContinuation) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            Boolean added;
            Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            Mail mail = this.mail;
            ArrayList<MailDto> arrayList = this.mailDtos;
            // When the mapper returns null, nothing is added and the step returns null.
            MailDto mailDto = MailMapper.toMailDto(mail);
            if (mailDto != null) {
                // ArrayList.add returns true, so a mapped mail yields Boolean.TRUE.
                added = Boolean.valueOf(arrayList.add(mailDto));
            } else {
                added = null;
            }
            return added;
        }
    }
}
