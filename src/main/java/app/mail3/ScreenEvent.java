/*
 * Defines screen lifecycle and navigation events as nested subclasses of one abstract base. Most
 * carry no data, and the rest hold a flag or a Bundle set once in the constructor. No subclass has
 * a shared instance or overrides equals, so events are told apart by type.
 */
package app.mail3;

import android.os.Bundle;

public abstract class ScreenEvent {

    public static final class Reload extends ScreenEvent {
    }

    public static final class Resume extends ScreenEvent {
    }

    public static final class Start extends ScreenEvent {
    }

    public static final class Stop extends ScreenEvent {
    }

    public static final class Pause extends ScreenEvent {
    }

    public static final class Visibility extends ScreenEvent {
        public final boolean isGroup;

        /**
         * The flag is stored as isGroup.
         */
        public Visibility(boolean z) {
            this.isGroup = z;
        }
    }

    public static final class Refresh extends ScreenEvent {
    }

    public static final class Search2 extends ScreenEvent {
    }

    public static final class Settings2 extends ScreenEvent {
    }

    public static final class Home extends ScreenEvent {
    }

    public static final class Result extends ScreenEvent {
        public final Bundle key;
        public final boolean value;

        /**
         * The Bundle goes to key and the flag to value; the Bundle is held by reference, so
         * changes made to it after construction are visible here.
         */
        public Result(Bundle bundle, boolean z) {
            this.key = bundle;
            this.value = z;
        }
    }

    public static final class Open extends ScreenEvent {
    }

    public static final class Navigate extends ScreenEvent {
        public final Bundle path;

        public Navigate(Bundle bundle) {
            this.path = bundle;
        }
    }

    public static final class Close extends ScreenEvent {
    }

    public static final class GoBack extends ScreenEvent {
    }

    public static final class Dismiss extends ScreenEvent {
    }
}
