/*
 * Public holder pairing a dependencies object with an AppUtils module.
 */
package app.di4;

import app.callbacks.AppUtils;

public final class ModuleHolder {
    public attachment.dialog.AppComponent dependencies;
    public AppUtils appUtils;
}
