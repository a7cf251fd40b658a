/*
 * Click listener for StartPdfInspectionFragment whose type code picks the action, and every click
 * is first reported to the Heap analytics hook. Type 0 hands the click to onCancelClick. Any other
 * code removes the queued checklist template request tagged with the template reference. When a
 * reference exists, it also starts a background cancel of that template's PDF download. Last, it
 * reloads the template.
 */
package inspections.pdf;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

import kotlinx.coroutines.Dispatchers;

import app.callbacks.AppUtils;
import app.dto.InspectionSummary;
import app.ui.ViewModelHelper;

public final class ChecklistClickHandler implements View.OnClickListener {
    public final int type;
    public final StartPdfInspectionFragment owner;

    public ChecklistClickHandler(StartPdfInspectionFragment startPdfInspectionFragment, int i) {
        this.type = i;
        this.owner = startPdfInspectionFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        StartPdfInspectionFragment startPdfInspectionFragment = this.owner;
        switch (i) {
            case 0:
                int i2 = StartPdfInspectionFragment.DEFAULT_MODE;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                startPdfInspectionFragment.onCancelClick();
                return;
            default:
                int i3 = StartPdfInspectionFragment.DEFAULT_MODE;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                StartInspectionPdfPresenter requirePresenter = startPdfInspectionFragment.getStartInspectionPdfPresenter();
                InspectionSummary checklistTemplate = requirePresenter.getChecklistTemplate();
                String reference = null;
                if (checklistTemplate != null) {
                    reference = checklistTemplate.reference;
                }
                // The tag comes from concatTwo of the prefix and the reference. It is built, and
                // its request removed, even when the reference is null.
                String requestTag = ViewModelHelper.concatTwo("CHECKLIST_TEMPLATE_", reference);
                requirePresenter.getQueueRepo().removeRequestByTag(requestTag);
                // A final copy is needed because a lambda can capture only effectively final
                // locals, and reference is assigned twice.
                final String templateReference = reference;
                if (templateReference != null) {
                    // launch returns at once on an IO-dispatched scope, so reloadTemplate below
                    // runs on the calling thread without waiting for the download cancel to
                    // finish.
                    kotlinx.coroutines.BuildersKt.launch(AppUtils.newCoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> {
                        new CancelPdfDownloadCoroutine(requirePresenter, templateReference).invoke();
                        return kotlin.Unit.INSTANCE;
                    });
                }
                startPdfInspectionFragment.reloadTemplate();
                return;
        }
    }
}
