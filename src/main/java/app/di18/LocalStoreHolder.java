/*
 * Holds a single AuthRepository; ProviderSwitchFactory builds it in variant 0.
 */
package app.di18;

import app.auth3.AuthRepository;

public final class LocalStoreHolder {

    public final AuthRepository fileStore;

    public LocalStoreHolder(AuthRepository fileStore) {
        this.fileStore = fileStore;
    }
}
