/*
 * Checks EncryptionDialogHelper.checkEncryption and ScreenBlurActivity under Robolectric, with
 * host protection set through the KeyguardManager and DevicePolicyManager shadows. Before each
 * test the host is fully protected; a test that needs otherwise calls setHost again before
 * building its SettingsHostActivity. With the second argument true, an unprotected host is
 * expected to start ScreenBlurActivity with title and message extras. With false, a dialog is
 * expected on the host itself. The blur screen is expected to stay open behind a non-cancelable
 * dialog and to finish on resume once the host is protected.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.oracle.aconex.R;
import com.oracle.aconex.ScreenBlurActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.dialog.AlertDialogFragment;
import app.tasks.SettingsHostActivity;

/**
 * The device gate of the start: storage encryption and a secure lock screen, checked by the app's
 * EncryptionDialogHelper against the host as Robolectric's KeyguardManager and DevicePolicyManager shadows set it.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceGateTest {

    private Context app;

    @Before
    public void protectedHost() {
        app = ApplicationProvider.getApplicationContext();
        // ENCRYPTION_STATUS_ACTIVE_PER_USER counts as encrypted, since protectedDevicePasses
        // expects true with this default.
        setHost(true, DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_PER_USER);
    }

    /**
     * Both isKeyguardSecure and isDeviceSecure get the same value, so the result holds whichever
     * of the two the helper reads.
     */
    private void setHost(boolean secureLockScreen, int encryptionStatus) {
        KeyguardManager keyguard = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
        shadowOf(keyguard).setIsKeyguardSecure(secureLockScreen);
        shadowOf(keyguard).setIsDeviceSecure(secureLockScreen);
        DevicePolicyManager policy = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
        shadowOf(policy).setStorageEncryptionStatus(encryptionStatus);
    }

    private SettingsHostActivity screen() {
        return Robolectric.buildActivity(SettingsHostActivity.class).setup().get();
    }

    @Test
    public void protectedDevicePasses() {
        SettingsHostActivity activity = screen();
        assertTrue(new EncryptionDialogHelper().checkEncryption(activity, true));
        // A passing check starts nothing: the shadow records no intent and returns null.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void noSecureLockScreenGetsTheBlockScreen() {
        // Lock screen missing but storage encrypted: the block screen must carry the passcode
        // title and message plus the flag to navigate to settings.
        setHost(false, DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_PER_USER);
        SettingsHostActivity activity = screen();
        assertFalse(new EncryptionDialogHelper().checkEncryption(activity, true));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ScreenBlurActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("SEC_SHOULD_NAVIGATE_TO_SETTINGS", false));
        assertEquals(activity.getString(R.string.passcode), started.getStringExtra("TITLE"));
        assertEquals(activity.getString(R.string.provide_passcode), started.getStringExtra("MESSAGE"));
    }

    @Test
    public void unencryptedStorageGetsTheBlockScreen() {
        // Lock screen present but storage inactive: the encryption title and message are expected,
        // and the settings flag is not asserted here.
        setHost(true, DevicePolicyManager.ENCRYPTION_STATUS_INACTIVE);
        SettingsHostActivity activity = screen();
        assertFalse(new EncryptionDialogHelper().checkEncryption(activity, true));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScreenBlurActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(activity.getString(R.string.encryption), started.getStringExtra("TITLE"));
        assertEquals(activity.getString(R.string.encrypt_the_device), started.getStringExtra("MESSAGE"));
    }

    @Test
    public void blockScreenOffersSettingsAndStaysUntilTheDeviceIsProtected() {
        setHost(false, DevicePolicyManager.ENCRYPTION_STATUS_INACTIVE);
        // The intent is built by hand with short title and message values, so this test covers the
        // blur screen's own behavior rather than the helper's.
        Intent intent = new Intent(app, ScreenBlurActivity.class)
                .putExtra("SEC_SHOULD_NAVIGATE_TO_SETTINGS", true)
                .putExtra("TITLE", "t")
                .putExtra("MESSAGE", "m");
        ActivityController<ScreenBlurActivity> controller = Robolectric.buildActivity(ScreenBlurActivity.class, intent).setup();
        ScreenBlurActivity blur = controller.get();
        // Dialog fragment transactions run on the main looper; idling it commits them before the
        // lookup by tag.
        ShadowLooper.idleMainLooper();
        // The dialog is tagged with the encryption string, whatever title the intent carried.
        Fragment shown = blur.getSupportFragmentManager().findFragmentByTag(blur.getString(R.string.encryption));
        assertTrue(shown instanceof AlertDialogFragment);
        assertFalse(((AlertDialogFragment) shown).isCancelable());
        assertFalse(blur.isFinishing());

        // The user sets a lock screen and encrypts, then comes back: the screen closes itself.
        setHost(true, DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE);
        // Pausing and resuming runs onResume, where the screen is expected to recheck the host
        // and, now that both protections hold, finish itself.
        controller.pause().resume();
        assertTrue(blur.isFinishing());
    }

    @Test
    public void inPlaceDialogOpensSecuritySettings() {
        // Storage encrypted but no lock screen, with the flag false: no activity is started; a
        // dialog tagged with the encryption string but titled passcode appears on the host.
        setHost(false, DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE);
        SettingsHostActivity activity = screen();
        assertFalse(new EncryptionDialogHelper().checkEncryption(activity, false));
        ShadowLooper.idleMainLooper();
        AlertDialogFragment dialog = (AlertDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(activity.getString(R.string.encryption));
        assertNotNull(dialog);
        TextView title = dialog.getView().findViewById(R.id.tv_title);
        assertEquals(activity.getString(R.string.passcode), title.getText().toString());
        Button button = dialog.getView().findViewById(R.id.btn_cancel);
        assertEquals(activity.getString(R.string.device_settings), button.getText().toString());

        // The button with id btn_cancel carries the device settings label; clicking it finishes
        // the host and starts the system security settings action.
        button.performClick();
        assertTrue(activity.isFinishing());
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.SECURITY_SETTINGS", settings.getAction());
    }
}
