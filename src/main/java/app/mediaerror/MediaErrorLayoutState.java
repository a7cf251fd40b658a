package app.mediaerror;

import android.content.Intent;

/**
 * The error banner of the media player: whether it shows, and the intent that opens the file in
 * another app from its retry button (null when there is none).
 */
public final class MediaErrorLayoutState extends State {
    public final Intent intentToOpenOtherApp;
    public final boolean isVisible;

    public MediaErrorLayoutState(Intent intentToOpenOtherApp, boolean isVisible) {
        this.intentToOpenOtherApp = intentToOpenOtherApp;
        this.isVisible = isVisible;
    }

    public final Intent getIntentToOpenOtherApp() {
        return this.intentToOpenOtherApp;
    }

    public final boolean isVisible() {
        return this.isVisible;
    }
}
