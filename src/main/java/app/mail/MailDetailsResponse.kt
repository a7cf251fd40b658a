package app.mail

import com.google.gson.annotations.SerializedName
import com.oracle.aconex.data.mail.models.MailDetail

/**
 * The mails of one thread as the thread request returns them, with the metadata that gives each
 * mail its sort key.
 */
class MailDetailsResponse(
    @SerializedName("mailDetails") var mailDetails: MutableList<MailDetail>? = null,
    @SerializedName("metaData") var metaData: MailDetailsMetaData = MailDetailsMetaData()
)
