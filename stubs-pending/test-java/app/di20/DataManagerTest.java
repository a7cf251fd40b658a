package app.di20;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.oracle.aconex.data.appconfig.model.AppConfigResponse;
import com.oracle.aconex.data.utils.UrlProvider;

import host.AndroidKeyStoreProvider;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.file.Files;

import stubserver.StubServer;

/**
 * DataManager (the app's data core): it sets the default Realm configuration with a 64-byte key kept wrapped by the
 * keystore across launches, and its Retrofit API, with the app's interceptors and Gson, reaches the backend at the
 * base URL the app was given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataManagerTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0, StubServer.DEFAULT_DATA).trustInThisJvm();
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    @Before
    public void setUpHost() {
        AndroidKeyStoreProvider.install();
        Context context = ApplicationProvider.getApplicationContext();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "4f2c9a1e7b3d5a60");
    }

    @Test
    public void opensTheDefaultRealmConfigurationWithTheSameKeyOnTheNextLaunch() {
        Context context = ApplicationProvider.getApplicationContext();

        new DataManager(context, server.hostAndPort());
        RealmConfiguration first = Realm.getDefaultConfiguration();
        assertNotNull(first);
        assertEquals(64, first.getEncryptionKey().length);
        assertEquals(250100, first.getSchemaVersion());
        Realm realm = Realm.getDefaultInstance();
        try {
            assertEquals(first.getPath(), realm.getConfiguration().getPath());
        } finally {
            realm.close();
        }

        // Second launch: the stored key is unwrapped with the keystore key instead of a new one being made.
        new DataManager(context, server.hostAndPort());
        assertArrayEquals(first.getEncryptionKey(), Realm.getDefaultConfiguration().getEncryptionKey());
    }

    @Test
    public void apiFetchesTheAppConfigurationFromTheBaseUrl() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        DataManager dataManager = new DataManager(context, server.hostAndPort());

        String url = dataManager.urlProvider.getURL(UrlProvider.ID_CONFIG_FETCH);
        assertTrue(url, url.startsWith(server.baseUrl()));
        AppConfigResponse config = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> dataManager.api.getAppConfigResponse(url, continuation));

        JsonObject seeded = JsonParser.parseString(Files.readString(StubServer.DEFAULT_DATA))
                .getAsJsonObject().getAsJsonObject("config");
        assertEquals(seeded.get("version").getAsString(), config.getVersion());
        assertEquals(seeded.getAsJsonObject("appUpgrade").get("show").getAsBoolean(),
                config.getAppUpgrade().getShow());
    }
}
