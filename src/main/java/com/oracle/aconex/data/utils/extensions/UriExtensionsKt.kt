/*
 * Resolves display names for content or file URIs and copies a URI's content into a local file.
 * getFileCopy uses getFileNameFromUri for its default name. getFileNameWithoutExt builds on
 * getFileNameFromUriWithExtension. Names come from the provider's DISPLAY_NAME column when the
 * scheme is content, with the last path segment as the fallback.
 */
@file:JvmName("UriExtensionsKt")

package com.oracle.aconex.data.utils.extensions

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * Bytes are read from fileMimeType, while the receiver only supplies the default file name. The
 * file is written to directory as fileName plus extension. On IOException the method returns null.
 */
fun Uri.getFileCopy(context: Context, fileMimeType: Uri, directory: File, extension : String, fileName : String = getFileNameFromUri(this, context)): Uri? {
    var uri: Uri? = null
    var fis: InputStream? = null
    try {
        val tempFile = File(directory, "${fileName}${extension}")
        // Comparing canonical paths rejects names such as "../x" that would escape directory. The
        // exception is caught below, so the result is null.
        if (!tempFile.canonicalPath.startsWith(directory.canonicalPath + File.separator)) {
            throw IOException("File name resolves outside of target directory: $fileName$extension")
        }
        FileOutputStream(tempFile).use { fos ->
            fis = context.contentResolver.openInputStream(fileMimeType)
            // If the resolver returns a null stream, an empty file is still created and its URI
            // returned.
            fis?.let {
                it.copyTo(fos)
            }
        }
        uri = Uri.fromFile(tempFile)
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        fis?.let {
            it.close()
        }
    }
    return uri
}

fun getFileNameFromUri(uri: Uri, context: Context): String {
    var fileName: String = ""
    if (uri.scheme.equals("content")) {
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                fileName = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    .let { cursor.getString(it) }
            }
        }
    }
    if (fileName.isEmpty()) {
        // This falls back to the text after the last slash, for example "/docs/a.pdf" gives
        // "a.pdf".
        val cut = (uri.path ?: "").lastIndexOf('/')
        fileName = if (cut != -1) (uri.path ?: "").substring(cut + 1) else (uri.path ?: "")
    }

    if (fileName.contains(".")) {
        // The name is cut at the first dot, so "report.v2.pdf" becomes "report".
        fileName = fileName.substring(0, fileName.indexOf("."))
    }
    return fileName
}

fun getFileNameFromUriWithExtension(uri: Uri, context: Context): String {
    var fileName: String = ""
    if (uri.scheme.equals("content")) {
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                fileName = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    .let { cursor.getString(it) }
            }
        }
    }
    if (fileName.isEmpty()) {
        val cut = (uri.path ?: "").lastIndexOf('/')
        fileName = if (cut != -1) (uri.path ?: "").substring(cut + 1) else (uri.path ?: "")
    }

    return fileName
}

fun getFileNameWithoutExt(uri: Uri, context: Context): String? {
    var fileName: String = getFileNameFromUriWithExtension(uri,context)

    if (fileName.contains(".")) {
        fileName = fileName.substring(0, fileName.indexOf("."))
    } else {
        // Names without any dot give null rather than the full name.
        return null
    }
    return fileName
}
