package app.ui.eula;

import app.base.ValueHolder;

/**
 * Adds nothing of its own; it only fixes ValueHolder's type to EulaState.
 */
public final class ReportTypeViewModel extends app.base.BasePresenter<EulaState> {

    /**
     * Passed on to the attached screen; does nothing while no screen is attached.
     */
    public void gotoLogin() {
        if (value != null) {
            value.gotoLogin();
        }
    }
}
