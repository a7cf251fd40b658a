/*
 * ViewModel factory that looks up the Provider registered for the exact requested class and
 * returns a new instance from it.
 */
package app.viewmodel4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators;

    public ViewModelFactory(com.google.common.collect.ImmutableMap map) {
        this.creators = map;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        javax.inject.Provider<ViewModel> creator = this.creators.get(cls);
        // An unregistered class gives a null creator, so this line throws NullPointerException.
        return (T) creator.get();
    }
}
