package app.mail

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The task's saveFileDetails (written with an explicit continuation) as a suspend call for Kotlin callers. */
suspend fun MailAttachmentTask.saveFileDetails(documentKey: String?, scanStatus: Int?, attachmentSource: String?): Any? =
    suspendCoroutineUninterceptedOrReturn { c -> saveFileDetails(documentKey, scanStatus, attachmentSource, c) }
