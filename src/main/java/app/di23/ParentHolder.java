/*
 * Mutable slot for one AppComponent, null until it is assigned.
 */
package app.di23;

import app.di19.AppComponent;

public final class ParentHolder {

    public AppComponent appComponent;
}
