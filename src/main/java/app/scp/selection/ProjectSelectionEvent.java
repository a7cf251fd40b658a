package app.scp.selection;

/**
 * C through F are shared singletons that match by identity. A and B have no INSTANCE, so every use
 * makes a new object and must be matched by type.
 */
public abstract class ProjectSelectionEvent {
    public static final class ProjectSelectionEventA extends ProjectSelectionEvent {
    }

    public static final class ProjectSelectionEventB extends ProjectSelectionEvent {
    }

    public static final class ProjectSelectionEventC extends ProjectSelectionEvent {
        public static final ProjectSelectionEventC INSTANCE = new ProjectSelectionEventC();
    }

    public static final class ProjectSelectionEventD extends ProjectSelectionEvent {
        public static final ProjectSelectionEventD INSTANCE = new ProjectSelectionEventD();
    }

    public static final class ProjectSelectionEventE extends ProjectSelectionEvent {
        public static final ProjectSelectionEventE INSTANCE = new ProjectSelectionEventE();
    }

    public static final class ProjectSelectionEventF extends ProjectSelectionEvent {
        public static final ProjectSelectionEventF INSTANCE = new ProjectSelectionEventF();
    }

    public static final class ProjectSelectionUserEvent extends ProjectSelectionEvent {
        public final LobbyItem user;

        /**
         * Carries the lobby user the selection applies to.
         */
        public ProjectSelectionUserEvent(LobbyItem lobbyItem) {
            this.user = lobbyItem;
        }
    }
}
