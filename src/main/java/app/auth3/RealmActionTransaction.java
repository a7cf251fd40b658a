package app.auth3;

import androidx.annotation.NonNull;

import com.oracle.aconex.data.dailyReports.repository.DRLocalRealmDataSource;
import com.oracle.aconex.data.documents.model.MailAttachmentFilter;
import com.oracle.aconex.data.issues.issuesmodel.IssuesFilter;
import com.oracle.aconex.data.mail.models.Directory;
import com.oracle.aconex.data.projects.model.Project;
import com.oracle.aconex.data.utils.AuthUtils;

import app.issues.query.IssuesRepository;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.HashMap;

import androidx.media3.common.util.ListenerSet;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

/**
 * Mixed Realm transaction and callback implementation for multiple domains.
 * The `action` field selects the operation:
 * <ul>
 *   <li>0 – Clear projects</li>
 *   <li>1 – Remove Daily Report filter data</li>
 *   <li>2 – Mail attachment filters</li>
 *   <li>3 – Realm e() operation</li>
 *   <li>4 – Refresh the realm</li>
 *   <li>5 – Mail directory entries filtered by primary key</li>
 *   <li>6 – Realm auth data through AuthUtils</li>
 *   <li>any other value – Clear issue filters</li>
 * </ul>
 */
public final class RealmActionTransaction implements Realm.Transaction, ListenerSet.a_2 {

  public final int action;

  public RealmActionTransaction(int action) {
    this.action = action;
  }

  public RealmActionTransaction(androidx.media3.exoplayer.analytics.AnalyticsListener.a_2 callback, LoadEventInfo dataOwner,
      MediaLoadData dataHolder, int action) {
    this.action = action;
  }

  /**
   * Exactly one branch runs per transaction because every case returns. Negative values and values
   * above 6 fall through to the issue-filter default.
   */
  @Override
  public void execute(@NonNull Realm realm) {
    switch (action) {
      case 0:
        realm.where(Project.class).findAll().a();
        return;
      case 1:
        DRLocalRealmDataSource.removeDailyReportsFilterData2$app_release(realm);
        return;
      case 2:
        realm.C(MailAttachmentFilter.class);
        return;
      case 3:
        realm.e();
        return;
      case 4:
        HashMap<String, String> issueCache = IssuesRepository.issueCache;
        realm.e.refresh();
        return;
      case 5:
        RealmQuery query = realm.where(Directory.class);
        query.b();
        query.B();
        query.b();
        Case sensitive = Case.SENSITIVE;
        query.e("primaryKey", "user", sensitive);
        query.G();
        query.e("primaryKey", "group", sensitive);
        query.i();
        query.i();
        query.o().a();
        return;
      case 6:
        ((AuthUtils.Companion) null).clearRealm(realm);
        return;
      default:
        realm.where(IssuesFilter.class).findAll().a();
        return;
    }
  }

  @Override
  public void invoke(Object obj) {
    switch (action) {
      case 0:
        ((androidx.media3.exoplayer.analytics.AnalyticsListener) obj).getClass();
        return;
      default:
        ((androidx.media3.exoplayer.analytics.AnalyticsListener) obj).getClass();
        return;
    }
  }
}
