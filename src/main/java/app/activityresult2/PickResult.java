/*
 * Nested subclasses describe the outcomes of a pick. NamedResult carries a name and a replace
 * flag. ClipResult carries the ClipData and a Uri. NoResult carries nothing. IdleResult offers one
 * shared static instance.
 */
package app.activityresult2;

import android.content.ClipData;
import android.net.Uri;

public abstract class PickResult {

    public static final class NamedResult extends PickResult {
        public final boolean replace;
        public final String name;

        public NamedResult(final String name, final boolean replace) {
            super();
            this.replace = replace;
            this.name = name;
        }
    }

    public static final class ClipResult extends PickResult {
        public final ClipData clipData;
        public final Uri uri;

        public ClipResult(final ClipData clipData, final Uri uri) {
            super();
            this.clipData = clipData;
            this.uri = uri;
        }
    }

    public static final class NoResult extends PickResult {
    }

    public static final class IdleResult extends PickResult {
        /**
         * IdleResult has no state, so callers can reuse this single value.
         */
        public static final IdleResult instance = new IdleResult();
    }
}
