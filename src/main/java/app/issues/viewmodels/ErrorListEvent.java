/*
 * Describes the stages of an error list: an initial state, an empty result, and a loaded result
 * carrying two ids.
 */
package app.issues.viewmodels;

public abstract class ErrorListEvent {
    public static final class Initial extends ErrorListEvent {
    }

    public static final class Empty extends ErrorListEvent {
    }

    public static final class Loaded extends ErrorListEvent {
        public final String firstId;

        public final String secondId;

        /**
         * Both ids are stored exactly as given, with no null check.
         */
        public Loaded(String firstId, String secondId) {
            super();
            this.firstId = firstId;
            this.secondId = secondId;
        }
    }
}
