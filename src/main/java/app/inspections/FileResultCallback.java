/*
 * Handles activity results for the inspection form fragment, with the kind code choosing between
 * two flows. Kind 0 reads an optional backup file path from the result intent and calls
 * proceedAfterImageCompression with an empty list and that path, whether or not the result is
 * RESULT_OK. Any other kind acts only on RESULT_OK: it reads the file path, file name and comment
 * from the intent and launches SoldeBexMarkupSuspend to process them.
 */
package app.inspections;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.di20.ViewModelScopes;
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment;

import java.util.LinkedList;

public final class FileResultCallback implements ActivityResultCallback {
    public final int kind;
    public final InspectionFormBaseFragment fragment;

    public FileResultCallback(InspectionFormBaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int kind = this.kind;
        InspectionFormBaseFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                ActivityResult result = (ActivityResult) obj;
                InspectionFormBaseFragment.Companion companion = InspectionFormBaseFragment.COMPANION;
                // Used when the intent or its extra is missing, so the fragment receives an empty
                // string rather than null.
                String empty = "";
                Intent data = result.getData();
                LinkedList<Object> uris;
                // Both branches do the same work, so a cancelled result still reaches
                // proceedAfterImageCompression with whatever backup path the intent carries.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (data != null) {
                        // Extract backup file path from result intent
                        String stringExtra = data.getStringExtra("backUpFileAbsolutePath");
                        if (stringExtra != null) empty = stringExtra;
                    }
                    uris = new LinkedList<>();
                } else {
                    if (data != null) {
                        // Extract backup file path from result intent
                        String stringExtra = data.getStringExtra("backUpFileAbsolutePath");
                        if (stringExtra != null) empty = stringExtra;
                    }
                    uris = new LinkedList<>();
                }
                fragment.proceedAfterImageCompression(uris, empty);
                break;
            }
            default: {
                ActivityResult result = (ActivityResult) obj;
                InspectionFormBaseFragment.Companion companion = InspectionFormBaseFragment.COMPANION;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // Extract file metadata from result intent; default to empty string if missing
                    Intent data = result.getData();
                    // Unlike name and comment, filePath stays null when the intent or its extra is
                    // missing, and it is passed on as null.
                    String filePath = data != null ? data.getStringExtra("file_path") : null;
                    String name;
                    if (data == null || (name = data.getStringExtra("userFileNameWithExtension")) == null) {
                        name = "";
                    }
                    String comment;
                    if (data == null || (comment = data.getStringExtra("comment")) == null) {
                        comment = "";
                    }
                    // The scope comes from the fragment's view lifecycle owner, and
                    // getViewLifecycleOwner throws if the fragment has no view when the result
                    // arrives.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelScopes.lifecycleScope(fragment.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new InspectionFormBaseFragment.SoldeBexMarkupSuspend(fragment, filePath, name, comment, null));
                }
            }
        }
    }
}
