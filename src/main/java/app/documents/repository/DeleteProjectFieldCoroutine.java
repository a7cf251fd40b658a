package app.documents.repository;

import android.util.Log;

import com.oracle.aconex.data.appconfig.model.extension.RealmExtensionsKt;

import io.realm.Realm;

@go.e_2(c = "com.oracle.aconex.data.documents.repository.DocumentMetaDataRepository$deleteProjectFieldUsingDocTypeIdCR$2", f = "DocumentMetaDataRepository.kt", l = {}, m = "invokeSuspend")
public final class DeleteProjectFieldCoroutine extends go.i_2 implements mo.p_2 {
    public final Realm $realm;
    public final String $projectId;
    public final long $id;

    public DeleteProjectFieldCoroutine(Realm realm, String str, long j, eo.d<? super DeleteProjectFieldCoroutine> continuation) {
        super(2, (eo.d) continuation);
        this.$realm = realm;
        this.$projectId = str;
        this.$id = j;
    }

    @Override
    public final eo.d<ao.k_2> create(Object obj, eo.d<?> continuation) {
        return (eo.d<ao.k_2>) (eo.d) new DeleteProjectFieldCoroutine(this.$realm, this.$projectId, this.$id, (eo.d) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DeleteProjectFieldCoroutine) (Object) create((kotlinx.coroutines.d0_2) obj, (eo.d) continuation)).invokeSuspend(ao.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Realm realm = this.$realm;
        fo.a_2 coroutineSingletons = fo.a_2.COROUTINE_SUSPENDED;
        ao.g_2.a(obj);
        Integer num;
        try {
            // Type 1 selects the ProjectFieldData branch of ProjectOptionDeleteTransaction.
            realm.G(new ProjectOptionDeleteTransaction(this.$id, 1, this.$projectId));
            return ao.k_2.a;
        } catch (Exception e10) {
            e10.printStackTrace();
            int logResult = Log.d("DocMetaDataRepo", "projectFieldData:" + ao.k_2.a + " ");
            num = new Integer(logResult);
        } finally {
            RealmExtensionsKt.refreshAndClose(realm);
        }
        return num;
    }
}
