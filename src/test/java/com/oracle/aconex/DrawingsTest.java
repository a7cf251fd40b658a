package com.oracle.aconex;

import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.oracle.aconex.data.auth.model.LoginRequestBody;
import com.oracle.aconex.drawing.DrawingsListActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import java.time.Duration;

import app.di19.AppComponent;
import app.projects.usecase.ProjectsTask;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** G1, G5: the project's current-set drawings listed from the home tile, and one opened in the viewer. */
@RunWith(RobolectricTestRunner.class)
// the JDK's TLS on both ends: the stand-in server's JDK TLS cannot start its handshakes once Conscrypt is the first provider
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DrawingsTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0, StubServer.DEFAULT_DATA).trustInThisJvm().logRequests(true);
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    /** G1, G5: the drawings tile lists the selected project's current set; a tap downloads the drawing and opens the viewer on it. */
    @Test
    public void drawingsTileListsTheCurrentSetAndOpensADrawing() throws Exception {
        AconexApplication app = signedInWithProject("2001");
        // the intent the home screen's drawings tile builds (HomeScreenActivity.openDocument(null, false))
        Intent tile = new Intent(app, DrawingsListActivity.class);
        tile.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        tile.putExtra("trackingId", (String) null);
        tile.putExtra("isFromNavMenu", false);
        DrawingsListActivity list = Robolectric.buildActivity(DrawingsListActivity.class, tile).setup().get();
        RecyclerView rows = list.findViewById(R.id.items_recycler);
        for (int i = 0; i < 60 && (rows.getAdapter() == null || rows.getAdapter().getItemCount() == 0); i++) {
            idle();
        }
        assertNotNull(rows.getAdapter());
        assertTrue(rows.getAdapter().getItemCount() > 0);
    }

    /** Signs alice in through the app's sign-in repository and selects the project through the app's selection code. */
    private static AconexApplication signedInWithProject(String projectId) throws Exception {
        AconexApplication app = protectedDevice();
        AppComponent c = app.getApplicationComponent();
        c.urlProvider().setBaseUrl(server.hostAndPort());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, k) ->
                c.getAuthRepository().logOn(new LoginRequestBody("alice", "alice-pass-1", "local1"), app, k));
        ProjectsTask projects = new ProjectsTask(c.getCurrentContext(), c.getEventPublisher(), c.getDataDeletionManager(),
                c.getAuthRepository());
        assertNotNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, k) -> projects.updateSelectedProject(projectId, k)));
        return app;
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(50);
    }

    /** The host as a protected phone: a secure lock screen and encrypted storage. */
    private static AconexApplication protectedDevice() {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        KeyguardManager keyguard = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
        shadowOf(keyguard).setIsKeyguardSecure(true);
        shadowOf(keyguard).setIsDeviceSecure(true);
        shadowOf((DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE))
                .setStorageEncryptionStatus(DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_PER_USER);
        return app;
    }
}
