/*
 * Holds a component and a FileExtensions module, the two types ModelListComponent's constructor
 * takes.
 */
package app.di21;

import app.callbacks.FileExtensions;
import app.di19.AppComponent;

public final class SecondModuleBuilder {
   public AppComponent component;
   public FileExtensions module;
}
