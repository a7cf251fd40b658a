/*
 * Routes an activity result by index. Index 0 goes to the issue detail handler, 1 to the
 * take-photo handler, and any other value to the drawings attachment handler.
 * ActivityResultCallback is used as a raw type, so the result arrives as Object and is cast.
 * Anything other than an ActivityResult throws ClassCastException, so the callback must be
 * registered with a contract that yields ActivityResult.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Activity result callback that forwards to the fragment handler selected by {@code index}.
 */
public final class ChecklistFormPickResultCallback implements ActivityResultCallback {
    public final int index;
    public final ChecklistFormBaseFragment fragment;
    public ChecklistFormPickResultCallback(ChecklistFormBaseFragment fragment, int index) {
        this.index=index;
        this.fragment=fragment;
    }

    @Override
    public void onActivityResult(Object o) {
           // The index is read on every result and was fixed at construction, so one instance
           // always reaches the same handler.
           switch (index){
               case 0: {
                   ChecklistFormBaseFragment.onIssueDetailActivityResult(fragment, (ActivityResult) o);
                   return;
               }
               case 1: {
                   ChecklistFormBaseFragment.onTakePhotoResult(fragment, (ActivityResult) o);
                   return;
               }
               default: {
                   ChecklistFormBaseFragment.onDrawingsAttachmentResult(fragment, (ActivityResult) o);
                   return;
               }
           }
    }
}
