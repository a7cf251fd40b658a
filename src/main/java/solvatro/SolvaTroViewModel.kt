package solvatro

import android.text.TextUtils
import androidx.lifecycle.v_2
import app.mail.attachments.MailRequestHelper
import app.base.BaseAndroidViewModel
import com.oracle.aconex.domain.mail.dtos.AttributeDto
import com.oracle.aconex.domain.mail.dtos.MailFormFieldDto
import com.oracle.aconex.domain.mail.dtos.MailMultiValueFieldDto
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto
import com.oracle.aconex.domain.mail.dtos.MailSingleValueFieldDto
import com.oracle.aconex.domain.mail.dtos.MailTypeViewMap
import app.ui4.DateUtils
import app.mail.form.FormUiState
import mail.ui.MailBodyFormatter
import app.state2.EvsariaFilterState
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class SolvaTroViewModel : BaseAndroidViewModel() {
    lateinit var formState: MailComposeState
    lateinit var uiState: v_2<FormUiState>
    lateinit var mailHelper: MailRequestHelper

    companion object {

        fun isDraftEditRequestType(requestType: String?) = requestType == "server_draft_edit_request_type" ||
                requestType == "server_reply_all_draft_edit_request_type" ||
                requestType == "server_reply_draft_edit_request_type" ||
                requestType == "server_forward_draft_edit_request_type"


        fun buildFormField(
            field: MailTypeViewMap,
            fieldType: ColumnActions,
            message: String
        ): SolvaTroDraft {
            val solvaTroDraft = SolvaTroDraft()

            when (field.dataType) {
                "SINGLE_LINE_TEXT", "MULTI_LINE_TEXT" -> {
                    solvaTroDraft.saving = true
                    solvaTroDraft.hasAttachments = false
                    solvaTroDraft.body = field.selectedVal?.selectedValue
                }

                "SINGLE_SELECT","MULTI_SELECT","USER" -> {
                    solvaTroDraft.body = field.selectedVal?.selectedValue
                    solvaTroDraft.saving = false
                    solvaTroDraft.hasAttachments = false

                    if (field.selectedVal?.selectedValue.isNullOrEmpty()&&!field.selectedVal?.selectedOptions.isNullOrEmpty()) {
                        var value = ""
                        val list = field.selectedVal?.selectedOptions?.mapNotNull {
                            it.option
                        } ?: emptyList()
                        when (list.size) {
                            1 -> { value = list.get(0) }
                            else -> {
                                list.forEach {
                                    value = "$value${if (value.isEmpty()) "" else ", "}$it"

                                }

                            }
                        }

                        solvaTroDraft.body = value

                    }
                }

                "NUMBER" -> {
                    solvaTroDraft.saving = true
                    solvaTroDraft.hasAttachments = true
                    solvaTroDraft.body = field.selectedVal?.selectedValue
                }

                "BOOLEAN" -> {
                    solvaTroDraft.saving = false
                    solvaTroDraft.hasAttachments = false

                    field.selectedVal?.selectionYes?.let {
                        solvaTroDraft.body = if (it) "Yes" else "No"
                    }
                }

                "DATE" -> {
                    solvaTroDraft.saving = false
                    solvaTroDraft.hasAttachments = false
                    solvaTroDraft.body = field.selectedVal?.dateTypeValueToDisplay
                }
            }

            val minLength: Int? = field.specifications?.find { it.name == "minLength" }?.value?.toInt()
            val maxLength: Int? = field.specifications?.find { it.name == "maxLength" }?.value?.toInt()
            solvaTroDraft.label = field.label
            solvaTroDraft.mailTypeId = field.hintText
            solvaTroDraft.selectedIndex = minLength ?: -1
            solvaTroDraft.lastIndex = maxLength ?: -1
            field.hasError
            solvaTroDraft.responseRequired = field.mandatory ?: false
            solvaTroDraft.selectedDirectoryIndex = field.order ?: -1
            solvaTroDraft.draftId = field.unitName
            solvaTroDraft.fieldType = fieldType
            solvaTroDraft.reasonForIssue = message
            solvaTroDraft.message = message

            return solvaTroDraft
        }

        fun findConfidentialField(list: ArrayList<MailSingleValueFieldDto>?) {

            list?.firstOrNull {
                it.identifier?.lowercase(Locale.getDefault()) == "confidential"
            }

        }

        fun pushStateUpdate(viewModel: SolvaTroViewModel) {
            viewModel.postState(FormUiState.ListChanged(viewModel.buildFormFields(null)))
        }


        fun joinAttributeValues(
            type: String,
            attributes: ArrayList<AttributeDto>?, addEmpty: Boolean
        ): String? {
            var result: String? = null
            if (attributes.isNullOrEmpty()) return null

            for (attribute in attributes) {
                if (attribute.type == type) {
                    val values = attribute.values
                    if (values != null) {
                        var accumulator = values[0]
                        if (values.size != 1) {
                            values.forEachIndexed { idx, element ->
                                if (idx != 0) {
                                    accumulator += ("----++++****____"+element)
                                }
                            }
                        }

                        result = accumulator
                    } else if (addEmpty) {
                        result = ""
                    }
                }
            }

            return result
        }

        fun joinSelectValues(list: ArrayList<MailSelectValueDto>): String {
            var result = ""
            if (list.isNotEmpty()) {
                for (mailSelectValueDto in list) {
                    result = if (TextUtils.isEmpty(result)) {
                        "${mailSelectValueDto.value}"
                    } else {
                        result + "," + mailSelectValueDto.value
                    }
                }
            }
            return result
        }
    }



    fun buildDisplayModel(isInitialLoad: Boolean): EvsariaFilterState {
        val model = EvsariaFilterState()
        model.isNew = isInitialLoad
        model.isExistingMail = !formState.isCreateMail()

        // Compute formatted sent date using the project's DateUtils helper.
        val isDraftReply = formState.isDraftReplyMail()
        val detail = formState.mailDetail
        val sentDateStr = detail.sentDate
        val locale = DateUtils.defaultLocale()
        val pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        val sdf = SimpleDateFormat(pattern, locale)
        sdf.timeZone = TimeZone.getTimeZone("UTC")

        val sentText = try {
            if (sentDateStr != null && sentDateStr != "null") {
                val parsed = sdf.parse(sentDateStr)
                val formatted = DateUtils.formatTimeByClockMode(parsed, app.baseContext, "dd/MM/yyyy {0}", "HH:mm:ss", "hh:mm:ss a")
                val zoneStr = TimeZone.getDefault().displayName
                val abbrev = zoneStr.split(" ").map { it[0] }.joinToString("")
                val forParse = StringBuilder(parsed.toString()).apply {
                    insert(19, ",")
                    insert(31, ",")
                }.toString()
                val splitted = forParse.split(",")
                "$formatted $abbrev (${splitted[1]})"
            } else {
                ""
            }
        } catch (ex: Exception) {
            ""
        }

        // Build HTML content
        var divSegment = "<br>"
        if (!isDraftReply) {
            var formFieldsSegment = ""
            detail.mailFormFields?.forEach { formFieldsItem: MailFormFieldDto ->
                formFieldsSegment += "<tr>" +
                        "<td><b>" + htmlText(formFieldsItem.label) + "</b></td>" +
                        "<td>" + htmlText(formFieldsItem.delimiterSeparatedStringValue) + "</td>" +
                        "</tr>"
            }

            val sender = detail.senderDetails?.name
            val recipients = MailBodyFormatter.joinRecipientNames(detail.recipients)
            var ccPart = ""
            detail.recipients?.cc?.takeIf { it.isNotEmpty() }?.let { ccList ->
                var acc = "<b>Cc:</b> "
                ccList.forEachIndexed { index, ccs ->
                    val name = htmlText(ccs?.name)
                    acc = if (index == ccList.size - 1) "$acc$name" else "$acc$name,"
                }
                ccPart = "$acc<br>"
            }

            divSegment = " <b>From:</b> " + htmlText(sender) +
                    " <br>" + "<b>Sent:</b> " + htmlText(sentText) +
                    "<br>" + " <b>To:</b> " + htmlText(recipients) +
                    "<br> " + ccPart +
                    "<b> Mail Number:</b> " + htmlText(detail.mailNo) +
                    "<br>" + " <b>Subject:</b> " + htmlText(detail.subject) +
                    "<br> <br><table>" + formFieldsSegment +
                    "</table>" + " <br> "
        }

        val divHead = if (isDraftReply) "<div id=\"mainDiv\" contenteditable=\"true\" onkeydown=\"onKeyDownOfMessageDiv()\">" else "<div id=\"mainDiv\">"
        val innerContent = detail.mailData?: ""

        model.htmlContent = " <html> " +
                "<head> " +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=0.0\"> " +
                "<style> " +
                "table, th, td {border: 1px solid black;border-collapse: collapse;} " +
                "</style>" +
                "</head> " +
                "<body>" +
                "<script type=\"text/javascript\"> \n" +
                "        function addStyle(styles) { \n" +
                "            var css = document.createElement('style'); \n" +
                "            css.type = 'text/css'; \n" +
                "            if (css.styleSheet)  \n" +
                "                css.styleSheet.cssText = styles; \n" +
                "            else  \n" +
                "                css.appendChild(document.createTextNode(styles)); \n" +
                "            document.getElementsByTagName(\"head\")[0].appendChild(css); \n" +
                "        } \n" +
                "        var styles = 'table,th,td { border: 2px solid black;border-collapse: collapse }';\n" +
                "        styles += 'th, td {padding:5px; text-align: left; font-family: Roboto; font-size:57px }'\n" +
                "        styles += ' div { word-break: break-all; word-break: break-word; overflow-wrap: break-word; color:DE000000;word-break: break-all; font-size:57px; -ms-word-break: break-all; -ms-hyphens: auto;-moz-hyphens: auto; -webkit-hyphens: auto;  font-family: Roboto; hyphens: auto; }'; \n" +
                "        window.onload = function() { addStyle(styles) }; \n" +
                " function onKeyDownOfMessageDiv() {\n" +
                "        MailAndroid.onMailMessageChanged();\n" +
                "    }" +
                "    </script>" +
                " <br> <div>" +
                divSegment +
                divHead +
                MailBodyFormatter.removeFontTags(innerContent) +
                "</div> </div> </body> </html>"

        model.hasNoOriginalData = formState.mailDetail.originalMailDataDto.isNullOrEmpty()
        model.mailData = formState.mailDetail.mailData ?: ""
        model.isDraftReply = formState.isDraftReplyMail()

        return model
    }

    private fun htmlText(value: Any?): String = TextUtils.htmlEncode(value.toString())

    fun setBodyText(body: String){
        formState.previousValue = body
        postState(FormUiState.TextFlagged(body, this.isFieldMandatory(), this.isSelectionInList()))
    }

    fun applyAttributes(attributes: ArrayList<MailMultiValueFieldDto>?) {
        formState.mailDetail?.attributes?.forEach { attr ->
            attr.type?.let { type ->
                when (type) {
                    "PRIMARY_ATTRIBUTE" -> {
                        val filtered = attributes?.firstOrNull { it.identifier == "Attribute1" }
                        attr.values?.let { formState.mailSubject = mailHelper.joinSelectedValues(it, filtered).toString() }
                        if (formState.isDraftReplyMail() && filtered != null && formState.mailSubject == null) formState.mailSubject = ""
                    }
                    "SECONDARY_ATTRIBUTE" -> {
                        val filtered = attributes?.firstOrNull { it.identifier == "Attribute2" }
                        attr.values?.let { formState.mailNumber = mailHelper.joinSelectedValues(it, filtered).toString() }
                        if (formState.isDraftReplyMail() && filtered != null && formState.mailNumber == null) formState.mailNumber = ""
                    }
                    "THIRD_ATTRIBUTE" -> {
                        val filtered = attributes?.firstOrNull { it.identifier == "Attribute3" }
                        attr.values?.let { formState.mailReference = mailHelper.joinSelectedValues(it, filtered).toString() }
                        if (formState.isDraftReplyMail() && filtered != null && formState.mailReference == null) formState.mailReference = ""
                    }
                    "FOURTH_ATTRIBUTE" -> {
                        val filtered = attributes?.firstOrNull { it.identifier == "Attribute4" }
                        attr.values?.let { formState.mailCategory = mailHelper.joinSelectedValues(it, filtered).toString() }
                        if (formState.isDraftReplyMail() && filtered != null && formState.mailCategory == null) formState.mailCategory = ""
                    }
                }
            }
        }
    }

}
