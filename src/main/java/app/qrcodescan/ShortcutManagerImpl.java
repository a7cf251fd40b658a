package app.qrcodescan;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.PersistableBundle;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;

import com.oracle.aconex.R;
import com.oracle.aconex.dashboard.locations.ShortcutBarcodeScanningActivity;
import com.oracle.aconex.homescreen.HomeScreenActivity;

import app.ui.clicks.ThumbnailHelper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.callbacks.AppUtils;

public final class ShortcutManagerImpl implements ShortcutPublisher {
    /** Id of the one dynamic shortcut this class publishes and removes. */
    private static final String SHORTCUT_ID = "scan_location";

    public final Context context;

    public ShortcutManagerImpl(Context context) {
        this.context = context;
    }

    @Override
    public final void removeAllShortcuts() {
        Context context = this.context;
        new androidx.core.content.pm.ShortcutInfoCompat.Builder(context, SHORTCUT_ID);

        // Every dynamic shortcut of this app is removed; the library call also clears its
        // shortcut saver and tells its change listeners.
        androidx.core.content.pm.ShortcutManagerCompat.removeAllDynamicShortcuts(context);
    }

    public final void publishShortcuts() {
        Context context = this.context;
        Intent intent1 = new Intent(context, ShortcutBarcodeScanningActivity.class);
        intent1.setAction("android.intent.action.VIEW");
        Intent intent2 = new Intent(context, HomeScreenActivity.class);
        intent2.setAction("android.intent.action.MAIN");
        // The home intent comes first in the array, so it sits beneath the scan activity in the
        // back stack; the last intent is the one shown.
        intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Collection intents = kotlin.collections.CollectionsKt.listOf(new Intent[]{intent2, intent1});
        androidx.core.content.pm.ShortcutInfoCompat.Builder compatBuilder = new androidx.core.content.pm.ShortcutInfoCompat.Builder(context, SHORTCUT_ID);
        String string = context.getString(R.string.scan_location);
        compatBuilder.setShortLabel(string);
        PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
        compatBuilder.setIcon(IconCompat.createWithResource(context.getResources(), context.getPackageName(), R.drawable.ic_qr_code_shortcut));
        compatBuilder.setIntents((Intent[]) intents.toArray(new Intent[0]));
        androidx.core.content.pm.ShortcutInfoCompat shortcut = compatBuilder.build();
        // An empty label or an empty intent array throws IllegalArgumentException before anything
        // is published.
        if (TextUtils.isEmpty(shortcut.getShortLabel())) {
            throw new IllegalArgumentException("Shortcut must have a non-empty label");
        }

        Intent[] shortcutIntents = shortcut.getIntents();
        if (shortcutIntents == null || shortcutIntents.length == 0) {
            throw new IllegalArgumentException("Shortcut must have an intent");
        }

        List<androidx.core.content.pm.ShortcutInfoCompat> shortcuts = Collections.singletonList(shortcut);
        // This copies into an ArrayList because the singleton list is immutable and the branch
        // below removes entries.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
            List<androidx.core.content.pm.ShortcutInfoCompat> mutableListOf = new ArrayList<>(shortcuts);
            for (androidx.core.content.pm.ShortcutInfoCompat shortcutInfoCompat : shortcuts) {
                shortcutInfoCompat.getClass();
            }

            shortcuts = mutableListOf;
        }

        // On API 29 and below, icons that load from a URI, adaptive or not, are read and replaced
        // by a bitmap icon of the same kind. If the icon is null, the stream is null, or decoding
        // fails, the shortcut is dropped.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            // The loop iterates a copy because shortcuts.remove is called inside it.
            Iterator it = new ArrayList(shortcuts).iterator();
            while (it.hasNext()) {
                androidx.core.content.pm.ShortcutInfoCompat next = (androidx.core.content.pm.ShortcutInfoCompat) it.next();
                Boolean bool = null;
                IconCompat icon = next.getIcon();
                if (icon != null) {
                    int type = icon.mType;
                    if (type == IconCompat.TYPE_URI_ADAPTIVE_BITMAP || type == IconCompat.TYPE_URI) {
                        InputStream c = icon.getUriInputStream(context);
                        if (c == null) {
                            bool = Boolean.FALSE;
                        } else {
                            Bitmap decodeStream = BitmapFactory.decodeStream(c);
                            if (decodeStream == null) {
                                bool = Boolean.FALSE;
                            } else {
                                IconCompat iconCompat = type == IconCompat.TYPE_URI_ADAPTIVE_BITMAP ? IconCompat.createWithAdaptiveBitmap(decodeStream) : IconCompat.createWithBitmap(decodeStream);
                                shortcuts.set(shortcuts.indexOf(next), new androidx.core.content.pm.ShortcutInfoCompat.Builder(next).setIcon(iconCompat).build());
                                bool = Boolean.TRUE;
                            }
                        }
                    } else {
                        bool = Boolean.TRUE;
                    }
                }

                if (bool == null || !bool.booleanValue()) {
                    shortcuts.remove(shortcuts.indexOf(next));
                }
            }
        }

        ArrayList<ShortcutInfo> shortcutInfoList = new ArrayList<>();
        Iterator<androidx.core.content.pm.ShortcutInfoCompat> it2 = shortcuts.iterator();
        while (it2.hasNext()) {
            androidx.core.content.pm.ShortcutInfoCompat shortcut2 = it2.next();
            shortcut2.getClass();
            ShortcutInfo.Builder shortLabel = new ShortcutInfo.Builder(context, shortcut2.getId()).setShortLabel(shortcut2.getShortLabel());
            Intent[] intentArr = shortcut2.getIntents();
            ShortcutInfo.Builder intents2 = shortLabel.setIntents(intentArr);

            IconCompat setIcon = shortcut2.getIcon();
            if (setIcon != null) {
                intents2.setIcon(setIcon.toIcon(context));
            }

            if (!TextUtils.isEmpty(null)) {
                intents2.setLongLabel(null);
            }

            if (!TextUtils.isEmpty(null)) {
                intents2.setDisabledMessage(null);
            }

            // Rank 0 puts this shortcut first among the app's dynamic shortcuts.
            intents2.setRank(0);
            PersistableBundle persistableBundle = shortcut2.getExtras();
            if (persistableBundle != null) {
                intents2.setExtras(persistableBundle);
            }

            // From API 29 the builder marks the shortcut as not long-lived. Below that, the flag
            // is stored as an extraLongLived extra instead, and the bundle is created if it is
            // absent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ThumbnailHelper.disableLongLived(intents2);
            } else {
                if (persistableBundle == null) {
                    PersistableBundle persistableBundle2 = new PersistableBundle();
                    persistableBundle = persistableBundle2;
                }


                persistableBundle.putBoolean("extraLongLived", false);
                intents2.setExtras(persistableBundle);
            }
            ShortcutInfo build = intents2.build();

            shortcutInfoList.add(build);
        }


        // The follow-up work runs only when the system accepts the shortcuts. A false return, such
        // as under rate limiting, skips it.
        // The library's shortcut saver and change listeners are reached only through its own
        // add call and do nothing by default, so nothing follows here.
        context.getSystemService(ShortcutManager.class).addDynamicShortcuts(shortcutInfoList);
    }
}
