package app.storage;

import android.content.Context;
import android.net.Uri;

/** A folder of a picked tree, by its document URI. */
public class DocumentTreeFolder extends DocumentTreeEntry {
    public DocumentTreeFolder(Context context, Uri uri) {
        super(context, uri);
    }
}
