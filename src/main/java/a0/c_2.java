package a0;

import android.os.Bundle;

/** Shared helper code of the app placed here by the shrinker: a one-extra bundle. */
public final class c_2 {

    private c_2() {
    }

    public static Bundle g(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
