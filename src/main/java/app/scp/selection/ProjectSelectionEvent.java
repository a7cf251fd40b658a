/*
 * Events the project selection screen emits: refresh, confirmation, logout, ignored and unhandled
 * requests, showing linked users, an async count error, and choosing a lobby user.
 */
package app.scp.selection;

/**
 * The singletons match by identity. ShowLinkedUsers and AsyncCountError have no INSTANCE, so every
 * use makes a new object and must be matched by type.
 */
public abstract class ProjectSelectionEvent {
    public static final class ShowLinkedUsers extends ProjectSelectionEvent {
    }

    public static final class AsyncCountError extends ProjectSelectionEvent {
    }

    public static final class Refresh extends ProjectSelectionEvent {
        public static final Refresh INSTANCE = new Refresh();
    }

    public static final class ProjectSelectionConfirmed extends ProjectSelectionEvent {
        public static final ProjectSelectionConfirmed INSTANCE = new ProjectSelectionConfirmed();
    }

    public static final class LogoutRequest extends ProjectSelectionEvent {
        public static final LogoutRequest INSTANCE = new LogoutRequest();
    }

    /**
     * IgnoredRequest and UnhandledRequest are separate singletons, so a handler must test for each
     * on its own.
     */
    public static final class IgnoredRequest extends ProjectSelectionEvent {
        public static final IgnoredRequest INSTANCE = new IgnoredRequest();
    }

    public static final class UnhandledRequest extends ProjectSelectionEvent {
        public static final UnhandledRequest INSTANCE = new UnhandledRequest();
    }

    public static final class ProjectSelectionUserEvent extends ProjectSelectionEvent {
        /**
         * Holds the chosen lobby item by reference; the constructor does not check for null.
         */
        public final LobbyItem user;

        public ProjectSelectionUserEvent(LobbyItem lobbyItem) {
            this.user = lobbyItem;
        }
    }
}
