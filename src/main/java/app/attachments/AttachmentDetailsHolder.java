/*
 * Holds one public, mutable AppComponent reference in its attachment field.
 */
package app.attachments;

import app.di.AppComponent;

public final class AttachmentDetailsHolder {

    public AppComponent attachment;
}
