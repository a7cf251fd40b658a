/*
 * Navigation events that each wrap an Intent, one to open with it and one to return it; the
 * subclass says how the Intent is meant to be used.
 */
package dailyreports.viewmodel;

import android.content.Intent;

public abstract class DailyReportsNavEvent {

    public static final class OpenIntentEvent extends DailyReportsNavEvent {

        public final Intent intent;

        public OpenIntentEvent(Intent intent) {
            this.intent = intent;
        }
    }

    public static final class ReturnIntentEvent extends DailyReportsNavEvent {

        public final Intent intent;

        public ReturnIntentEvent(Intent intent) {
            this.intent = intent;
        }
    }
}
