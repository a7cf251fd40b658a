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
) : n1.m_2.a_2<Any?>, n1.m_2.b_2<Any?>, b2.g_2.h_2.a_2<b2.g_2.g_3>, io.realm.h2_2.c_2, Screenshotter.Callback {
    /**
     * Adds one entry per position below group.a_5, so support needs at least that many elements or
     * indexing throws.
     */
    override fun b(index: Int, group: k1.c0_2, support: IntArray): l6.n0_2<b2.g_2.g_3> =
        with(owner as b2.g_2.d) {
            val label = payload as String
            // static fields are read before the list is built
            val order = b2.g_2.j
            val shared = l6.v_2.b
            val builder = l6.v_2.a_2<b2.g_2.g_3>()
            for (position in 0 until group.a_5) {
                builder.c(b2.g_2.g_3(index, group, position, this, support[position], label))
            }
            builder.h()
        }

    override fun d(listener: Any?, flags: k1.n_2) =
        with(owner as s1.a0_2) { (listener as s1.b_2).a(payload as k1.z_2, s1.b_2.b_3(flags, e)) }

    override fun done(bitmap: Bitmap?) = PageviewScreenshotterPersist.a(owner as PageviewScreenshotterPersist, payload as Point, bitmap)

    /**
     * Runs once per migrated mail and sets hasAttachments, syncStatus, the detail flags and
     * mailBoxType.
     */
    override fun e(mail: io.realm.b0_2) {
        with(owner as MailSchemaMigration2) {
            val realm = payload as io.realm.z_2
            val mailAttachment: Any? = mail.b0("mailAttachment")
            val localFileAttachment: Any? = mail.b0("localFileAttachment")
            val registeredDocumentAttachment: Any? = mail.b0("registeredDocumentAttachment")
            // A field that is not an io.realm.v1_2 counts as having no attachments.
            mail.k0(
                (mailAttachment is io.realm.v1_2<*> && !mailAttachment.isEmpty()) ||
                    (localFileAttachment is io.realm.v1_2<*> && !localFileAttachment.isEmpty()) ||
                    (registeredDocumentAttachment is io.realm.v1_2<*> && !registeredDocumentAttachment.isEmpty()),
                "hasAttachments"
            )
            val syncStatus = mail.h0("syncStatus")
            val mailId = mail.h0("mailId")
            if (TextUtils.isEmpty(syncStatus) && !uo.j_2.n0(mailId, "-", false)) {
                mail.k0("mail_synced", "syncStatus")
            }
            // Both flags are set for every mail, whatever the checks above decide.
            mail.k0(true, "isCompleteDetailFetched")
            // copy the mailbox type from the stored mail with the same id
            val sameMail = realm.x("Mail").o().filter { it.h0("mailId") == mail.h0("mailId") }
            val existing: io.realm.b0_2? = bo.p_2.a0(sameMail)
            // If no stored mail has this mailId, mailBoxType is left unchanged.
            if (existing != null) {
                mail.k0(existing.h0("mailBoxType"), "mailBoxType")
            }
            mail.k0(false, "isInRunningState")
        }
    }

    /**
     * Kind 0 only casts the listener, which still throws if it is not s1.b_2.
     */
    override fun invoke(listener: Any?) = when (kind) { 0 -> with(listener as s1.b_2) {}; else -> with(listener as s1.b_2) { f(owner as s1.b_2.a_2, payload as y1.r_2) } }
}
