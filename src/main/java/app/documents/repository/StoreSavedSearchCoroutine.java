package app.documents.repository;

import android.util.Log;

import com.oracle.aconex.data.appconfig.model.extension.RealmExtensionsKt;
import com.oracle.aconex.data.dailyReports.repository.RealmWriteTask;
import com.oracle.aconex.data.documents.model.savedSearch.DSSServerResponse;

import io.realm.Realm;
import kotlinx.coroutines.CoroutineScope;

@go.e_2(c = "com.oracle.aconex.data.documents.repository.DocumentSavedSearchesRepository$storeSavedSearchToDb$2", f = "DocumentSavedSearchesRepository.kt", l = {}, m = "invokeSuspend")
public final class StoreSavedSearchCoroutine extends go.i_2 implements mo.p_2 {
    public Object L$0;
    public final DSSServerResponse $response;

    public StoreSavedSearchCoroutine(DSSServerResponse dSSServerResponse, eo.d<? super StoreSavedSearchCoroutine> continuation) {
        super(2, (eo.d) continuation);
        this.$response = dSSServerResponse;
    }

    @Override
    public final eo.d<ao.k_2> create(Object value, eo.d<?> continuation) {
        StoreSavedSearchCoroutine storesavedsearchcoroutine = new StoreSavedSearchCoroutine(this.$response, (eo.d) continuation);
        // The scope is stored so the catch block can take a log tag from it.
        storesavedsearchcoroutine.L$0 = value;
        return (eo.d<ao.k_2>) (eo.d) storesavedsearchcoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StoreSavedSearchCoroutine) (Object) create((CoroutineScope) scope, (eo.d) continuation)).invokeSuspend(ao.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        fo.a_2 coroutinesingletons = fo.a_2.COROUTINE_SUSPENDED;
        ao.g_2.a(result);
        CoroutineScope coroutinescope = (CoroutineScope) this.L$0;
        // The realm obtained here is the same one refreshAndClose receives in finally, on every
        // exit path.
        Realm realm = Realm.I();
        try {
            realm.G(new RealmWriteTask(this.$response, 1));
            return ao.k_2.a;
        } catch (Exception exception) {
            String localizedMessage = exception.getMessage();
            if (localizedMessage != null) {
                return Integer.valueOf(Log.d(coroutinescope.getClass().getSimpleName(), localizedMessage));
            }
            return null;
        } finally {
            RealmExtensionsKt.refreshAndClose(realm);
        }
    }
}
