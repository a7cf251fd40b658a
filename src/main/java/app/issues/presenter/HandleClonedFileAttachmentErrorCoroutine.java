package app.issues.presenter;

import com.oracle.aconex.issues.IssueCreationPageFragment;

@go.e_2(c = "com.oracle.aconex.issues.presenter.IssueClonePresenter$handleClonedFileAttachmentError$2", f = "IssueClonePresenter.kt", l = {}, m = "invokeSuspend")
public final class HandleClonedFileAttachmentErrorCoroutine extends go.i_2 implements mo.p_2 {
    public final IssueClonePresenter presenter;

    // Keeps the presenter whose fragment reports the error
    public HandleClonedFileAttachmentErrorCoroutine(IssueClonePresenter issueClonePresenter, eo.d<? super HandleClonedFileAttachmentErrorCoroutine> continuation) {
        super(2, (eo.d) continuation);
        this.presenter = issueClonePresenter;
    }

    // Creates the coroutine continuation
    @Override
    public final eo.d<ao.k_2> create(Object value, eo.d<?> continuation) {
        return (eo.d<ao.k_2>) (eo.d) new HandleClonedFileAttachmentErrorCoroutine(this.presenter, (eo.d) continuation);
    }

    // Runs the coroutine on the caller scope
    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance for the given continuation and runs its body with the unit
        // value.
        return ((HandleClonedFileAttachmentErrorCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (eo.d) continuation)).invokeSuspend(ao.k_2.a);
    }

    // Lets the fragment update its error message when cloning the attachment failed
    @Override
    public final Object invokeSuspend(Object result) {
        fo.a_2 coroutineSingletons = fo.a_2.COROUTINE_SUSPENDED;
        ao.g_2.a(result);
        IssueCreationPageFragment issueCreationPageFragment = this.presenter.value;
        if (issueCreationPageFragment != null) {
            issueCreationPageFragment.updateErrorMessage();
            return ao.k_2.a;
        }
        // Returns null instead of the unit value when no fragment is held. The error message is
        // then left unchanged.
        return null;
    }
}
