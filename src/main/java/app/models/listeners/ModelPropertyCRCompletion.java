/*
 * Counts finished property-model loads for the model detail fragment on the main thread. Each run
 * lifts the activity's orientation lock and adds one to the fragment's pending index. When the
 * index reaches expectedCount, the run calls setBackPressBlocked(true), resets the count, redraws
 * the renderer, dismisses the host's progress dialog and announces the loaded model.
 * ModelPropertyCRCoroutine launches one of these after each property model it handles.
 */
package app.models.listeners;

import kotlin.ResultKt;
import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;

import kotlin.coroutines.Continuation;

import com.oracle.aconex.R;
import com.oracle.aconex.models.ModelDetailActivity;
import com.oracle.aconex.models.ModelDetailFragment;
import com.oracle.aconex.models.ModelListActivity;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.common.AccessibilityHelper;
import app.ui4.FragmentUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.oracle.aconex.models.ModelDetailFragment$loadModelPropertyCR$1$1", f = "ModelDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class ModelPropertyCRCompletion extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ModelDetailFragment fragment;
    // Number of property models in the batch; the run that brings the pending index up to it
    // finishes the batch. For 3 models the index goes 1, 2, 3, and only the third run redraws and
    // resets to 0. With 0 or less, the index is at least 1 after each increment, so no run ever
    // finishes the batch.
    public final int expectedCount;

    public ModelPropertyCRCompletion(ModelDetailFragment modelDetailFragment, int i, Continuation<? super ModelPropertyCRCompletion> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = modelDetailFragment;
        this.expectedCount = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new ModelPropertyCRCompletion(this.fragment, this.expectedCount, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ModelPropertyCRCompletion) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ModelDetailFragment.Companion bridge = ModelDetailFragment.Companion;
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            // An unspecified orientation lifts any orientation lock on the activity.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        ModelDetailFragment modelDetailFragment = this.fragment;
        // The pending index lives on the fragment, so all runs of one batch share it; they run on
        // the main dispatcher, one at a time.
        modelDetailFragment.setPendingIndex(modelDetailFragment.getPendingIndex() + 1);
        // All property models are loaded: reset the counter, redraw and announce completion.
        if (modelDetailFragment.getPendingIndex() == this.expectedCount) {
            modelDetailFragment.setBackPressBlocked(true);
            modelDetailFragment.setPendingIndex(0);
            modelDetailFragment.getRenderer().redraw();
            // The cast assumes ModelListActivity on a tablet and ModelDetailActivity otherwise;
            // any other host throws ClassCastException.
            if (FragmentUtils.isTablet(this.fragment)) {
                ((ModelListActivity) this.fragment.getActivity()).dismissProgressDialog();
            } else {
                ((ModelDetailActivity) this.fragment.getActivity()).dismissProgressDialog();
            }
            int i = AccessibilityHelper.DEFAULT_VALUE;
            Context context = this.fragment.getContext();
            Context modelContext = this.fragment.getContext();
            // The loaded string is filled with the localized model name; with no context, the
            // argument is null.
            String string = this.fragment.getString(R.string.loaded, new Object[]{modelContext != null ? modelContext.getString(R.string.model) : null});
            AccessibilityHelper.ContentDescriptionHelper.announceEvent(context, string);
        }
        return Unit.INSTANCE;
    }
}
