/*
 * Handles an activity result for an inspection form fragment, with variant choosing which result
 * it expects. Variant 0 takes an attachment result and starts one of two fragment coroutines
 * depending on the result code. Any other variant treats RESULT_OK as a saved issue: it reloads
 * the issues for the inspection title and reports the section as updated.
 */
package app.inspections;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.di20.ViewModelScopes;
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment;
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment.FileAttachmentDocCoroutine;
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment.FileAttachmentUpdateCoroutine;
import com.oracle.aconex.dashboard.inspections.InspectionFormBasePresenter;
import com.oracle.aconex.domain.issues.issuesmodel.Issue;
import kotlinx.coroutines.BuildersKt;

import java.util.List;

public final class InspectionsResultListener implements ActivityResultCallback {
    /**
     * 0 selects the attachment handling; every other value selects the issue handling.
     */
    public final int variant;
    public final InspectionFormBaseFragment fragment;

    public InspectionsResultListener(InspectionFormBaseFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.variant) {
            case 0:
                ActivityResult result = (ActivityResult) obj;
                InspectionFormBaseFragment.Companion companion = InspectionFormBaseFragment.COMPANION;
                int resultCode = result.getResultCode();

                InspectionFormBaseFragment inspectionBaseFragment = this.fragment;
                // 1268 takes the doc path. Every other code, cancel included, is ignored. Both
                // coroutines start in the scope of the fragment's view lifecycle owner.
                if (resultCode == Activity.RESULT_OK) {
                    // RESULT_OK starts the attachment update coroutine with the whole result. The
                    // return stops the switch from falling through into the default branch, which
                    // would cast the same result and handle it again.
                    BuildersKt.launch(ViewModelScopes.getLifecycleScope(inspectionBaseFragment.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FileAttachmentUpdateCoroutine(result, inspectionBaseFragment, null));
                    return;
                } else if (resultCode == 1268) {
                    BuildersKt.launch(ViewModelScopes.getLifecycleScope(inspectionBaseFragment.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FileAttachmentDocCoroutine(result, inspectionBaseFragment, null));
                    return;
                } else {
                    return;
                }
            default:
                ActivityResult activityResult = (ActivityResult) obj;
                InspectionFormBaseFragment.Companion companion2 = InspectionFormBaseFragment.COMPANION;
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    InspectionFormBaseFragment inspectionBaseFragment2 = this.fragment;
                    InspectionFormBasePresenter<?> presenter = inspectionBaseFragment2.getInspection();
                    String title = inspectionBaseFragment2.getInspectionTitle();
                    // A null title is passed as "" so the repository lookup always gets a string.
                    List<Issue> issues = presenter.getRepository().getIssues(title == null ? "" : title);
                    // The reloaded issues go to the fragment's section update together with the
                    // "issue_save" tag.
                    inspectionBaseFragment2.onSectionUpdated(inspectionBaseFragment2.inspection, issues, "issue_save", null);
                }
                return;
        }
    }
}
