/*
 * Exercises the app's Realm models and two daily report migration steps under Robolectric. Before
 * each test a default configuration is set to a fresh randomly named file and its default instance
 * is opened. Model helpers that take no Realm argument, such as DROrganization.findById and
 * Token.getCount, therefore see exactly the rows this test inserts. The migration tests use files
 * of their own instead: migrate opens one at version 1, then at version 2, so Realm runs the given
 * migration. Each migration builds the old schema by hand and then runs TempFieldMigrationStep
 * with DailyReportMigration.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.test.core.app.ApplicationProvider;

import app.db.migration.DailyReportMigration;
import app.db.migration.TempFieldMigrationStep;

import com.oracle.aconex.data.auth.model.Token;
import com.oracle.aconex.data.dailyReports.model.DROrganization;
import com.oracle.aconex.data.documents.model.DocumentProperties;
import com.oracle.aconex.data.issues.issuesmodel.IssuesFilter;

import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmObject;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/** The app's models read, copy out and delete their own rows of the database. */
@RunWith(RobolectricTestRunner.class)
public class StoredModelsTest {
    private Realm realm;

    @Before
    public void openDatabase() {
        Realm.init(ApplicationProvider.getApplicationContext());
        // Making this the default configuration is what lets the argument-free model helpers find
        // this file.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name(UUID.randomUUID() + ".realm").build());
        realm = Realm.getDefaultInstance();
    }

    @After
    public void closeDatabase() {
        realm.close();
    }

    private static IssuesFilter currentFilter(IssuesFilter.Source source) throws InterruptedException {
        // getCurrentIssuesFilterCR is a suspend function; from Java it is called with the
        // continuation that runBlocking supplies, which blocks until the filter is returned.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> IssuesFilter.Companion.getCurrentIssuesFilterCR(source, continuation));
    }

    @Test
    public void issueFilterIsReadBackByItsSource() throws InterruptedException {
        // Filters are stored for both ISSUE and EVSARIA, so reading each one back shows that the
        // source keeps them apart.
        IssuesFilter saved = IssuesFilter.Companion.getDefaultFilter(IssuesFilter.Source.ISSUE);
        saved.setStatus("closed");
        saved.setAssignedToMe(true);
        realm.executeTransaction(r -> r.insertOrUpdate(saved));
        IssuesFilter other = IssuesFilter.Companion.getDefaultFilter(IssuesFilter.Source.EVSARIA);
        other.setStatus("open");
        realm.executeTransaction(r -> r.insertOrUpdate(other));

        IssuesFilter read = currentFilter(IssuesFilter.Source.ISSUE);
        assertEquals("closed", read.getStatus());
        assertTrue(read.getAssignedToMe());
        // The filter read back is detached, not a live row.
        assertFalse(RealmObject.isManaged(read));
        assertEquals("open", currentFilter(IssuesFilter.Source.EVSARIA).getStatus());
        // nothing stored for this source: the default filter
        assertEquals("open,readytoinspect,indispute", currentFilter(IssuesFilter.Source.REMOVE_ISSUE).getStatus());
    }

    @Test
    public void organizationIsFoundByIdAsADetachedCopy() {
        realm.executeTransaction(r -> {
            r.insert(new DROrganization("org-1", "Trading One", "Org One", false, "O1", false));
            r.insert(new DROrganization("org-2", "Trading Two", null, false, "O2", false));
        });

        // The lookup runs without the test's Realm; org-2 is found even though its third
        // constructor argument is null.
        DROrganization found = DROrganization.Companion.findById("org-2");
        assertNotNull(found);
        assertEquals("Trading Two", found.getName());
        found.setTradingName("changed");
        // Changing the returned copy outside a transaction leaves the stored trading name as
        // Trading Two, so found is not live.
        assertEquals("Trading Two", DROrganization.Companion.findById("org-2").getTradingName());
        // The id match is case-sensitive: ORG-2 finds nothing.
        assertNull(DROrganization.Companion.findById("ORG-2"));
        // Whatever instance the helper opens, the test's instance on this thread stays open.
        assertFalse(realm.isClosed());
    }

