/*
 * Returns the local file for a checklist template's source and downloads it first when it is not
 * yet on disk. It reads the source path, source file id, version, template id and project id from
 * the template, and each missing value becomes an empty string. The file repository's storage then
 * gives the location, named from the version, template id and file id and scoped by the project
 * id. Like the other lambdas here, create and invoke rebind this body with the same template and
 * task and run it without suspending.
 */
package inspections;

import com.oracle.aconex.data.inspection.model.ChecklistTemplate;
import com.oracle.aconex.data.inspection.model.ChecklistTemplateProject;
import com.oracle.aconex.data.inspection.model.TemplateFile;

import java.io.File;

import app.rentania.FileRepository;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.oracle.aconex.domain.inspections.InspectionListTask$getTemplatePDFCR$2", f = "InspectionListTask.kt", l = {}, m = "invokeSuspend")
public final class TemplatePdfCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChecklistTemplate template;
    public final InspectionListTask task;

    public TemplatePdfCoroutine(ChecklistTemplate checklistTemplate, InspectionListTask inspectionListTask, Continuation<? super TemplatePdfCoroutine> continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, (Continuation) continuation);
        this.template = checklistTemplate;
        this.task = inspectionListTask;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new TemplatePdfCoroutine(this.template, this.task, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments are cast to CoroutineScope and Continuation, so arguments of any other
        // type throw ClassCastException.
        return ((TemplatePdfCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons;
        String path;
        String id;
        String num;
        String id2;
        coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure that the coroutine is resumed with is thrown here, before anything is read
        // from the template.
        ResultKt.throwOnFailure(obj);
        TemplateFile sourceTemplateFile = this.template.getSourceTemplateFile();
        // A missing source file and a null path both give an empty path, which later goes to the
        // download call unchanged.
        if (sourceTemplateFile == null || (path = sourceTemplateFile.getPath()) == null) {
            path = "";
        }
        // The source file is read again rather than reused, so the id comes from a second
        // getSourceTemplateFile call.
        TemplateFile sourceTemplateFile2 = this.template.getSourceTemplateFile();
        if (sourceTemplateFile2 == null || (id = sourceTemplateFile2.getId()) == null) {
            id = "";
        }
        Integer version = this.template.getVersion();
        // The Integer version becomes decimal text, for example 4 becomes "4", and a null version
        // becomes the empty string.
        if (version == null || (num = version.toString()) == null) {
            num = "";
        }
        String id3 = this.template.getId();
        if (id3 == null) {
            id3 = "";
        }
        FileRepository fileRepository = this.task.getFileRepository();
        ChecklistTemplateProject project = this.template.getProject();
        // A template with no project, or a project with a null id, is looked up under an empty
        // project id.
        if (project == null || (id2 = project.getProjectId()) == null) {
            id2 = "";
        }
        // templateFileName takes the version, template id and file id in that order, and the
        // project id is the second argument to getTemplateFile.
        File fileRepositoryTemplate = fileRepository.getStorage().getTemplateFile(FileRepository.Companion.templateFileName(num, id3, id), id2);
        // download the template only when it is not stored locally yet
        if (!fileRepositoryTemplate.exists()) {
            // The existing File object is the download target, and any exception from the download
            // propagates out of invokeSuspend because nothing here catches it.
            fileRepository.downloadDrawingInto(fileRepositoryTemplate, path);
        }
        // The same File is returned whether it was already present or was just downloaded, and
        // there is no second check that it now exists.
        return fileRepositoryTemplate;
    }
}
