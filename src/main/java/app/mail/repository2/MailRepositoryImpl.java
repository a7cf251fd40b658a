/*
 * Implements MailDataSource by forwarding each call to one of two sources fixed at construction.
 * Every fetch-prefixed method goes to the remote source and returns its wrapped response. All
 * other overridden methods go to the local database source, and nothing here copies data between
 * the two. loadSavedSearch is the only method that uses both sources: on refresh it fetches from
 * the server and then writes to the database. toMailDtoList uses neither source and only maps
 * objects it is given.
 */
package app.mail.repository2;

import com.oracle.aconex.data.auth.model.User;
import com.oracle.aconex.data.mail.dtos.MailApiDataSourceResponse;
import com.oracle.aconex.data.mail.dtos.MailSavedSearchResponse;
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

import app.mail.realm.MailRemoteDataSource;
import mail.api.MailDataSource;

public final class MailRepositoryImpl implements MailDataSource {
    /**
     * Remote source, used by the four fetch methods and by loadSavedSearch when refresh is true.
     */
    public final MailRemoteDataSource apiDataSource;
    /**
     * Local database source behind every get, save, delete and count call. It also holds the saved
     * searches that loadSavedSearch writes and reads.
     */
    public final app.mail.realm.MailDataSource dbDataSource;

    public MailRepositoryImpl(MailRemoteDataSource apiDataSource, app.mail.realm.MailDataSource dbDataSource) {
        super();
        this.apiDataSource = apiDataSource;
        this.dbDataSource = dbDataSource;
    }

    @Override
    public final void insertMailDb(CreateMailDbRequest apiDataSourceResponse) {
        // The request is stored only locally, and getCreateMailDbRequest reads it back through
        // loadCreateMailRequest.
        this.dbDataSource.saveCreateMailRequest(apiDataSourceResponse);
    }

    @Override
    public final MailApiDataSourceResponse<MailMetaData> fetchMailMetaData(String mailRemoteDataSource) throws IOException {
        return this.apiDataSource.fetchApiMailMetaData(mailRemoteDataSource);
    }

    @Override
    public final MailApiDataSourceResponse<MailForwardMetaData> fetchMailForwardMetaData(String mailApiDataSourceResponse) throws IOException {
        return this.apiDataSource.fetchMailForwardMetaData(mailApiDataSourceResponse);
    }

    @Override
    public final MailMetaData getMailMetaData(String mailMetaData) {
        return this.dbDataSource.loadMailMetaData(mailMetaData);
    }

    @Override
    public final MailApiDataSourceResponse<MailReplyMetaData> fetchMailReplyMetaData(String apiDataSourceResponse) throws IOException {
        return this.apiDataSource.fetchMailReplyMetaData(apiDataSourceResponse);
    }

    @Override
    public final void deleteMail(String apiDataSourceResponse) {
        this.dbDataSource.deleteMailWithDetails(apiDataSourceResponse);
    }

    @Override
    public final void markMailRead(String apiDataSourceResponse) {
        // This goes only to the database source's deleteDraftMail with the given id; apiDataSource
        // is not involved.
        this.dbDataSource.deleteDraftMail(apiDataSourceResponse);
    }

    @Override
    public final void markMailUnread(String mailRemoteDataSource) {
        // This goes only to the database source's deleteProjectDirectory; nothing is sent to the
        // server.
        this.dbDataSource.deleteProjectDirectory(mailRemoteDataSource);
    }

    @Override
    public final void archiveMail(String apiDataSourceResponse) {
        // This goes only to the database source's deleteMailMetaData with the given id.
        this.dbDataSource.deleteMailMetaData(apiDataSourceResponse);
    }

    @Override
    public final void restoreMail(String apiDataSourceResponse) {
        // This goes only to the database source's revertDraft; apiDataSource is not called.
        this.dbDataSource.revertDraft(apiDataSourceResponse);
    }

    @Override
    public final void updateDirectory(Directory apiDataSourceResponse) {
        this.dbDataSource.saveDirectory(apiDataSourceResponse);
    }

    @Override
    public final void sendMail(String apiDataSourceResponse) {
        // This goes only to the database source's deleteMailFilters with the given id; no remote
        // call is made here.
        this.dbDataSource.deleteMailFilters(apiDataSourceResponse);
    }

    @Override
    public final MailApiDataSourceResponse<MailFormRestrictedFields> fetchMailFormAndRestrictedFields(String mailRemoteDataSource, MailFormFieldSchemaRequestBody mailFormFieldSchemaRequestBody) {
        // Unlike the other fetch methods, this one declares no IOException. It returns the remote
        // response as it is, without storing it, so saveMailFormRestrictedFields must be called
        // separately to keep a local copy.
        MailApiDataSourceResponse mailApiDataSourceResponse = this.apiDataSource.fetchMailFormAndRestrictedFields(mailRemoteDataSource, mailFormFieldSchemaRequestBody);

        return mailApiDataSourceResponse;
    }

    @Override
    public final void discardMail(String apiDataSourceResponse) {
        this.dbDataSource.deleteMailDetailById(apiDataSourceResponse);
    }

