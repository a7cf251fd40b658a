/*
 * Holds one mutable AppComponent reference, which is null until assigned.
 */
package app.ui.holder;

import app.di.AppComponent;

public final class ContentHolder {
    public AppComponent dataSource;
}
