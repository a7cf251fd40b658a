package app.di4;

import app.callbacks.AppUtils;
import attachment.dialog.AppDependencies;

/**
 * Plain holder of two public fields; both stay null until assigned.
 */
public final class ModuleHolder {
    public AppDependencies dependencies;
    public AppUtils appUtils;
}
