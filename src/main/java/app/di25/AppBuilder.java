package app.di25;

import app.di19.AppComponent;
import app.util.ConfigModule;

/**
 * Plain holder: both fields stay null until a caller assigns them.
 */
public final class AppBuilder {
    public AppComponent coreComponent;
    public ConfigModule configModule;
}
