/*
 * Coroutine body that takes a freshly loaded documents list and decides what the on-device
 * documents screen shows. A result that has documents or a non-zero total goes to a follow-up on
 * the fragment's lifecycle scope, which sets the list. An empty result with a zero total is routed
 * by its data source. For the server, it clears the search when connected and otherwise shows the
 * offline state; for the database, it only clears the search when connected. It runs without
 * suspending and re-reads the fragment from the presenter, skipping work when the fragment is
 * detached.
 */
package ondevice.documents.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.base.NetworkUtils;
import app.callbacks.ViewFinder;
import accessibility.ViewState;

import com.google.android.material.snackbar.Snackbar;
import com.oracle.aconex.R;
import com.oracle.aconex.data.utils.DataSourceType;

import document.dto.DocumentDto;
import document.dto.DocumentsListDto;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

@DebugMetadata(c = "com.oracle.aconex.document.ondevice_documents.ui.OnDeviceDocumentsListPresenter$setDocumentListDto$1", f = "OnDeviceDocumentsListPresenter.kt", l = {}, m = "invokeSuspend")
public final class SetDocumentListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentsListDto listDto;
    public final OnDeviceDocumentsListPresenter presenter;

    public SetDocumentListCoroutine(OnDeviceDocumentsListPresenter onDeviceDocumentsListPresenter, DocumentsListDto documentsListDto, Continuation<? super SetDocumentListCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.listDto = documentsListDto;
        this.presenter = onDeviceDocumentsListPresenter;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new SetDocumentListCoroutine(this.presenter, this.listDto, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetDocumentListCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DocumentsListDto documentsListDto = this.listDto;
        int i = documentsListDto.getTotalResults();
        DataSourceType dataSourceType = documentsListDto.getDataSourceType();
        Objects.toString(dataSourceType);
        List<DocumentDto> documents = documentsListDto.getDocuments();
        documents.size();
        boolean isEmpty = documents.isEmpty();
        // This stays null when no fragment is attached, so the database branch then does nothing.
        Boolean isConnected = null;
        OnDeviceDocumentsListPresenter onDeviceDocumentsListPresenter = this.presenter;
        // Both checks must hold: 0 documents and a total of 0. An empty page with a total of 25
        // still goes to the list path.
        if (isEmpty && documentsListDto.getTotalResults() == 0) {
            boolean z2 = false;
            // Nothing to show: reload when connected, otherwise show the offline state for server results
            switch (dataSourceType) {
                case SERVER: {
                    Fragment onDeviceDocumentsListFragment = onDeviceDocumentsListPresenter.value;
                    Boolean isServerConnected;
                    if (onDeviceDocumentsListFragment != null) {
                        FragmentActivity fragmentActivity = onDeviceDocumentsListFragment.getActivity();
                        // With no host activity the connection counts as down, and with no
                        // fragment the value stays null. Either way, only a TRUE result clears the
                        // search.
                        isServerConnected = fragmentActivity != null ? NetworkUtils.INSTANCE.isNetworkConnected(fragmentActivity) : false;
                    } else {
                        isServerConnected = null;
                    }
                    // Boolean.TRUE.equals treats null like false without unboxing, so a detached
                    // fragment takes the offline path.
                    if (Boolean.TRUE.equals(isServerConnected)) {
                        // When connected, the search is cleared and the offline handling below is
                        // skipped.
                        onDeviceDocumentsListPresenter.onSearchCleared();
                        break;
                    }
                    // On the offline path, the loading flag and the pull-to-refresh spinner are
                    // both turned off before refresh is blocked.
                    onDeviceDocumentsListPresenter.setLoading(false);
                    OnDeviceDocumentsListFragment refreshingFragment = onDeviceDocumentsListPresenter.value;
                    if (refreshingFragment != null) {
                        refreshingFragment.getFragmentDocumentListBinding().swipeRefreshLayout.setRefreshing(false);
                    }
                    OnDeviceDocumentsListFragment offlineFragment = onDeviceDocumentsListPresenter.value;
                    if (offlineFragment != null) {
                        // The fragment is flagged to block refresh on this offline path.
                        offlineFragment.setRefreshBlocked(true);
                    }
                    // The fragment is re-read before each step, so each step is skipped on its own
                    // if the fragment is detached.
                    OnDeviceDocumentsListFragment listFragment = onDeviceDocumentsListPresenter.value;
                    if (listFragment != null) {
                        // An empty adapter gets the full no-internet screen. If rows are already
                        // shown, they are kept and only a network-problem snackbar appears.
                        if (listFragment.getOnDeviceDocumentsListAdapter().getItemCount() == 0) {
                            // The adapter is reset to an empty set marked BLANK before the state
                            // screen is shown.
                            listFragment.showDocuments(new LinkedHashSet<>(), true, DataSourceType.BLANK, null);
                            // The list takes no space behind the empty screen.
                            listFragment.getFragmentDocumentListBinding().swipeRefreshLayout.setVisibility(View.GONE);
                            listFragment.showState(listFragment.getContext(), ViewState.DOCUMENTS_NO_INTERNET_SCREEN,
                                    new OnDeviceDocumentsClickListener(listFragment, 1), null, null, null);
                        } else {
                            listFragment.getOnDeviceDocumentsListAdapter().notifyDataSetChanged();
                            // getView is checked first because requireView throws when the
                            // fragment has no view.
                            if (listFragment.getView() != null) {
                                Snackbar.make(listFragment.requireView(),
                                        listFragment.getString(R.string.a_network_problem_interrupted_this_action),
                                        Snackbar.LENGTH_LONG).show();
                            }
                        }
                    }
                    break;
                }
                case DATABASE: {
                    Fragment onDeviceDocumentsListFragment = onDeviceDocumentsListPresenter.value;
                    if (onDeviceDocumentsListFragment != null) {
                        FragmentActivity fragmentActivity = onDeviceDocumentsListFragment.getActivity();
                        // Here a missing host activity gives false through z2, the same outcome as
                        // in the server branch.
                        isConnected = fragmentActivity != null ? NetworkUtils.INSTANCE.isNetworkConnected(fragmentActivity) : z2;
                    }
                    // A database source with nothing stored and no network leaves the screen
                    // unchanged.
                    if (Boolean.TRUE.equals(isConnected)) {
                        onDeviceDocumentsListPresenter.onSearchCleared();
                    }
                    break;
                }
                // Any other data source with an empty result changes nothing.
                default:
                    break;
            }
        } else {
            Object onDeviceDocumentsListFragment = onDeviceDocumentsListPresenter.value;
            if (onDeviceDocumentsListFragment != null) {
                LifecycleCoroutineScopeImpl lifecycleScope = ViewFinder.getLifecycleScope(((OnDeviceDocumentsListFragment) onDeviceDocumentsListFragment).getLifecycle());
                // The list is set on the main dispatcher within the fragment's lifecycle scope, so
                // it is dropped if that lifecycle ends first.
                BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> SetDocumentsListContinuationKt.setDocumentsList(onDeviceDocumentsListPresenter, documentsListDto, continuation));
            }
        }
        return Unit.INSTANCE;
    }
}