    @Test
    public void tokensAreCountedAndTheStoredOneIsReturned() {
        // On an empty database the count is zero and there is no current token.
        assertEquals(0L, Token.Companion.getCount());
        assertNull(Token.Companion.getCurrentToken());
        Token token = new Token();
        token.setAccessToken("access");
        token.setUserName("someone");
        realm.executeTransaction(r -> r.insert(token));

        assertEquals(1L, Token.Companion.getCount());
        Token current = Token.Companion.getCurrentToken();
        assertEquals("access", current.getAccessToken());
        assertEquals("someone", current.getUserName());
    }

    @Test
    public void deletedPropertyIsGoneAndAFailedTransactionLeavesEverything() {
        DocumentProperties title = new DocumentProperties();
        title.setTitle("Title");
        DocumentProperties number = new DocumentProperties();
        number.setTitle("Number");
        realm.executeTransaction(r -> {
            r.insert(title);
            r.insert(number);
        });
        DocumentProperties storedTitle = realm.where(DocumentProperties.class).equalTo("title", "Title").findFirst();
        DocumentProperties storedNumber = realm.where(DocumentProperties.class).equalTo("title", "Number").findFirst();

        // cascadeDelete inside a transaction removes the row; the Java reference then reports
        // itself invalid.
        realm.executeTransaction(r -> storedTitle.cascadeDelete());
        assertFalse(storedTitle.isValid());
        assertEquals(1, realm.where(DocumentProperties.class).count());

        try {
            // In one transaction the value of Number is set and Number is deleted; deleting Title
            // again then throws IllegalStateException, so both earlier changes are rolled back.
            realm.executeTransaction(r -> {
                storedNumber.setValue("changed");
                storedNumber.cascadeDelete();
                // a deleted row can't be deleted again: the transaction throws
                storedTitle.cascadeDelete();
            });
            fail("deleting a deleted row must fail");
        } catch (IllegalStateException expected) {
            // rolled back
        }
        // Number is valid again, its value is still null, and the count is back to one.
        assertTrue(storedNumber.isValid());
        assertNull(storedNumber.getValue());
        assertEquals(1, realm.where(DocumentProperties.class).count());
        assertFalse(realm.isInTransaction());
    }

    /** Runs the migration on a database of its own, as the app's upgrade does when it opens the stored data. */
    private static void migrate(RealmMigration migration) {
        String name = UUID.randomUUID() + ".realm";
        // The first open at version 1 creates the file and is closed at once. The second open, at
        // version 2, finds an older file and calls the migration with a dynamic Realm.
        Realm.getInstance(new RealmConfiguration.Builder().name(name).schemaVersion(1).build()).close();
        Realm.getInstance(new RealmConfiguration.Builder().name(name).schemaVersion(2).migration(migration).build()).close();
    }

    /** The daily reports' updatedBy step of the migration: two reports updated by one user share that user's copy. */
    @Test
    public void reportsUpdatedByOneUserKeepTheirUpdatedByThroughTheMigration() {
        // Values are copied out inside the migration, because the dynamic Realm is open only while
        // it runs.
        List<String> migrated = new ArrayList<>();
        migrate((dynamic, oldVersion, newVersion) -> {
            RealmSchema schema = dynamic.getSchema();
            // Hand-built old shape: DailyReportUser links to an Organization, and DRUpdatedBy,
            // keyed by id, is the class the step copies into.
            RealmObjectSchema user = schema.create("DailyReportUser").addField("id", String.class)
                    .addField("name", String.class).addRealmObjectField("organization", schema.create("Organization"));
            schema.create("DRUpdatedBy").addField("id", String.class, FieldAttribute.PRIMARY_KEY).addField("name", String.class);
            RealmObjectSchema report = schema.create("DailyReport").addRealmObjectField("updatedBy", user);
            // alice updates two reports. The expected count of 2 DRUpdatedBy rows for three
            // reports shows the step reuses one copy per user, as the primary key on id requires.
            for (String id : new String[]{"alice", "bob", "alice"}) {
                DynamicRealmObject by = dynamic.createObject("DailyReportUser");
                by.setString("id", id);
                dynamic.createObject("DailyReport").setObject("updatedBy", by);
            }
            // The step fills the temp_ field for each report; the test reads temp_updatedBy
            // directly rather than swapping it into place.
            report.addRealmObjectField("temp_updatedBy", schema.get("DRUpdatedBy"));
            report.transform(new TempFieldMigrationStep(dynamic, new DailyReportMigration()));
            for (DynamicRealmObject r : dynamic.where("DailyReport").findAll()) {
                DynamicRealmObject copy = r.getObject("temp_updatedBy");
                migrated.add(copy == null ? null : copy.getString("id"));
            }
            // The count of DRUpdatedBy rows is appended as text, expected 2.
            migrated.add(String.valueOf(dynamic.where("DRUpdatedBy").count()));
        });
        assertEquals(Arrays.asList("alice", "bob", "alice", "2"), migrated);
    }

