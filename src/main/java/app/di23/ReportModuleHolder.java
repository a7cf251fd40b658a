/*
 * Plain holder for a DisabledFeatureFlag and a parent component; both public fields start null and
 * nothing here checks them.
 */
package app.di23;

import app.di19.AppComponent;

import dailyreports.wiring.DisabledFeatureFlag;

/**
 * Module holder
 */
public final class ReportModuleHolder {

    public ReportModuleHolder() {
    }

    public DisabledFeatureFlag reportFactory;

    public AppComponent component;
}
