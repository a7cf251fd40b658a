/*
 * Drives the app screen by screen inside Robolectric. It sets the phone's security and USB state,
 * launches the manifest's launcher activity, then lets the looper and background threads run until
 * the screen starts another activity or the settle time runs out. Each screen's window and shown
 * dialogs are drawn to PNGs with their visible texts beside them. One summary line per screen
 * collects in index, which is written to screens.txt at the end.
 */
package start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The run itself, inside Robolectric's sandbox (started by Start.main, not by the test suite: the name does not match
 * Surefire's test patterns). Robolectric has already created the manifest's Application and run its onCreate.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public final class StartRun {

    /** How long a screen may take to start the next one (background work, delayed navigation). */
    private static final long SETTLE_MILLIS = 3000;

    private final File out = new File(System.getProperty("start.out", "target/start"));
    /**
     * Holds a header plus one line per screen until writeIndex, so a run that throws midway leaves
     * no screens.txt.
     */
    private final List<String> index = new ArrayList<>();

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Set before any activity is built, so the first screen already sees the chosen keyguard,
        // encryption and debugging state.
        setHost(app);
        out.mkdirs();
        index.add("application: " + app.getClass().getName());

        Intent launch = launcherIntent(app);
        if (launch == null) {
            index.add("no launcher activity in the manifest");
            writeIndex();
            return;
        }
        // Integer.getInteger falls back to 8 when the property is missing or not a number; the
        // loop stops after that many screens or when a screen starts nothing.
        int maxScreens = Integer.getInteger("start.screens", 8);
        Intent next = launch;
        for (int screen = 1; next != null && screen <= maxScreens; screen++) {
            Class<? extends Activity> type = activityClass(app, next);
            // setup drives the activity through create, start and resume and makes its window
            // visible.
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            // Settling comes before capture, so the picture shows the screen after its background
            // work and posts; the intent it returns becomes the next screen.
            next = settle(app);
            capture(screen, activity);
        }
        writeIndex();
    }

    /** The host as a phone: protected (secure lock screen, encrypted storage) unless told otherwise; USB debugging. */
    private static void setHost(Application app) {
        // Any value other than exactly unprotected counts as protected, and only exactly on turns
        // USB debugging on.
        boolean protectedDevice = !"unprotected".equals(System.getProperty("start.device", "protected"));
        boolean usbDebugging = "on".equals(System.getProperty("start.usb", "off"));
        KeyguardManager keyguard = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
        shadowOf(keyguard).setIsKeyguardSecure(protectedDevice);
        shadowOf(keyguard).setIsDeviceSecure(protectedDevice);
        DevicePolicyManager policy = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
        shadowOf(policy).setStorageEncryptionStatus(protectedDevice
                ? DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_PER_USER
                : DevicePolicyManager.ENCRYPTION_STATUS_INACTIVE);
        // ADB_ENABLED is the global setting behind USB debugging: 1 when start.usb is on,
        // otherwise 0.
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.ADB_ENABLED, usbDebugging ? 1 : 0);
    }

    private static Intent launcherIntent(Application app) {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            return null;
        }
        return new Intent(main).setClassName(app, found.get(0).activityInfo.name);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Application app, Intent intent) throws ClassNotFoundException {
        // An explicit intent names its class directly; otherwise the package manager picks the
        // activity.
        String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                : app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        return (Class<? extends Activity>) Class.forName(name, true, app.getClassLoader());
    }

    /**
     * Runs the main looper (and lets background threads post to it) until the screen starts another activity or
     * settles; returns the intent of the next activity, if any.
     */
    private static Intent settle(Application app) throws InterruptedException {
        // The deadline is wall-clock time because the real Thread.sleep below lets background
        // threads progress; each pass sleeps at least 50 ms and moves Robolectric's clock 100 ms,
        // so at most 60 passes fit, about 6 seconds of app time.
        long end = System.currentTimeMillis() + SETTLE_MILLIS;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) {
                // Idling once more runs whatever the screen posted along with starting the next
                // activity, such as its own finish, before it is captured.
                shadowOf(Looper.getMainLooper()).idle();
                return started;
            }
            // idle alone never runs delayed posts; advancing the paused clock lets timers such as
            // delayed navigation fire.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
        return null;
    }

    private void capture(int screen, Activity activity) throws IOException {
        // For example, screen 3 showing a SignInActivity is named 03-SignInActivity, so the files
        // sort in screen order.
        String name = String.format("%02d-%s", screen, activity.getClass().getSimpleName());
        List<String> texts = new ArrayList<>();
        View root = activity.getWindow().getDecorView();
        writePng(root, new File(out, name + ".png"));
        collectTexts(root, texts);
        int n = 0;
        // The shown-dialog list can still hold dialogs dismissed since, so only those still
        // showing and with a window are numbered and drawn.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                n++;
                View dialogRoot = dialog.getWindow().getDecorView();
                writePng(dialogRoot, new File(out, name + "-dialog" + n + ".png"));
                texts.add("[dialog " + n + "]");
                collectTexts(dialogRoot, texts);
            }
        }
        try (PrintWriter writer = new PrintWriter(new File(out, name + ".txt"), StandardCharsets.UTF_8)) {
            for (String text : texts) {
                writer.println(text);
            }
        }
        // Marks screens whose activity is finishing and joins all their texts, dialogs included,
        // with " | ".
        index.add(name + (activity.isFinishing() ? " (finished)" : "") + ": " + String.join(" | ", texts));
    }

    private static void writePng(View root, File file) throws IOException {
        int width = root.getWidth();
        int height = root.getHeight();
        // A view that has not been laid out has no size, and createBitmap rejects zero dimensions,
        // so no PNG is written for it.
        if (width <= 0 || height <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        try (OutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown is false when this view or any ancestor is not visible, so hidden subtrees add
        // no text.
        if (!view.isShown()) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their labels and contents are collected;
        // empty texts are skipped.
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    private void writeIndex() throws IOException {
        try (PrintWriter writer = new PrintWriter(new File(out, "screens.txt"), StandardCharsets.UTF_8)) {
            for (String line : index) {
                writer.println(line);
                System.out.println(line);
            }
        }
    }
}
