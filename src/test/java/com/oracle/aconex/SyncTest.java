package com.oracle.aconex;

import android.content.Intent;

import com.oracle.aconex.data.issues.issuesmodel.ImageMetadataDBObject;
import com.oracle.aconex.data.issues.issuesmodel.PrunableDataObject;
import com.oracle.aconex.homescreen.HomeScreenActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import io.realm.Realm;
import stubserver.StubServer;

import static com.oracle.aconex.HomeScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The sync engine's jobs as they run from the program's start: the daily cleanup of stale field data. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0, StubServer.DEFAULT_DATA).trustInThisJvm();
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    /** The phone's WorkManager works for this test's Application (see HomeScreen.workManagerOfThisApplication). */
    @Before
    public void workManagerOfThisApplication() throws ReflectiveOperationException {
        HomeScreen.workManagerOfThisApplication();
    }

    /**
     * S4: the home screen schedules the daily cleanup of field data; its run deletes a cached image whose time is up
     * and drops its entry, and keeps an image cached recently.
     */
    @Test
    public void theDailyCleanupDeletesCachedImagesWhoseTimeIsUp() throws Exception {
        AconexApplication app = (AconexApplication) RuntimeEnvironment.getApplication();
        Intent homeIntent = HomeScreen.homeScreenOf(server, "NT");
        File stale = cachedImage(app, "stale.png");
        File recent = cachedImage(app, "recent.png");
        long now = System.currentTimeMillis();
        // as the issue list stores the thumbnails it fetches: one kept past its time, one fetched today
        PrunableDataObject.Companion.storeImageEntryToDB("doc-stale", "FILE", now - TimeUnit.DAYS.toMillis(1), "THUMBNAIL_IMAGE", stale.getPath());
        PrunableDataObject.Companion.storeImageEntryToDB("doc-recent", "FILE", now + TimeUnit.DAYS.toMillis(41), "THUMBNAIL_IMAGE", recent.getPath());

        Robolectric.buildActivity(HomeScreenActivity.class, homeIntent).setup();

        waitFor(() -> !stale.exists() && imageEntries(stale) == 0 ? true : null);
        assertTrue(recent.exists());
        assertEquals(1, imageEntries(recent));
    }

    private static File cachedImage(AconexApplication app, String name) throws Exception {
        File file = new File(app.getCacheDir(), name);
        Files.write(file.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        return file;
    }

    private static long imageEntries(File file) {
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.where(ImageMetadataDBObject.class).equalTo("filePath", file.getPath()).count();
        }
    }
}
