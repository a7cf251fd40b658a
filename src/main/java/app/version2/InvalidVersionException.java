/*
 * Checked exception that always carries the message "Invalid version format".
 */
package app.version2;

public final class InvalidVersionException extends Exception {
    public InvalidVersionException() {
        super("Invalid version format");
    }
}
