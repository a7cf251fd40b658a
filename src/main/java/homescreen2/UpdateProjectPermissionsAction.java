/*
 * A suspend lambda that applies a project permissions response. It first records the permissions
 * for the project id through Project.Companion, then copies ten permission flags onto the project
 * item in the view model's home state. invoke builds a fresh instance through create with the same
 * response, project id and view model, and runs invokeSuspend without suspending. A null response
 * changes nothing and makes the lambda return null instead of Unit. The project item is read from
 * shared view model state on each step, so the flags land on whichever item is current at that
 * moment.
 */
package homescreen2;

import com.oracle.aconex.data.projects.model.Project;
import com.oracle.aconex.data.projects.model.ProjectPermissionsResponse;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.projects.ProjectItem;
import app.state.ViewModelState;

@DebugMetadata(c = "com.oracle.aconex.homescreen.viewmodel.HomeScreenViewModel$updateProjectPermissions$2", f = "HomeScreenViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateProjectPermissionsAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final HomeScreenViewModel viewModel;
    public final ProjectPermissionsResponse response;
    public final String projectId;

    // The constructor takes the response first, then the project id, then the view model. create
    // passes them in that same order.
    public UpdateProjectPermissionsAction(ProjectPermissionsResponse projectPermissionsResponse, String str, HomeScreenViewModel homeScreenViewModel, Continuation<? super UpdateProjectPermissionsAction> continuation) {
        super(2, (Continuation) continuation);
        this.response = projectPermissionsResponse;
        this.projectId = str;
        this.viewModel = homeScreenViewModel;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((UpdateProjectPermissionsAction) (Object) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UpdateProjectPermissionsAction(this.response, this.projectId, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before any permission is written.
        ResultKt.throwOnFailure(obj);
        ProjectPermissionsResponse permissions = this.response;
        Unit result;
        // With a null response, neither the project-wide store nor the home state item is changed.
        if (permissions != null) {
            // The project-wide update happens before, and independently of, the home state item.
            // It still runs when that item is null.
            Project.Companion.updateProjectPermissions(this.projectId, permissions);
            // homeState is read without a null check, so it must be set whenever a non-null
            // response arrives.
            ViewModelState li = this.viewModel.homeState;
            // projectItem is read again before each setter. If it is null, every setter is
            // skipped, and if it is replaced midway, later flags go to the new item.
            ProjectItem projectItem = li.projectItem;
            if (projectItem != null) {
                projectItem.setGrantedCreateIssue(permissions.getGrantedCreateIssue());
            }
            ProjectItem projectItem2 = li.projectItem;
            if (projectItem2 != null) {
                projectItem2.setGrantedEditChecklists(permissions.getGrantedEditChecklists());
            }
            ProjectItem projectItem3 = li.projectItem;
            if (projectItem3 != null) {
                projectItem3.setViewIssues(permissions.getViewIssues());
            }
            ProjectItem projectItem4 = li.projectItem;
            if (projectItem4 != null) {
                projectItem4.setViewDrawing(permissions.getViewDrawing());
            }
            ProjectItem projectItem5 = li.projectItem;
            if (projectItem5 != null) {
                projectItem5.setViewDailyReports(permissions.getViewDailyReports());
            }
            ProjectItem projectItem6 = li.projectItem;
            if (projectItem6 != null) {
                projectItem6.setEnabledForBim(permissions.getEnabledForBim());
            }
            ProjectItem projectItem7 = li.projectItem;
            if (projectItem7 != null) {
                projectItem7.setCreateDalvefen(permissions.getCreateDalvefen());
            }
            ProjectItem projectItem8 = li.projectItem;
            if (projectItem8 != null) {
                projectItem8.setViewDalvefen(permissions.getViewDalvefen());
            }
            ProjectItem projectItem9 = li.projectItem;
            if (projectItem9 != null) {
                projectItem9.setGrantedViewChecklist(permissions.getGrantedViewChecklist());
            }
            ProjectItem projectItem10 = li.projectItem;
            if (projectItem10 != null) {
                // Ten flags are copied in total. A permission absent from this list keeps the
                // item's previous value.
                projectItem10.setViewInspectionTestPlan(permissions.getViewInspectionTestPlan());
            }
            result = Unit.INSTANCE;
        } else {
            // Null here, rather than Unit, is what tells the caller that no response was applied.
            result = null;
        }
        return result;
    }
}
