/*
 * Model states for the user list: a shared empty instance, or loaded lobby items with a view
 * action.
 */
package app.scp.selection;

import java.util.ArrayList;
import java.util.List;

public abstract class UserListModel {
    public static final class UserListModelEmpty extends UserListModel {
        public static final UserListModelEmpty INSTANCE = new UserListModelEmpty();
    }

    public static final class UserListModelLoaded extends UserListModel {
        public final List<LobbyItem> users;
        public final ViewAction viewAction;

        public UserListModelLoaded() {
            // Defaults to a new mutable ArrayList and ViewAction.DEFAULT_VALUE, so default
            // instances never share a list.
            this(new ArrayList(), ViewAction.DEFAULT_VALUE);
        }

        public UserListModelLoaded(List<LobbyItem> list, ViewAction viewAction) {
            this.users = list;
            this.viewAction = viewAction;
        }
    }
}
