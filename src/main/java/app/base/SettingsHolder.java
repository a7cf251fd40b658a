/*
 * Keeps one reference to an OfflineDownloadService in a final field set at construction.
 */
package app.base;

import app.drawings.coroutines.OfflineDownloadService;

public final class SettingsHolder {
    public final OfflineDownloadService config;

    public SettingsHolder(OfflineDownloadService config) {
        super();
        this.config = config;
    }
}
