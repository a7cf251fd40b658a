/*
 * Player listener for the media fragment. On a listed set of playback error codes, it releases the
 * fragment's ExoPlayer, clears the fragment's player reference and sends Event2.ResetEvent to the
 * fragment.
 */
package app.activityresult2;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import app.mediaerror.Event2;

import com.oracle.aconex.dailyReports.ui.attachment.DRMediaPlayerFragment;

public final class PlayerErrorListener implements Player.Listener {
    public final DRMediaPlayerFragment host;

    public PlayerErrorListener(final DRMediaPlayerFragment host) {
        this.host = host;
    }

    @Override
    public void onPlayerError(PlaybackException event) {
        // Only the listed codes are handled. Any other error code falls through the switch, and
        // the player and fragment are left as they are.
        switch (event.errorCode) {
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
                ExoPlayer player = frag.getPlayer();
                // The field is cleared after release(), so a repeated error event skips the player.
                if (player != null) {
                    player.release();
                    frag.setPlayer(null);
                }
                // The reset event is sent even when no player was set.
                frag.sendEvent(Event2.ResetEvent.INSTANCE);
                break;
        }
    }
}
