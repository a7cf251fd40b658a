package platform;

/**
 * Facts about the platform the code runs on.
 */
public final class PlatformInfo {
    private PlatformInfo() {
    }

    /**
     * The Android SDK level, read by reflection from Build.VERSION.SDK_INT; null where that field
     * cannot be read (not on Android).
     */
    public static final class SdkVersion {
        public static final Integer value;

        static {
            Integer sdk;
            try {
                Object field = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                sdk = field instanceof Integer ? (Integer) field : null;
            } catch (Throwable t) {
                sdk = null;
            }
            value = sdk;
        }

        private SdkVersion() {
        }
    }
}
