/*
 * Holds one mutable AppComponent reference in a public field.
 */
package app.builder;

import attachment.dialog.AppComponent;

public final class AppComponentHolder {
    public AppComponent component;
}
