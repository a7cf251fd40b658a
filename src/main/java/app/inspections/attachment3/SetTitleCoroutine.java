/*
 * Coroutine body that puts the selected record's file name into one of two title places, depending
 * on layout. On tablets the toolbar title is cleared and the name goes into the binding's custom
 * title text. Otherwise the toolbar shows the name and the custom title text is cleared, so the
 * name appears in one place only. DisplayFileCoroutine launches it on a main-dispatcher scope
 * after showing a file.
 */
package app.inspections.attachment3;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.model2.AttachmentRecord;
import com.oracle.aconex.databinding.DrAttachmentDetailToolbarBinding;
import com.oracle.aconex.databinding.LayoutInspectionAttachmentDetailFragmentBinding;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.dashboard.inspections.lorletia.detail.LorleTiaDetailFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.ui4.FragmentUtils;

/**
 * Only the fragment is captured; the file name is read from its presenter when the body runs, so
 * it reflects the selection at that moment.
 */
@DebugMetadata(c = "com.oracle.aconex.dashboard.inspections.lorletia.detail.LorleTiaDetailFragment$setTitle$1", f = "LorleTiaDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class SetTitleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LorleTiaDetailFragment fragment;

    public SetTitleCoroutine(LorleTiaDetailFragment fragment, Continuation<? super SetTitleCoroutine> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SetTitleCoroutine(this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SetTitleCoroutine) (Object) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AttachmentRecord attachmentRecord = this.fragment.getPresenter().selectedFile;
        TextView titleView = null;
        // Null when no record is selected or the record has no name; that null is then passed on
        // as the title.
        String fileNamerecord = attachmentRecord != null ? attachmentRecord.getFileName() : null;
        Toolbar toolbar = this.fragment.getToolbar();
        // A fragment without a context is skipped entirely, which leaves both titles unchanged.
        if (this.fragment.getContext() != null) {
            if (FragmentUtils.isTablet(this.fragment)) {
                if (toolbar != null) {
                    // Cleared so the tablet layout does not show the name twice.
                    toolbar.setTitle("");
                }
                LayoutInspectionAttachmentDetailFragmentBinding attachmentDetailBinding = this.fragment.getBinding();
                if (attachmentDetailBinding != null) {
                    DrAttachmentDetailToolbarBinding toolbarBinding = attachmentDetailBinding.toolbar;
                    if (toolbarBinding != null) {
                        titleView = toolbarBinding.titleText;
                    }
                }
                if (titleView != null) {
                    HeapInternal.suppress_android_widget_TextView_setText(titleView, fileNamerecord);
                }
            } else {
                if (toolbar != null) {
                    toolbar.setTitle(fileNamerecord);
                }
                LayoutInspectionAttachmentDetailFragmentBinding attachmentDetailBinding2 = this.fragment.getBinding();
                if (attachmentDetailBinding2 != null) {
                    DrAttachmentDetailToolbarBinding toolbarBindingx = attachmentDetailBinding2.toolbar;
                    if (toolbarBindingx != null) {
                        titleView = toolbarBindingx.titleText;
                    }
                }
                if (titleView != null) {
                    // Cleared so that the custom title is empty whenever the toolbar carries the
                    // name.
                    HeapInternal.suppress_android_widget_TextView_setText(titleView, "");
                }
            }
        }
        return Unit.INSTANCE;
    }
}
