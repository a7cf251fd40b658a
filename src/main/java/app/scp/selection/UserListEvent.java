/*
 * Event carrying a list of lobby items, stored as passed without copying.
 */
package app.scp.selection;

import java.util.List;

public abstract class UserListEvent {
    public static final class UserListEventWithUsers extends UserListEvent {
        public final List<LobbyItem> users;

        public UserListEventWithUsers(List<LobbyItem> list) {
            this.users = list;
        }
    }
}
