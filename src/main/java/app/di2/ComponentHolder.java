/*
 * Holds an AppUtils parent and an AppComponent in two public, mutable fields.
 */
package app.di2;

import app.callbacks.AppUtils;

import app.di19.AppComponent;

public final class ComponentHolder {
    public AppUtils parent;
    public AppComponent component;
}
