/*
 * Fills the attachment edit form from the attachment's file name. The part before the last dot
 * goes into the editable name field. The extension from the fragment's getFileExtension is shown
 * in parentheses beside it, and the full name is passed to updateContentDescription. create binds
 * a fresh copy to a completion, and invoke runs it straight through invokeSuspend, which finishes
 * without suspending. A null attachment or a null file name is treated as an empty name.
 */
package app.itp.ui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;
import com.oracle.aconex.itp.ui.ItpViewEditAttachmentFragment;

import app.itp.attachments.AttachmentItemDto;
import com.oracle.aconex.databinding.ItpAttachmentFileEditLayoutBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.oracle.aconex.itp.ui.ItpViewEditAttachmentFragment$setTitle$1", f = "ItpViewEditAttachmentFragment.kt", l = {}, m = "invokeSuspend")
public final class SetAttachmentTitleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AttachmentItemDto attachment;
    public final ItpViewEditAttachmentFragment fragment;

    public SetAttachmentTitleCoroutine(AttachmentItemDto attachmentItemDto, ItpViewEditAttachmentFragment itpViewEditAttachmentFragment, Continuation continuation) {
        super(2, (Continuation<Object>) continuation);
        this.fragment = itpViewEditAttachmentFragment;
        this.attachment = attachmentItemDto;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        ItpViewEditAttachmentFragment fragment = this.fragment;
        SetAttachmentTitleCoroutine setAttachmentTitleCoroutine = new SetAttachmentTitleCoroutine(attachment, fragment, (Continuation<Object>) completion);
        return (Continuation<Unit>) (Continuation) setAttachmentTitleCoroutine;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SetAttachmentTitleCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String baseName;
        String fileName;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, so no view is written in that case.
        ResultKt.throwOnFailure(result);
        AttachmentItemDto attachmentItemDto = this.attachment;
        String displayName = "";
        if (attachmentItemDto == null || (fileName = attachmentItemDto.fileName) == null) {
            fileName = "";
        }

        ItpViewEditAttachmentFragment.Companion companion = ItpViewEditAttachmentFragment.Companion;
        ItpViewEditAttachmentFragment itpViewEditAttachmentFragment = this.fragment;
        // Dereferences the fragment, so a null fragment fails here before any view is touched.
        itpViewEditAttachmentFragment.getClass();

        // Example: "report.final.pdf" has its last dot at index 12, which gives the base name
        // "report.final". A name with no dot, such as "README", gives an empty base name and so
        // clears the field.
        if (kotlin.text.StringsKt.contains(fileName, ".", false)) {
            int indexOf = kotlin.text.StringsKt.lastIndexOf(fileName, ".", fileName.length() - 1, false);
            baseName = fileName.substring(0, indexOf);
        } else {
            baseName = "";
        }

        AttachmentItemDto attachmentItemDto2 = this.attachment;
        if (attachmentItemDto2 == null || (fileName = attachmentItemDto2.fileName) == null) {
            fileName = "";
        }

        String extension = itpViewEditAttachmentFragment.getFileExtension(fileName);

        ItpAttachmentFileEditLayoutBinding binding = itpViewEditAttachmentFragment.getBinding();
        // Each view write first checks getBinding and the view for null, and skips the write
        // rather than throwing.
        if (binding != null) {
            EditText editText = binding.itpAttachmentNameValue;
            if (editText != null) {
                HeapInternal.suppress_android_widget_TextView_setText(editText, baseName);
            }
        }

        AttachmentItemDto attachmentItemDto3 = this.attachment;
        if (attachmentItemDto3 != null) {
            String nameDto = attachmentItemDto3.fileName;
            if (nameDto != null) {
                displayName = nameDto;
            }
        }
        // Unlike the edit field, this receives the full name with its extension, or an empty
        // string.
        itpViewEditAttachmentFragment.updateContentDescription(displayName);

        ItpAttachmentFileEditLayoutBinding binding1 = itpViewEditAttachmentFragment.getBinding();
        TextView extensionText = binding1 != null ? binding1.itpAttachmentNameValueExtension : null;
        if (extensionText != null) {
            HeapInternal.suppress_android_widget_TextView_setText(extensionText, "(" + extension + ")");
        }

        ItpAttachmentFileEditLayoutBinding binding2 = itpViewEditAttachmentFragment.getBinding();
        View extensionText2 = binding2 != null ? binding2.itpAttachmentNameValueExtension : null;
        if (extensionText2 != null) {
            Context context = itpViewEditAttachmentFragment.getContext();
            // The spoken description joins the resource string and the extension with a space,
            // while the visible text wraps the same extension in parentheses.
            extensionText2.setContentDescription((context != null ? context.getString(R.string.itp_attachment_extension_content_description) : null) + " " + extension);
        }

        // Returns Unit directly and never returns COROUTINE_SUSPENDED, so the caller sees the body
        // finish in a single step.
        return Unit.INSTANCE;
    }
}
