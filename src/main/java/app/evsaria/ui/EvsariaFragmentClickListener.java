/*
 * Click handler for the evsaria list fragment whose action code picks the target. Code 0 opens the
 * error list screen and code 1 acts as a back press on the host activity. Any other code opens the
 * system Wi-Fi settings screen. Each branch first reports the click to the analytics hook.
 */
package app.evsaria.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.dalvefen.ui.EvsariaErrorListActivity;

import static android.provider.Settings.ACTION_WIFI_SETTINGS;

public final class EvsariaFragmentClickListener implements View.OnClickListener {
    public final EvsariaListFragment fragment;
    public final int action;

    public EvsariaFragmentClickListener(EvsariaListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int which = action;
        Fragment fragment = this.fragment;
        switch (which) {
            case 0:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                Context context = fragment.getContext();
                // Skipped when the fragment has no context, as when it is detached.
                if (context != null) {
                    Intent intent = new Intent(fragment.getContext(), EvsariaErrorListActivity.class);
                    context.startActivity(intent);
                }
                break;

            case 1:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                ComponentActivity activity = fragment.getActivity();
                // Does nothing when the fragment has no host activity.
                if (activity != null) activity.onBackPressed();
                break;

            default:
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                Intent wifiIntent = new Intent(ACTION_WIFI_SETTINGS);
                // Fragment.startActivity requires the fragment to be attached to a host.
                fragment.startActivity(wifiIntent);
        }

    }
}
