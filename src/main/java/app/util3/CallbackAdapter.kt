/*
 * Implements three callback interfaces in one class and casts owner and payload to the types the
 * invoked callback expects, so a mismatched instance throws ClassCastException. done passes the
 * bitmap on with owner and point, apply updates one Mail object during a Realm schema migration,
 * and invoke dispatches a media listener event chosen by kind.
 */
package app.util3

import android.graphics.Bitmap
import android.graphics.Point
import android.text.TextUtils
import com.heapanalytics.android.eventdef.PageviewScreenshotterPersist
import com.heapanalytics.android.eventdef.Screenshotter
import app.db.migration.MailSchemaMigration2

// One class behind several callbacks; `kind` picks the listener event in invoke().
class CallbackAdapter(
    val kind: Int,
    val owner: Any?,
    val payload: Any?,
) : androidx.media3.common.util.ListenerSet.Event<Any>, io.realm.RealmObjectSchema.Function, Screenshotter.Callback {
    override fun done(bitmap: Bitmap?) = PageviewScreenshotterPersist.a(owner as PageviewScreenshotterPersist, payload as Point, bitmap)

    override fun apply(mail: io.realm.DynamicRealmObject) {
        with(owner as MailSchemaMigration2) {
            val realm = payload as io.realm.DynamicRealm
            val mailAttachment: Any? = mail.get<Any?>("mailAttachment")
            val localFileAttachment: Any? = mail.get<Any?>("localFileAttachment")
            val registeredDocumentAttachment: Any? = mail.get<Any?>("registeredDocumentAttachment")
            // True when any of the three attachment fields is a non-empty RealmList; for example,
            // an empty mailAttachment with one local file still gives true.
            mail.set(
                "hasAttachments",
                (mailAttachment is io.realm.RealmList<*> && !mailAttachment.isEmpty()) ||
                    (localFileAttachment is io.realm.RealmList<*> && !localFileAttachment.isEmpty()) ||
                    (registeredDocumentAttachment is io.realm.RealmList<*> && !registeredDocumentAttachment.isEmpty())
            )
            val syncStatus = mail.getString("syncStatus")
            val mailId = mail.getString("mailId")
            // Only a blank status is changed, and a mailId starting with "-" keeps its blank
            // status.
            if (TextUtils.isEmpty(syncStatus) && !mailId.startsWith("-", false)) {
                mail.set("syncStatus", "mail_synced")
            }
            mail.set("isCompleteDetailFetched", true)
            // copy the mailbox type from the stored mail with the same id
            val sameMail = realm.where("Mail").findAll().filter { it.getString("mailId") == mail.getString("mailId") }
            val existing: io.realm.DynamicRealmObject? = sameMail.firstOrNull()
            if (existing != null) {
                mail.set("mailBoxType", existing.getString("mailBoxType"))
            }
            mail.set("isInRunningState", false)
        }
    }

    /**
     * Any kind other than 0 forwards owner as the event time and payload as the media load data.
     */
    override fun invoke(listener: Any) = when (kind) { 0 -> with(listener as androidx.media3.exoplayer.analytics.AnalyticsListener) {}; else -> with(listener as androidx.media3.exoplayer.analytics.AnalyticsListener) { onDownstreamFormatChanged(owner as androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime, payload as androidx.media3.exoplayer.source.MediaLoadData) } }
}
