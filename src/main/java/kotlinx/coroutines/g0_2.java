package kotlinx.coroutines;

/**
 * An app class under the shrinker's name in this package: the DI graph's coroutine module (the builders make one
 * when none was supplied; the providers only check that it is there), and the base of callbacks told of a state
 * change through j.
 */
public class g0_2 {

    /** Set when the app comes to the foreground, cleared by the soft upgrade alert. */
    public static boolean c;

    /** The app configuration of the last successful fetch (its version is sent with requests); null until then. */
    public static com.oracle.aconex.data.appconfig.model.AppConfigResponse b;

    public g0_2() {
    }

    /** A state change; the module itself does nothing with it. */
    public void j(int state) {
    }
}
