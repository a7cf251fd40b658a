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
    public final Context context;

    public ShortcutManagerImpl(Context context) {
        this.context = context;
    }

    @Override
    public final void removeAllShortcuts() {
        Context context = this.context;
        new androidx.core.content.pm.ShortcutInfoCompat.Builder(context);

        // Every dynamic shortcut of this app is removed first. The listeners are then iterated
        // without being called.
        context.getSystemService(ShortcutManager.class).removeAllDynamicShortcuts();
        androidx.core.content.pm.ShortcutManagerCompat.b(context).b();

        for (androidx.core.content.pm.ShortcutInfoChangeListener listener : (ArrayList<androidx.core.content.pm.ShortcutInfoChangeListener>) (ArrayList) androidx.core.content.pm.ShortcutManagerCompat.a(context)) {
            listener.getClass();
        }
    }

    public final void publishShortcuts() {
        Context context = this.context;
        Intent intent1 = new Intent(context, ShortcutBarcodeScanningActivity.class);
        intent1.setAction("android.intent.action.VIEW");
        Intent intent2 = new Intent(context, HomeScreenActivity.class);
        intent2.setAction("android.intent.action.MAIN");
        // 32768 is Intent.FLAG_ACTIVITY_CLEAR_TASK. The home intent comes first in the array, so
        // it sits beneath the scan activity in the back stack; the last intent is the one shown.
        intent2.setFlags(32768);
        Collection intents = AppUtils.listOf(new Intent[]{intent2, intent1});
        androidx.core.content.pm.ShortcutInfoCompat.Builder compatBuilder = new androidx.core.content.pm.ShortcutInfoCompat.Builder(context);
        String string = context.getString(R.string.scan_location);
        androidx.core.content.pm.ShortcutInfoCompat shortcut = compatBuilder.a;
        shortcut.d = string;
        PorterDuff.Mode tintMode = IconCompat.k;
        shortcut.e = IconCompat.createWithResource(context.getResources(), context.getPackageName(), R.drawable.ic_qr_code_shortcut);
        shortcut.c = (Intent[]) intents.toArray(new Intent[0]);
        // An empty label or an empty intent array throws IllegalArgumentException before anything
        // is published.
        if (TextUtils.isEmpty(shortcut.d)) {
            throw new IllegalArgumentException("Shortcut must have a non-empty label");
        }

        Intent[] shortcutIntents = shortcut.c;
        if (shortcutIntents == null || shortcutIntents.length == 0) {
            throw new IllegalArgumentException("Shortcut must have an intent");
        }

        List<androidx.core.content.pm.ShortcutInfoCompat> shortcuts = Collections.singletonList(shortcut);
        // This copies into an ArrayList because the singleton list is immutable and the branch
        // below removes entries.
        if (Build.VERSION.SDK_INT <= 31) {
            List<androidx.core.content.pm.ShortcutInfoCompat> mutableListOf = new ArrayList<>(shortcuts);
            for (androidx.core.content.pm.ShortcutInfoCompat shortcutInfoCompat : shortcuts) {
                shortcutInfoCompat.getClass();
            }

            shortcuts = mutableListOf;
        }

        // On API 29 and below, icons of type 6 or 4 are read from their URI and replaced by a
        // bitmap icon (type 5 for 6, otherwise 1). If the icon is null, the stream is null, or
        // decoding fails, the shortcut is dropped.
        if (Build.VERSION.SDK_INT <= 29) {
            // The loop iterates a copy because shortcuts.remove is called inside it.
            Iterator it = new ArrayList(shortcuts).iterator();
            while (it.hasNext()) {
                androidx.core.content.pm.ShortcutInfoCompat next = (androidx.core.content.pm.ShortcutInfoCompat) it.next();
                Boolean bool = null;
                IconCompat icon = next.e;
                if (icon != null) {
                    int type = icon.a;
                    if (type == 6 || type == 4) {
                        InputStream c = icon.getUriInputStream(context);
                        if (c == null) {
                            bool = Boolean.FALSE;
                        } else {
                            Bitmap decodeStream = BitmapFactory.decodeStream(c);
                            if (decodeStream == null) {
                                bool = Boolean.FALSE;
                            } else {
                                IconCompat iconCompat = type == 6 ? new IconCompat(5) : new IconCompat(1);
                                iconCompat.b = decodeStream;
                                next.e = iconCompat;
                                bool = Boolean.TRUE;
                            }
                        }
                    } else {
                        bool = Boolean.TRUE;
                    }
                }

                if (bool == null || !bool.booleanValue()) {
                    shortcuts.remove(next);
                }
            }
        }

        ArrayList<ShortcutInfo> shortcutInfoList = new ArrayList<>();
        Iterator<androidx.core.content.pm.ShortcutInfoCompat> it2 = shortcuts.iterator();
        while (it2.hasNext()) {
            androidx.core.content.pm.ShortcutInfoCompat shortcut2 = it2.next();
            shortcut2.getClass();
            ShortcutInfo.Builder shortLabel = new ShortcutInfo.Builder(shortcut2.a, shortcut2.b).setShortLabel(shortcut2.d);
            Intent[] intentArr = shortcut2.c;
            ShortcutInfo.Builder intents2 = shortLabel.setIntents(intentArr);

            IconCompat setIcon = shortcut2.e;
            if (setIcon != null) {
                intents2.setIcon(IconCompat.a_2.c(setIcon, shortcut2.a));
            }

            if (!TextUtils.isEmpty(null)) {
                intents2.setLongLabel(null);
            }

            if (!TextUtils.isEmpty(null)) {
                intents2.setDisabledMessage(null);
            }

            // Rank 0 puts this shortcut first among the app's dynamic shortcuts.
            intents2.setRank(0);
            PersistableBundle persistableBundle = shortcut2.f;
            if (persistableBundle != null) {
                intents2.setExtras(persistableBundle);
            }

            // From API 29 the builder marks the shortcut as not long-lived. Below that, the flag
            // is stored as an extraLongLived extra instead, and the bundle is created if it is
            // absent.
            if (Build.VERSION.SDK_INT >= 29) {
                ThumbnailHelper.disableLongLived(intents2);
            } else {
                if (shortcut2.f == null) {
                    PersistableBundle persistableBundle2 = new PersistableBundle();
                    shortcut2.f = persistableBundle2;
                }


                shortcut2.f.putBoolean("extraLongLived", false);
                intents2.setExtras(shortcut2.f);
            }
            ShortcutInfo build = intents2.build();

            shortcutInfoList.add(build);
        }


        // The follow-up work runs only when the system accepts the shortcuts. A false return, such
        // as under rate limiting, skips it.
        if (context.getSystemService(ShortcutManager.class).addDynamicShortcuts(shortcutInfoList)) {
            androidx.core.content.pm.ShortcutManagerCompat.b(context).a();
            for (androidx.core.content.pm.ShortcutInfoChangeListener listener : (ArrayList<androidx.core.content.pm.ShortcutInfoChangeListener>) (ArrayList) androidx.core.content.pm.ShortcutManagerCompat.a(context)) {
                listener.getClass();
            }
        }
    }
}
