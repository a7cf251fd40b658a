/*
 * Suspend block that filters a SoltaLioViewModel's selected values by a search text and posts the
 * outcome. An empty query posts every value; otherwise values whose text contains the trimmed,
 * lower-cased query are kept. A failure is posted when there are no values or none match.
 */
package app.mail.filter;

import app.base.OneShot;

import app.coroutines.ArityCoroutine;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import android.text.TextUtils;

import app.text.StringUtils2;

import com.oracle.aconex.R;
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

@DebugMetadata(f = "SoltaLioParamViewModel.kt", l = {}, m = "invokeSuspend", c = "com.oracle.aconex.mail.filterandsort.viewmodel.SoltaLioParamViewModel$searchText$2")
public final class SearchTextCoroutine extends ArityCoroutine implements Function2<Object, Object, Object> {
    public final String query;
    public final SoltaLioViewModel viewModel;


    public SearchTextCoroutine(String str, SoltaLioViewModel soltaLioViewModel, Continuation<? super SearchTextCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.query = str;
        this.viewModel = soltaLioViewModel;
    }


    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SearchTextCoroutine(query, viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SearchTextCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        OneShot oneShot;
        // Empty query: the posted Results holds filterState.selectedValues itself, so later
        // changes to that list reach the observer.
        if (query.length() == 0) {
            oneShot = new OneShot(new SearchUiState.Results(viewModel.filterState.selectedValues));
        } else {
            ArrayList<MailSelectValueDto> arrayList = viewModel.filterState.selectedValues;
            // No values to search gives Failed with "No filter params found in db" rather than an
            // empty result.
            if (!arrayList.isEmpty()) {
                String str = query;
                ArrayList arrayList2 = new ArrayList();
                for (Object obj2 : arrayList) {
                    // Both sides are lower-cased, so matching ignores case; example: query " Rev "
                    // is tested as rev against draft review for the value Draft Review.
                    String lowerCase = String.valueOf(((MailSelectValueDto) obj2).getValue()).toLowerCase();

                    String lowerCase2 = str.toLowerCase();
                    // Only the query is trimmed, and after the length check, so a query of only
                    // spaces reaches this test as an empty string.
                    if (StringUtils2.contains(lowerCase, StringUtils2.trim(lowerCase2).toString(), false)) {
                        arrayList2.add(obj2);
                    }
                }
                // Matches go out in a new list, unlike the empty-query branch, keeping the order
                // of selectedValues.
                ArrayList arrayList3 = new ArrayList(arrayList2);
                if (!arrayList3.isEmpty()) {
                    if (TextUtils.isEmpty(query)) {
                        MailSelectValueDto mailSelectValueDto = new MailSelectValueDto();
                        mailSelectValueDto.setPrimaryKey("None");
                        mailSelectValueDto.setValue(viewModel.getApp().getString(R.string.none));
                        arrayList3.add(0, mailSelectValueDto);
                    }
                    oneShot = new OneShot(new SearchUiState.Results(arrayList3));
                } else {
                    // Values exist but none contain the query, so Failed is posted instead of an
                    // empty Results.
                    oneShot = new OneShot(new SearchUiState.Failed(new Throwable("No filter params found in search")));
                }
            } else {
                oneShot = new OneShot(new SearchUiState.Failed(new Throwable("No filter params found in db")));
            }
        }
        // postResult uses LiveData.postValue, so posting works from the IO dispatcher the block
        // runs on.
        viewModel.postResult(oneShot);
        return Unit.INSTANCE;
    }
}
