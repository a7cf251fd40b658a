/*
 * Handles attachment toggles from LorleTiaAdapter for a LorleTiaListFragment. When selected is
 * true, it launches an AvScanErrorDialogCoroutine on the main dispatcher with quarantine title and
 * description resources and the file name. Otherwise it asks the host activity to open the
 * attachment, using the "checklistId" argument, the attachment id and the template flag. Both
 * branches then rebind every row of the fragment's adapter, and every null string is replaced with
 * "" before it is passed on.
 */
package com.oracle.aconex.dashboard.inspections.attachment.ui;

import android.os.BaseBundle;

import androidx.recyclerview.widget.RecyclerView;

import com.oracle.aconex.R;
import com.oracle.aconex.data.inspection.model.attachment.LorleTia;

import inspection.attachments.adapter.LorleTiaAdapter;
import lorletia.AvScanErrorDialogCoroutine;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Callback registered with {@link LorleTiaAdapter} so the list fragment can respond
 * to attachment clicks without the adapter knowing about fragment internals.
 */
public final class AttachmentSelectionHandler implements LorleTiaAdapter.OnAttachmentClickListener {

    /**
     * The fragment supplies the activity, its arguments and the adapter, and it is also handed to
     * the dialog coroutine.
     */
    public final LorleTiaListFragment fragment;

    public AttachmentSelectionHandler(LorleTiaListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAttachmentToggled(LorleTia lorleTia, boolean selected) {
        if (selected) {            // show the quarantined-file dialog on the main dispatcher
            String filename = lorleTia.getFilename();
            // A null file name becomes "", so the dialog always receives a string.
            String safeFilename = filename == null ? "" : filename;

            kotlinx.coroutines.CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
            // Each call creates a new CoroutineScope on MainDispatcherLoader.dispatcher and starts
            // the coroutine immediately, with an empty context added.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    new AvScanErrorDialogCoroutine(fragment, R.string.file_quarantined_title,
                            R.string.file_quarantined_description, safeFilename, null));
        } else {    // otherwise let the host open the attachment
            // The host is used only when the activity implements AttachmentListHost. Otherwise
            // nothing opens, but the adapter refresh below still runs.
            LorleTiaListFragment.AttachmentListHost host = fragment.getActivity() instanceof LorleTiaListFragment.AttachmentListHost
                    ? (LorleTiaListFragment.AttachmentListHost) fragment.getActivity() : null;
            if (null != host) {
                String checklistId = null;
                BaseBundle arguments = fragment.getArguments();
                if (arguments != null) {
                    // Missing arguments or a missing key leave checklistId null, which is sent as
                    // "".
                    checklistId = arguments.getString("checklistId");
                }
                String attachmentId = lorleTia.getAttachmentId();
                // For example, with no arguments and a null attachment id, this calls
                // openAttachment("", "", isTemplateAttachment()).
                host.openAttachment(checklistId == null ? "" : checklistId,
                        attachmentId != null ? attachmentId : "",
                        lorleTia.isTemplateAttachment());
            }
        }
        // Refresh the visible rows.
        RecyclerView.Adapter adapter = fragment.adapter;
        // notifyDataSetChanged rebinds all visible rows. It is skipped when the fragment has no
        // adapter yet.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
