/*
 * Fills the attachment description field from an attachment's comments when the coroutine runs. If
 * the attachment is null or its comments are null or empty, nothing on screen changes. Otherwise
 * the label text, the editable value and that value's accessibility description are each set
 * through the fragment's current binding, and each step is skipped where the binding or view is
 * missing. The body never suspends and returns Unit.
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
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body for one attachment; create copies the attachment and fragment into a fresh
 * instance for a new continuation.
 */
@DebugMetadata(c = "com.oracle.aconex.itp.ui.ItpViewEditAttachmentFragment$setDescription$1", f = "ItpViewEditAttachmentFragment.kt", l = {}, m = "invokeSuspend")
public final class SetDescriptionContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    // May be null; a null attachment is treated the same as one without comments.
    public final AttachmentItemDto attachment;
    public final ItpViewEditAttachmentFragment fragment;

    public SetDescriptionContinuation(AttachmentItemDto attachmentItemDto,
                                      ItpViewEditAttachmentFragment itpViewEditAttachmentFragment,
                                      Continuation<? super SetDescriptionContinuation> continuation) {
        super(2, (Continuation) continuation);
        attachment = attachmentItemDto;
        fragment = itpViewEditAttachmentFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetDescriptionContinuation(attachment, fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Starts a fresh instance with Unit as the resume value, which throwOnFailure below lets
        // through.
        return ((SetDescriptionContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(
                Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean hasComments = false;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AttachmentItemDto attachmentItemDto = attachment;
        if (attachmentItemDto != null) {
            CharSequence comments = attachmentItemDto.comments;
            // A comments value of "" counts as absent, so an existing field is not cleared by an
            // empty comment.
            if (comments != null && comments.length() > 0) {
                hasComments = true;
            }
        }
        if (hasComments) {
            ItpViewEditAttachmentFragment.Companion companion = ItpViewEditAttachmentFragment.Companion;
            ItpViewEditAttachmentFragment itpViewEditAttachmentFragment = this.fragment;
            ItpAttachmentFileEditLayoutBinding binding15 = itpViewEditAttachmentFragment.getBinding();
            String noLabel = null;
            TextView textView;
            if (binding15 != null) {
                textView = binding15.descriptionLabel;
            } else {
                textView = null;
            }
            if (textView != null) {
                // Text is assigned through HeapInternal's wrapper instead of calling setText
                // directly; the label comes from the itp_file_desc resource.
                HeapInternal.suppress_android_widget_TextView_setText(
                        textView, itpViewEditAttachmentFragment.getString(R.string.itp_file_desc));
            }
            ItpAttachmentFileEditLayoutBinding binding152 = itpViewEditAttachmentFragment.getBinding();
            if (binding152 != null) {
                EditText editText = binding152.itpAttachmentDescriptionValue;
                if (editText != null) {
                    // The field receives the comments unchanged, so editing starts from the saved
                    // text.
                    HeapInternal.suppress_android_widget_TextView_setText(editText, attachmentItemDto.comments);
                }
            }
            ItpAttachmentFileEditLayoutBinding binding153 = itpViewEditAttachmentFragment.getBinding();
            View view;
            if (binding153 != null) {
                // The same field is fetched again as a plain View to set its spoken description.
                view = binding153.itpAttachmentDescriptionValue;
            } else {
                view = null;
            }
            if (view != null) {
                Context context = itpViewEditAttachmentFragment.getContext();
                // The description is the resource label, a space, then the comments: comments
                // "Crack near grid C4" are read out right after the label.
                view.setContentDescription((context != null
                        ? context.getString(R.string.itp_attachment_description_content_description)
                        : noLabel) + " " + attachmentItemDto.comments);
            }
        }
        return Unit.INSTANCE;
    }
}
