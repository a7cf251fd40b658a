/*
 * Click handler for a GlobalDirectoryFragment whose action depends on the index given at
 * construction: 0 runs the fragment's back handling, and any other value reloads the directory.
 * Each click is recorded with the Heap capture hook before the action runs.
 */
package app.mail.create;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

public final class BackClickListener implements View.OnClickListener {
    public final int index;
    public final GlobalDirectoryFragment owner;

    public BackClickListener(GlobalDirectoryFragment owner, int i) {
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        GlobalDirectoryFragment owner = this.owner;
        // Any index other than 0 takes the reload branch, not only 1.
        switch (i) {
            case 0:
                GlobalDirectoryFragment.Companion companion = GlobalDirectoryFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                owner.onBackPressed();
                return;
            default:
                GlobalDirectoryFragment.Companion companion2 = GlobalDirectoryFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                owner.loadDirectory();
                return;
        }
    }
}
