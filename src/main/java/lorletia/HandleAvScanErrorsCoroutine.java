/*
 * Shows a quarantine message for an attachment as the body of a coroutine launched from the detail
 * fragment, with no suspension point. It hides the markup apply action in a parent image detail
 * toolbar and also the share action. It fills the alert title and description from the resource
 * ids given at construction, reveals the quarantine container with a learn-more link, and marks
 * the view loaded. Each binding, toolbar and menu lookup is null-checked, so a missing binding or
 * a different parent fragment only skips that step.
 */
package lorletia;

import android.content.res.Resources;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.photodetail.ImageDetailFragment;
import app.savedsearch.ClickDispatcher;
import com.oracle.aconex.databinding.LayoutInspectionAttachmentDetailFragmentBinding;
import app.ui.binding.FragmentImageDetailBinding;
import app.ui.binding.ToolbarBinding2;

import accessibility.StatefulView;
import accessibility.ViewState;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;
import com.oracle.aconex.dashboard.inspections.attachment.ui.LorleTiaDetailFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
    c = "com.oracle.aconex.dashboard.inspections.attachment.ui.LorleTiaDetailFragment$handleAvScanErrors$1",
    f = "LorleTiaDetailFragment.kt",
    l = {},
    m = "invokeSuspend"
)
public final class HandleAvScanErrorsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LorleTiaDetailFragment fragment;
    public final int titleRes;
    public final int messageRes;
    public final String fileName;

    public HandleAvScanErrorsCoroutine(LorleTiaDetailFragment fragment, int titleRes, int messageRes,
                                        String fileName,
                                        Continuation<? super HandleAvScanErrorsCoroutine> completion) {
        // Arity 2 matches the scope and completion arguments of invoke.
        super(2, (Continuation)completion);
        this.fragment = fragment;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.fileName = fileName;
    }

    @Override
    public final Continuation<Unit> create(final Object value, Continuation<?> completion) {
        // A fresh instance per start copies the fragment, both resource ids and the file name.
        return (Continuation<Unit>)(Continuation)(new HandleAvScanErrorsCoroutine(fragment, titleRes, messageRes,
            fileName, (Continuation)completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((HandleAvScanErrorsCoroutine)(Object)create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any view changes.
        ResultKt.throwOnFailure(result);
        LorleTiaDetailFragment.Companion companion = LorleTiaDetailFragment.Companion;
        LayoutInspectionAttachmentDetailFragmentBinding binding = this.fragment.getLayoutLorleTiaDetailFragmentBinding();
        Fragment fragmentParent = this.fragment.getParentFragment();
        // The toolbar is reached only when the parent is an ImageDetailFragment that has both a
        // binding and a toolbar binding; any other parent leaves toolbar null and skips hiding the
        // apply item.
        ImageDetailFragment detailFragment = fragmentParent instanceof ImageDetailFragment
            ? (ImageDetailFragment)fragmentParent
            : null;
        FragmentImageDetailBinding detailBinding;
        ToolbarBinding2 toolbarBinding;
        Toolbar toolbar;
        if(detailFragment != null && (detailBinding = detailFragment.getFragmentImageDetailBinding()) != null
                && (toolbarBinding = detailBinding.toolbarBinding) != null)
            toolbar = toolbarBinding.toolbar;
        else
            toolbar = null;
        Menu menu;
        MenuItem doneMenu;
        if(toolbar != null && (menu = toolbar.getMenu()) != null)
            doneMenu = menu.findItem(R.id.action_markup_apply);
        else
            doneMenu = null;
        if(doneMenu != null)
            doneMenu.setVisible(false);
        TextView alertTitleLabel = binding != null ? binding.alertTitle : null;
        if(alertTitleLabel != null)
            HeapInternal.suppress_android_widget_TextView_setText(alertTitleLabel,
                this.fragment.getResources().getString(this.titleRes));
        TextView alertDescriptionLabel = binding != null ? binding.alertDescription : null;
        if(alertDescriptionLabel != null) {
            Resources resources = this.fragment.getResources();
            // getString formats messageRes with fileName as its single argument: a resource text
            // with a %1$s placeholder and fileName "site.jpg" shows site.jpg in that spot.
            HeapInternal.suppress_android_widget_TextView_setText(alertDescriptionLabel,
                resources.getString(this.messageRes, new Object[]{this.fileName}));
        }
        View quarantineContainer = binding != null ? binding.quarantineMessageContainer : null;
        if(quarantineContainer != null)
            quarantineContainer.setVisibility(View.VISIBLE);
        View dialogLearnMore = binding != null ? binding.dialogLearnMore : null;
        if(dialogLearnMore != null)
            dialogLearnMore.setOnClickListener(
                (View.OnClickListener)(new ClickDispatcher(this.fragment, 10)));
        MenuItem shareMenu = this.fragment.getShareMenuItem();
        // Share is hidden while the quarantine message is shown, the reverse of what the display
        // path does.
        if(shareMenu != null)
            shareMenu.setVisible(false);
        // The view is marked LOADED only after every quarantine view is in place; the four
        // trailing arguments are null.
        this.fragment.showState(
            this.fragment.getContext(),
            ViewState.LOADED,
            null,
            null,
            null,
            null
        );
        // Returns Unit directly, so the coroutine completes within this call.
        return Unit.INSTANCE;
    }
}
