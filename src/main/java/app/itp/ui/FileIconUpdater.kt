package app.itp.ui

import com.oracle.aconex.itp.ui.LinkedDocumentsFragment

class FileIconUpdater(private val target: LinkedDocumentsFragment) : Function0<Unit> {
    override fun invoke() {
        // With no linked document nothing changes; otherwise the icon is chosen from the file
        // name's extension.
        target.linkedDocument?.let {
            val extension = target.fileUtils.getFileExtension(it.fileName)
            target.binding?.previewImage?.setImageResource(target.fileUtils.getFileIconRes(extension))
        }
    }
}
