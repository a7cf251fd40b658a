/*
 * Presenter base typed to an Android Activity, adding no members of its own.
 */
package app.dashboard.documents;

import android.app.Activity;
import app.base.ValueHolder;

public final class ActivityHolder extends app.base.BasePresenter<Activity> {
}
