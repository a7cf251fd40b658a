/*
 * Stores a version string fixed at construction and returns it unchanged from getVersion.
 */
package app.provider;

import app.version.VersionProvider;

public final class AppVersion implements VersionProvider {

    public final String version;

    public AppVersion(String version) {
        this.version = version;
    }

    @Override
    public String getVersion() {
        return version;
    }
}
