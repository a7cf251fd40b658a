/*
 * Deletes one mail draft on the backend for the current project and turns the reply into a
 * DeleteDraftApiResult. delete wraps the id in a request object. sendDeleteRequest builds the URL
 * from MailDeleteDraftParams and posts the JSON body through the data source's sendMail call.
 * delete then reads either the per-draft status or the error body from the reply.
 */
package app.mail

import com.oracle.aconex.data.auth.model.Token
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.gson.Link
import com.oracle.aconex.data.mail.apidata.MailDraftDeleteApiRequest
import com.oracle.aconex.data.mail.apidata.MailDraftDeleteApiResponse
import com.oracle.aconex.data.mail.dtos.MailApiDataSourceResponse
import com.oracle.aconex.data.utils.UrlProvider
import com.oracle.aconex.data.utils.parser.GsonParser
import com.oracle.aconex.domain.mail.dtos.DeleteDraftApiResult
import com.oracle.aconex.domain.mail.dtos.SolvaTroErrorDto
import com.oracle.aconex.domain.mail.dtos.MailDeleteDraftParams
import app.currentcontext.CurrentContext
import app.mail.repository.DeleteDraftService
import app.mail.repository2.MailRepositoryImpl
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaType

/**
 * This is the repository for delete Draft api request.
 * This will delete the mail draft id from backend.
 * */
class MailDraftDeleteTask(
    private val projectStore: CurrentContext,
    private val apiService: MailRepositoryImpl,
    private val urlProvider: UrlProvider) : DeleteDraftService {

    /**
     * This function calls a delete Mail Api to delete the mail draft id from backend
     */
    override  fun delete(mailId: String): DeleteDraftApiResult {
        val mailRequest = MailDraftDeleteApiRequest()
        mailRequest.mailIdsList?.add(mailId)

        val response = sendDeleteRequest(mailRequest)
        // This is the result for a successful call, with an empty status and a true flag. It is
        // returned when the reply has no entry for this mail id, or when that entry's status is
        // anything other than NotDeleted.
        var mailDeleteApiResult = DeleteDraftApiResult("", true, null)

        mailDeleteApiResult =  if(response != null && response.isSuccess) {
                response.data?.draftDeleteResults?.firstOrNull {it.mailId == mailId}?.let {
                    // For example, a reply entry with this mail id and deleteStatus NotDeleted
                    // yields status NotDeleted with a false flag and no error.
                    if(it.deleteStatus == "NotDeleted")
                        DeleteDraftApiResult("NotDeleted", false, null)
                    else mailDeleteApiResult
                } ?: mailDeleteApiResult
            }
            else{
                // A null response gives a null error, so it falls through to the generic failure.
                val error = response?.getExceptionFromErrorBody<SolvaTroErrorDto>()
                // ENTITY_NOT_FOUND is reported as NotDeleted with the parsed error attached. Any
                // other failure gives an empty status, a false flag and no error.
                if(error?.errorKey  == "ENTITY_NOT_FOUND")
                    DeleteDraftApiResult("NotDeleted", false, error)
                else DeleteDraftApiResult("", false, null)
            }
        return mailDeleteApiResult

    }

    fun sendDeleteRequest(mailRequest: MailDraftDeleteApiRequest): MailApiDataSourceResponse<MailDraftDeleteApiResponse>? {
        val currentProject = projectStore.getCurrentProject()
        val deleteDraftParams = MailDeleteDraftParams()
        deleteDraftParams.projectId = currentProject?.projectId
        val deleteDraftBodyUrl =
            Link(deleteDraftParams.getUrl(urlProvider), true)
        val requestBuilder = MailRequestBuilder()
        requestBuilder.params = deleteDraftParams
        val urlGet = deleteDraftBodyUrl.templatedUrl(
            requestBuilder.buildQuery()
        )
        // The request is serialised with the shared Gson instance and sent as a UTF-8 JSON body.
        val mailRequestString = GsonParser.getInstance().retrofit.toJson(mailRequest)
        val mailRequestBody =
            mailRequestString.toRequestBody("application/json; charset=utf-8".toMediaType())
        return apiService.apiDataSource.sendMail(urlGet, mailRequestBody)
    }

    fun getCurrentUser(): User? {
        // With no current token, a null user id is passed.
        return apiService.getMailUser(Token.currentToken?.userId)
    }
}
