/*
 * Checks MailMapperKt.setMailDetailKeys on a mail with one cc recipient: it builds the mail's and
 * the recipient's keys from the project and mail ids, and sets isMyMail from the user id.
 */
package mail.mapping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.oracle.aconex.data.mail.models.MailDetail;
import com.oracle.aconex.data.mail.models.Recipient;
import com.oracle.aconex.data.mail.models.Recipients;

import io.realm.RealmList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reading a mail: a fetched mail detail is keyed for its project and marked as the user's own mail. */
@RunWith(RobolectricTestRunner.class)
public class MailDetailKeysTest {

    /**
     * Builds mail M7 with a single cc recipient, so the user passed to setMailDetailKeys either is
     * that recipient or is not.
     */
    private static MailDetail detailWithCc(String ccUserId) {
        Recipient cc = new Recipient();
        cc.setUserId(ccUserId);
        cc.setDistributionType("cc");
        RealmList<Recipient> ccList = new RealmList<>();
        ccList.add(cc);
        Recipients recipients = new Recipients();
        recipients.setCc(ccList);
        MailDetail detail = new MailDetail();
        detail.setMailId("M7");
        detail.setRecipients(recipients);
        return detail;
    }

    @Test
    public void detailIsKeyedForItsProjectAndMarkedMineWhenTheUserIsCopied() {
        MailDetail detail = detailWithCc("u2");

        MailMapperKt.setMailDetailKeys("P1", "u2", detail);

        // The key is the project id, four dashes, then the mail id: P1 and M7 give P1----M7.
        assertEquals("P1----M7", detail.getPrimaryKey());
        assertTrue(detail.isMyMail());
        Recipient cc = detail.getRecipients().getCc().get(0);
        // The recipient key extends the mail's key with the user id and the distribution type, and
        // the recipient also receives the project and mail ids.
        assertEquals("P1----M7----u2----cc", cc.getPrimaryKey());
        assertEquals("P1", cc.getProjectId());
        assertEquals("M7", cc.getMailId());
    }

    @Test
    public void detailOfSomeoneElseIsNotMine() {
        MailDetail detail = detailWithCc("u2");
        // Starting from true shows that the flag is recomputed rather than only ever set: u9 is
        // not a recipient, so it ends false.
        detail.setMyMail(true);

        MailMapperKt.setMailDetailKeys("P1", "u9", detail);

        assertFalse(detail.isMyMail());
    }
}
