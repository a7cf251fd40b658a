/*
 * Uses the same completed-result shape as ActivityOutcome and adds an Empty result and two Failure
 * kinds, so a consumer can tell a finished activity from no result, a cancellation or an
 * unspecified failure.
 */
package app.events2;

import android.content.Intent;
import android.location.Location;

public abstract class ActivityOutcomeWithEmpty {

    public static abstract class Result extends ActivityOutcomeWithEmpty {

        public static final class Completed extends Result {
            public final Intent data;
            public final Location location;
            public final int requestCode;
            public final int resultCode;

            public Completed(int requestCode, int resultCode, Intent data, Location location) {
                super();
                this.requestCode = requestCode;
                this.resultCode = resultCode;
                this.data = data;
                this.location = location;
            }

        }

        /**
         * Carries no data, so the shared EMPTY instance can be reused for every empty result.
         */
        public static final class Empty extends Result {
            public static final Empty EMPTY = new Empty();
        }
    }

    public static abstract class Failure extends ActivityOutcomeWithEmpty {

        /**
         * Unlike Empty and Unspecified, Cancelled has no shared instance, so each cancellation is
         * a new object and two of them are never the same reference.
         */
        public static final class Cancelled extends Failure {
        }

        public static final class Unspecified extends Failure {
            public static final Unspecified UNSPECIFIED = new Unspecified();
        }
    }
}
