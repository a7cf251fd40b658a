/*
 * Handles two drawings-list buttons by type. Type 0 reloads drawings using the fragment's current
 * network checker, filters, sort type and config server version. Any other type posts a
 * WifiSettingsEvent to the view model's uiState, the same as HelpClickListener's type 0.
 */
package app.drawings;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.common.AconexSharedPreferenceManager;
import app.common.NetworkMonitor;

import com.heapanalytics.android.internal.HeapInternal;

import java.util.HashMap;

public final class RetryClickListener implements View.OnClickListener {
    public final int type;
    public final DrawingsListFragment fragment;

    public RetryClickListener(DrawingsListFragment drawingsListFragment, int i) {
        this.type = i;
        this.fragment = drawingsListFragment;
    }

    public final void onClick(View view) {
        kotlin.reflect.KProperty<?>[] kPropertyArr;
        int i = this.type;
        DrawingsListFragment drawingsListFragment = this.fragment;
        switch (i) {
            case 0:
                kPropertyArr = DrawingsListFragment.propertyDelegates;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                DrawingsListViewModel drawingsViewModel = drawingsListFragment.getDrawingsViewModel();
                NetworkMonitor networkChecker = drawingsListFragment.getNetworkChecker();
                Boolean bool = Boolean.FALSE;
                // The filters map is passed by reference, so the load sees the fragment's map as
                // it stands when the load reads it.
                HashMap<String, Object> hashMap = drawingsListFragment.filters;
                int sortType = drawingsListFragment.sortType;
                AconexSharedPreferenceManager preferenceManager = drawingsListFragment.getPreferenceManager();
                Context activity = drawingsListFragment.getActivity();
                // Unlike InitDataCoroutine, this passes true as the first flag; a detached
                // fragment gives a null context to getConfigServerVersion.
                DrawingsListViewModel.loadDrawingsStatic(drawingsViewModel, networkChecker, true, null, bool, hashMap, sortType, false, preferenceManager.getConfigServerVersion(activity != null ? activity.getApplicationContext() : null));
                return;
            default:
                kPropertyArr = DrawingsListFragment.propertyDelegates;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                DrawingsListViewModel drawingsViewModel2 = drawingsListFragment.getDrawingsViewModel();
                new Intent("android.settings.WIFI_SETTINGS");
                // This branch starts no activity itself; it only posts the event.
                drawingsViewModel2.uiState.postValue(new DrawingsListEvent.WifiSettingsEvent());
                return;
        }
    }
}
