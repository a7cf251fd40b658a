/*
 * Receives activity results for the mail attachment screen, with $switch choosing the handling.
 * Value 0 takes a successful markup result and attaches the file named by its file_path extra, in
 * a coroutine on the fragment's view lifecycle scope. Any other value hands a non-null result
 * intent to the fragment's onAttachFileResult in the same kind of coroutine, whatever the result
 * code.
 */
package app.mail.create;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

import kotlin.Unit;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ComposeResultCallback implements ActivityResultCallback {
    /**
     * 0 for the markup result, any other value for the attach-file result.
     */
    public final int $switch;

    public final CreateMailAttachmentListFragment fragment;

    public ComposeResultCallback(CreateMailAttachmentListFragment createMailAttachmentListFragment, int i) {
        this.$switch = i;
        this.fragment = createMailAttachmentListFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        final int $switch = this.$switch;
        final CreateMailAttachmentListFragment fragment = this.fragment;
        switch ($switch) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;

                CreateMailAttachmentListFragment.Factory factory = CreateMailAttachmentListFragment.Factory;
                // Results other than RESULT_OK are dropped here.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    final Intent intent = activityResult.getData();
                    if (intent != null) {
                        String stringExtra = intent.getStringExtra("file_path");
                    }
                    String stringExtra2 = null;
                    if (intent != null) {
                        stringExtra2 = intent.getStringExtra("userFileNameWithExtension");
                    }
                    String stringExtra3 = null;
                    if (intent != null) {
                        stringExtra3 = intent.getStringExtra("comment");
                    }
                    // The lifecycle scope is cancelled when the fragment's view is destroyed, so
                    // the attach step is abandoned if the view goes away first.
                    // getViewLifecycleOwner needs the view to exist when the result arrives.
                    kotlinx.coroutines.BuildersKt.launch(
                            androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()),
                            kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (scope, continuation) -> {
                                // As the markUpPDFActivityResult launcher does: the marked-up file is attached.
                                if (intent != null) {
                                    File file = new File(intent.getStringExtra("file_path"));
                                    fragment.addFileAttachment(Uri.fromFile(file).toString(), file, 0, false);
                                }
                                return Unit.INSTANCE;
                            });
                    return;
                }
                return;
            default:
                ActivityResult activityResult2 = (ActivityResult) obj;
                CreateMailAttachmentListFragment.Factory factory2 = CreateMailAttachmentListFragment.Factory;
                // Here the result code is not checked; only a missing intent skips the call, and
                // the lambda returns whatever onAttachFileResult returns.
                Intent data = activityResult2.getData();
                if (data != null)
                    kotlinx.coroutines.BuildersKt.launch(
                            androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()),
                            kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (scope, continuation) -> fragment.onAttachFileResult(data, continuation));
                return;
        }
    }
}
