package host;

import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowPausedMessageQueue;

/**
 * The host as a phone: a JVM runs many tests, each its own process on a phone. Between one test's Application and the
 * next no process stands, and a message a background thread of the ended app sends to the main thread then has no
 * process to run in: it is dropped, as a phone drops a message sent to the handler of a dead thread. Robolectric clears
 * the main queue at the next test's start and then runs it to idle before the next Application stands; a late post of
 * the ended app (e.g. the Tasks tab's count fetch resuming on the main thread, which then shows its Snackbar) would
 * otherwise run there with no ActivityThread. The main thread's own posts and every post while an Application stands
 * are Robolectric's. Registered for all runs in robolectric.properties.
 */
@Implements(value = MessageQueue.class, isInAndroidSdk = false)
public class PhoneMessageQueue extends ShadowPausedMessageQueue {

    @RealObject
    private MessageQueue queue;

    @Implementation
    @SuppressWarnings("deprecation")
    protected boolean enqueueMessage(Message msg, long when) {
        Looper main = Looper.getMainLooper();
        if (RuntimeEnvironment.application == null && main != null && queue == main.getQueue()
                && Thread.currentThread() != main.getThread()) {
            return false;
        }
        return super.enqueueMessage(msg, when);
    }
}
