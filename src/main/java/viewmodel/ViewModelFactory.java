package viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

/**
 * View model factory over a map of view model classes to their providers (written from the login
 * screen's call). A class with no provider is refused.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    private final Map<? extends Class<?>, ? extends javax.inject.Provider<?>> providers;

    public ViewModelFactory(Map<? extends Class<?>, ? extends javax.inject.Provider<?>> providers) {
        this.providers = providers;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        javax.inject.Provider<?> provider = providers.get(modelClass);
        if (provider == null) {
            throw new IllegalArgumentException("Unknown view model class " + modelClass.getName());
        }
        return (T) provider.get();
    }
}
