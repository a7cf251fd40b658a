package app.mail.create

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.base.BaseActivity
import app.base.BasePresenter
import app.base.FragmentValueHolder
import app.callbacks.FileExtensions
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R

/**
 * The info screen of a mail attachment: shows the file name, document number, size and whether
 * the file was downloaded, as passed by the attachment screen. It is started for result 1011.
 */
class MailActivity : BaseActivity() {

    override fun setupViews() {
    }

    override fun onDeviceSecure() {
        val extras = intent.extras
        findViewById<TextView>(R.id.file_name)?.text =
            getString(R.string.file_name) + " " + (extras?.getString("filename") ?: "")
        findViewById<TextView>(R.id.document_number)?.text = extras?.getString("docfilename") ?: ""
        // file_size is stored only when the caller has a size.
        findViewById<TextView>(R.id.file_size)?.text =
            if (extras?.containsKey("file_size") == true)
                getString(R.string.file_size) + " " + FileExtensions.formatFileSize(extras.getLong("file_size"))
            else ""
        findViewById<TextView>(R.id.downloaded)?.visibility =
            if (extras?.getBoolean("is_downloaded_once") == true) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        setContentView(R.layout.activity_mail_attachment_info)
        findViewById<TextView>(R.id.downloaded)?.setText(R.string.downloaded)
        setTitle(R.string.attachments_info)
        super.onCreate(savedInstanceState)
    }

    override fun getStateContainer(): ViewGroup? {
        return null
    }

    override fun createPresenter(): BasePresenter<*>? {
        return FragmentValueHolder()
    }

    companion object {
        private const val REQUEST_CODE = 1011

        /**
         * Opens the info screen for result 1011 from [fragment]. The extras use the keys the
         * attachment screen reads. The second and third arguments and the second infected flag
         * have no reader in the tree, so they are not passed on.
         */
        @Suppress("UNUSED_PARAMETER")
        fun startActivityForResult(
            fragment: Fragment,
            flag: Boolean,
            value: String?,
            mailId: String?,
            attachmentId: String?,
            downloadUrl: String?,
            isFileInfected: Boolean,
            isFileInfectedAgain: Boolean,
            fileSize: Long?,
            isDownloadedOnce: Boolean?,
            fileName: String,
            docFileName: String
        ) {
            val intent = Intent(fragment.requireContext(), MailActivity::class.java).apply {
                putExtra("mailId", mailId)
                putExtra("attachmentId", attachmentId)
                putExtra("downloadUrl", downloadUrl)
                putExtra("is_file_infected", isFileInfected)
                fileSize?.let { putExtra("file_size", it) }
                putExtra("is_downloaded_once", isDownloadedOnce ?: false)
                putExtra("filename", fileName)
                putExtra("docfilename", docFileName)
            }
            fragment.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}
