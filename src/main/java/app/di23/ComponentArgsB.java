/*
 * Mutable holder pairing a FileExtensions module with a parent AppComponent; both fields start
 * null.
 */
package app.di23;

import app.callbacks.FileExtensions;
import app.di19.AppComponent;

public final class ComponentArgsB {
    public FileExtensions module;
    public AppComponent parent;
}
