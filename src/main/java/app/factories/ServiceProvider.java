/*
 * Creates one of three list adapters, with switchId choosing which. A new instance is returned on
 * each get().
 */
package app.factories;

import android.content.Context;

import app.di22.AppModule;
import app.mail.ui.MailListAdapter;
import soltalio.SoltaLioParamAdapter;
import soltalio.MailSortAdapter;

public final class ServiceProvider implements dagger.internal.Provider {
    public final int switchId;
    public final AppModule module;
    public final javax.inject.Provider contextProvider;

    public ServiceProvider(AppModule module, dagger.internal.Provider contextProvider, int switchId) {
        this.switchId = switchId;
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // 0 builds SoltaLioParamAdapter and 1 builds MailListAdapter; any other id builds
        // MailSortAdapter. The context is fetched and cast in every branch, but only
        // MailSortAdapter receives it.
        switch (switchId){
            case 0:
                {
                    Context context = (Context) contextProvider.get();
                    module.getClass();
                    return new SoltaLioParamAdapter();
                }
            case 1:
                {
                    Context context = (Context) contextProvider.get();
                    module.getClass();
                    return new MailListAdapter();
                }
            default:
                {
                    Context context = (Context) contextProvider.get();
                    module.getClass();
                    return new MailSortAdapter(context);
                }
        }
    }
}
