/*
 * Handles activity results returned to the inspection file list fragment, with the kind code
 * choosing the flow. On RESULT_OK, kind 0 checks whether the returned data flags a markup edit. If
 * it does, kind 0 copies that flag and the original and backup file paths into the hosting
 * activity's own intent. Every successful kind 0 result then redraws the list through the adapter.
 * On RESULT_OK, any other kind reads the file path, name and comment and launches
 * PdfMarkupResultSuspend in the fragment's view lifecycle scope. Both flows ignore results that
 * are not RESULT_OK.
 */
package app.inspections;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.RecyclerView;

import app.di20.ViewModelScopes;
import com.oracle.aconex.dashboard.inspections.InspectionFileListFragment;
import kotlin.reflect.KProperty;

public final class InspectionActivityResultCallback implements ActivityResultCallback {
    public final int kind;
    public final InspectionFileListFragment fragment;

    public InspectionActivityResultCallback(InspectionFileListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int kind = this.kind;
        InspectionFileListFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                ActivityResult result = (ActivityResult) obj;
                boolean isMarkupEdited = false;
                KProperty<Object>[] properties = InspectionFileListFragment.delegatedProperties;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // Get current activity intent
                    Activity activity = fragment.getActivity();
                    // The activity's intent is used as shared storage: extras put on it here stay
                    // on that intent object for later readers, and nothing is written when the
                    // fragment has no activity.
                    Intent intent = activity != null ? activity.getIntent() : null;

                    // Check if markup was edited (flagged by 'isMarkupEdited')
                    Intent data = result.getData();
                    if (data != null) {
                        BaseBundle extras = data.getExtras();
                        // A missing extras bundle or a missing key counts as not edited, because
                        // getBoolean falls back to the false default.
                        if (extras != null && extras.getBoolean("isMarkupEdited", false)) isMarkupEdited = true;
                        else isMarkupEdited = false;
                    } else {
                        isMarkupEdited = false;
                    }

                    if (isMarkupEdited) {
                        // Extract file paths for original and backup from returned data
                        BaseBundle extras = data != null ? data.getExtras() : null;

                        // Copy the edited markup paths into the activity's intent
                        if (intent != null) intent.putExtra("isMarkupEdited", true);
                        // When extras are missing, the paths are stored as null rather than
                        // skipped, which overwrites any earlier values under these keys on the
                        // activity intent.
                        if (intent != null) intent.putExtra("originalFileAbsolutePath", extras != null ? extras.getString("originalFileAbsolutePath") : null);
                        if (intent != null) intent.putExtra("backUpFileAbsolutePath", extras != null ? extras.getString("backUpFileAbsolutePath") : null);
                    }

                    // Refresh the list
                    RecyclerView.Adapter adapter = fragment.adapter;
                    // Runs whether or not markup was edited, so every successful result refreshes
                    // the whole list; a null adapter skips the refresh.
                    if (adapter != null) adapter.notifyDataSetChanged();
                }
                break;
            }
            default: {
                ActivityResult result = (ActivityResult) obj;
                KProperty<Object>[] properties = InspectionFileListFragment.delegatedProperties;
                // Only handle a successful result
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // Extract file metadata from result intent; default to empty string if missing
                    Intent data = result.getData();
                    // Only filePath can be null here, and it goes to the coroutine as it is.
                    String filePath = data != null ? data.getStringExtra("file_path") : null;
                    String name;
                    if (data == null || (name = data.getStringExtra("userFileNameWithExtension")) == null) {
                        name = "";
                    }
                    String comment;
                    if (data == null || (comment = data.getStringExtra("comment")) == null) {
                        comment = "";
                    }

                    // Process the results asynchronously
                    kotlinx.coroutines.BuildersKt.launch(ViewModelScopes.lifecycleScope(fragment.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new InspectionFileListFragment.PdfMarkupResultSuspend(fragment, filePath, name, comment, null));
                }
            }
        }
    }
}
