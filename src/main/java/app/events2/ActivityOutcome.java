/*
 * Carries the outcome of an activity launch as an immutable value: Completed bundles the request
 * and result codes with the returned Intent and a Location.
 */
package app.events2;

import android.content.Intent;
import android.location.Location;

public abstract class ActivityOutcome {

    public static abstract class Result extends ActivityOutcome {

        /**
         * Each field is final and set once by the constructor; nothing here checks data or
         * location for null.
         */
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
    }
}
