/*
 * Suspend lambda that builds the confirmation alert for switching users in the lobby users list
 * and publishes it as the loaded UI state. The captured async and unsaved counts choose between
 * two alert kinds, and each kind has its own message, title and button labels read from app
 * resources. The chosen action and texts go to the companion's buildItem with the view model. The
 * resulting item is appended to the list from the helper, and that list is set on the UI state
 * together with the action.
 */
package app.lobby.coroutines;

import app.dailyreports.ui.DailyReportHelpers;
import app.scp.selection.UserListModel;
import app.scp.selection.ViewAction;
import app.text.StringUtils;
import com.oracle.aconex.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import kotlinx.coroutines.CoroutineScope;

/**
 * Continuation for handling async count error in LobbyUsersListViewModel.
 * Generated from LobbyUsersListViewModel.kt - handleErrorAsyncCountRequest method.
 */
@DebugMetadata(
        c = "com.oracle.aconex.auth.login.lobby.viewmodels.LobbyUsersListViewModel$handleErrorAsyncCountRequest$2",
        f = "LobbyUsersListViewModel.kt",
        l = {},
        m = "invokeSuspend")
public final class HandleAsyncCountErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Captured counts; a value above zero in either one selects the local-changes alert.
    public final int $asyncCount;
    public final int $unsavedCount;
    public final LobbyUsersListViewModel this$0;

    public HandleAsyncCountErrorContinuation(int asyncCount, int unsavedCount, LobbyUsersListViewModel lobbyUsersListViewModel, Continuation<? super HandleAsyncCountErrorContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$asyncCount = asyncCount;
        this.$unsavedCount = unsavedCount;
        this.this$0 = lobbyUsersListViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new HandleAsyncCountErrorContinuation(this.$asyncCount, this.$unsavedCount, this.this$0, (Continuation<? super HandleAsyncCountErrorContinuation>) (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((HandleAsyncCountErrorContinuation) (Object) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is passed to DailyReportHelpers.newListAfterCheck instead of
        // throwOnFailure, and that helper's list becomes the base the alert item is added to.
        ArrayList value = DailyReportHelpers.newListAfterCheck(result);
        ViewAction alertAction;
        String message;
        String title;
        String primaryLabel;
        String secondaryLabel;
        // Either count being positive is enough: for example, asyncCount 0 and unsavedCount 2
        // picks ALERT_ASYNC_ITEMS_EXIST; only both at zero or below reaches the else branch.
        if (this.$asyncCount > 0 || this.$unsavedCount > 0) {
            alertAction = ViewAction.ALERT_ASYNC_ITEMS_EXIST;
            message = this.this$0.getApp().getApplicationContext().getString(R.string.lobby_on_switch_users_with_local_changes_message);
            title = this.this$0.getApp().getApplicationContext().getString(R.string.unsaved_data_user_alert_header);
            // The primary button reuses the header string, turned into a label by
            // StringUtils.toButtonLabel.
            primaryLabel = StringUtils.toButtonLabel(this.this$0.getApp().getApplicationContext().getString(R.string.unsaved_data_user_alert_header));
            secondaryLabel = this.this$0.getApp().getApplicationContext().getString(R.string.cancel);
        } else {
            alertAction = ViewAction.ALERT_NO_ASYNC_DATA_EXIST;
            message = this.this$0.getApp().getApplicationContext().getString(R.string.lobby_on_switch_users_no_local_changes_message);
            title = this.this$0.getApp().getApplicationContext().getString(R.string.switch_user_alert_header);
            // In this branch the primary label is the switch-and-discard string, used unchanged.
            primaryLabel = this.this$0.getApp().getApplicationContext().getString(R.string.switch_user_and_discard);
            secondaryLabel = this.this$0.getApp().getApplicationContext().getString(R.string.cancel);
        }
        // The item is appended after whatever the helper returned, so it ends up last in the list.
        value.add(LobbyUsersListViewModel.Companion.buildItem(this.this$0, alertAction, message, title, primaryLabel, secondaryLabel));
        // The action is passed again alongside the list so observers can tell which alert kind was
        // built.
        this.this$0.getUiState().setValue(new UserListModel.UserListModelLoaded(value, alertAction));
        return Unit.INSTANCE;
    }
}
