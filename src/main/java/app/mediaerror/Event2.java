/*
 * Base for four nested event types. One carries a Bundle, one a boolean flag that defaults to
 * false, and one a nullable Long id. A shared singleton signals a reset.
 */
package app.mediaerror;

import android.os.Bundle;

public abstract class Event2 {

    public static final class BundleEvent extends Event2 {
        public final Bundle bundle;

        public BundleEvent(Bundle bundle) {
            this.bundle = bundle;
        }
    }

    public static final class FlagEvent extends Event2 {
        public final boolean flag;

        public FlagEvent() {
            this(false);
        }

        public FlagEvent(boolean flag) {
            this.flag = flag;
        }
    }

    public static final class IdEvent extends Event2 {
        public final Long id;

        public IdEvent(Long l) {
            this.id = l;
        }
    }

    public static final class ResetEvent extends Event2 {
        public static final ResetEvent INSTANCE = new ResetEvent();
    }
}
