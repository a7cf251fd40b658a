/*
 * Creates ViewModels for AndroidX by looking up the requested class in a class-to-provider map,
 * first by exact key and then by the first registered subtype, and calls that provider's get().
 */
package app.builder;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import javax.inject.Provider;

import java.util.Iterator;
import java.util.Map;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> providers;

    public ViewModelFactory(ImmutableMap providers) {
        this.providers = providers;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        Map providerMap = providers;
        Provider provider = (Provider) providerMap.get(modelClass);
        if (provider == null) {
            // Fall back to the first registered class that is a subtype of the requested one
            Iterator iterator = providerMap.entrySet().iterator();
            Object candidate;
            // Stops at the first entry whose key the requested class accepts, in map iteration
            // order; asking for ViewModel.class would match the first entry.
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!modelClass.isAssignableFrom((Class) ((Map.Entry) candidate).getKey()));
            Map.Entry entry = (Map.Entry) candidate;
            if (entry != null) {
                provider = (Provider) entry.getValue();
            } else {
                provider = null;
            }
            if (provider == null) {
                throw new IllegalArgumentException("unknown model class " + modelClass);
            }
        }
        try {
            // Any exception from get() is rethrown wrapped in RuntimeException.
            return (T) provider.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
