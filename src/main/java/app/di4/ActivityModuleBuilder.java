package app.di4;

import app.callbacks.AppUtils;
import attachment.dialog.AppDependencies;

/**
 * Only stores the two inputs; both fields start as null.
 */
public final class ActivityModuleBuilder {
    public AppDependencies dependencies;
    public AppUtils appUtils;
}
