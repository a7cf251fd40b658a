package modules;

import attachment.dialog.AppComponent;

/**
 * Module of the screens outside the signed-in graph (USB debugging, legal terms): holds the application component
 * the screen takes its dependencies from.
 */
public final class LegalTermsModule {
    public AppComponent component;
}
