/*
 * Holds a parent component and a DailyReportUtils2 in mutable public fields.
 */
package app.di22;

import app.callbacks.DailyReportUtils2;

public final class AppModule {
    public app.di19.AppComponent component;
    public DailyReportUtils2 app;
}
