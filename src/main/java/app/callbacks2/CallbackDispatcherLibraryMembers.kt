// Members of app.callbacks2.CallbackDispatcher that are copies of library lambdas (media3 player listener events,
// androidx.core's commit-content listener reading InputContentInfoCompat's private implementation, and the PDF tools'
// undo/redo locked task) merged into the
// class by the shrinker. No app code calls them and the served jars hold the originals; they read private library
// members, so this piece stays out of the build (build/include.txt, README "Left out").
package app.callbacks2

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputContentInfo
import androidx.fragment.app.Fragment
import androidx.media3.exoplayer.l_2
import app.dailyreports.util.AttachmentCache
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.oracle.aconex.R
import com.oracle.aconex.activeusers.ActiveUsersActivity
import com.oracle.aconex.dailyReports.ui.DailyReportDetailFragment
import com.oracle.aconex.dailyReports.ui.attachment.detail.DRAttachmentDetailFragment
import com.oracle.aconex.dashboard.documents.DocumentsListActivity
import com.oracle.aconex.dashboard.inspections.lorletia.detail.LorleTiaDetailFragment
import com.oracle.aconex.dashboard.issues.IssueAttachmentDetailFragment
import com.oracle.aconex.data.issues.issuesmodel.PhotoMetadata
import com.oracle.aconex.data.utils.queue.PhotoSyncStatus
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto
import com.oracle.aconex.issues.IssueDetailBaseFragment
import com.oracle.aconex.itp.ui.ItpAddAttachmentListFragment
import com.oracle.aconex.itp.ui.ItpViewEditAttachmentFragment
import com.soldebex.pdf.PDFViewCtrl
import com.soldebex.pdf.tools.UndoRedoManager
import app.dailyreports.equipment.EquipmentDetailFragment
import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema
import app.issues.ui.IssueFileAttachmentFragment
import issuescreens.IssuesListFragment
import itemattachments.ItemAttachments
import app.realm.migration.u_2
import kotlinx.coroutines.launch
import app.lobby.state.LobbyDiscoveryFragment
import lobbyevents.LobbyEvent
import app.mail.create.MailAttachmentDetailFragment
import androidx.media3.common.util.ListenerSet
import obralor.ObraLorFragment
import app.evsaria.ui.EvsariaListFragment
import androidx.core.view.ViewCompat
import app.dailyreports.state2.ReportEvent
import app.activityresult2.InspectionFileListFragment
import app.dailyreports2.DailyReportsHeaderFragment
import reporthelpers.AttachmentSyncHelper
import reportsections.DailyReportSectionFragment
import app.ui4.ViewUtils
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat

/**
 * Lets one object serve as several callbacks: `target` holds what each callback acts on, and
 * `kind` picks the branch in invoke. run hands the target to UndoRedoManager. invoke passes the
 * target to a player listener. b wraps committed keyboard content in a clip, with its link URI and
 * extras, and passes it to the target view. Each callback casts `target` to the type it needs, so
 * a target of the wrong type fails with ClassCastException only when that callback runs.
 */
internal class CallbackDispatcherLibraryMembers(val target: Any, val kind: Int) : d.a_2, ListenerSet.a_2<Any?>, l_2.a_2,
    com.soldebex.pdf.PDFViewCtrl.m_2 {

    override fun run() {
        UndoRedoManager.a(this.target as UndoRedoManager)
    }

    /**
     * A `kind` of 1 takes the first call. Any other value, 0 included, takes the else branch,
     * which casts `target` to a different type.
     */
    override fun invoke(obj: Any?) {
        when (kind) {
            1 -> (obj as androidx.media3.common.Player.Listener).p(this.target as u_2)
            else -> (obj as androidx.media3.common.Player.Listener).m0(this.target as k1.j_2)
        }
    }

    // Committed keyboard content is handed to the view as receive-content
    override fun b(info: e_2, i: Int, bundle: Bundle?): Boolean {
        // The target must be a View here; any other object throws before the flags are read.
        val view: View = target as View
        var extras: Bundle? = bundle
        // When bit 1 of the flags is set (for example i = 1 or i = 3), a() is called first. If it
        // throws, false is returned and nothing reaches the view. With i = 0 or 2, the caller's
        // bundle passes through unchanged.
        if ((i and 1) != 0) {
            try {
                (info.a as e_2.a_2).a()
            } catch (e: Exception) {
                return false
            }
            val contentInfo: InputContentInfo = (info.a as e_2.a_2).a
            // The bundle is copied, so adding the content info leaves the caller's bundle as it
            // was. A null bundle yields a new empty one.
            extras = if (bundle == null) Bundle() else Bundle(bundle)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo)
        }

        val source = (info.a as e_2.a_2)
        // The clip holds the content's description and a single item carrying its content URI.
        val clip = ClipData(source.a.getDescription(), ClipData.Item(source.a.getContentUri()))
        val builder = androidx.core.view.ContentInfoCompat.a_2(clip, 2)
        // The link URI may be null; it is passed on as it is.
        val linkUri: Uri? = source.a.getLinkUri()
        val compat = builder.a
        compat.b(linkUri)
        compat.a(extras)
        // True only when ViewCompat.h returns null; any non-null result makes this return false.
        return ViewCompat.h(view, compat.build()) == null
    }


}
