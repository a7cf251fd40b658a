/*
 * This coroutine body attaches a given document to an inspection form. It reads the checklist id
 * from the fragment's inspection, asks the file-list view model to create an attachment record
 * from the document's path, id and size, and then names the record. When the fragment is an
 * InspectionFormFragment, it also links the record's path to a line item. The body has no
 * suspension points and returns Unit.
 */
package app.inspections;

import app.dto.ChecklistDto;
import app.inspections.attachment2.InspectionFileListViewModel;
import app.model2.AttachmentRecord;
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment;
import com.oracle.aconex.dashboard.inspections.InspectionFormBasePresenter;
import com.oracle.aconex.dashboard.inspections.InspectionFormFragment;
import document.dto.DocumentDto;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment$handleDocumentAndDrawingAttachment$1$fragment$1$1", f = "InspectionFormBaseFragment.kt", l = {}, m = "invokeSuspend")
public final class AttachFileToFormCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $fallbackName;
    public final DocumentDto $mail;
    public final boolean $showDocument;
    public final String $title;
    public final InspectionFormBaseFragment $fragment;
    public final String $version;

    // Arity 2 matches Function2. The captured fragment and document values are copied into each
    // new instance.
    public AttachFileToFormCoroutine(InspectionFormBaseFragment fragment, String title, String version, DocumentDto document, boolean showDocument, String fallbackName, Continuation<? super AttachFileToFormCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$fragment = fragment;
        this.$title = title;
        this.$version = version;
        this.$mail = document;
        this.$showDocument = showDocument;
        this.$fallbackName = fallbackName;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each start gets a fresh instance with the same captured values and the new continuation.
        AttachFileToFormCoroutine attachFileToFormCoroutine = new AttachFileToFormCoroutine(this.$fragment, this.$title, this.$version, this.$mail, this.$showDocument, this.$fallbackName, (Continuation) continuation);
        return (Continuation) attachFileToFormCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke builds a new instance and then runs its body at once with Unit as the result.
        return ((AttachFileToFormCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String empty;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, but a start through invoke passes Unit, so the body
        // continues.
        ResultKt.throwOnFailure(result);
        InspectionFormBaseFragment inspectionBaseFragment = this.$fragment;
        InspectionFileListViewModel inspectionFileListViewModel = inspectionBaseFragment.getInspectionFileListViewModel();
        ChecklistDto checklistDto = inspectionBaseFragment.getInspection().getChecklist();
        // A missing checklist or a null id both become "", so createAttachment never gets a null
        // checklist id.
        if (checklistDto == null || (empty = checklistDto.getId()) == null) {
            empty = "";
        }
        // The record is created on the document's path; a null path is passed on as an empty string.
        String documentPath = this.$mail.getFilePath();
        // The display name falls back when the title is blank: a title of "  " yields
        // fallbackName, while "Plan" yields "Plan". The title itself is also passed unchanged as a
        // later argument.
        AttachmentRecord attachmentRecord = inspectionFileListViewModel.createAttachment(empty, documentPath == null ? "" : documentPath, null, StringsKt.isBlank(this.$title) ? this.$fallbackName : this.$title, this.$version, this.$mail.getDocumentId(), this.$title, this.$mail.getFileSize(), this.$showDocument);
        // The file name follows the same blank test but falls back to the document's own file name
        // instead of fallbackName.
        attachmentRecord.setFileName(StringsKt.isBlank(this.$title) ? this.$mail.getFileName() : this.$title);
        InspectionFormBaseFragment inspectionBaseFragment2 = this.$fragment;
        if (inspectionBaseFragment2 instanceof InspectionFormFragment) {
            // The line item is given the document's path that the record was created with.
            String filePath = attachmentRecord.getFilePath();
            // A record without a path is not linked to any line item, and the body still returns
            // Unit.
            if (filePath != null) {
                ((InspectionFormFragment) inspectionBaseFragment2).attachPhotoUrlToLineItem(filePath, attachmentRecord);
            }
        }
        return Unit.INSTANCE;
    }
}
