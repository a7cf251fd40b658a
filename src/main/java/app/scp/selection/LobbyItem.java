package app.scp.selection;

import android.os.Bundle;

/**
 * One entry of the lobby's linked-user list: a user row (USER_LIST_ITEM) or a marker item that
 * tells the screen what to show (signed-in text, alert, log-out button, close, refresh done,
 * navigation to the project list). Strings start empty, so rows built without a field still bind.
 */
public final class LobbyItem {
    public ViewAction viewAction;
    public String title = "";
    public String subtitle = "";
    public String detail = "";
    public String extraDetail = "";
    public String tag = "";
    public String name = "";
    public String description = "";
    public String code = "";
    public String userName = "";
    public String userId = "";
    public String orgName = "";
    public String region = "";
    public String badge = "";
    public String message = "";
    public String positiveText = "";
    public String negativeText = "";
    public String extraText = "";
    public String loginFailureMessage = "";
    public ItemLoadState loadState = ItemLoadState.DEFAULT;
    public Object data;
    public Bundle extras;

    /**
     * The marker kind is the item's view action.
     */
    public ViewAction getType() {
        return viewAction;
    }

    /**
     * The row's load state, as the list shows it.
     */
    public ItemLoadState getState() {
        return loadState;
    }
}
