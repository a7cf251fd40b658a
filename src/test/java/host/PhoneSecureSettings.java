package host;

import android.content.ContentResolver;
import android.provider.Settings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSettings;

import java.security.SecureRandom;

/**
 * The host as a phone: every phone has an ANDROID_ID (64 random bits in hex, fixed for the device), which Robolectric
 * leaves unset. The app's start reads it as its keystore alias. Registered for all runs in robolectric.properties;
 * every other secure setting is Robolectric's.
 */
@Implements(Settings.Secure.class)
public class PhoneSecureSettings extends ShadowSettings.ShadowSecure {

    private static final String DEVICE_ID = String.format("%016x", new SecureRandom().nextLong());

    @Implementation
    protected static String getString(ContentResolver resolver, String name) {
        String value = ShadowSettings.ShadowSecure.getString(resolver, name);
        return value == null && Settings.Secure.ANDROID_ID.equals(name) ? DEVICE_ID : value;
    }

    @Implementation
    protected static String getStringForUser(ContentResolver resolver, String name, int userId) {
        String value = ShadowSettings.ShadowSecure.getStringForUser(resolver, name, userId);
        return value == null && Settings.Secure.ANDROID_ID.equals(name) ? DEVICE_ID : value;
    }
}
