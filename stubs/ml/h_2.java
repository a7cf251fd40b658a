// Stands in for the commercial PDF SDK's viewer fragment builder (not served), under the name the tree's
// app/markup2/MarkupViewer and PdfViewerHelper give it.
package ml;

import android.content.Context;
import android.os.Bundle;

import com.soldebex.pdf.controls.m1_2;

/** Builds the viewer fragment for a document and a viewer configuration. */
public class h_2 {
    public final b_2 a = new b_2();

    /** The builder's parameters: the document, the configuration and the fragment class. */
    public static class b_2 extends a_2 {
        public i_2 f;
        public Class<m1_2> t;

        /** A new viewer fragment of the given class, its arguments naming the document. */
        public m1_2 a(Context context, Class<? extends m1_2> cls) {
            try {
                m1_2 fragment = cls.getDeclaredConstructor().newInstance();
                Bundle args = new Bundle();
                args.putParcelable("file_uri", b);
                args.putString("password", c);
                fragment.setArguments(args);
                fragment.config = f;
                return fragment;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
