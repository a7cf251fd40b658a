/*
 * Coroutine body that turns one photo row, given by its binding, into an actionable state. It
 * hides secondView, shows actionView, and gives both actionView and the row's root a click handler
 * tied to the photos adapter and this photo item. create rebuilds the instance with the same
 * binding, adapter and item, and invoke creates that instance and runs it at once. The body never
 * suspends.
 */
package app.issues.ui;

import android.view.View;

import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem;

import app.base.ActionClickListener;
import app.base.ClickHandler;
import app.ui.binding.ItemLayoutBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.oracle.aconex.dashboard.issues.IssueFileAdapter$handleAvScanScenarios$1$1", f = "IssueFileAdapter.kt", l = {}, m = "invokeSuspend")
public final class AvScanScenarioContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ItemLayoutBinding binding;
    // The adapter and the item are both handed to the two listeners built below, so a tap reaches
    // this adapter together with this photo.
    public final IssuePhotosAdapter adapter;
    public final PhotosItem item;

    public AvScanScenarioContinuation(ItemLayoutBinding itemLayoutBinding, IssuePhotosAdapter issuePhotosAdapter, PhotosItem photosItem, Continuation<? super AvScanScenarioContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.binding = itemLayoutBinding;
        this.adapter = issuePhotosAdapter;
        this.item = photosItem;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AvScanScenarioContinuation(this.binding, this.adapter, this.item, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AvScanScenarioContinuation) (Object) create(obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any view changes.
        ResultKt.throwOnFailure(obj);
        ItemLayoutBinding itemLayoutBinding = this.binding;
        // INVISIBLE keeps secondView's space, so the row size does not change.
        itemLayoutBinding.secondView.setVisibility(View.INVISIBLE);
        itemLayoutBinding.actionView.setVisibility(View.VISIBLE);
        IssuePhotosAdapter issuePhotosAdapter = this.adapter;
        PhotosItem photosItem = this.item;
        // Both listeners get mode 10 with the same adapter and item. setOnClickListener replaces
        // any listener the view already had, so running this body again does not stack handlers.
        itemLayoutBinding.actionView.setOnClickListener(new ActionClickListener(10, issuePhotosAdapter, photosItem));
        itemLayoutBinding.getRoot().setOnClickListener(new ClickHandler(10, issuePhotosAdapter, photosItem));
        return Unit.INSTANCE;
    }
}
