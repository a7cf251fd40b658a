package host;

import android.app.Application;
import android.app.Instrumentation;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;

import java.lang.reflect.Method;

/**
 * The host as a phone: a phone has the Android keystore, and before the Application's onCreate Android runs the
 * manifest's start-up provider, which starts the libraries named in its meta-data (here WorkManager). Robolectric does
 * neither, so this installs the keystore stand-in and runs the provider's discovery for the Application first. A new
 * process also starts with the model renderer's scene empty (PhoneModelRenderer) and without an earlier WorkManager.
 * Registered for all runs in robolectric.properties.
 */
@Implements(Instrumentation.class)
public class PhoneInstrumentation extends ShadowInstrumentation {

    @Implementation
    protected void callApplicationOnCreate(Application app) throws ReflectiveOperationException {
        AndroidKeyStoreProvider.install();
        PhoneModelRenderer.reset();
        // a new process has no start-up initializer and no WorkManager yet: those of an earlier test's Application are
        // dropped, so the provider starts WorkManager for this one before its onCreate (whose upload queue keeps it)
        forget("androidx.startup.AppInitializer", "sInstance");
        forget("androidx.work.impl.WorkManagerImpl", "sDelegatedInstance");
        forget("androidx.work.impl.WorkManagerImpl", "sDefaultInstance");
        Object initializer = Class.forName("androidx.startup.AppInitializer").getMethod("getInstance", android.content.Context.class)
                .invoke(null, app);
        Method discover = initializer.getClass().getDeclaredMethod("discoverAndInitialize");
        discover.setAccessible(true);
        discover.invoke(initializer);
        app.onCreate();
    }

    private static void forget(String className, String field) throws ReflectiveOperationException {
        java.lang.reflect.Field instance = Class.forName(className).getDeclaredField(field);
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
