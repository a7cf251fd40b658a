/*
 * Holds a component and a ViewFinder module as plain mutable fields, with no build step.
 */
package app.di21;

import app.callbacks.ViewFinder;
import app.di19.AppComponent;

public final class ModuleBuilder {
   public AppComponent component;
   public ViewFinder module;
}