    /** The daily reports' items step of the migration: a stored report keeps its item, rebuilt as a DRItem. */
    @Test
    public void aReportsItemsAreKeptThroughTheMigration() {
        List<String> migrated = new ArrayList<>();
        migrate((dynamic, oldVersion, newVersion) -> {
            RealmSchema schema = dynamic.getSchema();
            // items points at the old DailyReportItem class; DRItem has the same fields, except
            // that its id is a primary key.
            RealmObjectSchema report = schema.create("DailyReport").addRealmListField("items", itemClass(schema, "DailyReportItem"));
            itemClass(schema, "DRItem", FieldAttribute.PRIMARY_KEY);
            DynamicRealmObject item = dynamic.createObject("DailyReportItem");
            item.setString("id", "item-1");
            item.setInt("photoSyncStatus", 0);
            for (String field : new String[]{"mandatory", "canEdit", "holdPoint", "locked"}) {
                item.setBoolean(field, false);
            }
            dynamic.createObject("DailyReport").getList("items").add(item);
            // as the migration swaps the field
            report.addRealmListField("temp_Item", schema.get("DRItem"));
            // Given 1, this form of the step fills temp_Item from each report's items.
            report.transform(new TempFieldMigrationStep(new DailyReportMigration(), dynamic, 1));
            // Removing items and renaming temp_Item completes the swap, so items now returns the
            // rebuilt copies.
            report.removeField("items");
            report.renameField("temp_Item", "items");
            for (DynamicRealmObject kept : dynamic.where("DailyReport").findFirst().getList("items")) {
                // getType names each kept object's class, expected DRItem, with id item-1 carried
                // over.
                migrated.add(kept.getType() + " " + kept.getString("id"));
            }
        });
        assertEquals(Arrays.asList("DRItem item-1"), migrated);
    }

    /** An item class with the fields the migration reads from an item and writes to its copy. */
    private static RealmObjectSchema itemClass(RealmSchema schema, String name, FieldAttribute... idAttributes) {
        // idAttributes is empty for DailyReportItem and PRIMARY_KEY for DRItem, the only
        // difference between the two shapes.
        RealmObjectSchema item = schema.create(name).addField("id", String.class, idAttributes).addField("respondedAt", Date.class)
                .addField("photoSyncStatus", int.class).addField("totalHpCount", Integer.class).addField("holdPointLevel", Integer.class)
                .addRealmListField("responseOptions", String.class).addRealmListField("permissions", String.class);
        // Every other scalar field of an item is a String.
        for (String field : new String[]{"description", "type", "comment", "itemNumber", "responseValue", "photoUrl", "groupId",
                "lastModifiedBy", "lastModifiedByOrg", "idWithTemplate", "itemCode", "dataType", "hpChangeComment"}) {
            item.addField(field, String.class);
        }
        for (String field : new String[]{"mandatory", "canEdit", "holdPoint", "locked"}) {
            item.addField(field, boolean.class);
        }
        // respondedBy, response and range link to the item class itself, so no other class is
        // needed.
        for (String link : new String[]{"respondedBy", "response", "range"}) {
            item.addRealmObjectField(link, item);
        }
        // addRealmListField returns the schema itself, so the item class is returned with an
        // attachments list, also of items.
        return item.addRealmListField("attachments", item);
    }
}
