/*
 * Contract for any component that reports a version string through getVersion.
 */
package app.version;

public interface VersionProvider {
    String getVersion();
}