    @Override
    public final void saveMailFormRestrictedFields(MailFormRestrictedFields apiDataSourceResponse) {
        this.dbDataSource.saveFormRestrictedFields(apiDataSourceResponse);
    }

    @Override
    public final Mail getMail(String mailMetaData) {
        return this.dbDataSource.loadMailById(mailMetaData);
    }

    @Override
    public final void deleteMails(ArrayList<String> apiDataSourceResponse) {
        this.dbDataSource.deleteMails(apiDataSourceResponse);
    }

    @Override
    public final MailMetaData getMailSummary(String mailApiDataSourceResponse) {
        // This returns the same as getMailMetaData, because both call loadMailMetaData with the
        // id.
        return this.dbDataSource.loadMailMetaData(mailApiDataSourceResponse);
    }

    @Override
    public final CreateMailDbRequest getCreateMailDbRequest(String request) {
        return this.dbDataSource.loadCreateMailRequest(request);
    }

    @Override
    public final MailFormRestrictedFields getMailFormRestrictedFields(String mailMetaData, String secondKey) {
        return this.dbDataSource.loadFormRestrictedFields(mailMetaData, secondKey);
    }

    @Override
    public final User getMailUser(String mailRemoteDataSource) {
        return this.dbDataSource.loadUser(mailRemoteDataSource);
    }

    @Override
    public final void updateMailMetaData(MailMetaData apiDataSourceResponse, String mailApiDataSourceResponse) {
        this.dbDataSource.saveMailMetaData(apiDataSourceResponse, mailApiDataSourceResponse);
    }

    @Override
    public final int getMailCount(String mailRemoteDataSource) {
        // The count comes from the local database, so it covers only mails stored on the device.
        return this.dbDataSource.countMailsByProject(mailRemoteDataSource);
    }

    @Override
    public final MailDetail getMailDetail(String mailRemoteDataSource) {
        return this.dbDataSource.loadMailDetail(mailRemoteDataSource);
    }

    // Fetches from the server and caches the result when refresh is set, otherwise reads the cached copy
    public final MailSavedSearchResponse loadSavedSearch(String remoteId, String localId, boolean refresh) throws IOException {
        MailApiDataSourceResponse mailApiDataSourceResponse;

        if (refresh) {
            mailApiDataSourceResponse = this.apiDataSource.fetchSavedSearches(remoteId);
            MailSavedSearchResponse savedSearchResponse = (MailSavedSearchResponse) mailApiDataSourceResponse.getData();
            if (savedSearchResponse != null) {
                // localId keys the stored copy, so a later call with refresh false and the same
                // localId reads what was saved here.
                this.dbDataSource.saveSavedSearches(savedSearchResponse, localId);
            }
            // When the server response carries no data, nothing is written and null is returned.
            // The stored copy is not read as a fallback.
            return (MailSavedSearchResponse) mailApiDataSourceResponse.getData();
        }
        return this.dbDataSource.loadSavedSearches(localId);

    }

    @Override
    public final void saveMailDetail(MailDetail apiDataSourceResponse) {
        this.dbDataSource.saveMailDetail(apiDataSourceResponse);
    }

    @Override
    public final MailForwardMetaData getMailForwardMetaData(String firstKey, String secondKey) {
        return this.dbDataSource.loadForwardMetaData(firstKey, secondKey);
    }

    @Override
    public final int getMailAttachmentCount(String mailsList) {
        return this.dbDataSource.countMailAttachments(mailsList);
    }

    @Override
    public final void saveMail(Mail apiDataSourceResponse) {
        this.dbDataSource.saveMail(apiDataSourceResponse);
    }

    @Override
    public final MailReplyMetaData getMailReplyMetaData(String firstKey, String secondKey) {
        return this.dbDataSource.loadReplyMetaData(firstKey, secondKey);
    }

    @Override
    public final void saveMailForwardMetaData(MailForwardMetaData mailForwardMetaData) {
        this.dbDataSource.saveForwardMetaData(mailForwardMetaData);
    }

    @Override
    public final Project getProject(String mailRemoteDataSource) {
        return this.dbDataSource.loadProject(mailRemoteDataSource);
    }

    @Override
    public final void saveMailReplyMetaData(MailReplyMetaData mailReplyMetaData) {
        this.dbDataSource.saveReplyMetaData(mailReplyMetaData);
    }

    /**
     * Maps stored mails to their DTOs in the same order, for the draft and error list flow.
     */
    public final ArrayList<com.oracle.aconex.domain.mail.dtos.MailDto> toMailDtoList(java.util.List<Mail> mails) {
        ArrayList<com.oracle.aconex.domain.mail.dtos.MailDto> dtos = new ArrayList<>();
        for (Mail item : mails) {
            com.oracle.aconex.domain.mail.dtos.MailDto dto = mail.mapping.MailMapper.toMailDto(item);
            // Mails whose mapping returns null are dropped, so the result can be shorter than the
            // input. For example, three mails with one unmappable give a two-item list. An empty
            // input gives an empty list.
            if (dto != null) {
                dtos.add(dto);
            }
        }
        return dtos;
    }
}
