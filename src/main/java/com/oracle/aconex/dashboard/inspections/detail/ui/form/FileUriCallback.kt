package com.oracle.aconex.dashboard.inspections.detail.ui.form

import android.net.Uri
import kotlinx.coroutines.launch
import app.di20.ViewModelScopes

/**
 * File-URI callback. Holds a picked file [uri] and, in the view lifecycle scope, forwards to
 * [saveAndAttachPickedFile] on the parent fragment with the three result strings.
 */
internal class FileUriCallback(
    private val uri: Uri,
    private val fragment: ChecklistFormBaseFragment,
    private val hasSingleFile: Boolean,
) : (String, String, String) -> Unit {
    /**
     * The details dialog passes the name, the extension (without its dot) and the comment; the
     * suspend call takes the name with its extension.
     */
    override fun invoke(userProvidedFileName: String, userFileNameWithExtension: String, comment: String) {
        // The work runs in a scope tied to the fragment's view lifecycle, and invoke returns
        // before saving finishes.
        ViewModelScopes.scopeOf(fragment.viewLifecycleOwner).launch {
            fragment.saveAndAttachPickedFile(uri, hasSingleFile, userProvidedFileName,
                if (userFileNameWithExtension.isEmpty()) userProvidedFileName else "$userProvidedFileName.$userFileNameWithExtension", comment)
        }
    }
}
