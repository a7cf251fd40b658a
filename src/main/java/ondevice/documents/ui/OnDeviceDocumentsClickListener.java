/*
 * Handles two buttons of the on-device documents list, chosen by kind. Kind 0 submits the selected
 * attachments and then starts ClearSoltaLioCoroutine, while any other kind opens the system Wi-Fi
 * settings screen. Every click is first reported to the analytics capture hook.
 */
package ondevice.documents.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.heapanalytics.android.internal.HeapInternal;

import app.base.BasePresenter;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class OnDeviceDocumentsClickListener implements View.OnClickListener {
    /**
     * 0 selects the attachment-submit action; every other value selects the Wi-Fi settings action.
     */
    public final int kind;
    public final OnDeviceDocumentsListFragment fragment;

    public OnDeviceDocumentsClickListener(OnDeviceDocumentsListFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                OnDeviceDocumentsListFragment ondevicef = this.fragment;
                OnDeviceDocumentsListFragment.Companion companion = OnDeviceDocumentsListFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // Runs on the click thread and finishes before the coroutine below is launched.
                ondevicef.submitSelectedAttachments();
                // Attachments are submitted first; clearing the mail filter is handed to
                // ClearSoltaLioCoroutine only after submitSelectedAttachments returns.
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(ondevicef.getViewLifecycleOwner()), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new ClearSoltaLioCoroutine(ondevicef, null));
                return;
            default:
                OnDeviceDocumentsListFragment fragmentf = this.fragment;
                OnDeviceDocumentsListFragment.Companion  companionf = OnDeviceDocumentsListFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // The settings screen is started from the fragment the presenter currently holds,
                // not from this listener's own fragment. If the presenter holds none, the click
                // does nothing beyond the analytics capture.
                BasePresenter  presenterf = fragmentf.getDocumentsListPresenter();
                // android.settings.WIFI_SETTINGS is the platform action that opens the Wi-Fi
                // settings screen.
                Intent intentf = new Intent("android.settings.WIFI_SETTINGS");
                Fragment host = (OnDeviceDocumentsListFragment) presenterf.value;
                if (host != null) {
                    host.startActivity(intentf);
                }
                return;
        }
    }
}
