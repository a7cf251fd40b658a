/*
 * Coroutine body that shows a downloaded attachment in the inspection detail fragment; it never
 * suspends, so one invokeSuspend call runs it to completion. It first sets the share item's
 * visibility and records the path in the presenter, then switches the fragment to its loaded
 * state. PDFs go to the fragment's own display method. Other files get a placeholder with a type
 * icon and an open-in button, unless the device is offline and the file is missing, in which case
 * the no-data error is shown. Finally it launches SetTitleCoroutine on a main-dispatcher scope.
 */
package app.inspections.attachment3;

import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import accessibility.StatefulView;
import accessibility.ViewState;

import app.callbacks.FileExtensions;
import app.callbacks.AppUtils;
import app.model2.AttachmentRecord;
import app.savedsearch.ClickDispatcher;
import com.oracle.aconex.databinding.LayoutInspectionAttachmentDetailFragmentBinding;

import com.oracle.aconex.dashboard.inspections.lorletia.detail.LorleTiaDetailFragment;
import com.oracle.aconex.data.utils.queue.SyncStatus;

import java.io.File;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Captures the fragment and the local file path; create copies both into a fresh instance each
 * time the coroutine starts.
 */
@DebugMetadata(c = "com.oracle.aconex.dashboard.inspections.lorletia.detail.LorleTiaDetailFragment$displayFile$1", f = "LorleTiaDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class DisplayFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LorleTiaDetailFragment fragment;
    public final String path;

    public DisplayFileCoroutine(LorleTiaDetailFragment fragment, String path, Continuation<? super DisplayFileCoroutine> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DisplayFileCoroutine(this.fragment, this.path, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Builds a new instance bound to the given continuation and runs its body right away with
        // Unit as the result.
        return ((DisplayFileCoroutine) (Object) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object completion) {
        View view;
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any UI work is done.
        ResultKt.throwOnFailure(completion);
        LorleTiaDetailFragment.Companion companion = LorleTiaDetailFragment.Companion;
        MenuItem shareMenu = this.fragment.getShareMenuItem();
        if (shareMenu != null) {
            AttachmentRecord attachmentRecord = this.fragment.getPresenter().selectedFile;
            // Sharing is offered only for a record whose sync status is SYNCED; a null record
            // hides the item.
            shareMenu.setVisible((attachmentRecord != null ? attachmentRecord.getSyncStatus() : null) == SyncStatus.SYNCED);
        }
        // Written before the branches, so the presenter holds this path in every outcome below,
        // including the no-data error.
        this.fragment.getPresenter().fileName = this.path;
        this.fragment.showState(this.fragment.getContext(), ViewState.LOADED, null, null, null, null);
        // Only the file type of the path decides this branch; for PDFs, connectivity and file
        // existence are not checked here.
        if (FileExtensions.isPdfFile(new File(this.path))) {
            this.fragment.displayFile(this.path);
        } else {
            File file = new File(this.path);
            // Either condition is enough: an existing local file is shown while offline, and a
            // missing file is still offered while connected.
            if (this.fragment.getNetworkChecker().isConnected() || file.exists()) {
                LayoutInspectionAttachmentDetailFragmentBinding attachmentDetailBinding = this.fragment.getBinding();
                if (attachmentDetailBinding != null) {
                    view = attachmentDetailBinding.container;
                } else {
                    view = null;
                }
                if (view != null) {
                    // Hides the regular content container and shows the unsupported-document
                    // container; each binding lookup tolerates a null binding.
                    view.setVisibility(View.GONE);
                }
                LayoutInspectionAttachmentDetailFragmentBinding attachmentDetailBinding2 = this.fragment.getBinding();
                if (attachmentDetailBinding2 != null) {
                    view = attachmentDetailBinding2.unsupportedDocContainer;
                } else {
                    view = null;
                }
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                String fileExtension = null;
                AttachmentRecord attachmentRecord2 = this.fragment.getPresenter().selectedFile;
                String fileNamerecord = attachmentRecord2 != null ? attachmentRecord2.getFileName() : null;
                if (fileNamerecord != null) {
                    // The icon is chosen from the selected record's file name, not from path; with
                    // no record or no name, the icon lookup receives null.
                    fileExtension = FileExtensions.getExtension(fileNamerecord);
                }
                LayoutInspectionAttachmentDetailFragmentBinding attachmentDetailBinding3 = this.fragment.getBinding();
                if (attachmentDetailBinding3 != null) {
                    ImageView fileTypeIcon = attachmentDetailBinding3.fileTypeImg;
                    if (fileTypeIcon != null) {
                        // Lower-casing with Locale.ROOT keeps the mapping independent of the
                        // device locale, so an upper-case extension selects the same icon as its
                        // lower-case form.
                        fileTypeIcon.setImageResource(FileExtensions.getFileTypeIcon(fileExtension != null ? fileExtension.toLowerCase(Locale.ROOT) : null));
                    }
                }
                LayoutInspectionAttachmentDetailFragmentBinding attachmentDetailBinding4 = this.fragment.getBinding();
                if (attachmentDetailBinding4 != null) {
                    View openFileButton = attachmentDetailBinding4.openInButton;
                    if (openFileButton != null) {
                        openFileButton.setOnClickListener(new ClickDispatcher(this.fragment, 12));
                    }
                }
            } else {
                // Offline with no local file, there is nothing to display.
                this.fragment.showNoDataError();
            }
        }
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Set the title from a scope on the main dispatcher
        kotlinx.coroutines.BuildersKt.launch(AppUtils.newCoroutineScope(kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SetTitleCoroutine(this.fragment, null));
        return Unit.INSTANCE;
    }
}
