/*
 * Final subclass that fixes BaseItemHolder's type argument to Activity, adding nothing.
 */
package app.dashboard.recent;

import android.app.Activity;

import app.issues.ui.BaseItemHolder;

public final class ActivityHost extends BaseItemHolder<Activity> {
}
