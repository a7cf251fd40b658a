package a0;

import android.os.Bundle;

/** Shared helper code of the app placed here by the shrinker: a one-extra bundle. */
public final class BundleHelper {

    private BundleHelper() {
    }

    public static Bundle withString(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
