/*
 * Suspend block that runs once a cloned file has been attached. It tells the presenter's current
 * creation fragment about the new photo, then asks that fragment to copy photos to the issue.
 * create builds a fresh instance bound to a new continuation, and invoke runs that instance
 * straight away. invokeSuspend does its work in one step and never suspends. Both steps read
 * presenter.value, so nothing happens while no fragment is attached.
 */
package app.issues.presenter;

import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem;
import com.oracle.aconex.issues.IssueCreationPageFragment;

import java.io.File;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.issues.presenter.IssueClonePresenter$handleClonedFileAttachment$2", f = "IssueClonePresenter.kt", l = {}, m = "invokeSuspend")
public final class HandleClonedFileAttachmentCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final File file;
    public final PhotosItem item;
    public final IssueClonePresenter presenter;

    // Keeps the presenter, the cloned file and its photo item
    public HandleClonedFileAttachmentCoroutine(IssueClonePresenter issueClonePresenter, File file, PhotosItem photosItem, kotlin.coroutines.Continuation<? super HandleClonedFileAttachmentCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.presenter = issueClonePresenter;
        this.file = file;
        this.item = photosItem;
    }

    // Creates a new continuation with the provided file and photo item metadata
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        // A new instance carries over the same presenter, file and photo item; the value argument
        // is ignored.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new HandleClonedFileAttachmentCoroutine(this.presenter, this.file, this.item, (kotlin.coroutines.Continuation) continuation);
    }

    // Executes the coroutine in the caller's scope
    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is only cast, never used, and invokeSuspend's return value is passed straight
        // back.
        return ((HandleClonedFileAttachmentCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Hands the cloned photo to the fragment and copies the photos to the issue
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure delivered as the resume value is rethrown here, so a failed start never
        // reaches the fragment.
        kotlin.ResultKt.throwOnFailure(result);
        IssueClonePresenter issueClonePresenter = this.presenter;
        IssueCreationPageFragment issueCreationPageFragment = issueClonePresenter.value;
        if (issueCreationPageFragment != null) {
            issueCreationPageFragment.onPhotoAdded(this.file, this.item);
        }
        // value is read again rather than reused, so if the fragment is gone after onPhotoAdded,
        // the copy step is skipped and null is returned.
        IssueCreationPageFragment creationFragment = issueClonePresenter.value;
        if (creationFragment != null) {
            creationFragment.copyPhotosToIssue();
            return kotlin.Unit.INSTANCE;
        }
        return null;
    }
}
