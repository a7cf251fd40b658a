/*
 * Rebuilds a mail query for the current list and publishes it whenever Realm reports a change to
 * the observed mail results. Each change reads the list parameters and sort field from the data
 * source's dataDto, plus the sort settings from soltaLio. It then picks one of five query builders
 * by the task, isMe and attachment flags, and launches publishOfflineMails on the data source's
 * coroutine scope. The listener keeps no state of its own, so every change works from whatever the
 * data source holds at that moment.
 */
package app.mail.datasource

import io.realm.Sort
import app.mail.SoltaLioRequestBuilder
import com.oracle.aconex.data.mail.models.Mail
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.OrderedCollectionChangeSet
import io.realm.RealmResults
import kotlinx.coroutines.launch

/**
 * Realm change listener that rebuilds the mail list query from the current
 * list parameters and sort settings and publishes its results.
 */
internal class MailListQueryTransaction(
    private val dataSource: MailListObservableDataSource
) : OrderedRealmCollectionChangeListener<RealmResults<Mail>> {

    /**
     * Picks the query builder matching the current list (task, mailbox or
     * mail attachment) and publishes the query from a coroutine.
     */
    override fun onChange(currentGroupFolderBoxList: RealmResults<Mail>, changeSet: OrderedCollectionChangeSet) {
        with(dataSource) {

            // The flag is checked on every change, so clearing it stops publishing while the
            // listener stays registered.
            if (dataDto.shouldPublishResponse) {
                val currentParams = dataDto.mailListParams
                // A null mailbox type falls back to "allbox". The value only reaches
                // buildMailQueryByBox, in the isMe, non-attachment case.
                val currentBox = currentParams.mailBoxType ?: "allbox"
                // Read once here, so every builder in this pass receives the same flag, which has
                // just been checked to be true.
                val shouldPublishResponse = dataDto.shouldPublishResponse

                // Task lists ignore the sort field and filter state and go through the static
                // builder instead of requestBuilder.
                if (currentParams.isFromTask) {

                    // Task mails are always sorted descending
                    val queryAndBuildResult = SoltaLioRequestBuilder.buildMailListQuery(
                        realmInstance,
                        Sort.DESCENDING,
                        currentParams
                    )

                    // If coroutineScope is null, the query is still built but is never published.
                    coroutineScope?.launch {
                        publishOfflineMails(queryAndBuildResult)
                    }

                } else {

                    val filterState = soltaLio
                    val isMe = currentParams.isMe
                    val sortNameIsEmpty = dataDto.sortParam.isEmpty()
                    // An empty sort field falls back to sentDate.
                    val sortFieldName = if (sortNameIsEmpty) "sentDate" else dataDto.sortParam
                    val sortParamsDto = filterState.mailSortParamsDto
                    // A sort field must be set and the filter's sortOrder must be exactly 0. A
                    // null sort DTO yields null, which never equals 0.
                    val isSortFilterApplied = !sortNameIsEmpty && (sortParamsDto?.sortOrder == 0)
                    // For example, field "subject" with sortOrder 0 gives DESCENDING, with
                    // sortOrder 1 or null gives ASCENDING, and an empty field gives DESCENDING on
                    // sentDate.
                    val sortOrder: Sort = if (isSortFilterApplied) {
                        Sort.DESCENDING
                    } else if (!sortNameIsEmpty) {
                        Sort.ASCENDING
                    } else {
                        Sort.DESCENDING // Default fallback
                    }
                    val isFromMailAttachment = currentParams.isFromMailAttachment

                    // isMe picks which pair of builders is used, and isFromMailAttachment picks
                    // within that pair. Both pairs receive the same sort inputs.
                    if (isMe) {
                        val queryAndBuildResult = if (isFromMailAttachment) {
                            requestBuilder.buildAttachmentMailQuery(
                                realmInstance,
                                sortOrder,
                                sortFieldName,
                                currentParams,
                                shouldPublishResponse,
                                filterState.mailSortParamsDto?.sortParam
                            )
                        } else {
                            requestBuilder.buildMailQueryByBox(
                                realmInstance,
                                sortOrder,
                                sortFieldName,
                                currentParams,
                                currentBox,
                                shouldPublishResponse,
                                filterState.mailSortParamsDto?.sortParam
                            )
                        }
                        coroutineScope?.launch {
                            publishOfflineMails(queryAndBuildResult)
                        }
                    } else {
                        val queryAndBuildResult = if (isFromMailAttachment) {
                            requestBuilder.queryMailAttachments(
                                realmInstance,
                                sortOrder,
                                sortFieldName,
                                currentParams,
                                shouldPublishResponse,
                                filterState.mailSortParamsDto?.sortParam
                            )
                        } else {
                            requestBuilder.queryMails(
                                realmInstance,
                                sortOrder,
                                sortFieldName,
                                currentParams,
                                shouldPublishResponse,
                                filterState.mailSortParamsDto?.sortParam
                            )
                        }
                        coroutineScope?.launch {
                            publishOfflineMails(queryAndBuildResult)
                        }
                    }
                }
            }
        }
    }
}
