/*
 * Media state that starts not loading, with lastSyncTime at -1 and an empty, mutable uri list from
 * either constructor.
 */
package app.mediaerror;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class MediaState extends State {
    public boolean loading = false;
    public long lastSyncTime = -1;

    public List<? extends Uri> uris;

    public MediaState() {
        this(0);
    }

    public MediaState(int i) {
        this.uris = new ArrayList<>();
    }
}
