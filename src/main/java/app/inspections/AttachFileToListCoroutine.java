/*
 * This coroutine body adds a given document as an attachment on the inspection file list. It
 * creates a record for the view model's inspection id, sets the record's path and file name from
 * the document, appends it to the adapter's list and announces the insert. Then it adds the record
 * to the view model and refreshes the fragment's empty state. The body has no suspension points.
 */
package app.inspections;

import app.inspections.attachment2.InspectionFileListViewModel;
import app.model2.AttachmentRecord;
import com.oracle.aconex.dashboard.inspections.AttachmentListAdapter;
import com.oracle.aconex.dashboard.inspections.InspectionFileListFragment;
import document.dto.DocumentDto;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.oracle.aconex.dashboard.inspections.InspectionFileListFragment$handleDocAndDrawingsAttachmentIntentData$1$fragment$1$1", f = "InspectionFileListFragment.kt", l = {}, m = "invokeSuspend")
public final class AttachFileToListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $fallbackName;
    public final DocumentDto $mail;
    public final boolean $showDocument;
    public final String $title;
    public final InspectionFileListFragment $fragment;
    public final String $version;

    // Here fallbackName comes before showDocument, the reverse of AttachFileToFormCoroutine, and
    // create keeps this order.
    public AttachFileToListCoroutine(InspectionFileListFragment fragment, String title, String version, DocumentDto document, String fallbackName, boolean showDocument, Continuation<? super AttachFileToListCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$fragment = fragment;
        this.$title = title;
        this.$version = version;
        this.$mail = document;
        this.$fallbackName = fallbackName;
        this.$showDocument = showDocument;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        AttachFileToListCoroutine attachFileToListCoroutine = new AttachFileToListCoroutine(this.$fragment, this.$title, this.$version, this.$mail, this.$fallbackName, this.$showDocument, (Continuation) continuation);
        return (Continuation) attachFileToListCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke builds a new instance and runs its body at once with Unit.
        return ((AttachFileToListCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String empty;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        KProperty<Object>[] properties = InspectionFileListFragment.delegatedProperties;
        InspectionFileListFragment inspectionFileListFragment = this.$fragment;
        InspectionFileListViewModel inspectionFileListViewModel = inspectionFileListFragment.getInspectionFileListViewModel();
        InspectionFileListFragment inspectionFileListFragment2 = this.$fragment;
        String inspectionId = inspectionFileListFragment2.getInspectionFileListViewModel().getInspectionId();
        // A null inspection id becomes "", so the record is created even when no inspection id is
        // known.
        if (inspectionId == null) {
            inspectionId = "";
        }
        // The record is created with an empty path and gets the document's path just below. Its
        // display name is fallbackName when the title is blank, and fallbackName is also passed
        // where the form body passes the title.
        AttachmentRecord attachmentRecord = inspectionFileListViewModel.createAttachment(inspectionId, "", null, StringsKt.isBlank(this.$title) ? this.$fallbackName : this.$title, this.$version, this.$mail.getDocumentId(), this.$fallbackName, this.$mail.getFileSize(), this.$showDocument);
        String filePath = this.$mail.getFilePath();
        if (filePath == null) {
            empty = "";
        } else {
            empty = filePath;
        }
        attachmentRecord.setFilePath(empty);
        // The file name is the document's file name when the title is blank, and otherwise the
        // title.
        attachmentRecord.setFileName(StringsKt.isBlank(this.$title) ? this.$mail.getFileName() : this.$title);
        AttachmentListAdapter attachmentListAdapter = inspectionFileListFragment.adapter;
        // Without an adapter the visible list is not updated, but the record is still added to the
        // view model and the empty state is refreshed.
        if (attachmentListAdapter != null) {
            ArrayList<AttachmentRecord> attachments = attachmentListAdapter.getAttachments();
            attachments.add(attachmentRecord);
            // The index is that of the item just appended. For example, with two attachments
            // before the add, size is 3 and notifyItemInserted(2) runs. Since the add makes size
            // at least 1, the index is never below 0.
            int size = attachments.size() - 1;
            if (size > -1) {
                attachmentListAdapter.notifyItemInserted(size);
            }
        }
        this.$fragment.getInspectionFileListViewModel().addAttachment(attachmentRecord);
        // This runs after both the adapter list and the view model hold the new record.
        this.$fragment.updateEmptyState();
        return Unit.INSTANCE;
    }
}
