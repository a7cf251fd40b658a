package modules;

import android.content.Context;

/**
 * Module of the DI graph that supplies the application context; the Application passes itself.
 */
public final class AppContextModule {
    public final Context context;

    public AppContextModule(Context context) {
        this.context = context;
    }
}
