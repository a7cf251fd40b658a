/*
 * Declares the server calls for mail: creating, replying to and forwarding mail; fetching details,
 * metadata, threads, filtered lists, directories, saved searches and form field schemas; and
 * sending a request body. Three calling styles sit side by side. Methods that return
 * retrofit2.Call leave it to the caller to execute or enqueue the request. Methods that take a
 * Kotlin Continuation and return Object are Kotlin suspend functions as seen from Java. The rest
 * run synchronously and return either the model itself or a MailApiDataSourceResponse wrapper.
 */
package app.mail.realm;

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
import com.oracle.aconex.data.mail.models.ProjectDirectory;
import com.oracle.aconex.data.mail.models.filterandsort.SoltaLioAPIRequest;

import java.io.IOException;

import okhttp3.RequestBody;

public interface MailRemoteDataSource {

    /**
     * Create, reply and forward share one request body type; the returned Call sends nothing until
     * execute or enqueue is invoked on it.
     */
    retrofit2.Call<MailDetail> createMail(String projectId,
                                  CreateMailAPIRequest createBody);

    retrofit2.Call<MailDetail> replyMail(String projectId,
                                 CreateMailAPIRequest createBody);

    retrofit2.Call<MailDetail> forwardMail(String projectId,
                                   CreateMailAPIRequest createBody);

    /**
     * Suspend-style signature: the Object returned is either the MailDetail or the coroutine
     * suspension marker, and in the second case the value is delivered later through the
     * continuation.
     */
    Object fetchMailDetailSuspended(String projectId, kotlin.coroutines.Continuation<? super MailDetail> $completion);

    Object fetchMailMetaDataSuspended(String projectId, kotlin.coroutines.Continuation<? super MailMetaData> $completion);

    /**
     * Its continuation is raw, so the signature does not fix the result type.
     */
    Object fetchFilteredMailsSuspended(String projectId, boolean filterArchived, boolean sendMailId, SoltaLioAPIRequest request, kotlin.coroutines.Continuation $completion);

    Object fetchMailReplySuspended(String projectId, kotlin.coroutines.Continuation<? super MailReplyMetaData> $completion);

    Object fetchMailForwardSuspended(String projectId, kotlin.coroutines.Continuation<? super MailForwardMetaData> $completion);

    Object getMailFormAndRestrictedFields(String projectId, MailFormFieldSchemaRequestBody mailFormFieldSchemaRequestBody, kotlin.coroutines.Continuation<? super MailFormRestrictedFields> $completion);

    Object fetchMailThreadSuspended(String body, kotlin.coroutines.Continuation<? super MailThreadsResponse> $completion);

    Object fetchMailDetailsSuspended(String url, kotlin.coroutines.Continuation<? super MailDetailsResponse> $completion);

    /**
     * A raw Call, so callers must cast the response body they get back.
     */
    retrofit2.Call fetchMailFlow(String projectId,
                         RequestBody requestBody, boolean useGetApi);

    Object fetchProjectDirectorySuspended(String clientId, kotlin.coroutines.Continuation<? super ProjectDirectory> $completion);

    Object fetchMailDetailByIdSuspended(String mailId, kotlin.coroutines.Continuation<? super MailDetail> $completion);

    Object getMailSummary(String url, kotlin.coroutines.Continuation<? super MailDetail> $completion);

    /**
     * Blocking calls that return a wrapper; IOException is declared, so a transport failure can
     * propagate to the caller as a checked exception.
     */
    MailApiDataSourceResponse<MailForwardMetaData> fetchMailForwardMetaData(String mailId) throws IOException;

    MailApiDataSourceResponse<MailReplyMetaData> fetchMailReplyMetaData(String mailId) throws IOException;

    /**
     * These two return the bare model, with no wrapper and no checked exception.
     */
    MailMetaData fetchMailMetaDataBlocking(String projectId);

    ProjectDirectory fetchProjectDirectory(String clientId);

    MailApiDataSourceResponse<MailSavedSearchResponse> fetchSavedSearches(String userId) throws IOException;

    /**
     * Unlike its neighbours it declares no IOException, so an I/O failure here can reach callers
     * only inside the wrapper or as an unchecked exception.
     */
    MailApiDataSourceResponse<MailFormRestrictedFields> fetchMailFormAndRestrictedFields(String fieldKey, MailFormFieldSchemaRequestBody body);

    MailApiDataSourceResponse<MailMetaData> fetchApiMailMetaData(String mailKey) throws IOException;

    MailApiDataSourceResponse fetchMailDataSource(String clientId, RequestBody requestBody);

    MailMetaData fetchMailMetaDataFromApi(String message);

    MailApiDataSourceResponse<com.oracle.aconex.data.mail.apidata.MailDraftDeleteApiResponse> sendMail(String url, RequestBody body) throws IOException;
}
