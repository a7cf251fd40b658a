package app.issues.ui;

import app.base.ValueHolder;
import com.oracle.aconex.dashboard.issues.ExportOptionsActivity;

/**
 * A ValueHolder typed to ExportOptionsActivity, with no members of its own.
 */
public final class ExportOptionsScreen extends app.base.BasePresenter<ExportOptionsActivity> {
}
