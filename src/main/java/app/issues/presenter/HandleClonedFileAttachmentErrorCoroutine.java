/*
 * Suspend block run when attaching a cloned file has failed. It asks the presenter's current
 * creation fragment to refresh its error message. create makes a new instance bound to the given
 * continuation, and invoke runs that instance at once. invokeSuspend finishes in a single step
 * without suspending.
 */
package app.issues.presenter;

import com.oracle.aconex.issues.IssueCreationPageFragment;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.issues.presenter.IssueClonePresenter$handleClonedFileAttachmentError$2", f = "IssueClonePresenter.kt", l = {}, m = "invokeSuspend")
public final class HandleClonedFileAttachmentErrorCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final IssueClonePresenter presenter;

    // Keeps the presenter whose fragment reports the error
    public HandleClonedFileAttachmentErrorCoroutine(IssueClonePresenter issueClonePresenter, kotlin.coroutines.Continuation<? super HandleClonedFileAttachmentErrorCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.presenter = issueClonePresenter;
    }

    // Creates the coroutine continuation
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        // Each run gets its own instance and continuation; only the presenter is carried over, and
        // the value argument is ignored.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new HandleClonedFileAttachmentErrorCoroutine(this.presenter, (kotlin.coroutines.Continuation) continuation);
    }

    // Runs the coroutine on the caller scope
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HandleClonedFileAttachmentErrorCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Lets the fragment update its error message when cloning the attachment failed
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before the fragment is touched.
        kotlin.ResultKt.throwOnFailure(result);
        IssueCreationPageFragment issueCreationPageFragment = this.presenter.value;
        if (issueCreationPageFragment != null) {
            issueCreationPageFragment.updateErrorMessage();
            return kotlin.Unit.INSTANCE;
        }
        // With no fragment attached, no message is updated and null is returned in place of Unit.
        return null;
    }
}
