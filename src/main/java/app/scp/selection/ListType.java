/*
 * Names the list views, tabs and follow-up actions a selection flow can ask for; DEFAULT_LIST_TYPE
 * is the fallback ListSelectionState and ProjectEntry use.
 */
package app.scp.selection;

public enum ListType {
    DEFAULT_LIST_TYPE,
    PROJECT_LIST_TYPE,
    LOBBY_USER_LIST_TYPE,
    INIT_PROJECT_LIST_TYPE,
    INIT_USER_LIST_TYPE,
    INIT_ONLY_PROJECT_LIST_TAB,
    INIT_ONLY_PROJECT_LIST_TAB_NO_CROSS_BUTTON,
    INIT_ONLY_USER_LIST_TAB,
    NAVIGATE_TO_HOME_SCREEN,
    VIEW_DOUBLE_ACTION_ALERT,
    VIEW_SINGLE_ACTION_ALERT,
    GET_ERROR_ASYNC_COUNT,
    NAVIGATE_TO_LOGIN_SCREEN
}
