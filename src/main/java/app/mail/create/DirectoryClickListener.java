/*
 * Click handler for a GlobalDirectoryFragment with two actions chosen by the construction index.
 * Index 0 resets the directory tabs to idle, removes the fragments tagged
 * project_directory_fragment and global_directory_fragment in two separate transactions, forces
 * those removals to run now, and then runs the owner's back handling. Any other index reloads the
 * directory. Activity and fragment manager are looked up again before each step, so a detached
 * fragment skips every fragment manager step and still reaches onBackPressed.
 */
package app.mail.create;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.mail3.DirectoryTabState;

import com.heapanalytics.android.internal.HeapInternal;

public final class DirectoryClickListener implements View.OnClickListener {
    public final int index;
    public final GlobalDirectoryFragment owner;

    public DirectoryClickListener(GlobalDirectoryFragment owner, int i) {
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        GlobalDirectoryFragment owner = this.owner;
        switch (i) {
            case 0:
                GlobalDirectoryFragment.Companion companion = GlobalDirectoryFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // The tabs are put back to idle before any fragment is removed.
                owner.dispatchSharedAction(new DirectoryTabState.IdleTabs());
                FragmentActivity activity = owner.getActivity();
                Fragment findFragmentByTag = null;
                FragmentManager supportFragmentManager = activity != null ? activity.getSupportFragmentManager() : null;
                if (supportFragmentManager != null) {
                    // A tag with no fragment leaves this null; the transaction is still begun and
                    // committed, just with nothing in it.
                    findFragmentByTag = supportFragmentManager.findFragmentByTag("project_directory_fragment");
                }
                FragmentActivity activity2 = owner.getActivity();
                FragmentManager supportFragmentManager2 = activity2 != null ? activity2.getSupportFragmentManager() : null;
                FragmentTransaction beginTransaction = null;
                if (supportFragmentManager2 != null) {
                    beginTransaction = supportFragmentManager2.beginTransaction();
                }
                if (findFragmentByTag != null && beginTransaction != null) {
                    beginTransaction.remove(findFragmentByTag);
                }
                if (beginTransaction != null) {
                    // commit only schedules the removal; it is applied by
                    // executePendingTransactions below or on the manager's next pass.
                    beginTransaction.commit();
                }
                FragmentActivity activity3 = owner.getActivity();
                Fragment globalFragment = null;
                FragmentManager supportFragmentManager3 = activity3 != null ? activity3.getSupportFragmentManager() : null;
                if (supportFragmentManager3 != null) {
                    globalFragment = supportFragmentManager3.findFragmentByTag("global_directory_fragment");
                }
                FragmentActivity activity4 = owner.getActivity();
                FragmentManager supportFragmentManager4 = activity4 != null ? activity4.getSupportFragmentManager() : null;
                FragmentTransaction globalTransaction = null;
                if (supportFragmentManager4 != null) {
                    globalTransaction = supportFragmentManager4.beginTransaction();
                }
                if (globalFragment != null && globalTransaction != null) {
                    globalTransaction.remove(globalFragment);
                }
                if (globalTransaction != null) {
                    globalTransaction.commit();
                }
                FragmentActivity activity5 = owner.getActivity();
                if (activity5 != null) {
                    FragmentManager supportFragmentManager5 = activity5.getSupportFragmentManager();
                    if (supportFragmentManager5 != null) {
                        // Running pending transactions here makes both removals finish before
                        // onBackPressed, so back handling sees those fragments already gone.
                        supportFragmentManager5.executePendingTransactions();
                    }
                }
                owner.onBackPressed();
                return;
            default:
                GlobalDirectoryFragment.Companion companion2 = GlobalDirectoryFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // Any index other than 0 reloads the directory.
                owner.loadDirectory();
                return;
        }
    }
}
