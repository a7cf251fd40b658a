/*
 * Carries one public, mutable AppComponent in its attachment field and has no behavior.
 */
package app.attachments;

import app.di.AppComponent;

public final class AttachmentHolder {

    public AppComponent attachment;
}
