package app.documents.repository;

import android.util.Log;

import com.oracle.aconex.data.appconfig.model.extension.RealmExtensionsKt;
import com.oracle.aconex.data.documents.model.DocumentMetaDataResponse;

import io.realm.Realm;
import kotlinx.coroutines.CoroutineScope;

@go.e_2(c = "com.oracle.aconex.data.documents.repository.DocumentMetaDataRepository$storeMetadataResponseToDBCR$2", f = "DocumentMetaDataRepository.kt", l = {}, m = "invokeSuspend")
public final class StoreMetadataResponseToDbCoroutine extends go.i_2 implements mo.p_2 {
    public Object L$0;
    public final Realm $realm;
    public final DocumentMetaDataResponse $response;

    public StoreMetadataResponseToDbCoroutine(Realm realm, DocumentMetaDataResponse documentMetaDataResponse, eo.d<? super StoreMetadataResponseToDbCoroutine> continuation) {
        super(2, (eo.d) continuation);
        this.$realm = realm;
        this.$response = documentMetaDataResponse;
    }

    @Override
    public final eo.d<ao.k_2> create(Object value, eo.d<?> continuation) {
        StoreMetadataResponseToDbCoroutine storemetadataresponsetodbcoroutine = new StoreMetadataResponseToDbCoroutine(this.$realm, this.$response, (eo.d) continuation);
        // The scope passed to create is kept so that invokeSuspend can use its class name as the
        // log tag.
        storemetadataresponsetodbcoroutine.L$0 = value;
        return (eo.d<ao.k_2>) (eo.d) storemetadataresponsetodbcoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StoreMetadataResponseToDbCoroutine) (Object) create((CoroutineScope) scope, (eo.d) continuation)).invokeSuspend(ao.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        fo.a_2 coroutinesingletons = fo.a_2.COROUTINE_SUSPENDED;
        ao.g_2.a(result);
        CoroutineScope coroutinescope = (CoroutineScope) this.L$0;
        try {
            this.$realm.G(new RealmTransaction(this.$response, 1));
            return ao.k_2.a;
        } catch (Exception exception) {
            String localizedMessage = exception.getMessage();
            if (localizedMessage != null) {
                return Integer.valueOf(Log.d(coroutinescope.getClass().getSimpleName(), localizedMessage));
            }
            return null;
        } finally {
            RealmExtensionsKt.refreshAndClose(this.$realm);
        }
    }
}
