/*
 * Plain holder of an AppComponent and an AppUtils; no behavior.
 */
package app.di25;

import app.di19.AppComponent;
import app.util.AppUtils;

public final class AppBuilder {
    public AppComponent coreComponent;
    public AppUtils configModule;
}
