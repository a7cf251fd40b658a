package app.di23;

import app.di19.AppComponent;
import app.di20.ViewModelScopes;

/**
 * Module holder
 */
public final class FeatureModuleHolder {

    public FeatureModuleHolder() {
    }

    /**
     * Both fields start null and the constructor sets neither.
     */
    public AppComponent component;

    public ViewModelScopes featureFactory;
}
