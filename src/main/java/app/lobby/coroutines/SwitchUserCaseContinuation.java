/*
 * Coroutine body that builds the switch-user confirmation dialog for the project lobby and posts
 * it to the view model as a loaded list. The captured range decides the variant: when both its
 * start and end are zero or below it shows the no-local-changes text, otherwise it warns that
 * local changes will be discarded. Both variants post the same shape, a double-action alert entry
 * followed by a back-button entry, under the VIEW_DOUBLE_ACTION_ALERT list type, and finish with
 * Unit without suspending.
 */
package app.lobby.coroutines;

import android.content.Context;
import app.scp.selection.ListType;
import app.scp.selection.ProjectEntry;
import app.scp.selection.ProjectListAction;
import app.scp.selection.ProjectListModel;
import app.scp.selection.ViewType;
import com.oracle.aconex.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

@DebugMetadata(c = "com.oracle.aconex.auth.login.lobby.viewmodels.ProjectLobbyUserSelectionViewModel$handleLobbyUserSwitchCase$2", f = "ProjectLobbyUserSelectionViewModel.kt", l = {}, m = "invokeSuspend")
public final class SwitchUserCaseContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    // Only its start and end are read, to choose between the two dialog variants.
    public final ProjectListAction.ProjectListActionWithRange state;
    public final ProjectLobbyUserSelectionViewModel viewModel;
    public SwitchUserCaseContinuation(ProjectListAction.ProjectListActionWithRange projectListActionWithRange, ProjectLobbyUserSelectionViewModel projectLobbyUserSelectionViewModel, Continuation<? super SwitchUserCaseContinuation> continuation) {
        super(2, (Continuation)continuation);
        this.state = projectListActionWithRange;
        this.viewModel = projectLobbyUserSelectionViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // A new copy shares the same range and view model; the value argument is ignored.
        return (Continuation<Unit>)(Continuation) new SwitchUserCaseContinuation(this.state, this.viewModel, (Continuation<? super SwitchUserCaseContinuation>)continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SwitchUserCaseContinuation) (Object) this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ProjectListAction.ProjectListActionWithRange projectListActionWithRange = this.state;
        // The plain variant needs both bounds at most zero: start 0 and end 0 takes it, while
        // start 2 and end 0 or start 0 and end 3 fall through to the warning.
        if (projectListActionWithRange.end <= 0) {
            if (projectListActionWithRange.start <= 0) {
                // No local changes: plain switch-user confirmation
                ArrayList<ProjectEntry> list = new ArrayList<>();
                ViewType viewType = ViewType.DOUBLE_ACTION_ALERT;
                ProjectLobbyUserSelectionViewModel lobbyViewModel = this.viewModel;
                // Every text is resolved from getApp's application context at the time the body
                // runs.
                String header = lobbyViewModel.getApp().getApplicationContext().getString(R.string.switch_user_alert_header);
                String message = this.viewModel.getApp().getApplicationContext().getString(R.string.lobby_on_switch_users_no_local_changes_message);
                Context context = this.viewModel.getApp();
                String confirmLabel = context.getApplicationContext().getString(R.string.switch_user);
                context = this.viewModel.getApp();
                String cancelLabel = context.getApplicationContext().getString(R.string.cancel);
                // The false and true flags and the trailing empty string are passed the same way
                // in both variants; only the four texts differ.
                ProjectEntry item = lobbyViewModel.buildItemWithOptions(viewType, false, header, message, confirmLabel, cancelLabel, true, "");
                list.add(item);

                // The back-button entry is added after the alert, so it is second in the posted
                // list.
                item = this.viewModel.buildItemWithFlags(ViewType.BACK_BUTTON_TYPE, false, false);
                list.add(item);

                ProjectListModel.ProjectListModelLoaded model = new ProjectListModel.ProjectListModelLoaded(list, ListType.VIEW_DOUBLE_ACTION_ALERT);
                // Posting is the only effect; the body returns Unit right after.
                this.viewModel.postState(model);
                return Unit.INSTANCE;
            }
        }
        // Local changes present: warn that they will be discarded
        ArrayList<ProjectEntry> list = new ArrayList<>();
        ViewType viewType = ViewType.DOUBLE_ACTION_ALERT;
        ProjectLobbyUserSelectionViewModel lobbyViewModel = this.viewModel;
        String header = lobbyViewModel.getApp().getApplicationContext().getString(R.string.unsaved_data_user_alert_header);
        String message = this.viewModel.getApp().getApplicationContext().getString(R.string.lobby_on_switch_users_with_local_changes_message);
        Context context = this.viewModel.getApp();
        // Only this variant passes its confirm label through capitalize, which upper-cases the
        // first character and leaves the rest as the resource gives it.
        String confirmLabel = kotlin.text.StringsKt.capitalize(context.getApplicationContext().getString(R.string.switch_user_and_discard));
        context = this.viewModel.getApp();
        String cancelLabel = context.getApplicationContext().getString(R.string.cancel);
        ProjectEntry item = lobbyViewModel.buildItemWithOptions(viewType, false, header, message, confirmLabel, cancelLabel, true, "");
        list.add(item);

        item = this.viewModel.buildItemWithFlags(ViewType.BACK_BUTTON_TYPE, false, false);
        list.add(item);

        // Same list type and entry order as the plain branch; only the texts in the alert entry
        // differ.
        ProjectListModel.ProjectListModelLoaded model = new ProjectListModel.ProjectListModelLoaded(list, ListType.VIEW_DOUBLE_ACTION_ALERT);
        this.viewModel.postState(model);
        return Unit.INSTANCE;
    }
}
