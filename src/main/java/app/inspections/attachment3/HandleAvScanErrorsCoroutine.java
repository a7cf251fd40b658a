/*
 * Coroutine body that turns the inspection attachment detail fragment into an error alert instead
 * of showing the file. It hides the markup-apply action in the toolbar of a parent
 * ImageDetailFragment, as well as the share item. It fills the alert title and description from
 * the given string resources, shows the quarantine message container with a learn-more click
 * handler, and last switches the fragment to its loaded state. It never suspends, so one
 * invokeSuspend call does all the work.
 */
package app.inspections.attachment3;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import accessibility.StatefulView;
import accessibility.ViewState;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.photodetail.ImageDetailFragment;
import app.ui.binding.FragmentImageDetailBinding;
import com.oracle.aconex.databinding.LayoutInspectionAttachmentDetailFragmentBinding;
import app.ui.binding.ToolbarBinding2;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;
import com.oracle.aconex.dashboard.inspections.lorletia.detail.LorleTiaDetailFragment;

import app.document.filter.ViewClickDispatcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the fragment, two string resource ids and a message that serves as the description's
 * format argument; create passes all four on to each new instance.
 */
@DebugMetadata(c = "com.oracle.aconex.dashboard.inspections.lorletia.detail.LorleTiaDetailFragment$handleAvScanErrors$1", f = "LorleTiaDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class HandleAvScanErrorsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LorleTiaDetailFragment fragment;
    public final String message;
    public final int messageRes;
    public final int titleRes;

    public HandleAvScanErrorsCoroutine(LorleTiaDetailFragment fragment, int titleRes, int messageRes, String message, Continuation<? super HandleAvScanErrorsCoroutine> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.message = message;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new HandleAvScanErrorsCoroutine(this.fragment, this.titleRes, this.messageRes, this.message, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((HandleAvScanErrorsCoroutine) (Object) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FragmentImageDetailBinding imageDetailBinding;
        ToolbarBinding2 toolbarBinding;
        Menu menu;
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        LorleTiaDetailFragment.Companion companion = LorleTiaDetailFragment.Companion;
        LayoutInspectionAttachmentDetailFragmentBinding attachmentDetailBinding = this.fragment.getBinding();
        Fragment parentFragment = this.fragment.getParentFragment();
        // Yields null instead of throwing when there is no parent or it is of another type, so
        // this also runs for a fragment without an ImageDetailFragment parent.
        ImageDetailFragment imageDetailFragment2 = (ImageDetailFragment) (!(parentFragment instanceof ImageDetailFragment) ? null : parentFragment);
        // Walks the parent's binding, its toolbar binding and the toolbar; a null at any link
        // leaves the toolbar null and the markup item untouched.
        Toolbar toolbar = (imageDetailFragment2 == null || (imageDetailBinding = imageDetailFragment2.getFragmentImageDetailBinding()) == null || (toolbarBinding = imageDetailBinding.toolbarBinding) == null) ? null : toolbarBinding.toolbar;
        MenuItem item = (toolbar == null || (menu = toolbar.getMenu()) == null) ? null : menu.findItem(R.id.action_markup_apply);
        if (item != null) {
            item.setVisible(false);
        }
        TextView textView = attachmentDetailBinding != null ? attachmentDetailBinding.alertTitle : null;
        if (textView != null) {
            // The title resource is used as is, with no format arguments.
            String stringr = this.fragment.getResources().getString(this.titleRes);
            HeapInternal.suppress_android_widget_TextView_setText(textView, stringr);
        }
        TextView textView2 = attachmentDetailBinding != null ? attachmentDetailBinding.alertDescription : null;
        if (textView2 != null) {
            // message is the single format argument of messageRes, so that resource needs a
            // placeholder for it to appear in the description.
            String stringr2 = this.fragment.getResources().getString(this.messageRes, new Object[]{this.message});
            HeapInternal.suppress_android_widget_TextView_setText(textView2, stringr2);
        }
        View quarantineContainer;
        if (attachmentDetailBinding != null && (quarantineContainer = attachmentDetailBinding.quarantineMessageContainer) != null) {
            quarantineContainer.setVisibility(View.VISIBLE);
        }
        View dialogLearnMore;
        if (attachmentDetailBinding != null && (dialogLearnMore = attachmentDetailBinding.dialogLearnMore) != null) {
            dialogLearnMore.setOnClickListener(new ViewClickDispatcher(this.fragment, 16));
        }
        // Share is hidden here whatever the sync status, unlike the file-display path, which shows
        // it for synced records.
        MenuItem shareMenuItem = this.fragment.getShareMenuItem();
        if (shareMenuItem != null) {
            shareMenuItem.setVisible(false);
        }
        // Switched to loaded only after every alert view has been filled in.
        this.fragment.showState(this.fragment.getContext(), ViewState.LOADED, null, null, null, null);
        return Unit.INSTANCE;
    }
}
