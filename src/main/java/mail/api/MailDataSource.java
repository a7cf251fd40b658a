/*
 * Contract for reading and writing mail data keyed by mail, project, user or directory id. The
 * fetch methods return a MailApiDataSourceResponse wrapper. The get and save methods take or
 * return model objects directly. Several records come in save/get pairs, such as mail detail and
 * forward and reply metadata.
 */
package mail.api;

import com.oracle.aconex.data.auth.model.User;
import com.oracle.aconex.data.mail.dtos.MailApiDataSourceResponse;
import com.oracle.aconex.data.mail.models.Directory;
import com.oracle.aconex.data.mail.models.Mail;
import com.oracle.aconex.data.mail.models.MailDetail;
import com.oracle.aconex.data.mail.models.MailFormFieldSchemaRequestBody;
import com.oracle.aconex.data.mail.models.MailFormRestrictedFields;
import com.oracle.aconex.data.mail.models.MailForwardMetaData;
import com.oracle.aconex.data.mail.models.MailMetaData;
import com.oracle.aconex.data.mail.models.MailReplyMetaData;
import com.oracle.aconex.data.mail.models.aconexqueue.requests.CreateMailDbRequest;
import com.oracle.aconex.data.projects.model.Project;

import java.io.IOException;
import java.util.ArrayList;

public interface MailDataSource {

  void insertMailDb(CreateMailDbRequest createMailDbRequest);

  /**
   * Takes a string parameter named auth rather than a mail id, and may throw IOException, as may
   * the other two fetch methods that declare it.
   */
  MailApiDataSourceResponse<MailMetaData> fetchMailMetaData(String auth) throws IOException;

  MailApiDataSourceResponse<MailForwardMetaData> fetchMailForwardMetaData(String mailId) throws IOException;

  MailMetaData getMailMetaData(String mailId);

  MailApiDataSourceResponse<MailReplyMetaData> fetchMailReplyMetaData(String mailId) throws IOException;

  void deleteMail(String mailId);

  void markMailRead(String mailId);

  void markMailUnread(String mailId);

  void archiveMail(String mailId);

  void restoreMail(String mailId);

  void updateDirectory(Directory updatedDirectory);

  void sendMail(String mailId);

  void discardMail(String mailId);

  /**
   * Unlike the other fetch methods, declares no checked IOException; it takes a schema request
   * body along with the auth string.
   */
  MailApiDataSourceResponse<MailFormRestrictedFields> fetchMailFormAndRestrictedFields(
      String auth, MailFormFieldSchemaRequestBody requestBody
  );

  void saveMailFormRestrictedFields(MailFormRestrictedFields fields);

  Mail getMail(String mailId);

  /**
   * Takes an ArrayList of strings, whereas deleteMail takes a single mail id.
   */
  void deleteMails(ArrayList<String> auth);

  MailMetaData getMailSummary(String mailId);

  CreateMailDbRequest getCreateMailDbRequest(String mailId);

  MailFormRestrictedFields getMailFormRestrictedFields(String mailId, String projectId);

  User getMailUser(String userId);

  void updateMailMetaData(MailMetaData mailMetaData, String projectId);

  int getMailCount(String directoryId);

  MailDetail getMailDetail(String auth);

  void saveMailDetail(MailDetail mailDetail);

  /**
   * The forward and reply metadata getters also take a project id, while their save methods take
   * only the model object.
   */
  MailForwardMetaData getMailForwardMetaData(String mailId, String projectId);

  int getMailAttachmentCount(String mailId);

  void saveMail(Mail mail);

  MailReplyMetaData getMailReplyMetaData(String mailId, String projectId);

  void saveMailForwardMetaData(MailForwardMetaData mailForwardMetaData);

  Project getProject(String projectId);

  void saveMailReplyMetaData(MailReplyMetaData mailReplyMetaData);
}
