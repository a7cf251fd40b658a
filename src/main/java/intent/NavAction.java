/*
 * Base navigation action type whose Launch subtype carries an Intent to start.
 */
package intent;

import android.content.Intent;

public class NavAction {

    public static final class Launch extends NavAction {
        public final Intent intent;

        public Launch(Intent intent) {
            this.intent = intent;
        }
    }
}
