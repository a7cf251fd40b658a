/*
 * Runs photoRequestStatusUpdate and AttachmentDirectoryTask against a Realm file under
 * Robolectric. Each test gets a database file named by a random UUID, seeded with three photo
 * requests at status 0. The rows differ in issue id or file URI, so an update that matched on only
 * one key would show up. The tests check three things: an update changes only the row matching
 * both keys, a transaction that throws leaves nothing written, and the directory task returns one
 * project's rows, both managed and detached.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import androidx.test.core.app.ApplicationProvider;

import app.documents.repository.AttachmentDirectoryTask;
import app.issue.sync.PhotoRequestStatusUpdaterKt;

import com.oracle.aconex.data.mail.models.Directory;
import com.oracle.aconex.data.utils.queue.PhotoRequest;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;

import kotlin.jvm.internal.Ref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/** Photo upload statuses are written to the matching queue rows; directories are listed per project. */
@RunWith(RobolectricTestRunner.class)
public class QueueStatusAndDirectoryTest {
    private Realm realm;

    @Before
    public void openDatabase() {
        Realm.init(ApplicationProvider.getApplicationContext());
        // The random file name keeps one test's rows out of another's; closeDatabase only closes
        // the instance.
        realm = Realm.getInstance(new RealmConfiguration.Builder().name(UUID.randomUUID() + ".realm").build());
        realm.executeTransaction(r -> {
            r.insert(photo("issue-1", "file://a.jpg", 0));
            r.insert(photo("issue-1", "file://b.jpg", 0));
            r.insert(photo("issue-2", "file://a.jpg", 0));
        });
    }

    @After
    public void closeDatabase() {
        realm.close();
    }

    private static PhotoRequest photo(String issueId, String fileUri, int status) {
        PhotoRequest photo = new PhotoRequest();
        photo.setIssueId(issueId);
        photo.setFileUri(fileUri);
        photo.setStatus(status);
        return photo;
    }

    private int status(String issueId, String fileUri) {
        // Matches case-sensitively on both keys; findFirst yields null for an absent pair, so only
        // seeded pairs are looked up.
        return realm.where(PhotoRequest.class).equalTo("issueId", issueId, Case.SENSITIVE)
                .equalTo("fileUri", fileUri, Case.SENSITIVE).findFirst().getStatus();
    }

    @Test
    public void statusIsWrittenToTheRowOfThatIssueAndFile() {
        // photoRequestStatusUpdate returns a function of the Realm, and invoking it inside the
        // transaction writes the status. Status 2 is expected on issue-1 with a.jpg only.
        realm.executeTransaction(r ->
                PhotoRequestStatusUpdaterKt.photoRequestStatusUpdate(r, photo("issue-1", "file://a.jpg", 2)).invoke(r));

        assertEquals(2, status("issue-1", "file://a.jpg"));
        assertEquals(0, status("issue-1", "file://b.jpg"));
        assertEquals(0, status("issue-2", "file://a.jpg"));
        // The count stays 3: the existing row was changed rather than a new one inserted.
        assertEquals(3, realm.where(PhotoRequest.class).count());
    }

    @Test
    public void transactionThatThrowsLeavesNoStatusWritten() {
        Ref.ObjectRef<Object> result = new Ref.ObjectRef<>();
        Ref.ObjectRef<Object> owner = new Ref.ObjectRef<>();
        // The owner box is preset to the open Realm, while result starts empty.
        owner.element = realm;
        try {
            // The status update runs first; the task for a document with no stored properties then
            // throws IllegalArgumentException in the same transaction, and executeTransaction
            // cancels the whole transaction before rethrowing.
            realm.executeTransaction(r -> {
                PhotoRequestStatusUpdaterKt.photoRequestStatusUpdate(r, photo("issue-1", "file://a.jpg", 2)).invoke(r);
                // no properties are stored for this document: copying them out throws
                new AttachmentDirectoryTask(result, owner, "missing-document").execute(r);
            });
            fail("copying a missing row out of the database must fail");
        } catch (IllegalArgumentException expected) {
            // rolled back
        }
        // Status 2 from the failed transaction is gone, and no transaction is left open.
        assertEquals(0, status("issue-1", "file://a.jpg"));
        assertFalse(realm.isInTransaction());
    }

    @Test
    public void directoriesOfTheProjectThatWereOpenedAreListed() {
        // Project P1 has d1 at 10, d2 at -1 and d4 at 0. The expected result, d1 and d4, means
        // rows with -1 are dropped while 0 and 10 are kept; d3 belongs to P2 and is excluded.
        realm.executeTransaction(r -> {
            r.insert(directory("d1", "P1", 10L));
            r.insert(directory("d2", "P1", -1L));
            r.insert(directory("d3", "P2", 20L));
            r.insert(directory("d4", "P1", 0L));
        });
        Ref.ObjectRef<Object> managed = new Ref.ObjectRef<>();
        Ref.ObjectRef<Object> detached = new Ref.ObjectRef<>();
        // This constructor takes the managed box, the project id and the detached box;
        // executeTransaction accepts the task as its Transaction.
        realm.executeTransaction(new AttachmentDirectoryTask(managed, "P1", detached));

        @SuppressWarnings("unchecked")
        List<Directory> found = (List<Directory>) detached.element;
        List<String> names = new ArrayList<>();
        for (Directory d : found) {
            names.add(d.getUserName());
            // Every entry in the detached list is an unmanaged copy, readable without the Realm.
            assertFalse(RealmObject.isManaged(d));
        }
        // Sorted because the order in which the task returns directories is not asserted.
        Collections.sort(names);
        assertEquals(List.of("d1", "d4"), names);
        // The managed box holds the same number of rows.
        assertEquals(2, ((List<?>) managed.element).size());
    }

    private static Directory directory(String userName, String projectId, long lastAccessed) {
        Directory directory = new Directory();
        directory.setUserName(userName);
        directory.setProjectId(projectId);
        directory.setLastAccessedTime(lastAccessed);
        return directory;
    }
}
