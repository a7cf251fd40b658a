/*
 * Event carrying one selected lobby item, kept by reference in a fresh object each time.
 */
package app.scp.selection;

public abstract class SingleUserEvent {
    public static final class SingleUserEventWithUser extends SingleUserEvent {
        public final LobbyItem user;

        public SingleUserEventWithUser(LobbyItem lobbyItem) {
            this.user = lobbyItem;
        }
    }
}
