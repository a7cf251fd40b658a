package app.ui.eula;

/**
 * The view the intermediate licence screen's presenter drives: it moves the user on from the
 * intermediate screen to the licence agreement that leads to the login.
 */
public interface EulaState {
    void gotoLogin();
}
