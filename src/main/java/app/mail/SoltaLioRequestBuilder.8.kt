package app.mail

import app.mail.repository.MailMetaDataStore
import com.oracle.aconex.data.mail.models.Mail
import com.oracle.aconex.domain.mail.dtos.MailListParams
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.Sort
import javax.inject.Inject

// Builds Realm queries for the mail list, the attachment list and the inbox list.
// Members used here and declared with the rest of the class:
//   excludeServerDrafts(query: RealmQuery<Mail>)
//   applyFilter(realm: Realm, query: RealmQuery<Mail>, dto: SoltaLioParamsDto?, mailBoxType: String?, online: Boolean, filterLocally: Boolean)
//   getSoltaLioFromList(mailBoxType: String?, projectId: String?, fromAttachment: Boolean): SoltaLioDto
class SoltaLioRequestBuilder @Inject constructor(
    private val fileStore: FileStore,
    private val offlineDocumentProvider: VersionMetaDataProvider,
    private val mailMetaDataStore: MailMetaDataStore,
    private val documentRevisionMetaDataStore: DocumentRevisionMetaDataStore,
) : MailMetaDataStore by mailMetaDataStore {


    /**
     * Returns the query for one mailbox list. mailBoxType picks the branch by exact,
     * case-sensitive match on "draftbox", "inbox", "sentbox" or "allbox". Any other value,
     * including null, adds no project or box condition, so only excludeServerDrafts and the sort
     * shape the result.
     */
    fun queryMails(
        realm: Realm,
        sort: Sort,
        sortField: String,
        mailListParams: MailListParams,
        filterLocally: Boolean,
        filterType: String
    ): RealmQuery<Mail> {
        val query: RealmQuery<Mail> = realm.d0(Mail::class.java)
        // Runs before any branch, so every mailbox type, including an unmatched one, gets it.
        excludeServerDrafts(query)
        // Drafts are the only list that never calls applyFilter, so a saved filter does not narrow
        // drafts. No organisation field is named here.
        if (mailListParams.mailBoxType == "draftbox") {
            query.apply {
                m("projectId", mailListParams.projectId)
                m(
                    "mailBoxType",
                    mailListParams.mailBoxType
                )
                a()
                b()
                j(
                    java.lang.Boolean.TRUE,
                    "isFromServer"
                )
                a()
                m("syncStatus", "mail_synced")
                i()
            }
        } else if (mailListParams.mailBoxType == "inbox") {
            query
                .m("projectId", mailListParams.projectId)
                .b() // inbox | sent
                .m(
                    "mailBoxType",
                    mailListParams.mailBoxType
                )
                .G()
                .b() // sent mails awaiting sync
                .m(
                    "mailBoxType",
                    "sentbox"
                )
                .a()
                .m(
                    "syncStatus",
                    "mail_awaiting_sync"
                )
                .a()
                .b() // start org checks
                .d(
                    "recipients.to.organizationId",
                    mailListParams.userOrgId
                )
                .G() // cc
                .d(
                    "recipients.cc.organizationId",
                    mailListParams.userOrgId
                )
                .G() // bcc
                .d(
                    "recipients.bcc.organizationId",
                    mailListParams.userOrgId
                )
                .i() // end org checks
                .i() // end sent mails awaiting sync
                .i() // close paren for inbox | sent
                .b() // started the paren again for sync logic
                .n(
                    "syncStatus",
                    "mail_synced",
                    Case.SENSITIVE
                )
                .G()
                .n(
                    "syncStatus",
                    "mail_awaiting_sync",
                    Case.SENSITIVE
                )
                .G()
                .m(
                    "syncStatus",
                    "mail_error"
                )
                .i()
                .b() // started another paren for the recipients' organisations
                .d(
                    "recipients.to.organizationId",
                    mailListParams.userOrgId
                )
                .G()
                .d(
                    "recipients.cc.organizationId",
                    mailListParams.userOrgId
                )
                .G()
                .d(
                    "recipients.bcc.organizationId",
                    mailListParams.userOrgId
                )
                .i()
            // closed parens for the recipients' organisations
            val soltaLioParamsDto = mailListParams.soltaLio?.soltaLioParamsDto
            // The filter is applied only when it is present and does not report itself empty. An
            // unknown isOnline is taken as true. The attachment queries below skip the emptiness
            // check and take an unknown isOnline as false.
            if (soltaLioParamsDto != null && !soltaLioParamsDto.isSoltaLioParamsEmpty()) {
                // Runs after the box, sync and organisation conditions and before the mailId and
                // draftbox steps. Keep it in that position so its conditions are added at the same
                // point.
                applyFilter(
                    realm,
                    query,
                    mailListParams.soltaLio?.soltaLioParamsDto,
                    mailListParams.mailBoxType,
                    mailListParams.isOnline ?: true,
                    filterLocally
                )
            }
            // inbox, sentbox and allbox all end with these same mailId and draftbox steps. allbox
            // issues them as two statements in the reverse order.
            query.h("mailId")
            .B()
            .d(
                "mailBoxType",
                "draftbox"
            )
        } else if (mailListParams.mailBoxType == "sentbox") {
            query.m("projectId", mailListParams.projectId)
                .m(
                    "mailBoxType",
                    mailListParams.mailBoxType
                )
                .b()
                .n(
                    "syncStatus",
                    "mail_synced",
                    Case.SENSITIVE
                )
                .G()
                .n(
                    "syncStatus",
                    "mail_awaiting_sync",
                    Case.SENSITIVE
                )
                .G()
                .m(
                    "syncStatus",
                    "mail_error"
                )
                .i()
            // sentbox is keyed on senderDetails.organizationId. inbox uses the to, cc and bcc
            // recipient organisations, and allbox names both.
            query.m(
                "senderDetails.organizationId",
                mailListParams.userOrgId
            )
            val soltaLioParamsDto = mailListParams.soltaLio?.soltaLioParamsDto
            if (soltaLioParamsDto != null && !soltaLioParamsDto.isSoltaLioParamsEmpty()) {
                applyFilter(
                    realm,
                    query,
                    mailListParams.soltaLio?.soltaLioParamsDto,
                    mailListParams.mailBoxType,
                    mailListParams.isOnline ?: true,
                    filterLocally
                )
            }
            query.h("mailId")
            .B()
            .d(
                "mailBoxType",
                "draftbox"
            )
        } else if (mailListParams.mailBoxType == "allbox") {
            // allbox does not name mailBoxType in this chain. The only mailBoxType step in this
            // branch is the draftbox one further down.
            query.m("projectId", mailListParams.projectId)
                    .b()
                    .n(
                        "syncStatus",
                        "mail_synced",
                        Case.SENSITIVE
                    )
                    .G()
                    .n(
                        "syncStatus",
                        "mail_awaiting_sync",
                        Case.SENSITIVE
                    )
                    .G()
                    .n(
                        "syncStatus",
                        "mail_error",
                        Case.SENSITIVE
                    )
                    .i()
                    .b()
                    .b()
                    .d(
                        "recipients.to.organizationId",
                        mailListParams.userOrgId
                    )
                    .G() // cc
                    .d(
                        "recipients.cc.organizationId",
                        mailListParams.userOrgId
                    )
                    .G() // bcc
                    .d(
                        "recipients.bcc.organizationId",
                        mailListParams.userOrgId
                    )
                    .i()
                    .G() // recipient or sender
                    .m(
                        "senderDetails.organizationId",
                        mailListParams.userOrgId
                    )
                    .i() // close paren for recipient or sender


            val soltaLioParamsDto = mailListParams.soltaLio?.soltaLioParamsDto
            if (soltaLioParamsDto != null && !soltaLioParamsDto.isSoltaLioParamsEmpty()) {
                applyFilter(
                    realm,
                    query,
                    mailListParams.soltaLio?.soltaLioParamsDto,
                    mailListParams.mailBoxType,
                    mailListParams.isOnline ?: true,
                    filterLocally
                )
            }
            query.B().d(
                "mailBoxType",
                "draftbox"
            )
            query.h("mailId")
        }
        // For filterType "responsedate", sortField is ignored. Two fields are passed instead,
        // responseRequired.responseDate then sentDate, both in the requested direction. Sort has
        // only ASCENDING and DESCENDING, so the last branch is reached only for other filter
        // types.
        if (filterType == "responsedate" && sort === Sort.DESCENDING) {
            query.I(
                arrayOf<String>(
                    "responseRequired.responseDate",
                    "sentDate"
                ),
                arrayOf<Sort>(
                    Sort.DESCENDING,
                    Sort.DESCENDING
                )
            )
            return query
        } else if (filterType == "responsedate" && sort === Sort.ASCENDING) {
            query.I(
                arrayOf<String>(
                    "responseRequired.responseDate",
                    "sentDate"
                ),
                arrayOf<Sort>(
                    Sort.ASCENDING,
                    Sort.ASCENDING
                )
            )
            return query
        } else {
            query.H(sortField, sort)
        }
        return query
    }

    /**
     * Returns the attachment list query for one box: "sentbox", "inbox" or "allbox". Any other
     * value, including null, leaves only excludeServerDrafts before the sort. Every branch fixes
     * syncStatus to "mail_synced" and names isFromAttachmentSource with TRUE.
     */
    fun queryMailAttachments(
        realm: Realm,
        sort: Sort,
        sortField: String,
        mailListParams: MailListParams,
        filterLocally: Boolean,
        filterType: String
    ): RealmQuery<Mail> {
        val query: RealmQuery<Mail> = realm.d0(Mail::class.java)
        excludeServerDrafts(query)
        when (mailListParams.mailBoxType) {
            "sentbox" -> {
                query
                    .m("projectId", mailListParams.projectId)
                    .B()
                    .m(
                        "mailBoxType",
                        "draftbox"
                    )
                    .j(
                        java.lang.Boolean.TRUE,
                        "isFromAttachmentSource"
                    )
                    .m("syncStatus", "mail_synced")
                    .m(
                        "senderDetails.organizationId",
                        mailListParams.userOrgId
                    )
                // Unlike queryMails, a non-null filter that reports itself empty still reaches
                // applyFilter here.
                if (mailListParams.soltaLioForAttachment?.soltaLioParamsDto != null) {
                    applyFilter(
                        realm,
                        query,
                        mailListParams.soltaLioForAttachment?.soltaLioParamsDto,
                        mailListParams.mailBoxType,
                        mailListParams.isOnline ?: false,
                        filterLocally
                    )
                }
            }
            "inbox" -> {
                query
                    .m("projectId", mailListParams.projectId)
                    .B()
                    .m(
                        "mailBoxType",
                        "draftbox"
                    )
                    .j(
                        java.lang.Boolean.TRUE,
                        "isFromAttachmentSource"
                    )
                    .m("syncStatus", "mail_synced")
                    .b()
                    .d(
                        "recipients.to.organizationId",
                        mailListParams.userOrgId
                    )
                    .G()
                    .d(
                        "recipients.cc.organizationId",
                        mailListParams.userOrgId
                    )
                    .G()
                    .d(
                        "recipients.bcc.organizationId",
                        mailListParams.userOrgId
                    )
                    .i()
                if (mailListParams.soltaLioForAttachment?.soltaLioParamsDto != null) {
                    applyFilter(
                        realm,
                        query,
                        mailListParams.soltaLioForAttachment?.soltaLioParamsDto,
                        mailListParams.mailBoxType,
                        mailListParams.isOnline ?: false,
                        filterLocally
                    )
                }
            }
            "allbox" -> {
                // senderDetails.organizationId is named twice in this branch: once straight after
                // syncStatus and once beside the recipient organisation fields.
                query
                    .m("projectId", mailListParams.projectId)
                    .B()
                    .m(
                        "mailBoxType",
                        "draftbox"
                    )
                    .j(
                        java.lang.Boolean.TRUE,
                        "isFromAttachmentSource"
                    )
                    .m("syncStatus", "mail_synced")
                    .m(
                        "senderDetails.organizationId",
                        mailListParams.userOrgId
                    )
                    .b()
                    .m(
                        "senderDetails.organizationId",
                        mailListParams.userOrgId
                    )
                    .G()
                    .b()
                    .d(
                        "recipients.to.organizationId",
                        mailListParams.userOrgId
                    )
                    .G()
                    .d(
                        "recipients.cc.organizationId",
                        mailListParams.userOrgId
                    )
                    .G()
                    .d(
                        "recipients.bcc.organizationId",
                        mailListParams.userOrgId
                    )
                    .i()
                    .i()
                // Same filter rule as the other attachment branches: null skips it, and an unknown
                // isOnline is taken as false.
                if (mailListParams.soltaLioForAttachment?.soltaLioParamsDto != null) {
                    applyFilter(
                        realm,
                        query,
                        mailListParams.soltaLioForAttachment?.soltaLioParamsDto,
                        mailListParams.mailBoxType,
                        mailListParams.isOnline ?: false,
                        filterLocally
                    )
                }
            }
        }
        // Same sort rule as queryMails: "responsedate" uses responseDate then sentDate, and any
        // other filterType sorts on sortField.
        if (filterType == "responsedate" && sort === Sort.DESCENDING) {
            query.I(
                arrayOf<String>(
                    "responseRequired.responseDate",
                    "sentDate"
                ),
                arrayOf<Sort>(
                    Sort.DESCENDING,
                    Sort.DESCENDING
                )
            )
            return query
        } else if (filterType == "responsedate" && sort === Sort.ASCENDING) {
            query.I(
                arrayOf<String>(
                    "responseRequired.responseDate",
                    "sentDate"
                ),
                arrayOf<Sort>(
                    Sort.ASCENDING,
                    Sort.ASCENDING
                )
            )
            return query
        } else {
            query.H(sortField, sort)
        }
        return query
    }

    /**
     * Builds the inbox list for mailBoxType "inbox" and corrTypeId "10", whatever
     * mailListParams.mailBoxType holds. That value is used only to look up the saved filter. The
     * result is always sorted on sentDate in the given direction; there is no sortField or
     * filterType here.
     */
    fun queryInboxMails(
        realm: Realm,
        sort: Sort,
        mailListParams: MailListParams,
        filterLocally: Boolean,

        ): RealmQuery<Mail> {
        val query: RealmQuery<Mail> = realm.d0(Mail::class.java)
        excludeServerDrafts(query)
        // The status part has three sections, for "mail_synced", "mail_awaiting_sync" and
        // "mail_error". Each follows the same order: status condition, optional filter, then the
        // closing step below it.
        query
            .m("projectId", mailListParams.projectId)
                .d(
                    "mailBoxType",
                    "inbox"
                )
                .m(
                    "corrTypeId",
                    "10"
                )
                .b() // outer paren for sync_status
                .b() // inner paren for synced mails
                .j(
                    java.lang.Boolean.TRUE,
                    "isFromServer"
                )
                .G()
                .m("syncStatus", "mail_synced")
                .a()
        // The filter is looked up once per status section and applied in each one, so a non-null
        // filter adds its conditions three times. The result is fetched again for the argument
        // instead of reusing the checked value, which makes three to six getSoltaLioFromList
        // calls per query. No emptiness check is made here, unlike queryMails.
        if (getSoltaLioFromList(
                mailListParams.mailBoxType,
                mailListParams.projectId,
                mailListParams.isFromMailAttachment
            ).soltaLioParamsDto != null
        ) {
            applyFilter(
                realm,
                query,
                getSoltaLioFromList(
                    mailListParams.mailBoxType,
                    mailListParams.projectId,
                    mailListParams.isFromMailAttachment
                ).soltaLioParamsDto,
                mailListParams.mailBoxType,
                mailListParams.isOnline ?: true,
                filterLocally
            )
        }
        // Keep the filter call ahead of this step in every section, so the filter joins its own
        // status section and not the next one.
        query.i() // closed inner paren for sync_status
            .G()
            .b()
            .m(
                "syncStatus",
                "mail_awaiting_sync"
            )
            .a()
        // Second status section, "mail_awaiting_sync", with the same optional filter as the first.
        if (getSoltaLioFromList(
                mailListParams.mailBoxType,
                mailListParams.projectId,
                mailListParams.isFromMailAttachment
            ).soltaLioParamsDto != null
        ) {
            applyFilter(
                realm,
                query,
                getSoltaLioFromList(
                    mailListParams.mailBoxType,
                    mailListParams.projectId,
                    mailListParams.isFromMailAttachment
                ).soltaLioParamsDto,
                mailListParams.mailBoxType,
                mailListParams.isOnline ?: true,
                filterLocally
            )
        }
        query.i() // closed inner paren for sync_status
            .G()
            .b()
            .m(
                "syncStatus",
                "mail_error"
            )
            .a()
        // Third status section, "mail_error", with the same optional filter.
        if (getSoltaLioFromList(
                mailListParams.mailBoxType,
                mailListParams.projectId,
                mailListParams.isFromMailAttachment
            ).soltaLioParamsDto
            != null
        ) {
            applyFilter(
                realm,
                query,
                getSoltaLioFromList(
                    mailListParams.mailBoxType,
                    mailListParams.projectId,
                    mailListParams.isFromMailAttachment
                ).soltaLioParamsDto,
                mailListParams.mailBoxType,
                mailListParams.isOnline ?: true,
                filterLocally
            )
        }
        // The organisation fields here are the to, cc and bcc recipients only. Mails matched only
        // through senderDetails.organizationId are not part of this list.
        query.i() // closed inner paren for sync_status
            .i() // closed outer paren for sync_status
            .a() // applying and operator
            .b() // started org checks
            .m(
                "recipients.to.organizationId",
                mailListParams.userOrgId
            )
            .G() // cc
            .m(
                "recipients.cc.organizationId",
                mailListParams.userOrgId
            )
            .G()
            .m(
                "recipients.bcc.organizationId",
                mailListParams.userOrgId
            )
            .i()
            .h("mailId")
            .H("sentDate", sort)
        return query
    }
    
}
