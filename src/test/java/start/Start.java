package start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import host.AndroidKeyStoreProvider;

/**
 * The program's start on the host: boots the manifest's Application in Robolectric, launches the manifest's launcher
 * activity and writes what each screen shows (a PNG of its window and its visible texts) under target/start/.
 * Ends the JVM once the screens are written, with status 0 when the run succeeded. See START.md. Options (system properties):
 *   -Dstart.device=protected|unprotected  secure lock screen and encrypted storage, or neither (default protected)
 *   -Dstart.usb=off|on                    USB debugging (default off)
 *   -Dstart.screens=N                     follow at most N screens (default 8)
 *   -Dstart.out=DIR                       output folder (default target/start)
 */
public final class Start {

    private Start() {
    }

    public static void main(String[] args) {
        // The Android keystore provider is registered for the whole JVM before Robolectric creates the Application,
        // whose onCreate wraps the database key with it.
        AndroidKeyStoreProvider.install();
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(StartRun.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The app's own threads (its executors, the work manager, the upload queue) outlive the run, as on a phone
        // until its process ends: the run ends the JVM, with its status.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
