/*
 * Plain holder for a ReadOnlyFlag and a parent component; both public fields start null and
 * nothing here validates them.
 */
package app.di23;

import app.di19.AppComponent;

import dailyreports.wiring.ReadOnlyFlag;

/**
 * Holder for Module
 */
public final class ExportModuleHolder {

    public ExportModuleHolder() {
    }

    public ReadOnlyFlag exportFactory;

    public AppComponent component;
}
