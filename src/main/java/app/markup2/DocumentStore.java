/*
 * Contract for document file work: copying to cache, importing from a Uri, downloading, and
 * building a mail attachment request. The three methods that take a Kotlin Continuation and return
 * Object have the shape a suspend function has when called from Java. They may return
 * COROUTINE_SUSPENDED and deliver the File, tree entry or document-and-file pair later.
 * buildRequest answers directly.
 */
package app.markup2;

import android.content.Context;
import android.net.Uri;

import document.dto.DocumentDto;
import document.dto.MarkedDocumentAttachmentForMailDto;
import app.storage.DocumentTreeEntry;
import kotlin.Pair;
import kotlin.coroutines.Continuation;

import java.io.File;

public interface DocumentStore {

    Object copyToCache(Context drawingDetailsActivity, DocumentDto document, Continuation<? super File> continuation);

    MarkedDocumentAttachmentForMailDto buildRequest(
            String name, String header, File markupFile, String comment);

    Object importFile(Context context, Uri uri, DocumentDto document,  Continuation<? super DocumentTreeEntry> continuation);

    Object download(String header, DocumentDto document, Continuation<? super Pair<DocumentDto, ? extends File>> continuation);
}
