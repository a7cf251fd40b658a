/*
 * Reads app settings stored as JSON under one shared-preferences key and parses them with Gson
 * into an AppPreference.
 */
package app.settings;

import android.content.SharedPreferences;

import app.preferences.AppPreference;

import com.google.gson.Gson;

public final class PreferencesStore {
    private static final String APP_PREFERENCE = "APP_PREFERENCE";

    public final SharedPreferences preferences;

    public PreferencesStore(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }

    public final AppPreference loadAppSettings() {
        // A missing entry falls back to an empty JSON object, so parsing still yields an instance.
        String string = this.preferences.getString(APP_PREFERENCE, "{}");
        if (string == null) {
            string = "{}";
        }
        return new Gson().fromJson(string, AppPreference.class);
    }
}
