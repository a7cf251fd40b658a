package modules;

import android.content.Context;

/**
 * Module of the DI graph that supplies the application context; the Application passes itself. The component takes
 * it as its view model scopes module.
 */
public final class AppContextModule extends app.di20.ViewModelScopes {
    public final Context context;

    public AppContextModule(Context context) {
        this.context = context;
    }
}
