/*
 * Serves each mail request by handing it to the injected REST interface, with no state besides
 * that reference. Methods returning a retrofit Call give it back unexecuted, for the caller to run
 * or enqueue. Suspending methods pass the coroutine continuation straight on to the interface. The
 * remaining methods execute their call at once on the calling thread. Their results take three
 * shapes: responses packed by wrap, bare bodies where an IOException becomes null, and packed
 * responses that carry the exception's message.
 */
package app.mail.realm;

import com.oracle.aconex.data.RestfulAPI;
import app.mail.MailDetailsResponse;
import com.oracle.aconex.data.mail.dtos.MailApiDataSourceResponse;
import com.oracle.aconex.data.mail.dtos.MailSavedSearchResponse;
import com.oracle.aconex.data.mail.models.CreateMailAPIRequest;
import com.oracle.aconex.data.mail.models.MailDetail;
import com.oracle.aconex.data.mail.models.MailFormFieldSchemaRequestBody;
import com.oracle.aconex.data.mail.models.MailFormRestrictedFields;
import com.oracle.aconex.data.mail.models.MailForwardMetaData;
import com.oracle.aconex.data.mail.models.MailMetaData;
import com.oracle.aconex.data.mail.models.MailReplyMetaData;
import com.oracle.aconex.data.mail.models.MailThreadsResponse;
import com.oracle.aconex.data.mail.models.Mails;
import com.oracle.aconex.data.mail.models.ProjectDirectory;
import com.oracle.aconex.data.mail.models.filterandsort.SoltaLioAPIRequest;
import com.oracle.aconex.data.utils.parser.GsonParser;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Response;

/**
 * Server-side mail calls over the app's REST interface. Every String argument is the full URL of
 * the call (built by the callers from the URL provider). The wrapped fetches run the call at once
 * and return its body, or the error body of a failed response.
 */
public final class MailRemoteDataSource2 implements MailRemoteDataSource {
    /**
     * Set once by the constructor and used by every method.
     */
    public final RestfulAPI api;

    public MailRemoteDataSource2(RestfulAPI api) {
        this.api = api;
    }

    /**
     * Packs a finished response into three slots: body, error body and message. On a 2xx status
     * only the body slot is filled. Otherwise the body is null and the unread error body and the
     * HTTP status message fill the other two slots, so a 404 gives (null, errorBody, message).
     */
    private static <T> MailApiDataSourceResponse<T> wrap(Response<T> response) {
        if (response.isSuccessful()) {
            return new MailApiDataSourceResponse<>(response.body(), null, null);
        }
        return new MailApiDataSourceResponse<>(null, response.errorBody(), response.message());
    }

    @Override
    public retrofit2.Call<MailDetail> createMail(String projectId, CreateMailAPIRequest createBody) {
        // The call comes back unexecuted, so nothing reaches the server until the caller runs it.
        return api.createMail(projectId, createBody);
    }

    @Override
    public retrofit2.Call<MailDetail> replyMail(String projectId, CreateMailAPIRequest createBody) {
        return api.replyMail(projectId, createBody);
    }

    @Override
    public retrofit2.Call<MailDetail> forwardMail(String projectId, CreateMailAPIRequest createBody) {
        return api.forwardMail(projectId, createBody);
    }

    @Override
    public Object fetchMailDetailSuspended(String projectId, kotlin.coroutines.Continuation<? super MailDetail> $completion) {
        // The cast to the raw Continuation type drops its generic bound so it fits the interface
        // parameter. The Object returned is either the result or Kotlin's suspension marker, as
        // suspend functions seen from Java return.
        return api.getMailDetailSuspend(projectId, (kotlin.coroutines.Continuation) $completion);
    }

    @Override
    public Object fetchMailMetaDataSuspended(String projectId, kotlin.coroutines.Continuation<? super MailMetaData> $completion) {
        return api.fetchMailMetaData(projectId, (kotlin.coroutines.Continuation) $completion);
    }

    @Override
    public Object fetchFilteredMailsSuspended(String projectId, boolean filterArchived, boolean sendMailId, SoltaLioAPIRequest request, kotlin.coroutines.Continuation $completion) {
        // The filter and sort request is serialized to JSON with the shared Gson instance.
        String json = GsonParser.Companion.getInstance().getGson().toJson(request);
        // The JSON string becomes a body labelled as UTF-8 JSON, which the POST list call sends as
        // is.
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
        return api.getMailListSuspend(projectId, body, $completion);
    }

    @Override
    public Object fetchMailReplySuspended(String projectId, kotlin.coroutines.Continuation<? super MailReplyMetaData> $completion) {
        return api.getMailReplyMetadataSuspend(projectId, (kotlin.coroutines.Continuation) $completion);
    }

    @Override
    public Object fetchMailForwardSuspended(String projectId, kotlin.coroutines.Continuation<? super MailForwardMetaData> $completion) {
        return api.getMailForwardMetadataSuspend(projectId, (kotlin.coroutines.Continuation) $completion);
    }

