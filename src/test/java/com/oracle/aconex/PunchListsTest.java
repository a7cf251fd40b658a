package com.oracle.aconex;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.oracle.aconex.dalvefen.ui.EvsaRiaListingActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServer;

import static com.oracle.aconex.HomeScreen.texts;
import static com.oracle.aconex.HomeScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The project's punch lists: listed from the home tile's screen. */
@RunWith(RobolectricTestRunner.class)
public class PunchListsTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0, StubServer.DEFAULT_DATA).trustInThisJvm();
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    /**
     * M1: on North Tower's home screen the punch list tile (past its feature upgrade check) opens the list of the
     * project's punch lists from the server, each with its status and sync state.
     */
    @Test
    public void punchListTileListsTheProjectsPunchLists() throws Exception {
        Intent open = HomeScreen.openModule(server, "NT", R.string.dalvefen);
        assertEquals(EvsaRiaListingActivity.class.getName(), open.getComponent().getClassName());
        EvsaRiaListingActivity screen = Robolectric.buildActivity(EvsaRiaListingActivity.class, open).setup().get();
        RecyclerView rows = waitFor(() -> {
            RecyclerView r = screen.findViewById(R.id.punch_lists_item_list);
            return r != null && texts(r).contains("Level 1 handover") ? r : null;
        });
        // last updated first, each with its status; all synced, so no row shows a sync icon
        assertEquals(List.of("Level 1 handover", "Open", "Lobby snags", "Open", "Plant room close-out", "Closed"), texts(rows));
        for (int i = 0; i < rows.getChildCount(); i++) {
            View icon = rows.getChildAt(i).findViewById(R.id.evsaria_sync_icon);
            assertTrue(icon == null || !icon.isShown());
        }
    }
}
