/*
 * Coroutine body that returns the templates found by ChecklistTemplate's companion for the given
 * query and input string. create binds a fresh copy with the same two strings to a new
 * continuation. invoke builds that copy and runs it at once with Unit. invokeSuspend calls the
 * lookup directly and never suspends, so every run completes in one pass, on whichever thread runs
 * the coroutine.
 */
package app.inspection2;

import com.oracle.aconex.data.inspection.model.ChecklistTemplate;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.oracle.aconex.data.inspection.repository.InspectionRepository$getSearchedInspections$2", f = "InspectionRepository.kt", l = {}, m = "invokeSuspend")
public final class TemplateSearchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String searchQuery;
    public final String inputString;

    public TemplateSearchCoroutine(String string, String string2, Continuation<? super TemplateSearchCoroutine> continuation) {
        super(2, (Continuation) continuation);
        searchQuery = string;
        inputString = string2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TemplateSearchCoroutine(searchQuery, inputString, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TemplateSearchCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the incoming result holds one, so no lookup runs after an
        // upstream error.
        ResultKt.throwOnFailure(obj);
        // searchQuery is passed first and inputString second, so swapping the constructor
        // arguments changes the search.
        return ChecklistTemplate.Companion.getTemplatesForGivenInputString(searchQuery, inputString);
    }
}
