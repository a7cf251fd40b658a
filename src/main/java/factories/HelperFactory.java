package factories;

import com.oracle.aconex.utils.AppUtils;

import app.mail.realm.MailRepositoryImpl;

import dagger.internal.Provider;

// Provider of the application component's helpers that take no dependencies
public final class HelperFactory implements Provider {

    public final Object module;

    // id selects the helper built
    public final int id;

    public HelperFactory(Object module, int id) {
        this.module = module;
        this.id = id;
    }

    /**
     * 2 builds the app's utilities (module: the context module), any other id the mail store on the device
     * (module: the network module set). Each call builds a new object.
     */
    @Override
    public final Object get() {
        // Throws NullPointerException when module is null.
        module.getClass();
        switch (id) {
            case 2:
                return new AppUtils();
            default:
                return new MailRepositoryImpl();
        }
    }
}
