/*
 * Delivers a recent-evsaria search result to the fragment view model. A failed result posts a
 * no-items error. A successful result with zero total results posts a no-items-in-DB error only
 * when its data came from the database and the device is offline. Any other successful result
 * posts its evsaria list, with 0 and the stored append flag as the other arguments. Nothing
 * suspends, so the whole result is handled in one call.
 */
package app.lormetro;

import com.oracle.aconex.data.utils.DataSourceType;
import com.oracle.aconex.data.utils.coroutine.CoroutineResult;
import com.oracle.aconex.domain.dalveFen.model.EvsariaDto;
import com.oracle.aconex.domain.dalveFen.model.DalvefenDto;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

@DebugMetadata(c = "com.oracle.aconex.dalvefen.viewModel.EvsaRiaFragmentViewModel$getRecentEvsariaDataForSearch$1$2$1", f = "EvsaRiaFragmentViewModel.kt", l = {}, m = "invokeSuspend")
public final class SearchResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The result to deliver, fixed at construction and copied into each new instance by create.
    public final CoroutineResult<DalvefenDto> result;
    public final EvsaRiaViewModel fragmentViewModel;
    // A flag passed unchanged to postDalvefen; nothing else reads it.
    public final boolean isAppend;

    public SearchResultCoroutine(CoroutineResult<DalvefenDto> coroutineResult, EvsaRiaViewModel evsaRiaViewModel, boolean isAppend, Continuation<? super SearchResultCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.result = coroutineResult;
        this.fragmentViewModel = evsaRiaViewModel;
        this.isAppend = isAppend;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        EvsaRiaViewModel evsaRiaViewModel = this.fragmentViewModel;
        boolean isAppend = this.isAppend;
        return (Continuation<Unit>) (Continuation) new SearchResultCoroutine(this.result, evsaRiaViewModel, isAppend, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SearchResultCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineResult<DalvefenDto> result = this.result;
        // Failure is checked first, so getOrNull below is reached only for a result that is not a
        // failure.
        boolean isFailure = result.isFailure();
        EvsaRiaViewModel evsaRiaViewModel = this.fragmentViewModel;
        if (isFailure) {
            evsaRiaViewModel.postError(new Exception("There are no items"));
        } else {
            DalvefenDto dalvefenDto = result.getOrNull();
            boolean isEmpty = false;
            // A missing DTO or a null total leaves isEmpty false. For example, a total of 0 makes
            // it true, while a total of 5 keeps it false and leads to the list branch.
            Integer totalResults = dalvefenDto != null ? dalvefenDto.getTotalResults() : null;
            if (totalResults != null) {
                isEmpty = totalResults.intValue() == 0;
            }
            if (isEmpty) {
                // dalvefenDto is non-null here, since isEmpty can only be true when it is.
                DataSourceType dataSourceType = dalvefenDto.getDataSourceType();
                // Only the DATABASE source while offline yields an error. An empty result from any
                // other source, or from the database while online, posts nothing at all.
                switch (dataSourceType) {
                    case DATABASE:
                        if (!evsaRiaViewModel.getConnectivity().isConnected()) {
                            evsaRiaViewModel.postError(new Exception("There are no items in DB"));
                        }
                        break;
                    default:
                        break;
                }
            } else if (dalvefenDto != null) {
                List<EvsariaDto> dalvefen = dalvefenDto.getDalvefen();
                if (dalvefen != null) {
                    // isAppend is passed through unchanged. A null evsaria list posts nothing.
                    evsaRiaViewModel.postDalvefen(dalvefen, 0, this.isAppend);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