    @Override
    public Object getMailFormAndRestrictedFields(String projectId, MailFormFieldSchemaRequestBody mailFormFieldSchemaRequestBody, kotlin.coroutines.Continuation<? super MailFormRestrictedFields> $completion) {
        return api.getMailFormAndRestrictedFields(projectId, mailFormFieldSchemaRequestBody, (kotlin.coroutines.Continuation) $completion);
    }

    @Override
    public Object getMailSummary(String url, kotlin.coroutines.Continuation<? super MailDetail> $completion) {
        return api.updateMailReadStatusSuspend(url, (kotlin.coroutines.Continuation) $completion);
    }

    @Override
    public Object fetchMailThreadSuspended(String body, kotlin.coroutines.Continuation<? super MailThreadsResponse> $completion) {
        return api.fetchMailThreadSuspended(body, (kotlin.coroutines.Continuation) $completion);
    }

    @Override
    public Object fetchMailDetailsSuspended(String url, kotlin.coroutines.Continuation<? super MailDetailsResponse> $completion) {
        return api.fetchMailDetailsSuspended(url, (kotlin.coroutines.Continuation) $completion);
    }

    /**
     * The mail list of a box: the GET form when the server supports it, else a POST carrying the
     * filter and sort request.
     */
    @Override
    public retrofit2.Call fetchMailFlow(String projectId, RequestBody requestBody, boolean useGetApi) {
        if (useGetApi) {
            // The GET form takes only the project id, so requestBody plays no part on this branch.
            return api.getMailListFromGetApi(projectId);
        }
        return api.getMailList(projectId, requestBody);
    }

    @Override
    public Object fetchProjectDirectorySuspended(String clientId, kotlin.coroutines.Continuation<? super ProjectDirectory> $completion) {
        return api.getProjectDirectorySuspend(clientId, (kotlin.coroutines.Continuation) $completion);
    }

    @Override
    public Object fetchMailDetailByIdSuspended(String mailId, kotlin.coroutines.Continuation<? super MailDetail> $completion) {
        // Same interface call as fetchMailDetailSuspended, given a mail id in place of a project
        // id.
        return api.getMailDetailSuspend(mailId, (kotlin.coroutines.Continuation) $completion);
    }

    @Override
    public MailApiDataSourceResponse<MailForwardMetaData> fetchMailForwardMetaData(String mailId) throws IOException {
        // execute blocks until the reply arrives. A network failure escapes as IOException, while
        // an HTTP error status comes back inside the wrapped response.
        return wrap(api.fetchMailForwardMetaData(mailId).execute());
    }

    @Override
    public MailApiDataSourceResponse<MailReplyMetaData> fetchMailReplyMetaData(String mailId) throws IOException {
        return wrap(api.fetchMailReplyMetaData(mailId).execute());
    }

    @Override
    public MailMetaData fetchMailMetaDataBlocking(String projectId) {
        try {
            // Retrofit's body is null for a non-2xx status, so null here stands both for that and
            // for a caught network failure.
            return api.getMailMetaDataCoroutine(projectId).execute().body();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public ProjectDirectory fetchProjectDirectory(String clientId) {
        try {
            // As in fetchMailMetaDataBlocking, null covers both an error status and a network
            // failure.
            return api.getProjectDirectory(clientId).execute().body();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public MailApiDataSourceResponse<MailSavedSearchResponse> fetchSavedSearches(String userId) throws IOException {
        return wrap(api.fetchApiMailSavedSearch(userId).execute());
    }

    @Override
    public MailApiDataSourceResponse<MailFormRestrictedFields> fetchMailFormAndRestrictedFields(String fieldKey, MailFormFieldSchemaRequestBody body) {
        try {
            // Unlike the throwing wrapped fetches, a network failure is caught below. It comes
            // back as a response whose two body slots are null and whose message is the
            // exception's, so no IOException leaves this method.
            return wrap(api.fetchMailFormAndRestrictedFields(fieldKey, body).execute());
        } catch (IOException e) {
            return new MailApiDataSourceResponse<>(null, null, e.getMessage());
        }
    }

    @Override
    public MailApiDataSourceResponse<MailMetaData> fetchApiMailMetaData(String mailKey) throws IOException {
        return wrap(api.fetchApiMailMetaData(mailKey).execute());
    }

    @Override
    public MailApiDataSourceResponse fetchMailDataSource(String clientId, RequestBody requestBody) {
        try {
            // The same POST list call as fetchMailFlow's non-GET branch, but run at once. Any
            // IOException is turned into a message-only response, as in
            // fetchMailFormAndRestrictedFields.
            return wrap(api.getMailList(clientId, requestBody).execute());
        } catch (IOException e) {
            return new MailApiDataSourceResponse<>(null, null, e.getMessage());
        }
    }

    @Override
    public MailMetaData fetchMailMetaDataFromApi(String message) {
        try {
            // An error status or a caught IOException both yield null.
            return api.fetchMailMetaDataFromApi(message).execute().body();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public MailApiDataSourceResponse<com.oracle.aconex.data.mail.apidata.MailDraftDeleteApiResponse> sendMail(String url, RequestBody body) throws IOException {
        // The body is sent to the given URL through the interface's draft delete call, and the
        // packed result holds that call's response.
        return wrap(api.deleteDraft(url, body).execute());
    }
}
