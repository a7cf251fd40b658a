/*
 * Handles two drawings-list taps by type. Type 0 requests the Wi-Fi settings screen by posting a
 * WifiSettingsEvent to the view model's uiState, and any other type opens a fixed help page in
 * whatever app handles web links.
 */
package app.drawings;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

public final class HelpClickListener implements View.OnClickListener {
    public final int type;
    public final DrawingsListFragment fragment;

    public HelpClickListener(DrawingsListFragment drawingsListFragment, int i) {
        this.type = i;
        this.fragment = drawingsListFragment;
    }

    public final void onClick(View view) {
        int i = this.type;
        DrawingsListFragment drawingsListFragment = this.fragment;
        switch (i) {
            case 0:
                kotlin.reflect.KProperty<?>[] kPropertyArr = DrawingsListFragment.propertyDelegates;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                DrawingsListViewModel drawingsViewModel = drawingsListFragment.getDrawingsViewModel();
                new Intent("android.settings.WIFI_SETTINGS");
                // postValue may be called from any thread; if several posts arrive before
                // delivery, only the last reaches observers.
                drawingsViewModel.uiState.postValue(new DrawingsListEvent.WifiSettingsEvent());
                return;
            default:
                kotlin.reflect.KProperty<?>[] kPropertyArr2 = DrawingsListFragment.propertyDelegates;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // If no app can view the link, startActivity throws ActivityNotFoundException,
                // which is not caught here.
                drawingsListFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://help.example/en/DisplayContent/what-is-drawings-for-mobile")));
                return;
        }
    }
}
