/*
 * Holds a ContextHolder and an AppComponent in two public mutable fields, with no logic.
 */
package di.viewmodel;

import app.context.ContextHolder;
import app.di19.AppComponent;

public final class ComponentHolder {
    public ContextHolder module;
    public AppComponent component;
}
