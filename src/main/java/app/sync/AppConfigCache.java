package app.sync;

import com.oracle.aconex.data.RestfulAPI;
import com.oracle.aconex.data.appconfig.model.AppConfigResponse;
import com.oracle.aconex.data.appconfig.model.AppUpgrade;
import com.oracle.aconex.data.appconfig.model.AppUpgradeByModule;
import com.oracle.aconex.data.appconfig.model.extension.RealmExtensionsKt;
import com.oracle.aconex.data.utils.UrlProvider;

import app.sync.RealmSyncTask;
import app.model.ProjectRecord;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Ref;

public final class AppConfigCache {
    public final RestfulAPI restfulApi;
    public final UrlProvider urlProvider;

    public AppConfigCache(RestfulAPI restfulAPI, UrlProvider urlProvider) {
        this.restfulApi = restfulAPI;
        this.urlProvider = urlProvider;
    }

    /**
     * Stamps primaryKey on the response, its app upgrade and every per-module upgrade, then
     * records fetch time and outcome. A null response is ignored.
     */
    public static final void updateAppConfig(AppConfigCache appConfigCache, AppConfigResponse appConfigResponse, String primaryKey, boolean fetchSuccessful, Date date) {
        // getClass() makes a null appConfigCache fail with a NullPointerException before any work.
        appConfigCache.getClass();
        if (appConfigResponse != null) {
            appConfigResponse.updatePrimaryKey(primaryKey);
            AppUpgrade appUpgrade = appConfigResponse.getAppUpgrade();
            if (appUpgrade != null) {
                appUpgrade.updatePrimaryKey(primaryKey);
            }
            // Keeps only the version part in front of "BUILD".
            List<String> splitMultiple = kotlin.text.StringsKt.split("25.1.1 BUILD(113)", new String[]{"BUILD"}, false, 0);
            appConfigResponse.setBuildVersion(splitMultiple.get(0));
            // Time and success flag are stored even when fetchSuccessful is false.
            appConfigResponse.setAppConfigFetchedTime(date);
            appConfigResponse.setAppConfigFetchSuccessful(fetchSuccessful);
            RealmList<AppUpgradeByModule> appUpgradeByModule = appConfigResponse.getAppUpgradeByModule();
            if (appUpgradeByModule != null) {
                for (AppUpgradeByModule module : appUpgradeByModule) {
                    module.updatePrimaryKey(primaryKey);
                }
            }
        }
    }

    /**
     * Any exception in the refresh is caught and dropped. The finally block always hands the realm
     * to refreshAndClose, so the instance from Realm.getDefaultInstance() is released even on failure.
     */
    public static final void refreshRealm(AppConfigCache appConfigCache, RealmObject source) {
        appConfigCache.getClass();
        Realm realm = Realm.getDefaultInstance();
        int i = 0;
        try {
            realm.sharedRealm.refresh();
            realm.executeTransaction(new CallbackDispatcher(source, i));
        } catch (Exception e) {
            e.toString();
        } finally {
            RealmExtensionsKt.refreshAndClose(realm);
        }
    }

    /**
     * Reads the project's record (detached), or a new one flagged outdated when there is none; its
     * flag tells whether the last soft-upgrade dismissal is more than five days old.
     */
    public final ProjectRecord findProjectObject(String projectId) {
        Realm realm = Realm.getDefaultInstance();
        Ref.ObjectRef<Object> record = new Ref.ObjectRef<>();
        try {
            realm.executeTransaction(new RealmSyncTask(record, realm, projectId, null, 0));
        } finally {
            RealmExtensionsKt.refreshAndClose(realm);
        }
        return (ProjectRecord) record.element;
    }
}
