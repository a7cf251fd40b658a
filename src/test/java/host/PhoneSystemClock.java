package host;

import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedSystemClock;

/**
 * The host as a phone: SystemClock.sleep on a background thread blocks that thread for the time given, as on a phone.
 * Robolectric only moves its clock on, so a worker that paces its loop with it (the session countdown) spins without a
 * pause and its database work starves the rest of the program. The main thread keeps Robolectric's clock.
 * A JVM runs many tests, each its own process on a phone: a background thread whose process has ended (a later test
 * has its own Application) does not wake from its sleep, as it would not on a phone; it ends with an exception, so the
 * loops of earlier tests do not hold the coroutine threads of later ones.
 * Registered for all runs in robolectric.properties.
 */
@Implements(value = SystemClock.class, isInAndroidSdk = false)
public class PhoneSystemClock extends ShadowPausedSystemClock {

    @Implementation
    protected static void sleep(long millis) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ShadowPausedSystemClock.sleep(millis);
            return;
        }
        Object process = RuntimeEnvironment.getApplication();
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (RuntimeEnvironment.getApplication() != process) {
            throw new IllegalStateException("the process of this thread has ended");
        }
    }
}
