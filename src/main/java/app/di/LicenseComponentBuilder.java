package app.di;

import attachment.dialog.AppComponent;

/**
 * Builder of the licence screen's component: it depends only on the application component.
 */
public final class LicenseComponentBuilder {
    public AppComponent applicationComponent;
}
