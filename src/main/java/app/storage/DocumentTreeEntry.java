package app.storage;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.ArrayList;
import java.util.List;

/**
 * An entry of a folder tree the user picked through the storage access framework, a file or a folder, reached by its
 * document URI. Names and types are read from the documents provider on each call.
 */
public class DocumentTreeEntry {
    public final Context context;
    public final Uri uri;

    public DocumentTreeEntry(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public Uri uri() {
        return uri;
    }

    /** The display name, or null when the provider does not answer. */
    public String name() {
        return query(uri, DocumentsContract.Document.COLUMN_DISPLAY_NAME);
    }

    public boolean isDirectory() {
        return DocumentsContract.Document.MIME_TYPE_DIR.equals(query(uri, DocumentsContract.Document.COLUMN_MIME_TYPE));
    }

    /** The entries directly inside this folder; empty for a file or when the provider does not answer. */
    public List<DocumentTreeEntry> listEntries() {
        List<DocumentTreeEntry> entries = new ArrayList<>();
        Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
        try (Cursor cursor = context.getContentResolver().query(children,
                new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                entries.add(new DocumentTreeEntry(context, DocumentsContract.buildDocumentUriUsingTree(uri, cursor.getString(0))));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entries;
    }

    /** Creates a PDF file of the given name in this folder; null when the provider refuses. */
    public DocumentTreeEntry createFile(String displayName) {
        try {
            Uri created = DocumentsContract.createDocument(context.getContentResolver(), uri, "application/pdf", displayName);
            return created != null ? new DocumentTreeEntry(context, created) : null;
        } catch (Exception e) {
            return null;
        }
    }

    private String query(Uri documentUri, String column) {
        try (Cursor cursor = context.getContentResolver().query(documentUri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
