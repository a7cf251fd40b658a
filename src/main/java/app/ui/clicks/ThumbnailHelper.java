/*
 * Provides two static wrappers over Android APIs: one sets a ShortcutInfo.Builder not to be
 * long-lived, and the other builds an image thumbnail from a path using kind 1.
 */
package app.ui.clicks;

import android.content.pm.ShortcutInfo;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;

public final class ThumbnailHelper {

    public static void disableLongLived(ShortcutInfo.Builder builder) {
        builder.setLongLived(false);
    }

    public static Bitmap createImageThumbnail(String str) {
        return ThumbnailUtils.createImageThumbnail(str, 1);
    }
}
