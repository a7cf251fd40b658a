package app.auth3;

import androidx.annotation.NonNull;

import com.oracle.aconex.data.dailyReports.repository.DRLocalRealmDataSource;
import com.oracle.aconex.data.documents.model.MailAttachmentFilter;
import com.oracle.aconex.data.issues.issuesmodel.IssuesFilter;
import com.oracle.aconex.data.mail.models.Directory;
import com.oracle.aconex.data.projects.model.Project;

import app.issues.query.IssuesRepository;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.HashMap;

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
public final class RealmActionTransaction implements Realm.Transaction {

  public final int action;

  public RealmActionTransaction(int action) {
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
        realm.where(Project.class).findAll().deleteAllFromRealm();
        return;
      case 1:
        realm.where(com.oracle.aconex.data.dailyReports.model.DailyReportsFilters.class).findAll().deleteAllFromRealm();
        return;
      case 2:
        realm.delete(MailAttachmentFilter.class);
        return;
      case 3:
        realm.deleteAll();
        return;
      case 4:
        HashMap<String, String> issueCache = IssuesRepository.issueCache;
        realm.sharedRealm.refresh();
        return;
      case 5:
        RealmQuery query = realm.where(Directory.class);
        query.beginGroup();
        query.not();
        query.beginGroup();
        Case sensitive = Case.SENSITIVE;
        query.contains("primaryKey", "user", sensitive);
        query.or();
        query.contains("primaryKey", "group", sensitive);
        query.endGroup();
        query.endGroup();
        query.findAll().deleteAllFromRealm();
        return;
      case 6:
        DatabaseUtils.INSTANCE.clearProjectTable(realm);
        return;
      default:
        realm.where(IssuesFilter.class).findAll().deleteAllFromRealm();
        return;
    }
  }
}
