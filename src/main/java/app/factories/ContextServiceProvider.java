/*
 * Returns either a list adapter or a view model, depending on switchId. Ids 0, 2 and any unlisted
 * value build adapters, while 1 and 3 go through createViewModel. The adapter branches cast the
 * provider's value to Context, and the view model branches cast it to Application, so for ids 1
 * and 3 the provider must return an Application.
 */
package app.factories;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.di22.AppModule;
import app.mail.filter.SoltaLioViewModel;
import app.mail.ui.AttachmentListAdapter;
import app.mail.ui.MailListAdapter2;
import app.mail.ui.RecipientAdapter;
import app.mail3.MailPagerViewModel;

public final class ContextServiceProvider implements dagger.internal.Provider {
    public final int switchId;
    public final AppModule module;
    public final javax.inject.Provider contextProvider;

    public ContextServiceProvider(AppModule module, dagger.internal.Provider contextProvider, int switchId){
        this.switchId = switchId;
        this.module = module;
        this.contextProvider = contextProvider;
    }

    // Builds the view model for the view model cases of get().
    public final ViewModel createViewModel() {
        // Only 1 selects SoltaLioViewModel; every other id, including 3 from get(), builds
        // MailPagerViewModel.
        switch (switchId){
            case 1:
                {
                    Application application = (Application) contextProvider.get();
                    module.getClass();
                    return new SoltaLioViewModel(application);
                }
            default:
                {
                    Application application = (Application) contextProvider.get();
                    module.getClass();
                    return new MailPagerViewModel(application);
                }
        }
    }

    @Override
    public Object get() {
        switch (switchId){
            case 0:
                {
                    Context context = (Context) contextProvider.get();
                    module.getClass();
                    return new AttachmentListAdapter(context);
                }
            case 1:
                return createViewModel();
            case 2:
                {
                    Context context = (Context) contextProvider.get();
                    module.getClass();
                    // The provider is still called and the cast checked, but MailListAdapter2 is
                    // built without the context.
                    return new MailListAdapter2();
                }
            case 3:
                return createViewModel();
            // Covers 4 and any other unlisted id, giving a RecipientAdapter built on the context.
            default:
                {
                    Context context = (Context) contextProvider.get();
                    module.getClass();
                    return new RecipientAdapter(context);
                }
        }
    }
}
