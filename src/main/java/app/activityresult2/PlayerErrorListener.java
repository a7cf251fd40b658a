package app.activityresult2;

import app.dispatch.DispatchEvent;
import app.mediaerror.Event2;
import app.realm.migration.PlayerEvents;

import com.oracle.aconex.dailyReports.ui.attachment.DRMediaPlayerFragment;

/**
 * Reacts only to the player event codes listed. Any other code is ignored.
 */
public final class PlayerErrorListener implements PlayerEvents.PlayerEventListener {
    public final DRMediaPlayerFragment host;

    public PlayerErrorListener(final DRMediaPlayerFragment host) {
        this.host = host;
    }

    @Override
    public void onPlayerEvent(DispatchEvent event) {
        switch (event.code) {
            case 2000:
            case 4001:
            case 6003:
            case 2005:
            case 2006:
            case 4003:
            case 4004:
            case 4005:
                DRMediaPlayerFragment frag = host;
                DRMediaPlayerFragment.Companion companion = DRMediaPlayerFragment.Companion;
                androidx.media3.exoplayer.g_2 player = frag.player;
                // The field is cleared after u0(), so a repeated error event skips the player.
                if (player != null) {
                    player.u0();
                    frag.player = null;
                }
                // The reset is sent even when the player was already null.
                frag.sendEvent(Event2.ResetEvent.INSTANCE);
                break;
        }
    }
}
