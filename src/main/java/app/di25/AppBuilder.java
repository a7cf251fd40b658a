package app.di25;

import app.di19.AppComponent;
import kotlinx.coroutines.g0_2;

/**
 * Plain holder: both fields stay null until a caller assigns them.
 */
public final class AppBuilder {
    public AppComponent coreComponent;
    public g0_2 configModule;
}
