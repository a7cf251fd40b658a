/*
 * Mutable state for one project selection flow: whether it is active, where it started, a stored
 * list type, pending project items and the chosen project; resolveListType and both predicates
 * read origin.
 */
package app.scp.selection;

import app.projects.ProjectItem;

import java.util.ArrayList;

public final class ListSelectionState {
    public boolean active;
    public SelectionOrigin origin = SelectionOrigin.DEFAULT_UN_USED;
    public ListType listType = ListType.DEFAULT_LIST_TYPE;
    public final ArrayList<ProjectItem> pendingItems = new ArrayList<>();
    public ProjectEntry selectedProject;

    public ListSelectionState() {
        new ArrayList<>();
    }

    /**
     * Lobby-discovery and non-lobby-login origins force INIT_PROJECT_LIST_TYPE, the home and
     * splash lobby origins return the stored listType, and every other origin, including the
     * multi-lobby resume one, gives DEFAULT_LIST_TYPE; a null origin makes the switch throw
     * NullPointerException.
     */
    public final ListType resolveListType() {
        switch (this.origin) {
            case FROM_LOBBY_DISCOVERY_PROJECT_SELECTION:
            case FROM_LOGIN_NON_LOBBY_PROJECT_SELECTION:
                return ListType.INIT_PROJECT_LIST_TYPE;
            case FROM_HOME_SINGLE_LOBBY_USER_PROJECT_SELECTION:
            case FROM_SPLASH_LOBBY_BEFORE_PROJECT_SELECTION:
            case FROM_HOME_MULTI_LOBBY_USER_PROJECT_SELECTION:
                return this.listType;
            default:
                return ListType.DEFAULT_LIST_TYPE;
        }
    }

    public final boolean isResumingMultiLobby() {
        return this.origin == SelectionOrigin.FROM_HOME_MULTI_LOBBY_USER_PROJECT_SELECTION_ON_RESUME;
    }

    public final boolean isFromSplashLobby() {
        return this.origin == SelectionOrigin.FROM_SPLASH_LOBBY_BEFORE_PROJECT_SELECTION;
    }
}
